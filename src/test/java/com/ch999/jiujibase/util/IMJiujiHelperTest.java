/*
 * Robolectric tests of the IM session helper, using a MockWebServer for HTTP and the IM library's
 * LocalIMServer for messages. setUp points the "shop.server" system property at the mock server,
 * resets and initialises the helper singleton, and registers one Recorder on the event bus and on
 * IMService. Bus actions, connection state and incoming peer messages therefore collect in one
 * place, and tearDown detaches it all again. Tests queue server answers, call initIM or exitIM,
 * and spin the main looper in waitFor until the recorded state matches. They then inspect the
 * recorded request, IMSPManager, the message and conversation databases and the started services.
 */
package com.ch999.jiujibase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.beetle.bauhinia.db.IMessage;
import com.beetle.bauhinia.db.PeerMessageDB;
import com.beetle.bauhinia.db.message.EBText;
import com.beetle.bauhinia.db.message.Text;
import com.beetle.im.IMMessage;
import com.beetle.im.IMService;
import com.beetle.im.IMServiceObserver;
import com.beetle.im.LocalIMServer;
import com.beetle.im.PeerMessageObserver;
import com.ch999.imjiuji.model.ConversationDB;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.service.IMChatService;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The IM session: login with the server's signature, messages through the local IM server, logout. */
@RunWith(RobolectricTestRunner.class)
public class IMJiujiHelperTest {
    /**
     * Signature answer with the IM host and port, uid 1001, token "tok-1001", group id 77 and
     * xtenant 3; the tests read these values back from IMSPManager, LocalIMServer and
     * ConversationDB.
     */
    private static final String SIGNATURE = "{\"code\":0,\"data\":{\"goBelieveHost\":\"127.0.0.1\",\"goBelievePort\":23000,"
            + "\"uid\":1001,\"accessToken\":\"tok-1001\",\"groupId\":77,\"xtenant\":3}}";
    /**
     * Peer id of the other party in the message tests.
     */
    private static final long STAFF = 9;

    private MockWebServer server;
    private Application app;
    private final Recorder recorder = new Recorder();

    public static class Recorder implements PeerMessageObserver, IMServiceObserver {
        final List<Integer> actions = new CopyOnWriteArrayList<>();
        volatile IMService.ConnectState state;
        final List<IMMessage> received = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(BusEvent e) {
            actions.add(e.getAction());
        }

        @Override
        public void onConnectState(IMService.ConnectState s) {
            state = s;
        }

        @Override
        public void onPeerMessage(IMMessage msg, boolean isRecv) {
            received.add(msg);
        }

        /**
         * The remaining observer callbacks feed no assertion, so they stay empty.
         */
        @Override
        public void onPeerSecretMessage(IMMessage msg) {
        }

        @Override
        public void onPeerMessageACK(IMMessage msg) {
        }

        @Override
        public void onPeerMessageFailure(IMMessage msg) {
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before init so that the helper's requests go to the mock server.
        System.setProperty("shop.server", server.url("/").toString());
        app = RuntimeEnvironment.getApplication();
        // The helper is a process-wide singleton: give this test's application its own one.
        Field f = IMJiujiHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Static field, hence the null target; init then builds a fresh helper for this test's
        // application.
        f.set(null, null);
        IMJiujiHelper.init(app);
        BusProvider.getInstance().register(recorder);
        IMService.getInstance().addPeerObserver(recorder);
        IMService.getInstance().addObserver(recorder);
    }

    @After
    public void tearDown() throws Exception {
        IMService.getInstance().stop();
        IMService.getInstance().removePeerObserver(recorder);
        IMService.getInstance().removeObserver(recorder);
        BusProvider.getInstance().unregister(recorder);
        // Cleared so that later tests do not reach this server after it has been shut down.
        System.clearProperty("shop.server");
        server.shutdown();
    }

    /**
     * Runs up to 300 rounds of idle plus a 20 ms sleep, about six seconds, then idles once more
     * and asserts. A condition that never holds therefore fails here, not at a later, less telling
     * assertion.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Queues exactly one signature answer; login counts as done once bus action 10059 has been
     * seen and the state is connected.
     */
    private void login() throws InterruptedException {
        server.enqueue(new MockResponse().setBody(SIGNATURE));
        IMJiujiHelper.getInstance().initIM();
        waitFor(() -> recorder.actions.contains(10059) && recorder.state == IMService.ConnectState.STATE_CONNECTED);
    }

    /**
     * First recorded message from the given sender, or null; used as a wait condition.
     */
    private IMMessage receivedFrom(long sender) {
        for (IMMessage m : recorder.received) {
            if (m.sender == sender) return m;
        }
        return null;
    }

