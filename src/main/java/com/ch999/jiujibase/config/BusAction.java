/*
 * Defines the integer codes that name event-bus actions passed between screens and modules, plus a
 * one-value enum. Senders and receivers match only on the int value, and no two constants here
 * share a value, so a reused number would deliver an event to the wrong handler. Within the
 * 10011–10086 range, 10033 and 10045 to 10047 are still free. Within 11001–11009, 11002, 11004 and
 * 11005 are free. LOGIN_WX is not final, so code elsewhere may reassign it at runtime.
 */
package com.ch999.jiujibase.config;

public class BusAction {

    /**
     * This enum is separate from the int codes; its only constant is VIEW.
     */
    public enum intent {
        VIEW
    }

    /**
     * Codes mostly fall in 10011–10086 and 110026–110051, with 11001–11009 for order confirmation
     * and cart parts. They are not declared in numeric order, so search the whole file for a free
     * number before adding one.
     */
    public static final int GAODE = 10011;
    /**
     * GAODE and TENXUN take 10011 and 10012, while the 10013 between them and SUCCESS belongs to
     * CHANGE_CITY further down.
     */
    public static final int TENXUN = 10012;
    public static final int SUCCESS = 10014;
    public static final int FAILE = 10015;
    public static final int CART_REFRESH = 10016;
    public static final int OrderBack = 10017;
    public static final int HOME_REFRESH = 10018;
    public static final int WXPAYSUCCESS = 10019;
    public static final int WXPAYFAIL = 10020;
    public static final int ALIPAYSUCCESS = 10021;
    public static final int ALIPAYFAIL = 10022;
    public static final int JSTXM = 10023;
    public static final int YUYUE =10024;
    public static final int PARKINGONE = 10025;
    public static final int PARKINLEFT = 10026;
    public static final int PARKINRIGHT = 10027;
    public static final int QIANGGOU_RADIO = 10028;
    public static final int  MAIN_BOTTOM =10029;
    public static final int MAIN_CART_NUM = 10030;
    public static final int MAIN_MSG_NUM = 10031;
    public static final int EVENT_CART_REFRESH = 10032;
    /**
     * CART_VISIBLE takes 10064 out of sequence; 10033, which would follow EVENT_CART_REFRESH, is
     * unused.
     */
    public static final int CART_VISIBLE = 10064;
    public static final int POST_MESSAGE_ISREAD = 10034;

    public static final int CHANGE_CITY = 10013;
    public static final int FINISH_CITY_SELECT = 10039;
    public static final int USER_INFO_UPDATE_TOAST = 10081;
    /*------------------------jchat聊天-------------------------*/
    public static final int POST_CONTROLL_FLOAT_ICON = 10035;
    public static final int POST_JCHAT_CLOSE = 10036;
    public static final int POST_INPUT = 10037;
    public static final int POST_SEND_COMMENT = 10038;
    /**
     * MSGNUM_JCHAT and UPDATE_CART_COUNT sit in the chat block but use 10052 and 10051, next to
     * the login codes 10050 and 10054.
     */
    public static final int MSGNUM_JCHAT = 10052;
    public static final int UPDATE_CART_COUNT = 10051;

    /*-------------------------登录与注册----------------------*/
    public static final  int REGISTER_TO_LOGIN = 10050;//意外手机登录时注册后自动登录
    public static final  int CHANGE_LOGIN_TO_PHONE = 10054;//登录后切换为手机登录
    /*-------------------------搜索商品----------------------*/
    public static final int SEARCH_KEY_CHANGE = 10049;//搜索关键字变更

    /*--------------------------产品页去评论-------------------------*/
    public static final int ACTION_PRODUCT_PRAISE = 10040;
    public static final int HOME_CHANGE_NEWPRO_TAB = 10061;

    /*--------------------------版本检测-------------------*/
    public static final int BUS_ACTION_VERSION_UPDATA_INFO_NO_NEW_VERSION = 10055;


    /*-----------------评论页---------------*/
    public static final int NEWS_COMMENT_REPLAY = 10042;
    public static final int NEWS_COMMENT_ITEM_CLICK = 10041;
    public static final int NEWS_COMMENT_PRAISE = 10043;
    /**
     * DEL_ORDER_SUC follows the comment-page codes numerically, at 10044, but is unrelated to
     * comments.
     */
    public static final int DEL_ORDER_SUC = 10044;
    /*--------------------------im----------------------------*/
    public static final int ADD_REPLY_COMMENT_DETAIL = 10076;
    public static final int COMMENT_SORT_CHANGE = 10070;
    public static final int IM_MSG_RECEIVE = 10071;
    public static final int IM_UNBIND_FINISH = 10072;
    public static final int IM_DEAL_UNREAD_MSG_FINISH = 10073;
    public static final int IM_DEAL_OFFLINE_MSG = 10074;
    public static final int REFRESH_IM_CONVERSATION_LIST = 10075;
    public static final int IM_DEAL_RECALL_MSG_FINISH = 10077;
    public static final int IM_RECEIVE_RECALL_RT_MSG = 10078;

    public static final int USER_OPEN_CAMERA = 10048;

    public static final int CREATE_AND_SEND_MESSAGE = 10056; /* 通知创建新消息 */
    public static final int REFRESH_CONVERSATION_LIST  = 10059; /* 通知刷新拼团会话列表的当前界面 */
    //已读消息
    public static final int RESET_UNREAD_COUNT = 110043;

