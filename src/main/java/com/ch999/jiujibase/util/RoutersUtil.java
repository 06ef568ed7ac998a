/*
 * Maps in-app URLs to native screens instead of web pages. judgeRouterUrl checks the URL against
 * an ordered chain of string tests. On the first match it opens a native route through MDRouters
 * and returns true; false means nothing was opened and the caller must handle the URL itself.
 * mustLoginRouter is a separate gate: for account-only URLs it sends a logged-out user to the
 * login route, with the target URL as an encoded redirect. showMainPage and changeMainPageTab
 * first open the main screen and then post a BusProvider event that selects the inner tab.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.jiujibase.JiujiBaseApplication;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.config.RoutersAction;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import java.net.URLEncoder;

public class RoutersUtil {

    public static String mLastProductUrl;

    /**
     * A URL counts as a web view URL in two cases. The first is an http(s) URL that carries either
     * marker substring. The second is one of the two comment pages, as long as none of the listed
     * type= values appears in it. For example, ".../member/comment?type=V" gives false, while
     * ".../member/comment?type=X" gives true.
     */
    public static boolean isWebViewUrl(String jumpUrl) {
        if (((jumpUrl.contains("itengpushiteng") || jumpUrl.contains("forcewebpagejump")) && jumpUrl.startsWith("http")) || ((jumpUrl.contains("https://m.shop.example/user/guestComments.aspx") || jumpUrl.contains("https://m.shop.example/member/comment")) && !jumpUrl.contains("type=V") && !jumpUrl.contains("type=L") && !jumpUrl.contains("type=KX") && !jumpUrl.contains("type=S") && !jumpUrl.contains("type=KT"))) {
            return true;
        }

        return false;
    }

    /**
     * 判断路由跳转是否需要登录
     */
    public static boolean mustLoginRouter(Context context, String jumpUrl) {
        // An empty URL never requires login, and neither does the login page itself, so the login
        // route can never be asked to redirect to itself.
        if (Tools.isEmpty(jumpUrl) || jumpUrl.startsWith("https://m.shop.example/login")) {
            return false;
        }
        // The result is true only when the URL is on the account list and the user is logged out.
        // In that case the target URL was not opened here.
        boolean isBeLogin = false;
        // The list is matched with contains, startsWith and endsWith, so query strings and
        // fragments after these prefixes still match. The vip entries repeat the ones that
        // judgeRouterUrl sends to the native membership screen.
        if (jumpUrl.contains("https://m.shop.example/member/order/more")//我的订单(新)
                || jumpUrl.contains("https://m.shop.example/member/order/list")//我的订单(新)
                || jumpUrl.contains("https://m.shop.example/user/index.aspx#orderall")//我的订单
                || jumpUrl.contains("https://m.shop.example/user/orderlist.aspx")//我的订单旧
                || jumpUrl.contains("https://m.shop.example/user/wxlist.aspx")//我寄卖的商品
                || jumpUrl.contains("https://m.shop.example/zu/orders")//我的租赁
                || jumpUrl.contains("https://huishou.shop.example/MHsOrderList/Index")//我的回收
                || jumpUrl.contains("https://m.shop.example/member/order/detail")//订单详情（新）
                || jumpUrl.contains("https://m.shop.example/user/orderDetail.aspx")//订单详情（旧）
                || jumpUrl.contains("https://m.shop.example/member/order/evaluate-center")//评价中心
                || jumpUrl.contains("https://m.shop.example/member/invoice")//我要开票
                || jumpUrl.contains("https://m.shop.example/user/invoice/menu.aspx")//我要开票旧
                || jumpUrl.endsWith("vipclub/")     //我的会员后面的url==""
                || jumpUrl.endsWith("vipclub/#/")
                || jumpUrl.endsWith("vipclub/?appRefresh=1")
                || jumpUrl.equals("https://m.shop.example/vip")
                || jumpUrl.startsWith("https://m.shop.example/vip?")
                || jumpUrl.endsWith("vip/#/")     //我的会员后面的url==""
                || jumpUrl.contains("user_vipclub")
                || jumpUrl.contains("https://m.shop.example/member/myinfo")//个人资料
                || jumpUrl.contains("https://m.shop.example/user/myinfo")//个人资料
                || jumpUrl.contains("https://m.shop.example/vip/coupon-center")//领取优惠券
                || jumpUrl.contains("https://m.shop.example/member/favorite")//收藏夹
                || jumpUrl.contains("https://m.shop.example/member/history")//历史浏览
                || jumpUrl.contains("https://m.shop.example/user/myaddresslist.aspx")//地址管理
                || jumpUrl.contains("https://m.shop.example/member/address")//地址管理
                || jumpUrl.contains("https://m.shop.example/activity/5177")//主播接单
                || jumpUrl.contains("https://m.shop.example/live/")//主播接单
                || jumpUrl.contains("https://m.shop.example/stores/purchased")//进货单
                || jumpUrl.startsWith("https://im.shop.example")//im we chat H5
                || jumpUrl.startsWith("https://m.shop.example/member/coupon")//领取优惠券
                || jumpUrl.startsWith("https://m.shop.example/operator/recharge")//进货余额

                ) {
            if (!JiujiTools.isLogin(context)) {
                isBeLogin = true;
                Bundle bundle = new Bundle();
                // IM URLs are never passed as a redirect, so for them the login route gets an
                // empty bundle.
                if (!jumpUrl.startsWith("https://im.shop.example")) {
                    // The target is encoded so that its own "?" and "&" cannot be read as
                    // parameters of the login route. The one-argument encode uses the platform
                    // default charset.
                    bundle.putString("redirect", URLEncoder.encode(jumpUrl));
                }
                // Login is not opened a second time when the top activity is already a login
                // screen, but the method still returns true.
                if (!isOpenLogin()) {
                    new MDRouters.Builder().bind(bundle).build("https://m.shop.example/login").create(context).go();
                }
            }
        }
        return isBeLogin;
    }

    public static boolean judgeRouterUrl(Context context, final String jumpUrl) {
        boolean open = false;
        // Home page. Hosts containing "zu." or the IM host are excluded here, so the IM host falls
        // through to its own branch further down.
        if (((jumpUrl.endsWith("shop.example") || jumpUrl.endsWith("shop.example/")) && !jumpUrl.contains("zu.") && !jumpUrl.contains("im.shop.example")) || jumpUrl.equals("iteng://m.shop.example/")
                || jumpUrl.contains("m.shop.example?from")) {//首页
            showMainPage(context, 0, 1);
            open = true;
        } else if (jumpUrl.contains("m.shop.example/?index") || (jumpUrl.contains("m.shop.example?index"))) {//首页
            Uri uri = Uri.parse(jumpUrl);
            String index = uri.getQueryParameter("index");
            int i = 1;
            try {
                i = Integer.parseInt(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showMainPage(context, i, -1);
            open = true;
        } else if (jumpUrl.contains("https://m.shop.example/?tabs")) {
            // This stays on main tab 0 and forwards the sub-tab. For example, "?tabs=3" calls
            // showMainPage(0, 3), which posts CHANGE_TAB with 3. A parse failure keeps 1.
            Uri uri = Uri.parse(jumpUrl);
            String index = uri.getQueryParameter("tabs");
            int subIndex = 1;
            try {
                subIndex = Integer.parseInt(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showMainPage(context, 0, subIndex);
            open = true;
        } else if (jumpUrl.contains("https://m.shop.example/?tabKey")) {
            Uri uri = Uri.parse(jumpUrl);
            // The value is passed as a string and is null when the parameter is absent.
            String index = uri.getQueryParameter("tabKey");
            changeMainPageTab(context, index);
            open = true;
        } else if (jumpUrl.equals("https://m.shop.example/user/editinfo.aspx?m=password")) {//重置密码
            new MDRouters.Builder().build("updatepwd").create(context).go();
            open = true;
        } else if (jumpUrl.equals("iteng://revaluation") || jumpUrl.contains("?myphone=1")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isApp", true);
            new MDRouters.Builder().build("iteng://revaluation").bind(bundle).create(context).go();
            open = true;
        } else if (jumpUrl.endsWith("vipclub/")     //我的会员后面的url==""
                || jumpUrl.endsWith("vipclub/#/")
                || jumpUrl.endsWith("vipclub/?appRefresh=1")
                || jumpUrl.equals("https://m.shop.example/vip")
                || jumpUrl.startsWith("https://m.shop.example/vip?")
                || jumpUrl.endsWith("vip/#/")     //我的会员后面的url==""
        ) {
            new MDRouters.Builder().build("user_vipclub").create(context).go();
            open = true;
        } else if (jumpUrl.contains("https://m.shop.example/activity/5177")) {//接单
            Bundle bundle = new Bundle();
            int staffId = 0;
            // The text after the first "staffId=" is passed through getLegalId and then parsed, so
            // "...?staffId=12" gives 12. Without the parameter the id stays 0.
            if (jumpUrl.contains("staffId=") && jumpUrl.split("staffId=").length > 1) {
                String staffIdTmp = jumpUrl.split("staffId=")[1];
                staffId = JiujiTools.parseToInt(JiujiTools.getLegalId(staffIdTmp));
            }
            bundle.putInt("staffId", staffId);
            // A live player already open for a different staff id is finished before the new one
            // opens. When the id is the same, the old activity is kept and livePlayer is still
            // opened.
            if (JiujiBaseApplication.livingActivity != null) {
                if (JiujiBaseApplication.livingStaffId != staffId) {
                    JiujiBaseApplication.livingActivity.finish();
                }
            }
            new MDRouters.Builder().build("livePlayer").bind(bundle).create(context).go();
            open = true;
        } else if (jumpUrl.contains("https://m.shop.example/live/")) {//接单
            Bundle bundle = new Bundle();
            int staffId = 0;
            // The id is read only when something follows ".../live/"; otherwise staffId stays 0.
            if (jumpUrl.contains("live/") && jumpUrl.split("live/").length > 1) {
                String staffIdTmp = jumpUrl.split("live/")[1];
                staffId = JiujiTools.parseToInt(JiujiTools.getLegalId(staffIdTmp));
            }
            bundle.putInt("staffId", staffId);
            // A missing parameter is passed to parseToInt and putString exactly as getOneParameter
            // returns it.
            bundle.putInt("isProduct", JiujiTools.parseToInt(JiujiTools.getOneParameter(jumpUrl, "isProduct")));
            bundle.putString("uqid", JiujiTools.getOneParameter(jumpUrl, "uqid"));
            bundle.putString("type", JiujiTools.getOneParameter(jumpUrl, "type"));
            if (JiujiBaseApplication.livingActivity != null) {
                if (JiujiBaseApplication.livingStaffId != staffId) {
                    JiujiBaseApplication.livingActivity.finish();
                }
            }
            new MDRouters.Builder().build("livePlayer").bind(bundle).create(context).go();
            open = true;
        } else if (jumpUrl.equals("https://m.shop.example/member") ||
                jumpUrl.equals("https://m.shop.example/user/index.aspx")) {//个人账户
            showMainPage(context, 4, -1);
            open = true;
        } else if (jumpUrl.endsWith("m.shop.example/member/face-recognition")) {//个人账户
            // This opens main tab 4, the same index the personal account branch uses, and adds the
            // openCamera flag.
            Bundle bundle = new Bundle();
            bundle.putString("openCamera", "openCamera");
            bundle.putInt("index", 4);
            new MDRouters.Builder().bind(bundle).build(RoutersAction.MAIN).create(context).go();
            open = true;
        }else if (jumpUrl.contains("https://m.shop.example/user/orderDetail") && jumpUrl.contains("orderid=")) {//订单详情
            String id = null;
            Bundle bundle = new Bundle();
            // Everything after the first "orderid=" becomes the id, including later parameters.
            // For example, "orderid=55&x=1" gives "55&x=1".
            id = jumpUrl.split("orderid=")[1];
            bundle.putString("orderid", id);
            new MDRouters.Builder().bind(bundle).build(RoutersAction.ORDER).create(context).go();
            open = true;
        } else if (jumpUrl.startsWith("https://m.shop.example/news/") && jumpUrl.contains(".html")) {//资讯详情
            int articleId;
            try {
                articleId = Integer.parseInt(jumpUrl.split("\\.html")[0].replace("https://m.shop.example/news/", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }
            new MDRouters.Builder().build("https://m.shop.example/article/" + articleId).create(context).go();

            open = true;
        } else if (jumpUrl.equals("https://m.shop.example/news/") || jumpUrl.equals("https://m.shop.example/news")) {//资讯
            changeMainPageTab(context, "topNews");
            open = true;
        } else if (jumpUrl.startsWith("https://im.shop.example")) {//im
            // IM URLs are passed whole to gotoChatView, with null and 0L as the remaining
            // arguments.
            JGApplication.gotoChatView(context, jumpUrl, null, 0L);
            open = true;
        } else if (jumpUrl.startsWith("https://www.shop.example/topic/download.aspx")) {
            // The download page is given to the system with ACTION_VIEW, so an outside app opens
            // it rather than an in-app screen.
            Intent mIntent = new Intent();
            mIntent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(jumpUrl);
            mIntent.setData(url);
            context.startActivity(mIntent);
            return true;
        }
        return open;
    }

    /**
     * Each value goes into the bundle under a fixed key for the productDetail route, so these key
     * strings must match what that screen reads.
     */
    public static void showProductDetail(Context context, String ppid, String image, String title, String markPrice, String subTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("ppid", ppid);
        bundle.putString("product_image", image);
        bundle.putString("product_name", title);
        bundle.putString("product_price", markPrice);
        bundle.putString("product_info", subTitle);
        new MDRouters.Builder().build("productDetail").bind(bundle).create(context).go();
    }

    /**
     * The main screen opens at the given index. A sub-tab event is posted only when subIndex is
     * above 0, so callers pass -1 to skip it.
     */
    public static void showMainPage(Context context, int index, int subIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        new MDRouters.Builder().bind(bundle).build(RoutersAction.MAIN).create(context).go();
        if (subIndex > 0) {//跳转到首页二级tab
            BusEvent event = new BusEvent();
            event.setAction(BusAction.CHANGE_TAB);
            event.setObject(subIndex);
            BusProvider.getInstance().post(event);
        }
    }

    //切换首页tab
    public static void changeMainPageTab(Context context, String tabName) {
        // This always forces main tab 0 and then posts HOME_CHANGE_TABKEY carrying the tab name.
        // The name may be null.
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        new MDRouters.Builder().bind(bundle).build(RoutersAction.MAIN).create(context).go();
        BusEvent event = new BusEvent();
        event.setAction(BusAction.HOME_CHANGE_TABKEY);
        event.setObject(tabName);
        BusProvider.getInstance().post(event);
    }

    /**
     * 判断当前的页面是否是登录
     */
    private static boolean isOpenLogin() {
        // Any top activity whose local class name contains "LoginActivity" counts as a login
        // screen.
        Activity activity = ActivityUtils.getTopActivity();
        String s = activity.getLocalClassName();
        if (s.contains("LoginActivity")) {
            return true;
        } else {
            return false;
        }
    }

}
