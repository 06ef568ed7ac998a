/*
 * Holds the endpoint addresses that the product module calls, as public string constants with no
 * behavior. Each constant is a complete absolute URL under the same host as PRODUCT_BASE_API. Most
 * entries under web/api end their path with a version segment, so moving an endpoint to a new
 * version means editing the string itself. They are written out in full rather than built from
 * ModelCommon.HOST_URL, although many of them share that prefix.
 */
package com.ch999.product.common;

public class ProductApi {
    public static final String PRODUCT_BASE_API="https://m.shopapp.example";

    /**
     * Points at a handler page under the app path rather than at a versioned web API path;
     * USERHANDLER follows the same pattern.
     */
    public static final String STATISTICEIFNO="https://m.shopapp.example/app/3_0/ProductHandler.ashx";
    /**
     * 预约提交
     */
    public static final String SUBMIT_DISPLAY="https://m.shopapp.example/webView/webApi.aspx";

    public static final String USERHANDLER="https://m.shopapp.example/app/3_0/UserHandler.ashx";
    /**
     * goodsInfoApp
     */
    public static final String GOODSIFNOAPP="https://m.shopapp.example/web/api/products/goodsInfoApp/v1";
    /**
     * 产品的分类数据
     */
    public static final String PRODUCT_CATEGORY = "https://m.shopapp.example/web/api/products/category/v3";
    /**
     * 历史搜索记录删除
     */
    public static final String PRODUCT_DELETEHISTORY = "https://m.shopapp.example/web/api/search/deleteHistory/v2";
    /**
     * 推荐搜索和历史搜索
     */
    public static final String PRODUCT_HOTANDHISTORYSEARCHT = "https://m.shopapp.example/web/api/search/hotAndHistorySearch/v1";
    /**
     * 获取商品价格
     */
    public static final String PRODUCT_GETSPECIALPRICE = "https://m.shopapp.example/web/api/nc/products/getSpecialPrice/v1";
    /**
     * 搜索界面的二级三级分类数据
     */
    public static final String PRODUCT_CATEGORY_USE = "https://m.shopapp.example/web/api/nc/category/commonUse/v1";
    /**
     * 新的搜索接口
     */
    public static final String PRODUCT_SEARCH_NEW = "https://m.shopapp.example/web/api/products/search/v1";

    public static final String SAVEPRODUCTCLICK="https://m.shopapp.example/web/api/products/saveProductClick/v1";

    /**
    * 联想搜索
    */
    public static final String PRODUCT_RECOMMENDSEARCH="https://m.shopapp.example/web/api/search/recommendSearch/v2";


    /**
     * Ends with a slash, so it reads as a prefix for a following path segment rather than as a
     * complete endpoint.
     */
    public static final String LINK_PRODUCT_DETAIL_CONTRAST = "https://m.shopapp.example/product/contrast/";
    /**
     * 搜索首页ViewPager热销分类数据
     */
    public static final String PRODUCT_CATEGORY_HOT_PRODUCT = "https://m.shopapp.example/web/api/category_diy/hot_product/diy_hot_confg/v1";
    /**
     * 特价商品
     */
    public static final String PRODUCT_CATEGORY_SPECIAL_SALE = "https://m.shopapp.example/web/api/bargain/getSpecialSale/v1";
}
