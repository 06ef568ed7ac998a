/*
 * Exercises RoutersUtil's link dispatch under Robolectric: login gating, main-page tabs, order,
 * news, chat and download links, webview detection and the product-detail launcher. A started
 * LoadFragment is the context for every call, and each routed intent is taken from its shadow
 * queue in order. Some routes also post on the Otto bus from BusProvider.getInstance, so a
 * Recorder subscriber collects those events. Registering in setUp and unregistering in tearDown
 * must pair up; otherwise a subscriber left on that bus keeps recording after its test ends.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.order.OrderActivity;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ch999.app.UI.View.LoadFragment;
import ch999.app.UI.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RoutersUtilTest {
    private Activity activity;
    /**
     * Filled by Recorder in posting order; the tab test reads it by index.
     */
    private final List<BusEvent> events = new ArrayList<>();

    /**
     * An inner class, so its handler appends straight to this test instance's events list.
     */
    public class Recorder {
        @Subscribe
        public void on(BusEvent event) {
            events.add(event);
        }
    }

    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoadFragment.class).setup().get();
        BusProvider.getInstance().register(recorder);
    }

    @After
    public void tearDown() {
        BusProvider.getInstance().unregister(recorder);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserts the link was handled, using the link as the failure message. Returns the intent it
     * started, or null if it started none.
     */
    private Intent judge(String url) {
        assertTrue(url, RoutersUtil.judgeRouterUrl(activity, url));
        return next();
    }

    /**
     * MainActivity gets the tab as an int extra named index. The -1 default makes a missing extra
     * fail the comparison.
     */
    private void assertMain(Intent intent, int index) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("index", -1));
    }

    @Test
    public void memberUrlsNeedLogin() {
        // A member path counts as needing login while no user id is stored.
        String orders = "https://m.shop.example/member/order/list/1";
        assertTrue(RoutersUtil.mustLoginRouter(activity, orders));
        // the login route belongs to a module outside this project: nothing opens
        assertNull(next());
        assertFalse(RoutersUtil.mustLoginRouter(activity, "https://m.shop.example/product/1"));
        assertFalse(RoutersUtil.mustLoginRouter(activity, "https://m.shop.example/login?redirect=x"));

        // Once a user id is stored in BaseInfo, the same member link no longer needs login.
        BaseInfo.getInstance(activity).update("userid", "1001");
        assertFalse(RoutersUtil.mustLoginRouter(activity, orders));
    }

    @Test
    public void mainPageFamiliesOpenTheirTabs() {
        // The bare home link and a numeric index=3 open tabs 0 and 3. A non-numeric index gives
        // tab 1. The tabs= and tabKey= links stay on tab 0 and pass their choice through the bus.
        assertMain(judge("https://m.shop.example/"), 0);
        assertMain(judge("https://m.shop.example/?index=3"), 3);
        assertMain(judge("https://m.shop.example/?index=x"), 1);
        assertMain(judge("https://m.shop.example/?tabs=2"), 0);
        assertMain(judge("https://m.shop.example/?tabKey=phone"), 0);
        assertMain(judge("https://m.shop.example/news"), 0);
        // Member links open tab 4. The face-recognition path also puts the text openCamera under
        // the key openCamera.
        assertMain(judge("https://m.shop.example/member"), 4);
        Intent face = judge("https://m.shop.example/member/face-recognition");
        assertMain(face, 4);
        assertEquals("openCamera", face.getStringExtra("openCamera"));

        // home first, then tabs=2, then tabKey, then the news tab; index=3 and member post nothing
        assertEquals(4, events.size());
        // The home link and tabs=2 share one action code and differ only in their object, 1 versus
        // 2. The tabKey link uses another code and passes its key text.
        assertEquals(110036, events.get(0).getAction());
        assertEquals(1, events.get(0).getObject());
        assertEquals(110036, events.get(1).getAction());
        assertEquals(2, events.get(1).getObject());
        assertEquals(10062, events.get(2).getAction());
        assertEquals("phone", events.get(2).getObject());
        // Only the object of the news-tab event is checked, not its action.
        assertEquals("topNews", events.get(3).getObject());
    }

    @Test
    public void otherUrlFamilies() {
        // The order link's orderid query value arrives as a string extra. The news article's path
        // number below arrives as an int id extra.
        Intent order = judge("https://m.shop.example/user/orderDetail.aspx?orderid=123");
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("123", order.getStringExtra("orderid"));

        Intent article = judge("https://m.shop.example/news/42.html");
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(42, article.getIntExtra("id", -1));

        // the live player is not part of this project: handled, nothing opens
        assertTrue(RoutersUtil.judgeRouterUrl(activity, "https://m.shop.example/live/12?isProduct=1"));
        assertNull(next());

        // The chat activity is matched by its class name as text, and the orderId query value
        // keeps its camel-case key.
        Intent chat = judge("https://im.shop.example/chat?orderId=5");
        assertEquals("com.ch999.imjiuji.activity.ImChatActivity", chat.getComponent().getClassName());
        assertEquals("5", chat.getStringExtra("orderId"));

        // A download page is not routed inside the app. It becomes an ACTION_VIEW intent whose
        // data is the full link, unchanged.
        Intent download = judge("https://www.shop.example/topic/download.aspx?v=2");
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://www.shop.example/topic/download.aspx?v=2", download.getDataString());

        // A product link is not handled here, so the call returns false and starts nothing.
        assertFalse(RoutersUtil.judgeRouterUrl(activity, "https://m.shop.example/product/1"));
        assertNull(next());
    }

    @Test
    public void urlsLackingTheirIdDoNotCrash() {
        // live links with no staff id are still handled; the player is not part of this project
        assertTrue(RoutersUtil.judgeRouterUrl(activity, "https://m.shop.example/live/"));
        // An empty staffId value is likewise handled without throwing.
        assertTrue(RoutersUtil.judgeRouterUrl(activity, "https://m.shop.example/activity/5177?staffId="));
        assertNull(next());
        // an order link without "orderid=" and a news link without a number are left to the caller
        assertFalse(RoutersUtil.judgeRouterUrl(activity, "https://m.shop.example/user/orderDetail.aspx?orderId=5"));
        assertFalse(RoutersUtil.judgeRouterUrl(activity, "https://m.shop.example/news/hot-phones.html"));
        assertNull(next());
    }

    @Test
    public void webViewUrlsAndProductDetail() {
        // forcewebpagejump=1 marks an https link for the webview, but the same flag on another
        // scheme does not.
        assertTrue(RoutersUtil.isWebViewUrl("https://m.shop.example/a?forcewebpagejump=1"));
        assertFalse(RoutersUtil.isWebViewUrl("iteng://x?forcewebpagejump=1"));
        // Comment links count as webview links only for some type values: A does, KX does not.
        assertTrue(RoutersUtil.isWebViewUrl("https://m.shop.example/member/comment?type=A"));
        assertFalse(RoutersUtil.isWebViewUrl("https://m.shop.example/member/comment?type=KX"));

        // The arguments map by position to the ppid, product_image, product_name, product_price
        // and product_info extras, all as strings.
        RoutersUtil.showProductDetail(activity, "88", "img.png", "Phone", "99.00", "new");
        Intent product = next();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("88", product.getStringExtra("ppid"));
        assertEquals("img.png", product.getStringExtra("product_image"));
        assertEquals("Phone", product.getStringExtra("product_name"));
        assertEquals("99.00", product.getStringExtra("product_price"));
        assertEquals("new", product.getStringExtra("product_info"));
    }
}
