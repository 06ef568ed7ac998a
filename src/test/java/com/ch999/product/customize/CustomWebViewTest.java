/*
 * Builds a CustomWebView on a plain Activity, then checks its user agent suffix and how the view's
 * WebViewClient intercepts tel links, order links and other URLs.
 */
package com.ch999.product.customize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ch999.cart.CartConfirmOrderActivity;
import com.scorpio.mylib.Tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest {

    @Test
    public void userAgentNamesTheAppVersionAndModel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebSettings s = new CustomWebView(activity, null).getSettings();
        // The user agent must end with " shopapp/", then the version, a slash and Build.MODEL.
        assertTrue(s.getUserAgentString().endsWith(" shopapp/" + Tools.currentVersion(activity) + "/" + Build.MODEL));
    }

    @Test
    public void linksGoThroughRoutersAndTelAsksToCall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomWebView view = new CustomWebView(activity, null);
        // The client is the one the view installed, taken from Robolectric's shadow.
        WebViewClient client = shadowOf(view).getWebViewClient();

        // A tel link is consumed and opens a dialog whose message is the bare number.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("10086", ((TextView) call.findViewById(android.R.id.message)).getText().toString());

        // Both the cart-confirm link and the bare "ConfirmOrder" string start
        // CartConfirmOrderActivity.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://m.shop.example/trade/confirm/cart/5"));
        assertEquals(CartConfirmOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(client.shouldOverrideUrlLoading(view, "ConfirmOrder"));
        assertEquals(CartConfirmOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // about:blank is consumed as well: no activity starts and the view loads nothing.
        assertTrue(client.shouldOverrideUrlLoading(view, "about:blank"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(view).getLastLoadedUrl());
    }
}
