package com.ch999.jiujibase.config;

/**
 * Ids registered for the app on the third-party platforms.
 */
public class AppKey {
    public static final String WX_APP_ID = "wx_app_id";
    public static final String QQ_APP_ID = "qq_app_id";
}
