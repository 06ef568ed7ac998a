/*
 * Starts MainActivity on the member tab and drives NewUserCenterFragment against answers set in
 * setUp: the member centre, the staff list, a token code and the upgrade notice. Tests override
 * answers or set the BaseInfo user id before startMemberTab, which caches the fragment's root
 * view. They then check rendered text, adapter counts, dialogs, started activities and the
 * requests recorded. A stored user id makes the tab act logged in; without one, it keeps its
 * default state.
 */
package com.ch999.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.HomeTestServer;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ch999.app.UI.View.MainActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewUserCenterFragmentTest {
    /**
     * Fixture counts the tests rely on: three property entries for three grid cells, one menu
     * group, two head ad items, growthValue 120, and a memberUpgradeRemind that brings up the
     * popup.
     */
    private static final String CENTER = "{\"stay\":0,\"user\":{\"userId\":5,\"nickName\":\"小明\",\"username\":\"13800000000\",\"avatar\":\"\","
            + "\"integral\":{\"link\":\"https://m.shop.example/task\"},\"level\":{\"name\":\"金卡\",\"icon\":\"\",\"growthValue\":120,\"url\":\"\"},"
            + "\"wechat\":{\"icon\":\"\",\"text\":\"已绑定\"}},"
            + "\"property\":[{\"title\":\"余额\",\"value\":\"8.00\"},{\"title\":\"商城白条\",\"value\":\"0\"},{\"title\":\"积分\",\"value\":\"300\"}],"
            + "\"pointOverVO\":{\"show\":true,\"text\":\"100分将过期\"},"
            + "\"menu\":[{\"title\":\"我的订单\",\"items\":[{\"title\":\"待付款\",\"count\":2},{\"title\":\"待收货\"}]}],"
            + "\"headAdvertising\":{\"backgroundImg\":\"\",\"items\":[{\"title\":\"权益一\",\"description\":\"a\"},{\"title\":\"权益二\",\"description\":\"b\"}]},"
            + "\"memberUpgradeRemind\":{\"title\":\"恭喜升级为金卡\",\"benefits\":[\"包邮\",\"折扣\"]}}";
    private HomeTestServer backend;
    private MainActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
        backend.answers.put("/web/api/member/index/v4", ok(CENTER));
        backend.answers.put("/web/api/order/callUs/v1", ok("[{\"name\":\"王五\",\"job\":\"店长\",\"avatar\":\"\"}]"));
        backend.answers.put("/web/api/member/getUserTokenCode/v1", ok("\"889900\""));
        backend.answers.put("/web/api/memberUpgradeNotify/send/v1", ok("true"));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** The member tab as MainActivity shows it for index 4, extras handed on as arguments. */
    private NewUserCenterFragment startMemberTab(Bundle extras) {
        // Extras are merged into the intent beside the tab index; per the method comment, the
        // fragment receives them as arguments.
        Intent intent = new Intent().putExtra("index", MainActivity.TAB_MEMBER).putExtras(extras);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tab container id comes from the app module's R class.
        NewUserCenterFragment tab = (NewUserCenterFragment) activity.getSupportFragmentManager().findFragmentById(ch999.app.R.id.main_tab_container);
        // Cached so that text and the later lookups search only the fragment's tree.
        root = tab.getView();
        return tab;
    }

    private String text(int id) {
        // String.valueOf turns the text into a String so it can be compared with equals.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    @Test
    public void memberTab_loggedIn_showsServerDataStaffAndUpgradePopup() throws Exception {
        // Set before start, so the first load runs as user 5.
        BaseInfo.getInstance(RuntimeEnvironment.getApplication()).update("userid", "5");
        startMemberTab(new Bundle());
        assertTrue(idleUntil(() -> text(R.id.tv_user_name).equals("小明")));
        assertNotNull(backend.find("/web/api/member/index/v4"));
        // The fixture's growthValue of 120 is shown with the suffix "成长值".
        assertEquals("120 成长值", text(R.id.tv_user_class_distance));
        GridView grid = root.findViewById(R.id.mgv_my_account);
        // One cell per property entry, laid out in three columns.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.mly_function)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_vip_ad).getVisibility());
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.vvp_top_adv)).getAdapter().getCount());
        // Service staff strip appears for a logged-in member.
        assertTrue(idleUntil(() -> root.findViewById(R.id.ll_service_staffs).getVisibility() == View.VISIBLE));
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.rv_service_staffs)).getAdapter().getItemCount());
        // The upgrade popup shows; closing it tells the server.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.imageClose).performClick();
        assertTrue(idleUntil(() -> backend.find("/web/api/memberUpgradeNotify/send/v1") != null));
        // Member barcode: opening the panel fetches the token for this user.
        root.findViewById(R.id.action_area_title).performClick();
        assertTrue(idleUntil(() -> text(R.id.userCondeNum).equals("889900")));
        RecordedRequest token = backend.find("/web/api/member/getUserTokenCode/v1");
        assertEquals("5", token.getRequestUrl().queryParameter("userid"));
        assertNotNull(((ImageView) root.findViewById(R.id.userCode)).getDrawable());
    }

    @Test
    public void memberTab_loggedOut_keepsDefaultAndHidesStaff() throws Exception {
        // This answer has userId 0 and a single property.
        backend.answers.put("/web/api/member/index/v4", ok("{\"user\":{\"userId\":0},\"property\":[{\"title\":\"余额\",\"value\":\"0\"}]}"));
        startMemberTab(new Bundle());
        assertTrue(idleUntil(() -> backend.find("/web/api/member/index/v4") != null));
        // Gives the answer 500 ms to be applied before the defaults are checked.
        HomeTestServer.idle(500);
        // The default name keeps its trailing space.
        assertEquals("登录 ", text(R.id.tv_user_name));
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_register_btn).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_service_staffs).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_user_qrcode).getVisibility());
        // The staff list is never requested for a logged-out user.
        assertEquals(null, backend.find("/web/api/order/callUs/v1"));
        // The member icon waits 300 ms, then opens the member club even though the user has no level.
        root.findViewById(R.id.image_member_icon).performClick();
        // 500 ms covers the 300 ms delay; this test asserts nothing after the click.
        HomeTestServer.idle(500);
    }

    @Test
    public void baitiao_checksPayPasswordThenQualification() throws Exception {
        BaseInfo.getInstance(RuntimeEnvironment.getApplication()).update("userid", "5");
        // The ticket contains a space, and the final query check expects it to arrive as t+k.
        BaseInfo.getInstance(RuntimeEnvironment.getApplication()).update("signTicket", "t k");
        // First answer: no pay password set.
        backend.answers.put("/web/api/order/checkHavePayPwd/v1", ok("false"));
        startMemberTab(new Bundle());
        assertTrue(idleUntil(() -> text(R.id.tv_user_name).equals("小明")));
        GridView grid = root.findViewById(R.id.mgv_my_account);
        // Without a pay password the user is sent to set one.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // peek leaves the intent in place, so getNextStartedActivity can then take it.
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("PayPasswordActivity"));
        assertTrue(next.getBooleanExtra("isBaitiao", false));
        // With one, the credit qualification decides: code 14 opens the baitiao route.
        backend.answers.put("/web/api/order/checkHavePayPwd/v1", ok("true"));
        // With a pay password, credit detail code 14 leads to StageHomeActivity.
        backend.answers.put("/api/creditAuditApi/detail", ok("{\"code\":14}"));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("StageHomeActivity"));
        RecordedRequest credit = backend.find("/api/creditAuditApi/detail");
        assertEquals("t+k", credit.getRequestUrl().queryParameter("signTicket"));
        assertEquals("5", credit.getRequestUrl().queryParameter("ch999MemberID"));
    }

    @Test
    public void openCameraSettingsAndLoginBus() throws Exception {
        // Camera permission is granted, so the openCamera argument can start face detection
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        BaseInfo.getInstance(RuntimeEnvironment.getApplication()).update("userid", "5");
        Bundle extras = new Bundle();
        extras.putBoolean("openCamera", true);
        startMemberTab(extras);
        // The openCamera argument starts face detection.
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("FaceDetectorActivity"));
        assertTrue(idleUntil(() -> text(R.id.tv_user_name).equals("小明")));
        // Settings opens with the member's data.
        root.findViewById(R.id.iv_setting1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.ch999.user.UserSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("小明", ((com.ch999.user.model.NewUserCenterData.UserBean) settings.getSerializableExtra("user")).getNickName());
        // A login elsewhere (bus 110047) reloads the centre.
        int before = backend.requests.size();
        com.scorpio.mylib.ottoBusProvider.BusProvider.getInstance().post(new com.scorpio.mylib.ottoBusProvider.BusEvent(110047));
        assertTrue(idleUntil(() -> backend.requests.size() > before + 1));
    }
}
