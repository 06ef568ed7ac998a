package com.ch999.msgcenter.presenter;

import com.ch999.home.HomeTestServer;
import com.ch999.msgcenter.contract.MsgCenterContract;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterPresenterTest {
    private static final String TOP = "/imservice/api/messageTools/top/exclusive/session/v1";
    private static final String DELETE = "/imservice/api/messageTools/delete/exclusive/session/v1";
    private static final String NO_DISTURB = "/web/api//msgcenterNodisturb/changeNoDisturb/v1";
    private HomeTestServer backend;
    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();
    private MsgCenterPresenter presenter;

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
        // The view records each call it gets.
        MsgCenterContract.IMsgCenterView view = (MsgCenterContract.IMsgCenterView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MsgCenterContract.IMsgCenterView.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    args.add(a);
                    return m.getReturnType() == boolean.class ? false : null;
                });
        presenter = new MsgCenterPresenter(RuntimeEnvironment.getApplication(), view);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private Object[] waitFor(String call) throws InterruptedException {
        assertTrue(call + " in " + calls, idleUntil(() -> calls.contains(call)));
        return args.get(calls.indexOf(call));
    }

    private String body(String path) {
        RecordedRequest r = backend.find(path);
        assertEquals("POST", r.getMethod());
        return r.getBody().readUtf8();
    }

    @Test
    public void controlRequests_reachTheView() throws Exception {
        for (String p : new String[]{TOP, DELETE, "/web/api/msgCenterSetting/saveDel/v1", "/web/api/msgCenterSetting/saveTop/v1", NO_DISTURB}) {
            backend.answers.put(p, ok("\"ok\""));
        }
        backend.answers.put("/web/api//user/clearMsg/v1", ok("{\"currentPage\":1,\"totalPage\":1,\"msgList\":[]}"));
        backend.answers.put("/web/api//user/msgCenter/v3", ok("{\"unReadCount\":7,\"msgList\":[{\"type\":3,\"nickname\":\"物流\"}]}"));
        MsgCenterDataModel im = new MsgCenterDataModel();
        im.setTargetId("staff9");
        presenter.topIMConversation(im, 1);
        Object[] top = waitFor("topImSuccess");
        assertSame(im, top[0]);
        assertEquals(1, top[1]);
        assertTrue(body(TOP).matches("targetId=staff9&action=1|action=1&targetId=staff9"));
        presenter.delIMConversation(im);
        assertSame(im, waitFor("delImSuccess")[0]);
        assertEquals("targetId=staff9", body(DELETE));
        MsgCenterDataModel service = new MsgCenterDataModel();
        service.setType(3);
        presenter.topServiceConversation(service, 0);
        assertSame(service, waitFor("topServiceSuccess")[0]);
        assertTrue(body("/web/api/msgCenterSetting/saveTop/v1").contains("type=3"));
        presenter.delServiceConversation(service);
        assertSame(service, waitFor("delServiceSuccess")[0]);
        presenter.openMsgNotDisturb(true, 3);
        waitFor("updateUserSuccess");
        assertTrue(body(NO_DISTURB).contains("noDisturb=true"));
        presenter.clearUnreadMsg();
        waitFor("cleanMsgSuccess");
        presenter.getMsgCenterDataV3("3", false, 1);
        MsgCenterNewData v3 = (MsgCenterNewData) waitFor("refreshDataV3")[0];
        assertEquals(7, v3.getUnReadCount());
        assertEquals("物流", v3.getMsgList().get(0).getNickname());
    }

    @Test
    public void failures_reachTheViewAsMessagesOnly() throws Exception {
        backend.answers.put(TOP, "{\"code\":5001,\"msg\":\"会话不存在\"}");
        MsgCenterDataModel im = new MsgCenterDataModel();
        im.setTargetId("staff9");
        presenter.topIMConversation(im, 1);
        assertEquals(Arrays.asList("会话不存在"), Arrays.asList(waitFor("showMessage")));
        assertFalse(calls.contains("topImSuccess"));
        // A list failure also ends the loading and marks the list's error state.
        calls.clear();
        args.clear();
        presenter.getMsgCenterData("2", false, 1);
        waitFor("showMessage");
        assertEquals(Arrays.asList("showLoading", "hideLoading", "stateError", "showMessage"), calls);
    }
}
