package com.ch999.live.utils;

import android.content.Context;

import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.message.Studio;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.IMSPManager;
import com.scorpio.mylib.Tools.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveUtilsTest {

    @Test
    public void studioMessageIsBuiltForTheUser() {
        Context ctx = RuntimeEnvironment.getApplication();
        BaseInfo.getInstance(ctx).update("userlevel", "3");
        BaseInfo.getInstance(ctx).update("username", "小明");
        IMSPManager.putLong("currentUid", 1024L);
        Studio studio = LiveUtils.createStudioMessage(ctx, "大家好", "room7");
        assertEquals("room7", studio.rid);
        assertEquals("大家好", studio.text);
        assertEquals(3, studio.type);
        assertFalse(studio.anchor);
        assertEquals("Android/" + Tools.getVersionName(ctx), studio.client);
        assertEquals(3.0, studio.userLevel, 0);
        assertEquals("小明", studio.nickName);
        assertEquals("1024|chatRoom", studio.senderId);
    }

    @Test
    public void namesWithElevenDigitsAreMasked() {
        assertEquals("138****5678", LiveUtils.getName(message("13812345678")));
        assertEquals("小明1234", LiveUtils.getName(message("小明1234")));
        assertEquals("", LiveUtils.getName(message(null)));
        IMessage other = new IMessage();
        assertEquals("", LiveUtils.getName(other));
        assertEquals("", LiveUtils.getName(null));
    }

    @Test
    public void onlyChatTypesAreText() {
        for (String t : new String[]{"text", "localMsg", "clickLike", "live_bot", "notice1", "notice2", "attentionText"}) {
            assertTrue(t, LiveUtils.isTextMsg(t));
        }
        assertFalse(LiveUtils.isTextMsg("inRoom"));
        assertFalse(LiveUtils.isTextMsg("refreshProduct"));
        assertFalse(LiveUtils.isTextMsg(null));
    }

    private static IMessage message(String nickName) {
        Studio studio = Studio.newStudio("r", "t", 3, false, "c", 1, nickName, "s");
        IMessage msg = new IMessage();
        msg.setContent(studio);
        return msg;
    }
}
