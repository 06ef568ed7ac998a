/*
 * Checks the headers that ModelCommon.initHeaderMap builds from the application context: a
 * platform version, plus city and UUID taken from BaseInfo, a device string, and Authorization
 * only after BaseInfo holds one.
 */
package com.ch999.product.common;

import android.content.Context;
import android.os.Build;

import com.ch999.jiujibase.data.BaseInfo;
import com.scorpio.mylib.Tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ModelCommonTest {

    @Test
    public void headersCarryPlatformCityUuidDeviceAndAuthorizationWhenSet() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Overwrites Build.MODEL through reflection with padding spaces. The expected Device value
        // shows every space removed and the manufacturer prefixed, followed by one space.
        ReflectionHelpers.setStaticField(Build.class, "MODEL", " Pixel 7 Pro ");
        BaseInfo.getInstance(ctx).update("cityid", "530102");
        Map<String, String> h = new ModelCommon().initHeaderMap(ctx);
        // No Authorization key is present before one is stored.
        assertFalse(h.containsKey("Authorization"));
        assertEquals("Android/" + Tools.getVersionCode(ctx), h.get("Platform"));
        assertEquals("530102", h.get("City"));
        assertEquals(BaseInfo.getInstance(ctx).getInfo().getUUID(), h.get("UUID"));
        assertEquals(Build.MANUFACTURER + " Pixel7Pro", h.get("Device"));

        BaseInfo.getInstance(ctx).update("Authorization", "tok-1");
        // A new ModelCommon reads the updated BaseInfo value.
        assertEquals("tok-1", new ModelCommon().initHeaderMap(ctx).get("Authorization"));
    }
}
