/*
 * Drives MsgCenterListActivity under Robolectric against a local HomeTestServer, whose answers map
 * holds canned bodies keyed by request path. Each test checks both the requests the server
 * recorded and the views the screen built. Every test opens the screen through start, which sets
 * the same extras a router would. The controller field lets tearDown pause, stop and destroy the
 * screen afterwards. The list helpers lay the RecyclerView out at 320 by 470 before reading rows,
 * because findViewHolderForAdapterPosition only sees rows that have been laid out. Item type 4
 * swaps the message list for an IM conversation fragment, and the last two tests cover that case.
 */
package com.ch999.msgcenter.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.HomeTestServer;
import com.ch999.imjiuji.fragment.ImConversationListFragment;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.msgcenter.R;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterListActivityTest {
    /**
     * The double slash is part of the path. last, count and the answers key all compare this exact
     * string, so it must stay as written.
     */
    private static final String LIST = "/web/api//user/msgCenter/v1";
    private static final String TOP = "/imservice/api/messageTools/top/exclusive/session/v1";
    private static final String DELETE = "/imservice/api/messageTools/delete/exclusive/session/v1";
    /**
     * A new server is made in setUp for each test, so requests and answers never carry over
     * between tests.
     */
    private HomeTestServer backend;
    private MsgCenterListActivity activity;
    /**
     * Stays null until start runs.
     */
    private ActivityController<MsgCenterListActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
    }

    @After
    public void tearDown() throws Exception {
        // A test that fails before calling start leaves controller null, so only the server is
        // shut down.
        if (controller != null) controller.pause().stop().destroy();
        backend.shutdown();
    }

    /** A page of the message list with one message per title, newest first. */
    private static String page(int current, int total, String... titles) {
        // Each title serves as both the id and the title. With no titles, msgList is an empty
        // array, which is the empty-list case; page(1, 2, "a") yields currentPage 1, totalPage 2
        // and one message.
        StringBuilder list = new StringBuilder();
        for (String t : titles) {
            // A comma is added only once the builder holds an item, so the first item has no
            // leading comma.
            list.append(list.length() == 0 ? "" : ",").append("{\"id\":\"").append(t).append("\",\"title\":\"").append(t)
                    .append("\",\"content\":\"内容\",\"time\":\"2024-05-01 10:00\"}");
        }
        // The tests end paging by answering with currentPage equal to totalPage.
        return ok("{\"currentPage\":" + current + ",\"totalPage\":" + total + ",\"msgList\":[" + list + "]}");
    }

    /**
     * Scans every recorded request and keeps the latest one whose path matches, ignoring the
     * query. It returns null when no request matches.
     */
    private RecordedRequest last(String path) {
        RecordedRequest last = null;
        for (RecordedRequest r : backend.requests) if (r.getRequestUrl().encodedPath().equals(path)) last = r;
        return last;
    }

    /**
     * Counts fetches of one path, so tests can prove that an event caused exactly one more
     * request.
     */
    private long count(String path) {
        return backend.requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).count();
    }

    /** As route "MsgCenterList" starts it. */
    private void start(int itemType, boolean noDisturb) {
        // itemName and avatar are fixed here; the no-disturb test expects these same values to be
        // passed on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgCenterListActivity.class)
                .putExtra("itemType", itemType).putExtra("noDisturb", noDisturb)
                .putExtra("itemName", "物流消息").putExtra("avatar", "https://img.example/a.png");
        // setup() drives create, start and resume, so the lifecycle alone triggers the first list
        // request.
        controller = Robolectric.buildActivity(MsgCenterListActivity.class, intent).setup();
        activity = controller.get();
    }

    private RecyclerView list() {
        RecyclerView rv = activity.findViewById(R.id.msg_mixture_recycler_view);
        // Measuring and laying out again on every call gives a fixed 320 by 470 viewport, so rows
        // added since the last call get view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 470);
        return rv;
    }

    /**
     * Only rows laid out within the 470 px viewport have a holder; any other position makes this
     * throw a NullPointerException.
     */
    private String title(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_mixture_title)).getText().toString();
    }

    @Test
    public void messageList_firstPageThenTopPullLoadsOlderPageUntilLast() throws Exception {
        // These keys include the query, so page 1 and page 2 get different answers.
        backend.answers.put(LIST + "?page=1", page(1, 2, "新消息", "旧消息"));
        backend.answers.put(LIST + "?page=2", page(2, 2, "更早消息"));
        start(2, false);
        assertTrue(idleUntil(() -> list().getAdapter().getItemCount() == 2));
        HttpUrl url = last(LIST).getRequestUrl();
        assertEquals("2", url.queryParameter("type"));
        assertEquals("1", url.queryParameter("page"));
        // The first load sends isRefresh false.
        assertEquals("false", url.queryParameter("isRefresh"));
        // Read like a chat: newest at the bottom.
        RecyclerView rv = list();
        // The server sends the newest message first, but the screen shows it reversed, so the
        // older message is at position 0.
        assertEquals("旧消息", title(rv, 0));
        assertEquals("新消息", title(rv, 1));
        // Swapped directions: the top pull asks for the next page, which goes above.
        SmartRefreshLayout refresh = activity.findViewById(R.id.swipe_load_layout);
        // The arguments mean no delay, no duration, drag rate 1, and not animation-only. The call
        // returns true only if a refresh actually started.
        assertTrue(refresh.autoRefresh(0, 0, 1f, false));
        assertTrue(idleUntil(() -> list().getAdapter().getItemCount() == 3));
        // The pull at the top requested page 2, and its row was placed above the others.
        assertEquals("2", last(LIST).getRequestUrl().queryParameter("page"));
        assertEquals("更早消息", title(list(), 0));
        // Last page: paging switches off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Page 2 of 2 has been reached, so the pull no longer starts.
        assertFalse(refresh.autoRefresh(0, 0, 1f, false));
    }

    @Test
    public void titleBar_isABarAndTheListHasTheScreenBelowIt() {
        backend.answers.put(LIST, page(1, 1, "a"));
        start(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View bar = activity.findViewById(R.id.toolbar);
        View list = activity.findViewById(R.id.msg_mixture_recycler_view);
        // The toolbar has a height, and the list below it is taller than the toolbar.
        assertTrue(bar.getHeight() > 0 && bar.getHeight() < list.getHeight());
    }

    @Test
    public void emptyList_thenServerErrorShowsItsMessage() throws Exception {
        // A page with no titles gives an empty msgList.
        backend.answers.put(LIST, page(1, 1));
        start(2, false);
        View refresh = activity.findViewById(R.id.swipe_load_layout);
        // An empty list hides the refresh layout with INVISIBLE, not GONE.
        assertTrue(idleUntil(() -> refresh.getVisibility() == View.INVISIBLE));
        assertTrue(((SmartRefreshLayout) refresh).autoRefresh(0, 0, 1f, false) == false);
        // This error body carries code 5000 and a message, and is not wrapped by ok.
        backend.answers.put(LIST, "{\"code\":5000,\"msg\":\"服务繁忙\"}");
        BusProvider.getInstance().post(new BusEvent(110047));
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("服务繁忙", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // One fetch at start plus exactly one more caused by the bus event.
        assertEquals(2, count(LIST));
    }

    @Test
    public void busEvents_refreshPageOne() throws Exception {
        // The answer says page 2 of 3, yet the refresh that follows still asks for page 1.
        backend.answers.put(LIST, page(2, 3, "第二页"));
        start(3, false);
        assertTrue(idleUntil(() -> count(LIST) == 1));
        BusEvent push = new BusEvent(110026);
        push.setContent("kf100");
        BusProvider.getInstance().post(push);
        assertTrue(idleUntil(() -> count(LIST) == 2));
        // The event-driven reload resets to page 1, regardless of the currentPage last answered.
        assertEquals("1", last(LIST).getRequestUrl().queryParameter("page"));
        BusProvider.getInstance().post(new BusEvent(110027));
        assertTrue(idleUntil(() -> count(LIST) == 3));
        // The second bus event reloads as well, and also sends isRefresh false.
        assertEquals("false", last(LIST).getRequestUrl().queryParameter("isRefresh"));
    }

    @Test
    public void noDisturbMenu_opensTheSettingRouteWithTheScreensExtras() {
        backend.answers.put(LIST, page(1, 1, "a"));
        start(5, true);
        // onRigthClick is the screen's menu action, called directly here without a toolbar click.
        activity.onRigthClick();
        // getNextStartedActivity consumes the recorded intent, so a second call would not return
        // it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoDisturbSettingActivity.class.getName(), next.getComponent().getClassName());
        // Each extra passed on must equal what start put in: type 5, noDisturb true, the name and
        // the avatar.
        assertEquals(5, next.getIntExtra("itemType", -1));
        assertTrue(next.getBooleanExtra("noDisturb", false));
        assertEquals("物流消息", next.getStringExtra("itemName"));
        assertEquals("https://img.example/a.png", next.getStringExtra("avatar"));
    }

    @Test
    public void goTopButton_appearsAfterTwoScreensAndScrollsBack() throws Exception {
        // Forty rows are far taller than the 470 px viewport, so the list can scroll several
        // screens.
        String[] titles = new String[40];
        for (int i = 0; i < titles.length; i++) titles[i] = "消息" + i;
        backend.answers.put(LIST, page(1, 1, titles));
        start(2, false);
        assertTrue(idleUntil(() -> list().getAdapter().getItemCount() == 40));
        RecyclerView rv = list();
        View goTop = activity.findViewById(R.id.msg_go_top_btn);
        // Scrolls to the top and lays out again, so the button's visibility reflects the top
        // position.
        rv.scrollToPosition(0);
        list();
        assertEquals(View.GONE, goTop.getVisibility());
        // Uses the device screen height as the step; five steps go well past the two screens named
        // in the test.
        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < 5; i++) {
            rv.scrollBy(0, screen);
            // Lays out again after each scroll, so later rows are bound before the next step.
            list();
        }
        assertEquals(View.VISIBLE, goTop.getVisibility());
        goTop.performClick();
        // Clicking the button scrolls back until the first visible row is position 0.
        assertTrue(idleUntil(() -> ((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition() == 0));
    }

    @Test
    public void itemType4_showsTheImConversationListAndSurvivesListReplies() throws Exception {
        backend.answers.put(LIST, page(1, 2, "a"));
        start(4, false);
        // For item type 4, the conversation fragment sits in msg_list_container and the message
        // RecyclerView is never added.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.msg_list_container);
        assertTrue(shown instanceof ImConversationListFragment);
        assertNull(activity.findViewById(R.id.msg_mixture_recycler_view));
        // The list request still goes out; its answer and a failure must not reach the missing list.
        assertTrue(idleUntil(() -> count(LIST) == 1));
        // Gives the first list answer 200 ms of fake time to arrive before the error answer is
        // set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        backend.answers.put(LIST, "{\"code\":5000,\"msg\":\"服务繁忙\"}");
        BusProvider.getInstance().post(new BusEvent(110047));
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The error dialog appears, but the screen does not finish and the fragment stays visible.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, shown.getView().getVisibility());
    }

    @Test
    public void itemType4_longPressTopsThenDeletesAConversation() throws Exception {
        // Prepares the IM state through the preference helper and the IM helper singleton before
        // the screen starts. This gives the conversation list two peers, 7002 and 7004.
        IMSPManager.putString(IMSPManager.IM_LOGIN_SIGNATURE, "{\"goBelieveHost\":\"127.0.0.1\",\"goBelievePort\":1,\"uid\":7001,\"accessToken\":\"t\",\"groupId\":7003}");
        IMSPManager.putBool(IMSPManager.NEED_GET_SIGNATURE, false);
        IMJiujiHelper.getInstance().initIM();
        IMJiujiHelper.getInstance().newPeerConversation(7002);
        IMJiujiHelper.getInstance().newPeerConversation(7004);
        backend.answers.put(LIST, page(1, 1));
        backend.answers.put(TOP, ok("true"));
        // Delete is refused at first with code 5000; it is switched to success further down.
        backend.answers.put(DELETE, "{\"code\":5000,\"msg\":\"会话不存在\"}");
        start(4, false);
        // 7004 was created after 7002 and is listed first.
        assertEquals("7004", name(0));
        // Top the older one: it moves up, and the menu then offers cancelling it.
        assertEquals("置顶", longPress(1).getText().toString());
        // Opens the menu again and clicks its positive button, which tops 7002.
        longPress(1).performClick();
        assertTrue(idleUntil(() -> "7002".equals(name(0))));
        // The top request is a form with targetId and action=1.
        assertEquals("targetId=7002&action=1", last(TOP).getBody().readUtf8());
        assertEquals("取消置顶", longPress(0).getText().toString());
        // Delete: a refusal shows the server's message and keeps the row; then it goes.
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        menu.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        // Waits until a new dialog, the error, replaces the menu.
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != menu));
        assertEquals("会话不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A refused delete leaves 7002 in place.
        assertEquals("7002", name(0));
        backend.answers.put(DELETE, ok("true"));
        longPress(0);
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(idleUntil(() -> "7004".equals(name(0))));
        // The delete request body holds only targetId.
        assertEquals("targetId=7002", last(DELETE).getBody().readUtf8());
    }

    private RecyclerView conversations() {
        // The conversation list's id comes from the imjiuji module's R class, not from
        // msgcenter's.
        RecyclerView rv = activity.findViewById(com.ch999.imjiuji.R.id.rv_conversation);
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 470);
        return rv;
    }

    private String name(int position) {
        return ((TextView) conversations().findViewHolderForAdapterPosition(position).itemView.findViewById(com.ch999.imjiuji.R.id.tv_name)).getText().toString();
    }

    /** Long-presses a row and returns the menu's top button. */
    private android.widget.Button longPress(int position) {
        // The row must be laid out within the 470 px viewport, or the holder is null.
        conversations().findViewHolderForAdapterPosition(position).itemView.performLongClick();
        return ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE);
    }
}
