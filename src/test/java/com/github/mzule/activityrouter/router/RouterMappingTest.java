/*
 * Checks, under Robolectric, which activity and extras the router produces for a route name, a URL
 * with a path pattern, and a URL with a typed placeholder. Each URL goes through MDRouters, and
 * the intent it starts is read back from the shadow application.
 */
package com.github.mzule.activityrouter.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.order.page.MyOrderActivity;
import com.scorpio.mylib.Routers.MDRouters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the route tables decide: names, URL patterns and the types of their extras. */
@RunWith(RobolectricTestRunner.class)
public class RouterMappingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(String url) {
        // go() must report a match, with the URL as the failure message. getNextStartedActivity
        // then takes that intent off the shadow's queue, so each open() sees only its own intent.
        assertTrue(url, new MDRouters.Builder().build(url).create(app).go());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void namesAndPatternsOpenTheirPagesWithTypedExtras() {
        // The "recycle" path segment becomes the business extra and the tab query stays the string
        // "2". The trailing fragment does not stop the match.
        Intent list = open("https://m.shop.example/member/order/list/recycle?tab=2#top");
        assertEquals(MyOrderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("recycle", list.getStringExtra("business"));
        assertEquals("2", list.getStringExtra("tab"));

        // query parameters typed by the route's ExtraTypes; the rest stay strings
        Intent msg = open("MsgCenterList?itemType=3&noDisturb=true&itemName=shop");
        assertEquals(MsgCenterListActivity.class.getName(), msg.getComponent().getClassName());
        // Read with getIntExtra and getBooleanExtra, so these extras must really be stored as int
        // and boolean. The -1 and false defaults would show up if they were strings.
        assertEquals(3, msg.getIntExtra("itemType", -1));
        assertTrue(msg.getBooleanExtra("noDisturb", false));
        assertEquals("shop", msg.getStringExtra("itemName"));

        // a typed :id placeholder
        Intent news = open("https://m.shop.example/article/42");
        assertEquals(NewsDetailActivity.class.getName(), news.getComponent().getClassName());
        // The "42" from the path arrives as an int extra, not a string.
        assertEquals(42, news.getIntExtra("id", -1));
    }
}
