/*
 * IMSPManager.init with a server address selects a separate store. Values written under one
 * address are invisible under another and come back when the first address is selected again.
 */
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
    public void imStoreKeepsItsValuesPerServer() {
        IMSPManager.init(context, "10.0.0.1");
        Map<String, String> draft = new HashMap<>();
        draft.put("42", "hello");
        IMSPManager.putMap(IMSPManager.DRAFT_FOR_CONV, draft);
        IMSPManager.putBool(IMSPManager.NEED_GET_SIGNATURE, false);

        IMSPManager.init(context, "10.0.0.2");
        // Under the new address the flag reads true and the draft map null, the values of a store
        // with nothing written.
        assertTrue(IMSPManager.getNeedGetSignature());
        assertNull(IMSPManager.getMap(IMSPManager.DRAFT_FOR_CONV));

        IMSPManager.init(context, "10.0.0.1");
        assertFalse(IMSPManager.getNeedGetSignature());
        // The draft map comes back equal, entry by entry, to the one stored under this address.
        assertEquals(draft, IMSPManager.getMap(IMSPManager.DRAFT_FOR_CONV));
    }
}
