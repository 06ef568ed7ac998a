/*
 * Robolectric tests of ResultCallback and ResultFloddTypeCallback, driven through OkHttpUtils
 * against a HomeTestServer that answers by path. Each callback writes into a Got record, and await
 * runs the looper until the record shows a call. The tests cover four response envelopes parsed
 * into the callback's type, error answers turned into onError messages, codes that show a dialog
 * or log out, and a request whose activity finishes before the answer. setUp gives each test a
 * fresh server and activity; the activity goes to every callback.
 */
package com.ch999.jiujibase.util;

import static com.ch999.home.HomeTestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ch999.home.HomeTestServer;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.Call;

/** Server answers through ResultCallback / ResultFloddTypeCallback and the HTTP library. */
@RunWith(RobolectricTestRunner.class)
public class ResultCallbackTest {
    private HomeTestServer backend;
    private Activity activity;

    /**
     * Target type for the parsed data, filled from the name and count keys.
     */
    public static class Item {
        String name;
        int count;
    }

    /** What one callback received. */
    static class Got {
        Object result;
        String extraMsg;
        String error;
        /**
         * Counts success and error alike, so await ends on either, and the dialog test can assert
         * that neither happened.
         */
        int calls;
    }

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Fails the test if idleUntil gives up before any callback has run.
     */
    private void await(Got got) throws InterruptedException {
        assertTrue(idleUntil(() -> got.calls > 0));
    }

