package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ch999.imjiuji.model.Conversation;

/**
 * Opens the IM chat screen. Its extras are all Strings, as ImChatActivity reads them.
 */
public class JGApplication {
    public static final String PEER_UID = "peer_uid";
    public static final String PEER_USERNAME = "peer_userName";
    private static final String CHAT_ACTIVITY = "com.ch999.imjiuji.activity.ImChatActivity";

    /**
     * Each query parameter of url becomes an extra of the same name. A peer conversation adds its
     * uid; a locationMsgId above 0 opens the chat at that message. Without a peer the chat is the
     * group customer-service one.
     */
    public static void gotoChatView(Context context, String url, Conversation conversation, long locationMsgId) {
        Intent intent = new Intent();
        intent.setClassName(context, CHAT_ACTIVITY);
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    intent.putExtra(name, uri.getQueryParameter(name));
                }
            }
        }
        if (conversation != null && conversation.type == 1) {
            intent.putExtra(PEER_UID, String.valueOf(conversation.cid));
        }
        if (locationMsgId > 0) {
            intent.putExtra("locationMsgId", String.valueOf(locationMsgId));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
