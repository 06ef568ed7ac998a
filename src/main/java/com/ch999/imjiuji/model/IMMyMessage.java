/*
 * Carries one message of the server's history and builds the chat's messages. createTextMessage
 * maps a numeric kind to a Text with the matching extras and fills the target and sender ids. The
 * fillMessage overloads turn a history bean, an upload record, a tip, a status line or a welcome
 * bean into an IMessage row. checkContentForMsgBody goes the other way, turning parsed extras into
 * the short preview the conversation list shows. Local-only rows are built by localMessage, which
 * stamps the current time.
 */
package com.ch999.imjiuji.model;

import android.content.Context;

import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.message.EBEvaluate;
import com.beetle.bauhinia.db.message.EBFile;
import com.beetle.bauhinia.db.message.EBMenu;
import com.beetle.bauhinia.db.message.EBNotice;
import com.beetle.bauhinia.db.message.EBOffline;
import com.beetle.bauhinia.db.message.EBOrder;
import com.beetle.bauhinia.db.message.EBProduct;
import com.beetle.bauhinia.db.message.EBText;
import com.beetle.bauhinia.db.message.Text;
import com.ch999.imjiuji.realm.object.IMFileDataBean;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.util.IMSPManager;
import com.google.gson.Gson;

/**
 * A message of the server's history, and the factory of the chat's message contents and local
 * rows.
 */
public class IMMyMessage {
    /**
     * Kind of the local welcome card; its EBText content holds the welcome bean as JSON.
     */
    public static final String MSG_TYPE_WELCOME = "welcome";

    private String msg_uuid;
    private long sender;
    private long receiver;
    /**
     * Milliseconds.
     */
    private long timestamp;
    /**
     * The message content's raw JSON.
     */
    private String content;
    /**
     * fillMessage copies both status fields unchanged into the row.
     */
    private int readStats;
    private int msgStats;

    public String getMsg_uuid() {
        return msg_uuid;
    }

    public long getSender() {
        return sender;
    }

