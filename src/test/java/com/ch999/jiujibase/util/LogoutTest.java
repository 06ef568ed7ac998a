/*
 * A single Robolectric test of JiujiTools.loginOut against a HomeTestServer. It seeds login traces
 * (BaseInfo fields, an ACache entry, a push alias and a web cookie) and checks that isLogin is
 * true. It then logs out, waits for the logout POST, and checks that each trace is gone while the
 * city id is kept. The test instance itself subscribes to the event bus to record the actions
 * posted.
 */
package com.ch999.jiujibase.util;

import static com.ch999.home.HomeTestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.webkit.CookieManager;

import com.ch999.home.HomeTestServer;
import com.ch999.jiujibase.data.BaseInfo;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.ACache;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private HomeTestServer backend;
    /**
     * Filled by onBusEvent; action 110046 has to be among them after logout.
     */
    private final List<Integer> actions = new ArrayList<>();

    @Subscribe
    public void onBusEvent(BusEvent event) {
        actions.add(event.getAction());
    }

    @After
    public void tearDown() throws Exception {
        // Unregisters this instance so that later bus posts do not reach it.
        BusProvider.getInstance().unregister(this);
        backend.shutdown();
    }

    @Test
    public void logoutTellsTheServerAndClearsTheUsersTraces() throws Exception {
        backend = new HomeTestServer();
        // Canned answer for the logout path; the backend records each request so that find can
        // return it.
        backend.answers.put("/web/api/member/outLogin/v1", HomeTestServer.ok("\"ok\""));
        Application app = RuntimeEnvironment.getApplication();
        BaseInfo info = BaseInfo.getInstance(app);
        info.update("userid", "42");
        info.update("Authorization", "token");
        info.update("cityid", "530102");
        ACache.get(app).put("login", "{\"user\":42}");
        // Sets an alias that logout is expected to remove from the "jpush" preferences.
        JPushUtils.getInstance().setAligsUserID("42");
        Tools.setCookie(app, ".shop.example", "userid=42");
        BusProvider.getInstance().register(this);
        assertTrue(JiujiTools.isLogin(app));

        JiujiTools.loginOut(app);

        // The logout call is asynchronous, so idleUntil runs the looper until the request has been
        // recorded.
        assertTrue(idleUntil(() -> backend.find("/web/api/member/outLogin/v1") != null));
        assertEquals("POST", backend.find("/web/api/member/outLogin/v1").getMethod());
        assertFalse(JiujiTools.isLogin(app));
        assertEquals("", info.getInfo().getAuthorization());
        // The city id has to survive logout, unlike the user id and the token.
        assertEquals(530102, info.getInfo().getCityId());
        assertNull(ACache.get(app).getAsString("login"));
        assertFalse(app.getSharedPreferences("jpush", Context.MODE_PRIVATE).contains("alias"));
        String cookies = CookieManager.getInstance().getCookie(".shop.example");
        // The cookie must now carry isApp=1 and no longer userid=42; the cookie string is the
        // failure message, so a failure shows it.
        assertTrue(cookies, cookies.contains("isApp=1"));
        assertFalse(cookies, cookies.contains("userid=42"));
        assertTrue(actions.toString(), actions.contains(110046));
    }
}
