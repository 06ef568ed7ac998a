/*
 * String constants naming the pages that callers open through MDRouters.
 */
package com.ch999.jiujibase.config;

/**
 * Route names opened through MDRouters.
 */
public class RoutersAction {
    /**
     * BaseInfo.checkLogin builds and opens this route whenever no user is signed in.
     */
    public static final String ACOUNT_LOGIN = "https://m.shop.example/login";
    public static final String MAIN = "main";
    public static final String ORDER = "orderDes";
    public static final String CITYSELECT = "citySelect";
    public static final String PRODUCT_SEARCH = "productSearch";
    public static final String MSGCENTER_LIST = "MsgCenterList";
    public static final String MSG_NO_DISTURB_SETTING = "MsgNoDisturbSetting";
    public static final String PAYMENT = "payment";
}
