// Stand-in for the GoBelieve IM SDK (customised fork): base of a message's content; raw is its JSON form.
package com.beetle.bauhinia.db.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

public abstract class MessageContent {
    static final Gson GSON = new Gson();

    public String raw;
    public String uuid;

    public String getUUID() {
        return uuid == null ? "" : uuid;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    /**
     * The stored JSON; when none was set it is made from the fields.
     */
    public String getRaw() {
        if (TextUtils.isEmpty(raw)) {
            raw = null;
            raw = GSON.toJson(this);
        }
        return raw;
    }

    static String newUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Live-room messages (they carry "rid") become Studio, everything else Text; text that is not
     * JSON becomes a plain text message.
     */
    public static MessageContent fromRaw(String raw) {
        MessageContent c;
        try {
            JsonObject o = JsonParser.parseString(raw).getAsJsonObject();
            c = GSON.fromJson(o, o.has("rid") ? Studio.class : Text.class);
        } catch (Exception e) {
            c = Text.newText(Text.MSG_TYPE_TEXT, new EBText(raw));
            c.uuid = null;
        }
        c.raw = raw;
        return c;
    }
}
