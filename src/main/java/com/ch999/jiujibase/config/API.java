/*
 * Collects the absolute URLs the app uses for store web pages, web APIs, payment pages and
 * third-party login lookups, as static String constants that callers read directly. Most entries
 * are final. SALE_EXP, PRODUCT_SERCH, PAYWEIXIN, ALIPAY, UNIFYPAY, JHEADNEWS_HOME and CHAT are
 * plain static fields, so other code may overwrite them, and they should be read when used rather
 * than copied once. Some keys share one address (USER_CENTER and USER_CENTER_UPIMG, REPAIR_ORDER
 * and QUERY_MAINTENANCE, BASE_URL and PRODUCT_SERCH), so editing one leaves its twin unchanged.
 * SHARE ends in "actid=" and COMMONURL and URL_COPYWRITE end in "/", so an id or path is appended
 * to them. READ_PHONE_STATE is an Android permission name, not a URL.
 */
package com.ch999.jiujibase.config;

public class API {


    /**
     * USER_CENTER points at an app 2_0 API page, while USERCENTER further down points at the user
     * web page; the two names differ only by an underscore.
     */
    public static final String  USER_CENTER = "https://m.store.example/app/2_0/UserCenter.aspx";
    public static final String USER_MSG = "https://m.store.example/user/myinfo.aspx";
    //更换头像
    public static final String USER_CENTER_UPIMG = "https://m.store.example/app/2_0/UserCenter.aspx";

    //首页热销产品url
    public static final String BASE_URL = "https://m.store.example/app/2_0/ProductSearch.aspx";
    //产品分类
    public static final String CATEGORY = "https://m.store.example/m/app/2_0/Category.aspx";
    //购物车列表
    public static final String CARTS_INFO = "https://m.store.example/app/2_0/CartInfo.aspx";
    //拼团列表
    public static final String CROWD_ORDER = "https://m.store.example/user/crowdlist.aspx";
    //咨询
    public static final String COUNSELIN = "https://m.store.example/user/advisory.aspx";
    //物流
    public static final String LOGISTICS_QUERY = "https://m.store.example/user/orderlist.aspx?type=3";
    //维修订单
    public static final String REPAIR_ORDER ="https://m.store.example/user/wxlist.aspx" ;
    //保养订单
    public static final String QUERY_MAINTENANCE="https://m.store.example/user/wxlist.aspx";
    //安维订单
    public static final String QUERY_SEVR="https://m.store.example/user/sevrlist.aspx";
    //客户投诉
    public static final String COMPLAINT ="https://m.store.example/user/myComplaints.aspx";
    //修改订单
    public static final String ALTERATION = "https://m.store.example/user/fixreport.aspx";
    //我的优惠
    public static final String PREFERENCE = "https://m.store.example/member/my-rush";
    //我的预约
    public static final String MY_RESERVATION = "https://m.store.example/user/myReservation.aspx";
    //订阅订单
    public static final String SUBSCRIBE_ORDER ="https://m.store.example/user/mybooking.aspx";
    //我的订单
    public static final String MY_ORDER = "https://m.store.example/user/orderlist.aspx";
    //用户权限
    public static final String USERPRIVILEGE = "https://m.store.example/user/userPrivilege.aspx";
    //收藏
    public static final String COLLECTION = "https://m.store.example/user/collection.aspx";
    //售出
    public static String SALE_EXP = "https://m.store.example/app/2_0/ProductComOrExp.aspx";
    //修改密码
    public static final String STORAGECHGPASSWORD = "https://m.store.example/user/editinfo.aspx?m=password";
    //商品搜索
    public static String PRODUCT_SERCH  = "https://m.store.example/app/2_0/ProductSearch.aspx";
    //地址
    public static final String MAC = "https://m.store.example/user/myaddresslist.aspx";
    //商家评价
    public static final String EVALUATE = "https://m.store.example/user/assessList.aspx";

    //qq信息
    public static final String QQ_MESSAGE = "https://graph.qq.com/user/get_simple_userinfo";

    /**
     * WeChat OAuth2 endpoint that exchanges an authorization code for an access token;
     * WEICHAT_MESSAGE then fetches the user profile with that token.
     */
    public static final String WEICHAT_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";

    public static final String WEICHAT_MESSAGE ="https://api.weixin.qq.com/sns/userinfo";
    //微信支付
    public static  String PAYWEIXIN  = "https://www.store.example/admin/weixinapi/weixinpay/testpay1.aspx";
    //分享
    public static final String SHARE  = "https://m.store.example/themeActivity/detail.aspx?actid=";
    //阿里支付
    public static String ALIPAY ="https://www.store.example/notifypay/android/index.aspx";
    //银联商务支付
    public static String UNIFYPAY = "https://m.store.example/notifypay/chinaums/index.aspx";
    //公用url
    public static final String COMMONURL = "https://m.store.example/web/api/";
    //域名
    public static final String URL=".store.example";
    /**
     * Scheme and mobile host with no trailing slash, so an appended path needs a leading "/". URL
     * above holds only the domain suffix, starting with a dot and with no scheme.
     */
    public static final String HOST_URL="https://m.store.example";
    //头像
    public static final String DEFAULT_HEAD_URL = "https://img2.store-img.example//images/usericon.png";
    //保修贴
    public static final String BOOKING_STICKER = "https://m.store.example/pastingAppoinct.aspx";
    //会员专享
    public static final String VIP_CULB = "https://m.store.example/vipclub/";
    //读取设备号
    public static final String READ_PHONE_STATE="android.permission.READ_PHONE_STATE";
    //服务帮助
    public static final String SERVICE_INFO = "https://m.store.example/help/Service.aspx";
    //文案页面
    public static final String URL_COPYWRITE = "https://m.store.example/cloudapi_nc/copywrite/api/pages/getPageByPageId/";
    //用户中心
    public static final String USERCENTER="https://m.store.example/user/index.aspx";

    //热门城市
    public static final String HOT_CITYS="https://m.store.example/web/api/area/hotArea/v1";
    public static String JHEADNEWS_HOME =  "https://m.store.example/app/2_0/appapi.aspx";
    //模糊定位
    public static final String LOCATION_CITY = "https://m.store.example/web/api/position/v2";
    //聊天
    public static String CHAT = "https://m.store.example/app/2_0/ChatApi.aspx";
    //订单与用户处理
    public static final String ORDERHANDLER = "https://m.store.example/app/3_0/orderhandler.ashx";
    /**
     * ORDERHANDLER and USERHANDLER are .ashx handlers under app/3_0, while most app API entries
     * above are .aspx pages under app/2_0.
     */
    public static final String USERHANDLER = "https://m.store.example/app/3_0/UserHandler.ashx";

    /**
     * The baitiao entries use their own subdomain rather than the m. host, so they cannot be built
     * from HOST_URL.
     */
    public static final String BAITIAO_API_URL = "https://baitiao.store.example/api";

    public static final String BAITIAO_WEB_URL = "https://baitiao.store.example/m/detail";

}
