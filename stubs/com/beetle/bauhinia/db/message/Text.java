// Stand-in for the GoBelieve IM SDK (customised fork): the app's message content; msgType names the kind and
// extras hold that kind's bean (EBText, EBFile, EBOrder, ...). Serialised with Gson as the message's raw JSON.
package com.beetle.bauhinia.db.message;

import com.beetle.bauhinia.db.IMessage;
import com.google.gson.JsonElement;

public class Text extends MessageContent {
    public static final String MSG_TYPE_TEXT = "text";
    public static final String MSG_TYPE_IMAGE = "image";
    public static final String MSG_TYPE_VOICE = "voice";
    public static final String MSG_TYPE_VIDEO = "video";
    public static final String MSG_TYPE_ORDER = "order";
    public static final String MSG_TYPE_PRODUCT = "product";
    public static final String MSG_TYPE_MENU = "menu";
    public static final String MSG_TYPE_NOTICE = "notice";
    public static final String MSG_TYPE_EVALUATE = "evaluate";
    public static final String MSG_TYPE_OFFLINE = "offline";
    public static final String MSG_TYPE_TIP = "tip";

    private String msgType;
    private JsonElement extras;
    private String target_id;
    private String target_uid;
    private String from_id;
    private String from_uid;

    /**
     * A new message content with a fresh uuid.
     */
    public static Text newText(String msgType, Object extras) {
        Text t = new Text();
        t.msgType = msgType;
        t.uuid = newUUID();
        t.setExtras(extras);
        return t;
    }

    public static String getMsgType(IMessage msg) {
        return msg != null && msg.content instanceof Text ? ((Text) msg.content).msgType : null;
    }

    public static boolean checkIsTextAndExtraNotNull(IMessage msg) {
        return msg != null && msg.content instanceof Text && ((Text) msg.content).extras != null
                && ((Text) msg.content).extras.isJsonObject();
    }

    /**
     * The extras as the bean of the message's kind (EBText for text, tip and unknown kinds); null
     * when there are none.
     */
    public static Object parserExtras(IMessage msg) {
        if (!checkIsTextAndExtraNotNull(msg)) return null;
        Text t = (Text) msg.content;
        return GSON.fromJson(t.extras, extrasClass(t.msgType));
    }

    private static Class<?> extrasClass(String type) {
        if (MSG_TYPE_IMAGE.equals(type) || MSG_TYPE_VOICE.equals(type) || MSG_TYPE_VIDEO.equals(type)) return EBFile.class;
        if (MSG_TYPE_ORDER.equals(type)) return EBOrder.class;
        if (MSG_TYPE_PRODUCT.equals(type)) return EBProduct.class;
        if (MSG_TYPE_MENU.equals(type)) return EBMenu.class;
        if (MSG_TYPE_NOTICE.equals(type)) return EBNotice.class;
        if (MSG_TYPE_EVALUATE.equals(type)) return EBEvaluate.class;
        if (MSG_TYPE_OFFLINE.equals(type)) return EBOffline.class;
        return EBText.class;
    }

    public void setExtras(Object extras) {
        this.extras = extras == null ? null : GSON.toJsonTree(extras);
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public void setTarget_uid(String target_uid) {
        this.target_uid = target_uid;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }
}