    public long getReceiver() {
        return receiver;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getContent() {
        return content;
    }

    /**
     * msgType: 0 text, 1 image, 2 voice, 3 order, 4 product, 5 menu, 6 video. The target is the
     * peer, or the group uqId when there is no peer.
     */
    public static Text createTextMessage(Context context, int msgType, String content, String url, String coverUrl, long fsize, int width, int height, int duration,
                                         int orderId, String orderType, int ppid, String productType, String menuId, int menuType, String menuText,
                                         IMUserInfo target, IMUserInfo from, long uqId) {
        Text text;
        // Only the parameters of the chosen kind are used, e.g. msgType 4 reads only ppid and
        // productType. Any value outside 1 to 6, 0 included, gives a plain text.
        switch (msgType) {
            case 1:
                text = Text.newText(Text.MSG_TYPE_IMAGE, new EBFile(url, coverUrl, fsize, width, height, duration));
                break;
            case 2:
                text = Text.newText(Text.MSG_TYPE_VOICE, new EBFile(url, coverUrl, fsize, width, height, duration));
                break;
            case 3:
                text = Text.newText(Text.MSG_TYPE_ORDER, new EBOrder(orderId, orderType));
                break;
            case 4:
                text = Text.newText(Text.MSG_TYPE_PRODUCT, new EBProduct(ppid, productType));
                break;
            case 5:
                text = Text.newText(Text.MSG_TYPE_MENU, new EBMenu(menuId, menuType, menuText));
                break;
            case 6:
                text = Text.newText(Text.MSG_TYPE_VIDEO, new EBFile(url, coverUrl, fsize, width, height, duration));
                break;
            default:
                text = Text.newText(Text.MSG_TYPE_TEXT, new EBText(content));
                break;
        }
        // Without a target, both ids become uqId as text, e.g. 42 gives "42" and "42".
        if (target != null) {
            text.setTarget_id(target.getUsername());
            text.setTarget_uid(target.getUid() + "");
        } else {
            text.setTarget_id(uqId + "");
            text.setTarget_uid(uqId + "");
        }
        // A null from leaves the sender ids unset.
        if (from != null) {
            text.setFrom_id(from.getUsername());
            text.setFrom_uid(from.getUid() + "");
        }
        return text;
    }

    /**
     * A history message as a row; it is outgoing when myUid sent it, and counts as acknowledged.
     */
    public static IMessage fillMessage(IMMyMessage bean, long myUid) {
        IMessage msg = new IMessage();
        msg.sender = bean.sender;
        msg.receiver = bean.receiver;
        msg.timestamp = bean.timestamp;
        // A null content is stored as an empty string.
        msg.setContent(bean.content == null ? "" : bean.content);
        // The bean's msg_uuid is used only when the parsed content exists and carries no UUID of
        // its own.
        if (msg.content != null && msg.getUUID().isEmpty()) msg.content.setUUID(bean.msg_uuid);
        msg.isOutgoing = bean.sender == myUid;
        // Only outgoing rows are acknowledged; incoming rows keep the default.
        if (msg.isOutgoing) msg.setAck(true);
        msg.readStats = bean.readStats;
        msg.msgStats = bean.msgStats;
        return msg;
    }

    /**
     * The local placeholder of a file being sent. sole marks a record reloaded from the store: it
     * keeps its stored time and shows as failed when its upload failed.
     */
    public static IMessage fillMessage(Context context, IMFileDataBean file, boolean sole, IMUserInfo peer, IMUserInfo me, long groupId) {
        // fileType 2 is video, 1 is voice, and any other value is an image.
        String type = file.getFileType() == 2 ? Text.MSG_TYPE_VIDEO : file.getFileType() == 1 ? Text.MSG_TYPE_VOICE : Text.MSG_TYPE_IMAGE;
        IMessage msg = new IMessage();
        // Width and height are 0, since the record carries none.
        msg.setContent(Text.newText(type, new EBFile(file.getFilePath(), file.getPoster(), file.getFsize(), 0, 0, file.getDuration())));
        // Falls back to the stored current uid when no user is given.
        msg.sender = me != null ? me.getUid() : IMSPManager.getLong(IMSPManager.CURRENT_UID);
        msg.receiver = peer != null ? peer.getUid() : groupId;
        msg.isOutgoing = true;
        // A reloaded record with a create time keeps that time; otherwise the row takes the
        // current time, e.g. sole with create time 0.
        msg.timestamp = sole && file.getCreateTime() > 0 ? file.getCreateTime() : System.currentTimeMillis();
        // Only reloaded records with status 3 are flagged as failed.
        if (sole && file.getStatus() == 3) msg.setFailure(true);
        return msg;
    }

    /**
     * A centred tip row.
     */
    public static IMessage fillMessage(String tip) {
        return localMessage(Text.MSG_TYPE_TIP, new EBText(tip));
    }

    /**
     * The staff member's work-status tip.
     */
    public static IMessage fillMessage(String tips, String color, boolean isOnlineService) {
        return localMessage(Text.MSG_TYPE_OFFLINE, new EBOffline(tips, color, isOnlineService));
    }

    public static IMessage fillMessage(IMWelcomeInfoBean bean) {
        return localMessage(MSG_TYPE_WELCOME, new EBText(new Gson().toJson(bean)));
    }

    public static IMessage fillMessage(IMWelcomeInfoBeanOld bean) {
        return localMessage(MSG_TYPE_WELCOME, new EBText(new Gson().toJson(bean)));
    }

    /**
     * A text from the peer that is shown but not stored.
     */
    public static IMessage fillMessageForExclusiveWelcome(String content, IMUserInfo peer) {
        IMessage msg = localMessage(Text.MSG_TYPE_TEXT, new EBText(content));
        // With no peer, the sender is 0.
        msg.sender = peer != null ? peer.getUid() : 0;
        msg.receiver = IMSPManager.getLong(IMSPManager.CURRENT_UID);
        return msg;
    }

    public static IMessage setMsgSendFail(IMessage msg) {
        // Changes the message in place and returns the same instance.
        msg.setFailure(true);
        return msg;
    }

    /**
     * The preview text of a message's parsed extras.
     */
    public static String checkContentForMsgBody(Object extras) {
        // Checked in this order: text, menu, notice and offline extras show their own text, and
        // the other kinds show a fixed label.
        if (extras instanceof EBText) return ((EBText) extras).getContent();
        if (extras instanceof EBFile) {
            EBFile file = (EBFile) extras;
            // A cover URL means video. Otherwise a positive duration means voice: duration 5 with
            // no cover gives "[语音]", and duration 0 gives "[图片]".
            if (file.getCoverUrl() != null && !file.getCoverUrl().isEmpty()) return "[视频]";
            return file.getDuration() > 0 ? "[语音]" : "[图片]";
        }
        if (extras instanceof EBOrder) return "[订单]";
        if (extras instanceof EBProduct) return "[商品]";
        if (extras instanceof EBMenu) return ((EBMenu) extras).getMenuText();
        if (extras instanceof EBNotice) return ((EBNotice) extras).getContent();
        if (extras instanceof EBEvaluate) return "[评价]";
        if (extras instanceof EBOffline) return ((EBOffline) extras).getTips();
        // Null, or any other extras type, gives an empty preview.
        return "";
    }

    /**
     * Leaves sender and receiver at their defaults; callers that need them set them afterwards.
     */
    private static IMessage localMessage(String type, Object extras) {
        IMessage msg = new IMessage();
        msg.setContent(Text.newText(type, extras));
        msg.timestamp = System.currentTimeMillis();
        return msg;
    }
}
