/*
 * Runs request methods of UserControl, LoginControl, RegisterControl and
 * AuthorizationLoginConnerctor against the test server. Callbacks write the parsed result or the
 * error message into one-element arrays, and the tests poll those arrays with idleUntil. Each test
 * then checks the path, query, header or form body that the server recorded. setUp stores user id
 * 5 in BaseInfo, and several checks expect that value in the requests.
 */
package com.ch999.user.request;

import android.app.Application;

import com.ch999.home.HomeTestServer;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.jiujibase.util.UserResultCallback;
import com.ch999.user.authorization.request.AuthorizationLoginConnerctor;
import com.ch999.user.model.BindUserInfo;
import com.ch999.user.model.CollectionsOrHistoriesData;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user module's request families, run as a caller runs them. */
@RunWith(RobolectricTestRunner.class)
public class UserRequestsTest {
    private HomeTestServer backend;
    private Application app;
    /**
     * One-element final arrays let the callbacks store values from inner classes. JUnit makes a
     * new test instance per method, so values never leak between tests.
     */
    private final Object[] result = new Object[1];
    private final String[] error = new String[1];

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
        app = RuntimeEnvironment.getApplication();
        // The user id 5 stored here is what the later query and header checks expect.
        BaseInfo.getInstance(app).update("userid", "5");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * An inner, non-static class, because it reads the app field; it is only built inside tests,
     * after setUp. Each use writes new Collect<T>() {}, and that anonymous subclass keeps the type
     * argument in its generic superclass.
     */
    private abstract class Collect<T> extends ResultCallback<T> {
        Collect() {
            super(app, new JsonGenericsSerializator());
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Keeps the exception message, which for a failed answer is the server's msg.
            error[0] = e.getMessage();
        }

        @Override
        public void onSucc(Object o, String extra, String extraMsg, int id) {
            result[0] = o;
        }
    }

    @Test
    public void userControl_collectionsPageAndClearHeader() throws Exception {
        backend.answers.put("/web/api/user/getMyCollectionByUserId/v1", ok("{\"total\":1,\"current\":2,\"records\":[{\"ppid\":9,\"name\":\"手机\"}]}"));
        // Requests page 2 with size 10; the query check below expects the names current and size.
        new UserControl().getCollections(app, 2, 10, new Collect<CollectionsOrHistoriesData>() {});
        assertTrue(idleUntil(() -> result[0] != null));
        CollectionsOrHistoriesData page = (CollectionsOrHistoriesData) result[0];
        assertEquals("手机", page.getRecords().get(0).getName());
        RecordedRequest get = backend.find("/web/api/user/getMyCollectionByUserId/v1");
        assertEquals("2", get.getRequestUrl().queryParameter("current"));
        assertEquals("10", get.getRequestUrl().queryParameter("size"));
        // Clearing sends the user id as a header; a failed answer reaches onError with its message.
        backend.answers.put("/web/api/user/cleanMyCollection/v1", "{\"code\":3,\"msg\":\"清空失败\"}");
        new UserControl().clearCollectionList(app, new Collect<Boolean>() {});
        assertTrue(idleUntil(() -> error[0] != null));
        assertEquals("清空失败", error[0]);
        assertEquals("5", backend.find("/web/api/user/cleanMyCollection/v1").getHeader("userid"));
    }

    @Test
    public void loginControl_loginPostsFormWithoutEmptyKeys() throws Exception {
        backend.answers.put("/web/api/user/login/v2", ok("\"signed\""));
        // The arguments are phone, password, type 2, two empty strings and "qq1". The body must
        // carry unionId=qq1 but must lack the verify and openId keys.
        new LoginControl().getNewLogin(app, "13800000000", "pw", 2, "", "", "qq1", new UserResultCallback<String>(app, new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                error[0] = e.getMessage();
            }

            @Override
            public void onSucc(Object o, String extra, String extraMsg, int id) {
                result[0] = o;
            }
        });
        assertTrue(idleUntil(() -> result[0] != null));
        // The JSON string answer is parsed to a plain String.
        assertEquals("signed", result[0]);
        String body = backend.find("/web/api/user/login/v2").getBody().readUtf8();
        assertTrue(body, body.contains("username=13800000000") && body.contains("type=2") && body.contains("unionId=qq1"));
        assertTrue(body, !body.contains("verify") && !body.contains("openId"));
    }

    @Test
    public void registerAndQrLogin_reachTheirPaths() throws Exception {
        backend.answers.put("/web/api/user/checkUserBindInfo/v1", ok("{\"weixinBind\":true,\"weixinNickName\":\"wx\"}"));
        new RegisterControl(app).checkUserBindInfo(new Collect<BindUserInfo>() {});
        assertTrue(idleUntil(() -> result[0] != null));
        assertTrue(((BindUserInfo) result[0]).isWeixinBind());
        // The user id goes in the query for this check.
        assertEquals("5", backend.find("/web/api/user/checkUserBindInfo/v1").getRequestUrl().queryParameter("userid"));

        // Binding with a password sends it in the form body, not in the url.
        result[0] = null;
        backend.answers.put("/web/api/user/userBindManage/v2", ok("{\"success\":true}"));
        new RegisterControl(app).userBindOrUnBindManage("o1", 1, "bind", "u1", "wx", "pw1", false, "", new Collect<com.ch999.user.model.UserBindManageData>() {});
        assertTrue(idleUntil(() -> result[0] != null));
        RecordedRequest bind = backend.find("/web/api/user/userBindManage/v2");
        // The password is absent from the query string and present in the form body.
        assertEquals(null, bind.getRequestUrl().queryParameter("password"));
        assertTrue(bind.getBody().readUtf8().contains("password=pw1"));

        // Cleared again before the QR login request.
        result[0] = null;
        backend.answers.put("/web/api/pc/QRCode/appLoginInfo/v1", ok("\"confirmed\""));
        Map<String, String> params = new HashMap<>();
        params.put("uuid", "Q1");
        new AuthorizationLoginConnerctor().postAppLoginInfo(app, params, new Collect<String>() {});
        assertTrue(idleUntil(() -> result[0] != null));
        assertEquals("confirmed", result[0]);
        // The whole form body is the one given parameter, uuid=Q1.
        assertEquals("uuid=Q1", backend.find("/web/api/pc/QRCode/appLoginInfo/v1").getBody().readUtf8());
    }
}
