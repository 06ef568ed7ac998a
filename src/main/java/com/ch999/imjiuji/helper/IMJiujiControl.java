/*
 * Builds and sends the customer-service chat's HTTP requests. Each method joins a relative path to
 * one base address, adds its parameters, tags the request with a Context and hands the response to
 * the caller's ResultCallback. The endpoint methods use a new OkHttpUtils builder per call, so the
 * class keeps no state besides the context. uploadFile alone builds its OkHttp request by hand,
 * reading a Uri's content into memory. It then gives RequestCall either that request or the
 * exception raised while building it.
 */
package com.ch999.imjiuji.helper;

import android.content.Context;
import android.net.Uri;

import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.RequestCall;

import java.io.File;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Requests of the customer-service chat to the IM service.
 */
public class IMJiujiControl {
    /**
     * Base path shared by every endpoint; each method appends its own relative path.
     */
    private static final String IM_HOST_URL = "https://im.shop.example/imservice/api/";
    /**
     * Tag for the requests of most methods, and the source of the ContentResolver for Uri uploads.
     */
    private final Context context;

    public IMJiujiControl(Context context) {
        this.context = context;
    }

    /**
     * A fresh builder for each call.
     */
    private OkHttpUtils http() {
        return new OkHttpUtils();
    }

    /**
     * Multipart upload of either a file or the content behind a Uri, as field "file".
     */
    public void uploadFile(File file, Uri uri, ResultCallback callback) {
        // At most one of request and error ends up set: request is assigned last, so any exception
        // before it leaves request null.
        Request request = null;
        Exception error = null;
        try {
            RequestBody body;
            String name;
            // A non-null file wins even when a Uri is also given.
            if (file != null) {
                name = file.getName();
                body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            } else {
                // The Uri's last path segment names the part, or "file" when there is none.
                name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
                byte[] bytes;
                // The whole content is held in memory; try-with-resources closes the stream even
                // when reading throws.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bytes = readAll(in);
                }
                String type = context.getContentResolver().getType(uri);
                // Falls back to a generic binary type when the resolver reports none.
                body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), bytes);
            }
            MultipartBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", name, body).build();
            // Unlike the other endpoints, this URL goes through OkHttpUtils.redirect before use.
            HttpUrl url = OkHttpUtils.redirect(HttpUrl.parse(IM_HOST_URL + "file/upload/v1"));
            request = new Request.Builder().url(url).post(multipart).tag(context).build();
        } catch (Exception e) {
            // Catches every failure of the build, including a null Uri when file is also null, so
            // the exception goes to RequestCall with the callback instead of escaping to the
            // caller.
            error = e;
        }
        new RequestCall(request, error, null).execute(callback);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        // A null stream becomes a FileNotFoundException, which uploadFile catches like any other
        // read error.
        if (in == null) throw new java.io.FileNotFoundException("no content");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * Tags the request with the context argument, not the field.
     */
    public void getUserInfoByUsername(Context context, String username, String uid, ResultCallback callback) {
        http().get().url(IM_HOST_URL + "user/getUserInfo/v1").param("username", username).param("uid", uid)
                .tag(context).build().execute(callback);
    }

    /**
     * One page (size) of the conversation's messages older than the given time (0: newest); target
     * is the peer's user name or the group id.
     */
    public void getHistoryMsg(long timestamp, int size, String target, boolean isGroup, ResultCallback callback) {
        // size sets the page length, and isGroup tells the server which of the two kinds target
        // is.
        http().get().url(IM_HOST_URL + "message/history/v1").param("timestamp", timestamp).param("size", size)
                .param("target", target).param("isGroup", isGroup).tag(context).build().execute(callback);
    }

    public void getUserOrderByType(String tabType, String key, String status, int page, ResultCallback callback) {
        http().get().url(IM_HOST_URL + "order/list/v1").param("type", tabType).param("key", key).param("status", status)
                .param("page", page).tag(context).build().execute(callback);
    }

    public void getUserBrowsingHistory(String type, int page, ResultCallback callback) {
        http().get().url(IM_HOST_URL + "product/browsingHistory/v1").param("type", type).param("page", page)
                .tag(context).build().execute(callback);
    }

    public void getProductInfo(String sourceId, String ids, ResultCallback callback) {
        // ids goes as one string, unchanged.
        http().get().url(IM_HOST_URL + "product/info/v1").param("sourceId", sourceId).param("ids", ids)
                .tag(context).build().execute(callback);
    }

    public void getUserOrderByTypeAndIds(String sourceId, String ids, ResultCallback callback) {
        http().get().url(IM_HOST_URL + "order/byIds/v1").param("sourceId", sourceId).param("ids", ids)
                .tag(context).build().execute(callback);
    }

    public void getKeFuComment(int staffId, ResultCallback callback) {
        http().get().url(IM_HOST_URL + "comment/tags/v1").param("staffId", staffId).tag(context).build().execute(callback);
    }

    /**
     * The chat passes the tag ids ("id,id,"), the dialogue id, the comment text and solved (1/0).
     */
    public void addKeFuComment(int staffId, int score, String labels, String dialogueId, String content, int solved, ResultCallback callback) {
        // Sent as a POST form, with every value passed as given; nothing here checks the range of
        // score or solved.
        http().post().url(IM_HOST_URL + "comment/add/v1").param("staffId", staffId).param("score", score)
                .param("labels", labels).param("dialogueId", dialogueId).param("content", content).param("solved", solved)
                .tag(context).build().execute(callback);
    }

    public void getCurrentUserComment(ResultCallback callback) {
        http().get().url(IM_HOST_URL + "comment/mine/v1").tag(context).build().execute(callback);
    }

    public void getWelcomeInfoOld(ResultCallback callback) {
        http().get().url(IM_HOST_URL + "kefu/welcome/v1").tag(context).build().execute(callback);
    }

    public void getExclusiveWelecomes(String username, ResultCallback callback) {
        http().get().url(IM_HOST_URL + "kefu/exclusiveWelcome/v1").param("username", username).tag(context).build().execute(callback);
    }

    public void reportExclusive(ResultCallback callback) {
        http().post().url(IM_HOST_URL + "kefu/reportExclusive/v1").tag(context).build().execute(callback);
    }

    /**
     * Links an order to the chat with a staff member: staff user name, staff type and order id.
     */
    public void addOrderInfo(String staffUserName, int staffType, int orderId, ResultCallback callback) {
        http().post().url(IM_HOST_URL + "kefu/addOrderInfo/v1").param("staffUserName", staffUserName)
                .param("staffType", staffType).param("orderId", orderId).tag(context).build().execute(callback);
    }

    /**
     * Where the chat was opened from: the entrance type and its id.
     */
    public void uploadEntrance(String fromType, String fromId, ResultCallback callback) {
        http().post().url(IM_HOST_URL + "kefu/entrance/v1").param("fromType", fromType).param("fromId", fromId)
                .tag(context).build().execute(callback);
    }

    public void deleteKefuHistory(long time, ResultCallback callback) {
        http().post().url(IM_HOST_URL + "message/deleteKefuHistory/v1").param("time", time).tag(context).build().execute(callback);
    }

    public void getStaffList(ResultCallback callback) {
        http().get().url(IM_HOST_URL + "kefu/staffList/v1").tag(context).build().execute(callback);
    }

    /**
     * Takes the same single parameter as deleteMessage; only the endpoint path tells the two
     * apart.
     */
    public void recallMessage(String uuid, ResultCallback callback) {
        http().post().url(IM_HOST_URL + "message/recall/v1").param("uuid", uuid).tag(context).build().execute(callback);
    }

    public void deleteMessage(String uuid, ResultCallback callback) {
        http().post().url(IM_HOST_URL + "message/delete/v1").param("uuid", uuid).tag(context).build().execute(callback);
    }

    /**
     * type 2: common words, 3: praise words.
     */
    public void imCommonlyUsedWords(int type, ResultCallback callback) {
        // type is passed through unchanged; values other than 2 and 3 are not rejected here.
        http().get().url(IM_HOST_URL + "words/list/v1").param("type", type).tag(context).build().execute(callback);
    }

    public void getEmployeeWorkStatus(int ch999Id, ResultCallback callback) {
        // Sends the same ch999Id parameter as getDepartStaffInfo and differs from it only in path.
        http().get().url(IM_HOST_URL + "staff/workStatus/v1").param("ch999Id", ch999Id).tag(context).build().execute(callback);
    }

    public void getDepartStaffInfo(int ch999Id, ResultCallback callback) {
        http().get().url(IM_HOST_URL + "staff/departInfo/v1").param("ch999Id", ch999Id).tag(context).build().execute(callback);
    }

    public void giveUpWaiting(ResultCallback callback) {
        // Sends no parameters, like getWaitingNumber and closeChat.
        http().post().url(IM_HOST_URL + "kefu/giveUpWaiting/v1").tag(context).build().execute(callback);
    }

    public void getWaitingNumber(ResultCallback callback) {
        http().get().url(IM_HOST_URL + "kefu/waitingNumber/v1").tag(context).build().execute(callback);
    }

    public void closeChat(ResultCallback callback) {
        http().post().url(IM_HOST_URL + "kefu/closeChat/v1").tag(context).build().execute(callback);
    }
}