    /*-------------------------Home Rec Top Bar state----------------------*/
    public static final int HOME_BARGIN_REFRESH = 10057;
    public static final int HOME_SPECIAL_REQUEST_ENABLE = 10058;
    public static final int HOME_TRADEIN_REFRESH = 10060;
    public static final int HOME_CHANGE_TABKEY = 10062;
    public static final int JS_SCAN_CODE = 10063;
    public static final int HOME_REFRESH_ENABLE = 10065;

    public static final int HOME_SECOND_FLOOR_REFRESH = 10068;
    public static final int HOME_SECOND_FLOOR_REFRESH_STATE = 10069;

    public static final int STORE_SEARCH_KEY_WORD = 10066;
    public static final int STORE_SEARCH_CANCEL = 10067;

    //商品详情页面刷新
    public static final int PRODUCT_DETAIL_REFRESH = 110044;

    /**
     * 喇叭显示内容
     */
    public static final int RESULT_SALE_NOTIFY = 110028;

    public static final int JPUSH_MSG = 110026;
    public static final int JPUSH_REFRESH_NEW = 110027;

    /**
     * 广告控制
     */
    public static final int HOME_ADV_CONTENT = 110031;
    public static final int HOME_SHOW_ADV = 110029;
    public static final int HOME_HIDE_ADV = 110030;
    public static final int HOME_TAB = 110032;

    /**
     * LOGOUT, LOGIN and LOGIN_WX take the consecutive values 110046 to 110048.
     */
    public static final int LOGOUT = 110046;  //登出
    public static final int LOGIN = 110047;  //登录


    /**
     * Unlike its neighbours this code is not final, so code elsewhere can change the value that
     * receivers compare against.
     */
    public static int LOGIN_WX = 110048;  //微信登录

    /**
     * 抢购
     */
    public static final int QIANGGOU_HSV = 110033;
    public static final int QIANGGOU_RECOMMEND = 110045;
    /**
     * 退货滚动
     */
    public static final int SCROLL_UP_DOWN = 110034;
    /**
     * 首页切换TAB
     */
    public static final int CHANGE_TAB= 110036;
    /**
     * 加速homaActivity的显示
     */
    public static final int SPEEP_UP_HOME= 110035;

    public static final int BUSACTION_VIEWFLIPPER =110037;
    public static final int CHANGE_TAB_FORTOUTIAO = 110038;




    /**
     * 加速消息中心的启动
     */
    public static final int SPEEP_UP_MSGCENTER= 110049;

    /**
     * 启动悬浮按钮
     */
    public static final int FABIGBIGSIGN= 110039;

    public static final int EXITSHOWPLAY =110040;

    public static final int ALLINCHECKSUCCESS =110041;

    /**
     * CHANGE_MAIN_TAB, CHANGE_TAB and HOME_CHANGE_TABKEY are different codes, so a receiver
     * listening for one does not receive the others.
     */
    public static final int CHANGE_MAIN_TAB =10053;

    public static final int JMESSAGE_RELOGIN =110042;   //极光重新登录

    public static final int ACTION_CHSI = 110050;//check h5 身份认证
    public static final int ACTION_CERT = 110051;//certificate

    /**
     * The order confirmation codes use 11003 and 11006 to 11009, a range separate from the 5-digit
     * 100xx codes and the 6-digit 1100xx codes.
     */
    public static final int CONFIRM_ORDER_DELIVERY_PAYMENT = 11003;//自查自提切换完成，或者，支付页面切换查培需要重新获取配送
    public static final int CONFIRM_ORDER_ZTD_INFO=11007;//查培选择完成
    public static final int CONFIRM_ORDER_SHOP_INFO=11006;//切换门店
    public static final int CONFIRM_ORDER_RECEIVE_ADREESS = 11008;  //收货人地址
    public static final int CONFIRM_ORDER_DISCOUNT_CODE = 11009;  //优惠码


    /**
     * 已结束、和与优惠重复与列表全部使用该字段，结算时会分类
     */
    public static final int ON_CART_PARTS_SELECT = 11001;

    /**
     * 赠送时长到个人中心
     */
    public static final int COVERED_USER_CENTER_HEAD = 10085;

    /* ------------------------------限时抢购------------------------------*/
    public static final int LIMITED_TIME_GRAB = 10082;/* 限时抢购 */
    /**
     * The flash-sale reminder results use 10079 and 10080, just below LIMITED_TIME_GRAB at 10082.
     */
    public static final int QIANGGOU_REMIND_SUCC = 10079;  //抢购通知成功
    public static final int QIANGGOU_CANCLEREMIND_SUCC = 10080;   //取消通知成功

    /**
     * COVERED_MAIN_BOTTOM and COVERED_HOME_TAB are separate from MAIN_BOTTOM and HOME_TAB, so the
     * badge and icon events reach their own receivers.
     */
    public static final int COVERED_MAIN_BOTTOM = 10083;  //提示外面的主activity显示角标
    public static final int COVERED_HOME_TAB = 10084;  //显示外面的fragment首页Icon

    /* ------------------------------移动im--------------------------------*/
    public static final int DELETE_IM_CONVERSATION = 10086;  //删除会话

}
