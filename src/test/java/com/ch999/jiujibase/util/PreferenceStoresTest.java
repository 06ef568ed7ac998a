package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void imStoreKeepsValuesPerServerAcrossANewRead() {
        IMSPManager.init(context, "10.0.0.1");
        Map<String, String> draft = new HashMap<>();
        draft.put("42", "hello");
        draft.put("43", "");
        IMSPManager.putMap(IMSPManager.DRAFT_FOR_CONV, draft);
        IMSPManager.putString(IMSPManager.IM_LOGIN_SIGNATURE, "{\"uid\":7}");
        IMSPManager.putLong(IMSPManager.CURRENT_UID, 7L);
        IMSPManager.putInt(IMSPManager.KEYBOARD_HEIGHT, 640);
        IMSPManager.putBool(IMSPManager.NEED_GET_SIGNATURE, false);

        IMSPManager.init(context, "10.0.0.1");
        assertEquals(draft, IMSPManager.getMap(IMSPManager.DRAFT_FOR_CONV));
        assertEquals("{\"uid\":7}", IMSPManager.getString(IMSPManager.IM_LOGIN_SIGNATURE));
        assertEquals(7L, IMSPManager.getLong(IMSPManager.CURRENT_UID));
        assertEquals(640, IMSPManager.getInt(IMSPManager.KEYBOARD_HEIGHT));
        assertFalse(IMSPManager.getNeedGetSignature());

        IMSPManager.init(context, "10.0.0.2");
        assertTrue(IMSPManager.getNeedGetSignature());
        assertNull(IMSPManager.getMap(IMSPManager.DRAFT_FOR_CONV));
        assertEquals("", IMSPManager.getString(IMSPManager.IM_LOGIN_SIGNATURE));
    }

    @Test
    public void chatStoreKeepsWelcomeInfoFlagsAndMapsAcrossANewRead() {
        SharePreferenceManager.init(context, "test.pkg");
        SharePreferenceManager.setWelcomeInfo("{\"msg\":\"hi\"}");
        SharePreferenceManager.setShowWelcomeInfo(true);
        SharePreferenceManager.setMsgNotDisturbSwitch(42, true);
        Map<String, String> map = new HashMap<>();
        map.put("a", "1");
        SharePreferenceManager.putMap("m", map);
        SharePreferenceManager.putMap("empty", new HashMap<>());

        SharePreferenceManager.init(context, "test.pkg");
        assertEquals("{\"msg\":\"hi\"}", SharePreferenceManager.getWelconeInfo());
        assertTrue(SharePreferenceManager.getShowWelcomeInfo());
        assertTrue(SharePreferenceManager.getMsgNotDisturbSwitch(42));
        assertFalse(SharePreferenceManager.getMsgNotDisturbSwitch(43));
        assertEquals(map, SharePreferenceManager.getMap("m"));
        assertTrue(SharePreferenceManager.getMap("empty").isEmpty());
        assertNull(SharePreferenceManager.getMap("none"));
    }
}
