/*
 * Robolectric tests of the home tab inside MainActivity against HomeTestServer. setUp clears the
 * BaseInfo singleton by reflection and loads default answers for floors, user info, theme, device
 * report, remind, trade-in and position; tests override single paths before starting the activity.
 * startHome launches MainActivity on tab 0 and returns its first fragment. Checks then search the
 * view tree for text, read stored preferences, inspect recorded requests and follow started
 * intents through nextRouted. Bus events are posted directly to drive refresh and back-to-top.
 * tearDown runs the activity through pause, stop and destroy before shutting the server down.
 */
package com.ch999.home.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.home.HomeTestServer;
import com.ch999.home.R;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.RoutersUtil;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import ch999.app.UI.View.MainActivity;
import config.PreferencesProcess;
import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.findText;
import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Two labels. The first, L1 with tabKey "home", is also the tag of the floor list that tests
     * look up with findViewWithTag("L1").
     */
    private static final String LABELS = "\"label\":[{\"id\":\"L1\",\"title\":\"推荐\",\"tabKey\":\"home\"},{\"id\":\"L2\",\"title\":\"闪购\",\"tabKey\":\"qianggou\"}],";
    private HomeTestServer backend;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // BaseInfo keeps the first test's Application and what other tests stored in it.
        java.lang.reflect.Field info = BaseInfo.class.getDeclaredField("instance");
        // Setting the static instance to null makes the next getInstance build a new one for this
        // test's Application.
        info.setAccessible(true);
        info.set(null, null);
        backend = new HomeTestServer();
        // A single page with three floors: a product floor, a flash-sale slot that has not started
        // (product q1 is the remind target), and a trade-in floor. The extras add a popup with
        // frequency 24 and a rankVO whose item 88 at price 500 feeds the trade-in check.
        backend.answers.put("/web/api/floors/v2", floors(1, 1, "{\"id\":\"f1\",\"type\":1,\"title\":\"热卖\",\"content\":[{\"id\":\"7\",\"title\":\"手机A\",\"price\":\"1999\",\"imagePath\":\"https://img.shop.example/a.png\",\"link\":\"https://m.shop.example/product/7\"}]},"
                + "{\"id\":\"f2\",\"type\":5,\"title\":\"限时抢购\",\"content\":[{\"time\":\"20:00\",\"status\":\"即将开始\",\"category\":[{\"name\":\"手机\",\"products\":[{\"id\":\"q1\",\"title\":\"抢购机\",\"price\":\"999\"}]}]}]},"
                + "{\"id\":\"f3\",\"type\":14,\"title\":\"回收\"}",
                "\"popUp\":{\"id\":\"p1\",\"imagePath\":\"https://img.shop.example/pop.png\",\"link\":\"https://m.shop.example/act\",\"frequency\":24},"
                + "\"huishouFloorVO\":{\"rankVO\":{\"title\":\"以旧换新\",\"list\":[{\"id\":\"88\",\"title\":\"旧手机\",\"price\":\"500\"}]},\"recycleVO\":{}},"));
        backend.answers.put("/web/api/member/userInfo/v1", ok("{\"userId\":0,\"cartCount\":2,\"searchHints\":[\"iPhone 15\",\"耳机\"]}"));
        backend.answers.put("/web/api/cc/theme/detail/json/v1", ok("{\"theme\":{\"image\":{\"tabBar\":{\"home\":{\"icon\":\"h0\",\"activeIcon\":\"h1\"},"
                + "\"category\":{},\"message\":{},\"cart\":{},\"member\":{}},\"mMemberHead\":{\"small\":\"https://img.shop.example/s.png\",\"big\":\"https://img.shop.example/b.png\"}}}}"));
        backend.answers.put("/web/api/phoneDevices/add/v1", ok("\"ok\""));
        // Replaces the empty msg that `ok` writes with a success text.
        backend.answers.put("/web/api/querecord/remindSnap/v2", ok("\"1\"").replace("\"msg\":\"\"", "\"msg\":\"设置成功\""));
        backend.answers.put("/web/api/floors/huishou/banner", ok("{\"ppid\":\"88\",\"title\":\"旧手机回收价\",\"price\":\"520\",\"link\":\"https://m.shop.example/huishou\"}"));
        backend.answers.put("/web/api/position/v2", ok("{\"area\":{\"provinceId\":53,\"provinceName\":\"云南省\",\"cityId\":5301,\"cityName\":\"昆明市\","
                + "\"countyId\":530102,\"countyName\":\"五华区\",\"lat\":\"25.0\",\"lng\":\"102.7\",\"hasShop\":true},\"storeSimInfo\":{\"name\":\"五华店\",\"distance\":\"1.2km\"}}"));
    }

    @After
    public void tearDown() throws Exception {
        // The bus outlives a test: the tab must unregister before the next one starts.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.shutdown();
    }

    /**
     * Labels are always included and tabBar is empty. `extra` goes in just before "container", so
     * any non-empty extra must end with a comma.
     */
    private static String floors(int page, int total, String floorItems, String extra) {
        return ok("{" + LABELS + "\"tabBar\":[],\"comments\":\"\"," + extra
                + "\"container\":{\"currentPage\":" + page + ",\"totalPage\":" + total + ",\"floor\":[" + floorItems + "]}}");
    }

    /** The home tab as the program starts it: MainActivity with index 0 (extras become arguments). */
    private HomeFragment startHome() throws Exception {
        Intent intent = new Intent().putExtra("index", 0).putExtra("noCache", false);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Relies on the home fragment being the first fragment in the manager when index 0 is
        // requested.
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homeTabShowsLabelsFloorsSearchHintsAndSwitchesTabs() throws Exception {
        HomeFragment home = startHome();
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "手机A") != null));
        assertNotNull(findText(home.getView(), "推荐"));
        assertNotNull(findText(home.getView(), "闪购"));
        assertNotNull(findText(home.getView(), "限时抢购"));
        // Search hints from the user info fill the flipper and are stored for the search page.
        ViewFlipper flipper = home.getView().findViewById(R.id.vf_search);
        assertTrue(idleUntil(() -> flipper.getChildCount() == 2));
        // The two hints are stored joined by a comma, in server order.
        assertEquals("iPhone 15,耳机", PreferencesProcess.getString("search_key_list", ""));
        // The theme's member head images are stored for the member tab.
        assertTrue(idleUntil(() -> "https://img.shop.example/s.png".equals(SPStaticUtils.getString("member_small_image"))));
        // The IMEI is reported once the view is created.
        assertNotNull(backend.find("/web/api/phoneDevices/add/v1"));
        // The login bar shows while nobody is signed in.
        assertTrue(idleUntil(() -> home.getView().findViewById(R.id.rl_home_showlogin).getVisibility() == android.view.View.VISIBLE));
    }

    @Test
    public void labelLinksShowTheLabelOnTheOneMainScreen() throws Exception {
        startHome();
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "闪购") != null));
        // Each pair is a link and the ViewPager page it should select: "tabs=2" selects page 1,
        // and "tabKey=home" selects page 0, the page of L1.
        String[][] links = {{"https://m.shop.example/?tabs=2", "1"}, {"https://m.shop.example/?tabKey=home", "0"}};
        for (String[] link : links) {
            assertTrue(RoutersUtil.judgeRouterUrl(activity, link[0]));
            Intent main = shadowOf(activity).getNextStartedActivity();
            // One main screen: the link's intent reaches it as a new intent.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
            // Because the activity is single-task, the started intent is delivered with newIntent
            // to the existing activity instead of starting a second one.
            controller.newIntent(main);
            HomeTestServer.idle(100);
            HomeFragment shown = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(ch999.app.R.id.main_tab_container);
            assertEquals(Integer.parseInt(link[1]), ((ViewPager) shown.getView().findViewById(R.id.view_pager)).getCurrentItem());
        }
    }

    @Test
    public void labelLinkFromTheMemberTabShowsTheLabelOnceTheHomeTabHasItsLabels() throws Exception {
        // Starts on tab 4, so the home tab has no labels yet when the link arrives. The page must
        // switch to 1 only once the labels have loaded.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 4)).setup();
        activity = controller.get();
        assertTrue(RoutersUtil.judgeRouterUrl(activity, "https://m.shop.example/?tabs=2"));
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        HomeFragment shown = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(ch999.app.R.id.main_tab_container);
        assertTrue(idleUntil(() -> ((ViewPager) shown.getView().findViewById(R.id.view_pager)).getCurrentItem() == 1));
    }

    @Test
    public void subTabShowsPopupAdOnceAndHandlesRemindAndTradeIn() throws Exception {
        HomeFragment home = startHome();
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "抢购机") != null));
        // The popup advert of the visible label shows and records its frequency rule.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("https://img.shop.example/pop.png", PreferencesProcess.getString("last_adv_img_L1", ""));
        // The frequency of 24 is stored as hours in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        assertEquals(24 * 3600 * 1000L, PreferencesProcess.getLong("home_adv_duration_L1", 0));
        ShadowDialog.getLatestDialog().dismiss();
        // After the reset, getLatestDialog returns null until a new dialog shows, which the last
        // check of this test depends on.
        ShadowDialog.reset();

        // Remind me on a slot that has not started.
        TextView remind = findText(activity.getWindow().getDecorView(), "提醒我");
        remind.performClick();
        assertTrue(idleUntil(() -> backend.find("/web/api/querecord/remindSnap/v2") != null));
        RecordedRequest request = backend.find("/web/api/querecord/remindSnap/v2");
        // The remind request posts the slot's product id as a form body.
        assertEquals("id=q1", request.getBody().readUtf8());
        // After a successful remind the button text turns to cancel-remind.
        assertNotNull(findText(activity.getWindow().getDecorView(), "取消提醒"));

        // Trade-in check (last floor) sends the product id and its price, and shows the offer.
        RecyclerView floors = activity.getWindow().getDecorView().findViewWithTag("L1");
        // The trade-in floor is last, so scrolling to the final position makes it bind.
        floors.scrollToPosition(floors.getAdapter().getItemCount() - 1);
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "查看回收价") != null));
        TextView tradeIn = findText(activity.getWindow().getDecorView(), "查看回收价");
        tradeIn.performClick();
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "旧手机回收价") != null));
        RecordedRequest check = backend.find("/web/api/floors/huishou/banner");
        assertEquals("88", check.getRequestUrl().queryParameter("ppid"));
        // ppid and price come from the rankVO item (id 88, price 500), not from the trade-in
        // answer.
        assertEquals("500", check.getRequestUrl().queryParameter("price"));

        // Reloading within the frequency does not show the same advert again.
        int before = backend.requests.size();
        BusEvent refresh = new BusEvent();
        refresh.setAction(10068);
        BusProvider.getInstance().post(refresh);
        assertTrue(idleUntil(() -> backend.requests.size() > before + 1));
        HomeTestServer.idle(500);
        // No dialog shows within the frequency window, so nothing replaces the reset and the
        // latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nextPageIsRequestedAndAppended() throws Exception {
        backend.answers.put("/web/api/floors/v2", floors(1, 2, "{\"id\":\"f1\",\"type\":1,\"content\":[{\"id\":\"7\",\"title\":\"手机A\",\"price\":\"1999\",\"imagePath\":\"a.png\"}]}", "\"huishouFloorVO\":{},"));
        // The "?page=2" key answers only the request for page 2; page 1 still gets the bare-path
        // answer.
        backend.answers.put("/web/api/floors/v2?page=2", floors(2, 2, "{\"id\":\"f9\",\"type\":1,\"content\":[{\"id\":\"8\",\"title\":\"平板B\",\"price\":\"2999\",\"imagePath\":\"b.png\"}]}", "\"huishouFloorVO\":{},"));
        HomeFragment home = startHome();
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "手机A") != null));
        // The adapter asks for the next page once the last floor is bound.
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "平板B") != null));
        // Page 1 content is still shown, so page 2 was appended rather than put in place of it.
        assertNotNull(findText(activity.getWindow().getDecorView(), "手机A"));
    }

    @Test
    public void locatedAreaBecomesTheCityAndBirthdayDialogShowsOnce() throws Exception {
        backend.answers.put("/web/api/member/userInfo/v1", ok("{\"userId\":12,\"nickname\":\"小明\",\"searchHints\":[\"耳机\"],\"birthdayDialog\":{"
                + "\"btn\":{\"text\":\"领取礼包\",\"link\":\"https://m.shop.example/gift\"},\"tip\":{\"text\":\"查看规则\",\"link\":\"https://m.shop.example/rule\"},"
                + "\"textParagraph\":[[{\"text\":\"生日快乐\",\"color\":\"#FF0000\"}]]}}"));
        HomeFragment home = startHome();
        assertTrue(idleUntil(() -> birthdayDialog() != null));
        android.view.View dialogView = birthdayDialog().getWindow().getDecorView();
        assertNotNull(findText(dialogView, "生日快乐"));
        // The map is keyed by user id, and "1" marks that the dialog was shown for user 12.
        assertEquals("1", PreferencesProcess.getMap("is_birthday_dialog_show").get("12"));

        Context context = activity;
        // A presenter is built directly with coordinates; the answer comes from the position path
        // loaded in setUp.
        new HomePresenter(context, home).getAreaId(25.0, 102.7, false);
        TextView area = home.getView().findViewById(R.id.tv_area);
        assertTrue(idleUntil(() -> String.valueOf(area.getText()).startsWith("五华区")));
        BaseInfo info = BaseInfo.getInstance(context);
        assertEquals(530102, info.getInfo().getCityId());
        // The city level keeps the city's name, the county level the county's.
        assertEquals("昆明市", info.get("zname"));
        // The city name goes to "zname" and the county name to "dname", while the city id is the
        // county's 530102.
        assertEquals("五华区", info.get("dname"));
        assertNotNull(findText(home.getView(), "1.2km"));
    }

    /**
     * The birthday dialog is identified by the nickname followed by a full-width colon in a
     * showing dialog.
     */
    private static android.app.Dialog birthdayDialog() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "小明：") != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Scrolls the label's floor list until a row shows the text. */
    private TextView findInFloors(String label, String part) throws Exception {
        // Scrolls to each position and idles 60 ms so rows bind, returning the first match.
        // Returns null after a full pass without a match.
        RecyclerView floors = activity.getWindow().getDecorView().findViewWithTag(label);
        for (int i = 0; i < floors.getAdapter().getItemCount(); i++) {
            floors.scrollToPosition(i);
            HomeTestServer.idle(60);
            TextView found = findText(floors, part);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void laterFloorsFillInAndFloorTapsCheckFirst() throws Exception {
        // Floor types 12, 30, 5, 21 and 34. Items whose link is "City" later open CityActivity,
        // and product q2 already has remind set.
        backend.answers.put("/web/api/floors/v2", floors(1, 1, "{\"id\":\"b\",\"type\":12,\"title\":\"砍价\",\"content\":[{\"id\":\"5\",\"title\":\"砍价机\",\"price\":\"1\",\"link\":\"City\"}]},"
                + "{\"id\":\"n\",\"type\":30,\"content\":[{\"title\":\"新品甲\",\"description\":\"A\"},{\"title\":\"新品乙\",\"description\":\"B\"}]},"
                + "{\"id\":\"q\",\"type\":5,\"content\":[{\"time\":\"10:00\",\"status\":\"即将开始\",\"category\":[{\"name\":\"手机\",\"products\":[{\"id\":\"q2\",\"title\":\"已约机\",\"remind\":true}]}]}]},"
                + "{\"id\":\"g\",\"type\":21,\"title\":\"猜你喜欢\"},{\"id\":\"m\",\"type\":34,\"title\":\"我的手机\"}", "\"huishouFloorVO\":{},"));
        backend.answers.put("/web/api/floors/specialEnjoy/v3", ok("{\"guess\":[{\"id\":\"3\",\"title\":\"猜你喜欢机\",\"price\":\"9\",\"imagePath\":\"g.png\"}],"
                + "\"myModelNew\":[{\"title\":\"我的手机 X1\",\"link\":\"City\"}]}"));
        backend.answers.put("/web/api/floors/recommend/v1", ok("{\"floors\":[{\"id\":\"r\",\"type\":1,\"content\":[{\"id\":\"4\",\"title\":\"推荐机\",\"price\":\"8\",\"imagePath\":\"r.png\"}]}]}"));
        backend.answers.put("/web/api/querecord/cancelRemind/v1", ok("\"1\""));
        backend.answers.put("/web/api/bargainMagage/checkBargain/v2", ok("{\"mutable\":true}"));
        startHome();
        // The recommend and specialEnjoy requests follow the first page; the floors that use them
        // fill in only after both are recorded.
        assertTrue(idleUntil(() -> backend.find("/web/api/floors/recommend/v1") != null && backend.find("/web/api/floors/specialEnjoy/v3") != null));
        assertNotNull(findInFloors("L1", "猜你喜欢机"));
        assertNotNull(findInFloors("L1", "推荐机"));
        // The "my phone" floor shows the user's phone from the specialEnjoy answer.
        assertNotNull(findInFloors("L1", "我的手机 X1"));

        // Tapping the row described "B" brings the second new product into view.
        findInFloors("L1", "B").performClick();
        assertNotNull(findInFloors("L1", "新品乙"));

        // Because q2 arrives with remind true, its button offers cancel, and the click sends its
        // id to the cancel path.
        findInFloors("L1", "取消提醒").performClick();
        assertTrue(idleUntil(() -> backend.find("/web/api/querecord/cancelRemind/v1") != null));
        assertEquals("id=q2", backend.find("/web/api/querecord/cancelRemind/v1").getBody().readUtf8());

        // A bargain may be opened only after the check allows it.
        findInFloors("L1", "砍价机").performClick();
        assertTrue(idleUntil(() -> backend.find("/web/api/bargainMagage/checkBargain/v2") != null));
        // The check is sent with the bargain product's id (5) as configId.
        assertEquals("5", backend.find("/web/api/bargainMagage/checkBargain/v2").getRequestUrl().queryParameter("configId"));
        HomeTestServer.idle(200);
        // The check answers mutable true, and only after that the item's "City" link opens
        // CityActivity.
        assertEquals("ch999.app.UI.View.CityActivity", nextRouted());
    }

    @Test
    public void searchAreaAndScanOpenTheirRoutes() throws Exception {
        HomeFragment home = startHome();
        assertTrue(idleUntil(() -> findText(home.getView(), "推荐") != null));
        home.getView().findViewById(R.id.vf_search).performClick();
        assertEquals("com.ch999.product.view.activity.ProductSearchActivity", nextRouted());
        home.getView().findViewById(R.id.ll_area).performClick();
        assertEquals("ch999.app.UI.View.CityActivity", nextRouted());
        // With the camera permission granted, the scan route opens the scanner instead of stopping
        // at a permission request.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        home.getView().findViewById(R.id.ll_home_scan).performClick();
        HomeTestServer.idle(200);
        assertTrue(nextRouted().endsWith("ZxingScanActivity"));
    }

    @Test
    public void floatAdSecondFloorAndBackToTop() throws Exception {
        backend.answers.put("/web/api/floors/v2", floors(1, 1, "{\"id\":\"f1\",\"type\":1,\"content\":[{\"id\":\"7\",\"title\":\"手机A\",\"price\":\"1\",\"imagePath\":\"a.png\"}]}",
                "\"huishouFloorVO\":{},\"float\":{\"id\":\"9\",\"imagePath\":\"f.png\",\"link\":\"City\"},"
                + "\"dropDownFloat\":{\"link\":\"City\",\"image\":\"d.png\",\"size\":\"750,1500\"},"));
        HomeFragment home = startHome();
        assertTrue(idleUntil(() -> findText(activity.getWindow().getDecorView(), "手机A") != null));
        // The second floor keeps the pull-down advert's link.
        assertEquals("City", home.getView().findViewById(R.id.second_floor).getTag());
        // The float advert opens its link.
        android.view.ViewGroup frame = home.getView().findViewById(R.id.frame_layout);
        // The float advert is the last child added to the frame.
        android.view.View floatAd = frame.getChildAt(frame.getChildCount() - 1);
        floatAd.performClick();
        assertEquals("ch999.app.UI.View.CityActivity", nextRouted());
        // Back-to-top shows when a label is scrolled down and hides again at the top.
        BusEvent show = new BusEvent();
        // Action 110034 carries a Boolean: true shows the back-to-top button, false hides it.
        show.setAction(110034);
        show.setObject(true);
        BusProvider.getInstance().post(show);
        assertEquals(android.view.View.VISIBLE, home.getView().findViewById(R.id.btn_up).getVisibility());
        BusEvent hide = new BusEvent();
        hide.setAction(110034);
        hide.setObject(false);
        BusProvider.getInstance().post(hide);
        assertEquals(android.view.View.GONE, home.getView().findViewById(R.id.btn_up).getVisibility());
    }

    /** The class of the next activity a route opened (permission requests skipped), or null. */
    private String nextRouted() {
        Intent intent;
        // Drains the queue of started intents and consumes the skipped ones, so later calls see
        // only newer intents.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) return intent.getComponent().getClassName();
        }
        return null;
    }
}
