package com.github.mzule.activityrouter.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.topic.view.fragment.AllCityActivity;
import com.scorpio.mylib.Routers.MDRouters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import ch999.app.UI.View.LoadFragment;
import ch999.app.UI.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterMappingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(String url, Bundle bundle) {
        assertTrue(url, new MDRouters.Builder().build(url).bind(bundle).create(app).go());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensRouteByNameAndByUrlPattern() {
        Intent byName = open("productDetail", null);
        assertEquals(ProductDetailActivity.class.getName(), byName.getComponent().getClassName());
        assertTrue((byName.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Intent byUrl = open("https://m.shop.example/product/123", null);
        assertEquals(ProductDetailActivity.class.getName(), byUrl.getComponent().getClassName());
        assertEquals("123", byUrl.getStringExtra("ppid"));

        Intent list = open("https://m.shop.example/member/order/list/recycle?tab=2#top", null);
        assertEquals(MyOrderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("recycle", list.getStringExtra("business"));
        assertEquals("2", list.getStringExtra("tab"));
    }

    @Test
    public void typesExtrasAndMergesTheCallersBundle() {
        Bundle main = new Bundle();
        main.putInt("index", 4);
        main.putString("openCamera", "openCamera");
        Intent toMain = open("main", main);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(4, toMain.getIntExtra("index", -1));
        assertEquals("openCamera", toMain.getStringExtra("openCamera"));

        // query parameters typed by the route's ExtraTypes; the rest stay strings
        Intent msg = open("MsgCenterList?itemType=3&noDisturb=true&itemName=shop", null);
        assertEquals(MsgCenterListActivity.class.getName(), msg.getComponent().getClassName());
        assertEquals(3, msg.getIntExtra("itemType", -1));
        assertTrue(msg.getBooleanExtra("noDisturb", false));
        assertEquals("shop", msg.getStringExtra("itemName"));

        // a typed :id placeholder, and a caller's value winning over the URL's
        Bundle over = new Bundle();
        over.putString("from", "home");
        Intent news = open("https://m.shop.example/article/42?from=push", over);
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(42, news.getIntExtra("id", -1));
        assertEquals("home", news.getStringExtra("from"));
    }

    @Test
    public void opensForResultFromAnActivity() {
        Activity activity = Robolectric.buildActivity(LoadFragment.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putInt("key", 8);
        new MDRouters.Builder().build("AllCity").requestCode(100).bind(bundle).create(activity).go();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(AllCityActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(8, started.intent.getIntExtra("key", -1));
        assertEquals(0, started.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void unknownRoutesOpenNothing() {
        for (String url : new String[]{"safeVerify", "https://m.shop.example/login", "productdetail",
                "https://m.shop.example/product/1/2", "http://m.shop.example/product/1", "https://other.example/product/1"}) {
            assertNull(url, Routers.resolve(app, url));
            assertFalse(url, new MDRouters.Builder().build(url).create(app).go());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