    @Test
    public void initIM_fetchesSignatureAndConnectsToTheIMServer() throws Exception {
        login();

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/imservice/api/user/getSignature/v1", request.getRequestUrl().encodedPath());
        // The deviceId query parameter is expected to be BaseInfo's UUID in lower case.
        assertEquals(BaseInfo.getInstance(app).getInfo().getUUID().toLowerCase(), request.getRequestUrl().queryParameter("deviceId"));
        assertEquals(1001, IMSPManager.getLong(IMSPManager.CURRENT_UID));
        assertEquals(3, IMSPManager.getLong(IMSPManager.IM_XTENANT));
        assertEquals("tok-1001", LocalIMServer.getInstance().getToken());
        // A conversation keyed by the signature's group id 77 and 2 has to exist after login.
        assertNotNull(ConversationDB.getInstance().getConversation(77, 2));
        // initIM is expected to start IMChatService; the read-and-recall test replays this same
        // intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(IMChatService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void initIM_retriesAfterAFailedSignatureRequest() throws Exception {
        // The first answer carries a non-zero code, so the helper must ask again. The second
        // succeeds, and a total of two requests shows exactly one retry.
        server.enqueue(new MockResponse().setBody("{\"code\":5,\"msg\":\"busy\"}"));
        server.enqueue(new MockResponse().setBody(SIGNATURE));
        IMJiujiHelper.getInstance().initIM();

        waitFor(() -> recorder.actions.contains(10059));
        assertEquals(2, server.getRequestCount());
        assertEquals(1001, IMSPManager.getLong(IMSPManager.CURRENT_UID));
    }

    @Test
    public void readAndRecall_reachTheStoresThroughIMChatService() throws Exception {
        login();
        // One of ours, sent from another device, and one of the staff member's.
        LocalIMServer.getInstance().sendPeerMessage(1001, STAFF, "{\"msgType\":\"text\",\"extras\":{\"content\":\"to be read\"}}");
        LocalIMServer.getInstance().sendPeerMessage(STAFF, 1001, "{\"msgType\":\"text\",\"extras\":{\"content\":\"to be recalled\"}}");
        waitFor(() -> PeerMessageDB.getInstance().loadConversationData(STAFF).size() == 2);
        // The conversation is expected newest first, so our message, sent first, is at index 1 and
        // the staff's at 0.
        IMessage mine = PeerMessageDB.getInstance().loadConversationData(STAFF).get(1);
        IMessage other = PeerMessageDB.getInstance().loadConversationData(STAFF).get(0);

        // The read command's args end in a comma, as a list of one UUID; the recall command names
        // the staff's message.
        LocalIMServer.getInstance().sendRTMessage(STAFF, 1001, "{\"cmd\":\"read\",\"args\":\"" + mine.getUUID() + ",\"}", false);
        LocalIMServer.getInstance().sendRTMessage(STAFF, 1001, "{\"cmd\":\"recall\",\"args\":\"" + other.getUUID() + "\"}", false);
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing after idling leaves only the actions raised by IMChatService for the final
        // check.
        recorder.actions.clear();
        // Runs the service with the intent that initIM started, so the stores are updated
        // synchronously before the assertions.
        Robolectric.buildService(IMChatService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        // Our message is expected at unread status 1; the recalled one keeps 0 and gets message
        // status 2.
        assertEquals(1, PeerMessageDB.getInstance().getUnReadStatus(mine));
        assertEquals(0, PeerMessageDB.getInstance().getUnReadStatus(other));
        assertEquals(2, PeerMessageDB.getInstance().getMsgStatus(other));
        assertTrue(recorder.actions.contains(10073) && recorder.actions.contains(10077));
    }

    @Test
    public void exitIM_unbindsAndStops_thenCachedLoginGetsMissedMessages() throws Exception {
        login();
        // Takes the signature request off the queue so that the next takeRequest returns the
        // unbind call.
        server.takeRequest();
        BaseInfo.getInstance(app).update("userid", "5");
        // Answer for the unbind request that exitIM sends.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":true}"));

        IMJiujiHelper.getInstance().exitIM();
        waitFor(() -> recorder.actions.contains(10072));
        RecordedRequest unbind = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", unbind.getMethod());
        assertEquals("/imservice/api/user/unBindDeviceToken/v1", unbind.getRequestUrl().encodedPath());
        // The stored current uid is expected to be reset to 0.
        assertEquals(0, IMSPManager.getLong(IMSPManager.CURRENT_UID));
        waitFor(() -> recorder.state == IMService.ConnectState.STATE_UNCONNECTED);

        // Offline: the staff's message waits on the server.
        LocalIMServer.getInstance().sendPeerMessage(12, 1001, "{\"msgType\":\"text\",\"extras\":{\"content\":\"are you there\"}}");

        // The cached signature is used: no request, and the waiting message is handed over.
        recorder.actions.clear();
        // Logs in again with no new signature answer queued. The message sent while offline has to
        // arrive and be stored.
        IMJiujiHelper.getInstance().initIM();
        waitFor(() -> recorder.actions.contains(10059) && receivedFrom(12) != null);
        // Still two requests, the signature and the unbind, so the second login made no HTTP call.
        assertEquals(2, server.getRequestCount());
        assertEquals("are you there", ((EBText) Text.parserExtras(PeerMessageDB.getInstance().loadConversationData(12).get(0))).getContent());
        // Nothing else may reach the server within 100 ms.
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS));
    }
}
