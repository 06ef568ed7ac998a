/*
 * Checks how MsgCenterPresenter reacts when loading the message list fails. The view is a dynamic
 * proxy that logs every method name and its arguments in call order, so the presenter runs without
 * a real screen. A HomeTestServer is started before the presenter is built and shut down after
 * each test. waitFor idles until a given view call appears and hands back that call's arguments.
 */
package com.ch999.msgcenter.presenter;

import com.ch999.home.HomeTestServer;
import com.ch999.msgcenter.contract.MsgCenterContract;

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

import static com.ch999.home.HomeTestServer.idleUntil;
import static org.junit.Assert.assertEquals;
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
                    // A boolean return needs a non-null value or the proxy call would throw, hence
                    // false; other methods get null.
                    return m.getReturnType() == boolean.class ? false : null;
                });
        presenter = new MsgCenterPresenter(RuntimeEnvironment.getApplication(), view);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Fails with the calls seen so far if the named call never arrives. Otherwise returns the
     * arguments of the call's first occurrence.
     */
    private Object[] waitFor(String call) throws InterruptedException {
        assertTrue(call + " in " + calls, idleUntil(() -> calls.contains(call)));
        return args.get(calls.indexOf(call));
    }

    @Test
    public void listFailure_endsTheLoadingAndMarksTheErrorState() throws Exception {
        presenter.getMsgCenterData("2", false, 1);
        waitFor("showMessage");
        // The expected order is: loading starts, loading ends, the error state is set, and the
        // message comes last. That is why waiting for showMessage is enough before comparing.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "stateError", "showMessage"), calls);
    }
}
