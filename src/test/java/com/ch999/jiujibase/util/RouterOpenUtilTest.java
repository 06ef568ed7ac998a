/*
 * Checks, under Robolectric, that RouterOpenUtil.openUrl turns a route name or a web link into a
 * started activity intent. The intent carries as extras either a Bundle's entries or a map's
 * fields. Each call is read back from a shadow's started-activity queue, so each assertion takes
 * one intent in call order, and a null from that queue shows nothing was started. The second test
 * uses the request-code overloads with a real activity, so the shadow records the code beside the
 * intent.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ch999.order.OrderActivity;
import com.ch999.product.view.activity.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ch999.app.UI.View.LoadFragment;

@RunWith(RobolectricTestRunner.class)
public class RouterOpenUtilTest {
    /**
     * Calls made with the application context are recorded on the application's shadow, which is
     * where the first test reads its intents back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensWithBundleOrFlattenedObject() {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", "77");
        RouterOpenUtil.INSTANCE.openUrl(app, "orderDes", bundle);
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("77", order.getStringExtra("orderid"));

        // A LinkedHashMap keeps insertion order. The expected extras show the Integer stays an int
        // extra, while the Double arrives as its string text 3.5.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("count", 2);
        params.put("price", 3.5);
        params.put("ppid", "9");
        RouterOpenUtil.INSTANCE.openUrl(app, "productDetail", params);
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(2, product.getIntExtra("count", -1));
        assertEquals("3.5", product.getStringExtra("price"));
        assertEquals("9", product.getStringExtra("ppid"));

        // an empty object binds nothing; an empty url opens nothing
        RouterOpenUtil.INSTANCE.openUrl(app, "https://m.shop.example/product/5", new HashMap<String, Object>());
        // The number in the product link's path becomes the ppid extra, even though the empty map
        // adds nothing.
        assertEquals("5", shadowOf(app).getNextStartedActivity().getStringExtra("ppid"));
        RouterOpenUtil.INSTANCE.openUrl(app, "");
        RouterOpenUtil.INSTANCE.openUrl(app, null, bundle);
        // One null covers both the empty-string call and the null-url call, since neither queued
        // an intent.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void opensForResultWithRequestCode() {
        // For-result starts are recorded on an Activity's shadow, so a started LoadFragment is
        // built to be the caller.
        Activity activity = Robolectric.buildActivity(LoadFragment.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("ppid", "3");
        RouterOpenUtil.INSTANCE.openUrl(activity, "productDetail", bundle, 7);
        ShadowActivity.IntentForResult first = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, first.requestCode);
        assertEquals("3", first.intent.getStringExtra("ppid"));

        RouterOpenUtil.INSTANCE.openUrl(activity, "https://m.shop.example/member/order/detail?orderid=5", 8);
        ShadowActivity.IntentForResult second = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(8, second.requestCode);
        assertEquals(OrderActivity.class.getName(), second.intent.getComponent().getClassName());
        assertEquals("5", second.intent.getStringExtra("orderid"));
        // Exactly one extra shows that the link's query yields orderid alone.
        assertEquals(1, second.intent.getExtras().size());
    }
}
