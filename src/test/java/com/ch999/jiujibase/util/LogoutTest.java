package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.webkit.CookieManager;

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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private final MockWebServer server = new MockWebServer();
    private final List<Integer> actions = new ArrayList<>();

    @Subscribe
    public void onBusEvent(BusEvent event) {
        actions.add(event.getAction());
    }

    @After
    public void tearDown() throws Exception {
        BusProvider.getInstance().unregister(this);
        System.clearProperty("shop.server");
        server.shutdown();
    }

    @Test
    public void logoutTellsTheServerAndClearsTheUsersTraces() throws Exception {
        // The IM unbind request goes first, then the logout.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":true}"));
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":\"ok\"}"));
        server.start();
        System.setProperty("shop.server", "http://127.0.0.1:" + server.getPort());
        Application app = RuntimeEnvironment.getApplication();
        BaseInfo info = BaseInfo.getInstance(app);
        info.update("userid", "42");
        info.update("Authorization", "token");
        info.update("cityid", "530102");
        ACache.get(app).put("login", "{\"user\":42}");
        JPushUtils.getInstance().setAligsUserID("42");
        Tools.setCookie(app, ".shop.example", "userid=42");
        BusProvider.getInstance().register(this);
        assertTrue(JiujiTools.isLogin(app));

        JiujiTools.loginOut(app);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        if (!request.getPath().contains("outLogin")) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertEquals("POST", request.getMethod());
        assertEquals("/web/api/member/outLogin/v1", request.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(JiujiTools.isLogin(app));
        assertEquals("", info.getInfo().getAuthorization());
        assertEquals(530102, info.getInfo().getCityId());
        assertNull(ACache.get(app).getAsString("login"));
        assertFalse(app.getSharedPreferences("jpush", Context.MODE_PRIVATE).contains("alias"));
        String cookies = CookieManager.getInstance().getCookie(".shop.example");
        assertTrue(cookies, cookies.contains("isApp=1"));
        assertFalse(cookies, cookies.contains("userid=42"));
        assertTrue(actions.toString(), actions.contains(110046));
    }
}
