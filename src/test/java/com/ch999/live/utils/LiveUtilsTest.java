/*
 * Checks LiveUtils on live-room messages. getName masks an eleven-digit run in a Studio nickname,
 * keeping the first three and last four digits, and gives empty text for a null nickname or a
 * message with no content. isTextMsg accepts text and rejects inRoom.
 */
package com.ch999.live.utils;

import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.message.Studio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveUtilsTest {

    @Test
    public void namesWithElevenDigitsAreMasked() {
        assertEquals("138****5678", LiveUtils.getName(message("13812345678")));
        assertEquals("小明138****5678", LiveUtils.getName(message("小明13812345678")));
        // Four digits are too few to mask, so the name comes back unchanged.
        assertEquals("小明1234", LiveUtils.getName(message("小明1234")));
        assertEquals("", LiveUtils.getName(message(null)));
        assertEquals("", LiveUtils.getName(new IMessage()));
    }

    @Test
    public void onlyChatTypesAreText() {
        assertTrue(LiveUtils.isTextMsg("text"));
        assertFalse(LiveUtils.isTextMsg("inRoom"));
    }

    /**
     * Builds a message whose content is a Studio holding the given nickname. The other Studio
     * arguments are fixed and not checked.
     */
    private static IMessage message(String nickName) {
        Studio studio = Studio.newStudio("r", "t", 3, false, "c", 1, nickName, "s");
        IMessage msg = new IMessage();
        msg.setContent(studio);
        return msg;
    }
}