    /**
     * Callback used by most cases: success keeps the result and extraMsg, error keeps the
     * exception's message.
     */
    private ResultCallback<Item> itemCallback(Got got) {
        return new ResultCallback<Item>(activity, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                got.result = result;
                got.extraMsg = extraMsg;
                got.calls++;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                got.error = e.getMessage();
                got.calls++;
            }
        };
    }

    /**
     * Walks the view tree depth first and joins the text of each TextView, each followed by "|",
     * so the dialog's content can be searched.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void eachEnvelopeStyleParsesIntoTheCallbackType() throws Exception {
        // code + data
        Got code = new Got();
        // Code 0 with a data object; extraMsg is expected to carry msg, since userMsg is empty
        // here.
        backend.answers.put("/web/api/item/v1", "{\"code\":0,\"userMsg\":\"\",\"msg\":\"好\",\"data\":{\"name\":\"a\",\"count\":2}}");
        new OkHttpUtils().get().url("https://m.shop.example/web/api/item/v1").param("id", 7).tag(activity)
                .build().execute(itemCallback(code));
        await(code);
        Item item = (Item) code.result;
        assertEquals("a", item.name);
        assertEquals(2, item.count);
        assertEquals("好", code.extraMsg);

        // stats + result, into a list
        Got stats = new Got();
        // Older envelope with stats 1 and a result array, parsed into List<Item> in order.
        backend.answers.put("/app/list.aspx", "{\"stats\":1,\"result\":[{\"name\":\"b\",\"count\":3},{\"name\":\"c\",\"count\":1}]}");
        new OkHttpUtils().post().url("https://m.shop.example/app/list.aspx").param("act", "list").param("page", 1)
                .build().execute(new ResultCallback<List<Item>>(activity, new JsonGenericsSerializator()) {
                    @Override
                    public void onSucc(Object result, String extraData, String extraMsg, int id) {
                        stats.result = result;
                        stats.calls++;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        stats.error = e.getMessage();
                        stats.calls++;
                    }
                });
        await(stats);
        @SuppressWarnings("unchecked")
        List<Item> list = (List<Item>) stats.result;
        assertEquals(2, list.size());
        assertEquals("c", list.get(1).name);

        // status + data as text
        Got status = new Got();
        // Status 1 with string data; the callback gets the string itself.
        backend.answers.put("/app/text", "{\"status\":1,\"msg\":\"ok\",\"data\":\"plain text\"}");
        new OkHttpUtils().get().url("https://m.shop.example/app/text").build()
                .execute(new ResultCallback<String>(activity, new JsonGenericsSerializator()) {
                    @Override
                    public void onSucc(Object result, String extraData, String extraMsg, int id) {
                        status.result = result;
                        status.calls++;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        status.error = e.getMessage();
                        status.calls++;
                    }
                });
        await(status);
        assertEquals("plain text", status.result);

        // Status + Data, through the typed callback
        Got upper = new Got();
        // Capitalised Status and Data keys; ResultFloddTypeCallback hands a typed Item straight to
        // onSucc.
        backend.answers.put("/web/api/submit/v1", "{\"Status\":1,\"ErrorMsg\":\"\",\"Data\":{\"name\":\"d\",\"count\":4}}");
        new OkHttpUtils().postString().url("https://m.shop.example/web/api/submit/v1").content("{\"phone\":\"1\"}")
                .build().execute(new ResultFloddTypeCallback<Item>(activity) {
                    @Override
                    public void onSucc(Item response, String extra, String extraMsg, int id) {
                        upper.result = response;
                        upper.calls++;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        upper.error = e.getMessage();
                        upper.calls++;
                    }
                });
        await(upper);
        assertEquals("d", ((Item) upper.result).name);
    }

    @Test
    public void errorAnswersReachOnErrorWithTheServersMessage() throws Exception {
        Got refused = new Got();
        // A non-zero code sends userMsg, not msg, to onError, and no result is set.
        backend.answers.put("/web/api/buy/v1", "{\"code\":5,\"userMsg\":\"库存不足\",\"msg\":\"stock\",\"data\":null}");
        new OkHttpUtils().get().url("https://m.shop.example/web/api/buy/v1").build().execute(itemCallback(refused));
        await(refused);
        assertEquals("库存不足", refused.error);
        assertNull(refused.result);

        Got oldStyle = new Got();
        // With stats 0 the result string becomes the error message.
        backend.answers.put("/app/old.aspx", "{\"stats\":0,\"result\":\"参数错误\"}");
        new OkHttpUtils().get().url("https://m.shop.example/app/old.aspx").build().execute(itemCallback(oldStyle));
        await(oldStyle);
        assertEquals("参数错误", oldStyle.error);

        Got broken = new Got();
        // A body that is not JSON gives the fixed parse-error message.
        backend.answers.put("/web/api/any/v1", "<html>gateway</html>");
        new OkHttpUtils().get().url("https://m.shop.example/web/api/any/v1").build().execute(itemCallback(broken));
        await(broken);
        assertEquals("数据解析出错，请稍后再试", broken.error);
    }

    @Test
    public void code1004ShowsTheServersDialogAndCallsNothingBack() throws Exception {
        Got got = new Got();
        // Code 1004 with a dialog object: the test waits for the dialog, not for a callback.
        backend.answers.put("/web/api/coupon/get/v1", "{\"code\":1004,\"msg\":\"\",\"dialog\":{\"title\":\"操作频繁\",\"content\":\"请稍后再试\","
                + "\"buttons\":[{\"text\":\"知道了\"}]}}");
        new OkHttpUtils().get().url("https://m.shop.example/web/api/coupon/get/v1").build().execute(itemCallback(got));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        // No callback may have run, neither success nor error.
        assertEquals(0, got.calls);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请稍后再试"));
    }

    @Test
    public void code1000LogsOutAndCode1003AsksForVerification() throws Exception {
        Got relogin = new Got();
        // Code 1000 gives onError with a fixed message, and a request to the logout path follows.
        backend.answers.put("/web/api/member/index/v4", "{\"code\":1000,\"userMsg\":\"请登录\"}");
        new OkHttpUtils().get().url("https://m.shop.example/web/api/member/index/v4").build().execute(itemCallback(relogin));
        await(relogin);
        assertEquals("鉴权失败，需要重新登录", relogin.error);
        assertTrue(idleUntil(() -> backend.find("/web/api/member/outLogin/v1") != null));

        Got verify = new Got();
        // Code 1003 also goes to onError, with its own fixed message.
        backend.answers.put("/web/api/order/pay/v1", "{\"code\":1003,\"msg\":\"verify\"}");
        new OkHttpUtils().get().url("https://m.shop.example/web/api/order/pay/v1").build().execute(itemCallback(verify));
        await(verify);
        assertEquals("需要账号验证", verify.error);
    }

    @Test
    public void closedPageGetsNoData() throws Exception {
        Got late = new Got();
        backend.answers.put("/web/api/late/v1", "{\"code\":0,\"data\":{\"name\":\"y\"}}");
        new OkHttpUtils().get().url("https://m.shop.example/web/api/late/v1").build().execute(itemCallback(late));
        // the user leaves the page while the request is out
        activity.finish();
        await(late);
        // A success answer with data still arrives as an error once the activity has finished, and
        // the result stays null.
        assertNull(late.result);
        assertEquals("请求数据的页面已关闭", late.error);
    }
}
