/*
 * Robolectric tests that drive the product appointment screen against a local mock backend. Each
 * test fills `backend.answers` with JSON for the store, address, delivery-mode and submit paths,
 * starts the activity with product extras, clicks views, then checks the rendered text and the
 * requests the backend recorded. A bus listener registered in setUp collects every BusEvent action
 * so a test can wait for one, and tearDown releases the listener, the activity and the server.
 * Waits use HomeTestServer.idleUntil, which advances the main looper while answers arrive from the
 * server thread. The last test calls the presenter directly with a recording view to check the
 * order of cached and network address answers.
 */
package com.ch999.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import android.app.AlertDialog;

import com.ch999.cart.presenter.AppointmentConfimPresenter;
import com.ch999.home.HomeTestServer;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.topic.view.fragment.AllCityActivity;
import com.scorpio.cache.MDCache;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.findText;
import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductAppointmentActivityTest {
    /**
     * These paths are compared with the encoded path of each request, both by the dispatcher and
     * by `last` and `count`, so they must not carry a query string.
     */
    private static final String STORES = "/web/api/stores/appointmentStores/v1";
    private static final String ADDRESSES = "/web/api/address/list/v1";
    private static final String MODES = "/web/api/products/reservationType/v1";
    private static final String SUBMIT = "/web/api/products/reservation/submit/v1";
    /**
     * A new server is made for each test, and its constructor sets the server property the app
     * reads, so it has to exist before `start` launches the activity.
     */
    private HomeTestServer backend;
    /**
     * Stays null in tests that never call `start`, such as the presenter test, which is why
     * tearDown checks it.
     */
    private ActivityController<ProductAppointmentActivity> controller;
    /**
     * Holds every BusEvent action received while the listener is registered, in arrival order and
     * with duplicates, so tests only ask whether a given action is in it.
     */
    private final List<Integer> busActions = new ArrayList<>();
    private final Object busListener = new Object() {
        @Subscribe
        public void on(BusEvent e) {
            busActions.add(e.getAction());
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
        BusProvider.getInstance().register(busListener);
    }

    @After
    public void tearDown() throws Exception {
        // The bus and the server outlive a single test, so both are released here even when an
        // assertion failed; the null check covers tests that did not start the activity.
        BusProvider.getInstance().unregister(busListener);
        if (controller != null) controller.destroy();
        backend.shutdown();
    }

    /**
     * Builds the launch intent with the four extras the screen reads and runs the activity through
     * create, start, resume and visible with setup(). The ppid "88" set here shows up later as the
     * `ppid` query parameter of the modes request and in the submit body.
     */
    private ProductAppointmentActivity start() {
        Intent it = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductAppointmentActivity.class);
        it.putExtra("productImg", "https://img.shop.example/p.png");
        it.putExtra("productName", "手机X 8G+256G");
        it.putExtra("ppid", "88");
        it.putExtra("appointMessage", "到货后通知您");
        controller = Robolectric.buildActivity(ProductAppointmentActivity.class, it).setup();
        return controller.get();
    }

    /**
     * The cast is unchecked, so the id must name a TextView in the activity's layout; an id that
     * is not in the layout gives a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The phone is "0871-" plus the id and the address is the name plus the id, so store(11, ...)
     * gives phone "0871-11", which later appears in the info line. The name is pasted into the
     * JSON unescaped, so it must not contain quotes.
     */
    private static String store(int id, String name, String distance) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"address\":\"" + name + "路" + id + "号\",\"distance\":\"" + distance
                + "\",\"phone\":\"0871-" + id + "\",\"kind1\":3}";
    }

    /**
     * Keeps the latest matching request rather than the first, so after the city change it returns
     * the second store request. Returns null if the path was never requested.
     */
    private RecordedRequest last(String path) {
        RecordedRequest found = null;
        for (RecordedRequest r : backend.requests) if (r.getRequestUrl().encodedPath().equals(path)) found = r;
        return found;
    }

    private int count(String path) {
        int n = 0;
        for (RecordedRequest r : backend.requests) if (r.getRequestUrl().encodedPath().equals(path)) n++;
        return n;
    }

    @Test
    public void storePickupCityChangeAndSubmit() throws Exception {
        // Presets the city in BaseInfo so the first store request carries cityId 530102.
        BaseInfo.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).update("cityid", "530102");
        BaseInfo.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).update("cityname", "昆明市区");
        // One near store (11) and two entries in the full list (12 and 13); the store dialog later
        // shows all three rows.
        backend.answers.put(STORES, ok("{\"nearStore\":[" + store(11, "南屏店·旗舰", "1.2km") + "],\"allStore\":["
                + store(12, "北京路店", "") + "," + store(13, "西山店", "5km") + "]}"));
        backend.answers.put(MODES, ok("[{\"id\":1,\"name\":\"到店自取\",\"selected\":false},{\"id\":4,\"name\":\"送货上门\",\"selected\":false}]"));
        // The submit answer is not wrapped by `ok`: it has code 0 and a userMsg, and the userMsg
        // is the text the result dialog must show.
        backend.answers.put(SUBMIT, "{\"code\":0,\"userMsg\":\"预约成功，到货后通知您\",\"data\":\"ok\"}");
        ProductAppointmentActivity a = start();

        assertEquals("手机X 8G+256G", text(a, R.id.product_desc));
        assertEquals("到货后通知您", text(a, R.id.tv_appoint_message));
        assertEquals("到店自取", text(a, R.id.delivery_way));
        // Stores load asynchronously, so the test waits before the exact check. The expected line
        // holds only the part of "南屏店·旗舰" before the '·', followed by the phone.
        assertTrue(idleUntil(() -> text(a, R.id.tv_user_info).startsWith("南屏店")));
        assertEquals("南屏店 0871-11", text(a, R.id.tv_user_info));
        assertEquals("530102", last(STORES).getRequestUrl().queryParameter("cityId"));
        assertEquals("88", last(MODES).getRequestUrl().queryParameter("ppid"));

        // the store list: near and all stores, the change of city and its result
        a.findViewById(R.id.layout_addr).performClick();
        // The latest dialog is the store list opened by the click on the address row.
        Dialog storeDialog = ShadowDialog.getLatestDialog();
        assertTrue(storeDialog.isShowing());
        LinearLayout list = storeDialog.findViewById(R.id.ll_content);
        // Three rows: one near store plus two from the full list.
        assertEquals(3, list.getChildCount());
        storeDialog.findViewById(R.id.tv_change_city).performClick();
        // Tapping change-city starts the picker for a result. The intent is kept because it is
        // used both to build the picker and to route the result back.
        Intent cityIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(8, cityIntent.getIntExtra("key", 0));
        // the city picker lists the hot cities; a tap stores the city and hands it back
        backend.answers.put("/web/api/area/hotArea/v1", ok("[{\"countyId\":530102,\"countyName\":\"昆明市区\"},{\"countyId\":530300,\"countyName\":\"曲靖市\"}]"));
        // The picker is built as a separate activity from the same intent, and setCallingActivity
        // makes the appointment screen the target of its result.
        AllCityActivity picker = Robolectric.buildActivity(AllCityActivity.class, cityIntent).setup().get();
        shadowOf(picker).setCallingActivity(a.getComponentName());
        assertTrue(idleUntil(() -> findText(picker.getWindow().getDecorView(), "曲靖市") != null));
        TextView row = findText(picker.getWindow().getDecorView(), "曲靖市");
        ListView cities = (ListView) row.getParent();
        // The row found by its text is a direct child of the ListView, so its parent is the list
        // and getPositionForView gives the adapter position to click.
        cities.performItemClick(row, cities.getPositionForView(row), 0);
        assertTrue(picker.isFinishing());
        // The picker stores the chosen city in BaseInfo before finishing, and the next store
        // request reads that city.
        assertEquals(530300, BaseInfo.getInstance(picker).getInfo().getCityId());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are handed back by hand.
        shadowOf(a).receiveResult(cityIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits for a second store request while the same dialog is still showing. The dialog is
        // refreshed in place, so `storeDialog` and `list` still refer to what is on screen.
        assertTrue(idleUntil(() -> count(STORES) == 2 && storeDialog.isShowing()));
        assertEquals("530300", last(STORES).getRequestUrl().queryParameter("cityId"));
        assertEquals("曲靖市", ((TextView) storeDialog.findViewById(R.id.tv_city_name)).getText().toString());
        // The answers did not change, so child 0 is near store 11 and child 1 is store 12, the
        // first entry of the full list.
        list.getChildAt(1).performClick();
        assertEquals("北京路店 0871-12", text(a, R.id.tv_user_info));

        a.findViewById(R.id.btn_commit).performClick();
        // Bus action 110044 is the signal the test waits for before it reads the submit request
        // and the dialog.
        assertTrue(idleUntil(() -> busActions.contains(110044)));
        RecordedRequest submit = last(SUBMIT);
        assertEquals("POST", submit.getMethod());
        // The form body carries the pickup mode id (delivery=1) and the store picked above
        // (targetId=12).
        assertEquals("ppid=88&delivery=1&targetId=12", submit.getBody().readUtf8());
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("预约成功，到货后通知您", ((TextView) result.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void homeDeliveryAddressByBusAndModesFromServer() throws Exception {
        // The MDCache key holds the last chosen mode id. Storing 4 here makes the screen open in
        // home delivery, which reads addresses instead of stores.
        new MDCache(org.robolectric.RuntimeEnvironment.getApplication()).put("AppointmentDeliveryWay", 4);
        backend.answers.put(ADDRESSES, ok("[]"));
        backend.answers.put(STORES, ok("{\"nearStore\":[],\"allStore\":[" + store(21, "五华店", "") + "]}"));
        backend.answers.put(MODES, ok("[{\"id\":1,\"name\":\"门店自提\",\"selected\":false},{\"id\":4,\"name\":\"快递到家\",\"selected\":true}]"));
        ProductAppointmentActivity a = start();

        // The label is not the server's name for mode 4 ("快递到家"); that name only appears later in
        // the mode dialog.
        assertEquals("送货上门", text(a, R.id.delivery_way));
        // An empty address list produces the prompt to add an address.
        assertTrue(idleUntil(() -> text(a, R.id.tv_user_info).equals("您还没有收货地址，请点击添加")));
        a.findViewById(R.id.layout_addr).performClick();
        // In home delivery the address row starts the address picker instead of opening the store
        // dialog.
        Intent addr = shadowOf(a).getNextStartedActivity();
        assertNotNull(addr);
        assertEquals(ReceiveAddressSelectAndEditActivity.class.getName(), addr.getComponent().getClassName());

        AddressBean bean = new AddressBean();
        bean.setId(7);
        bean.setName("张三");
        bean.setPhone("13800001111");
        bean.setCityName("昆明市");
        bean.setStreetName("五华区");
        bean.setAddress("人民路1号");
        bean.setIsDefault(true);
        // The screen receives an address through a bus event with action 11008 and an AddressBean.
        // The checks right after the post rely on the event being handled before post returns.
        BusEvent event = new BusEvent();
        event.setAction(11008);
        event.setObject(bean);
        BusProvider.getInstance().post(event);
        assertEquals("张三 13800001111", text(a, R.id.tv_user_info));
        // The address line joins city, street and address with no separators.
        assertEquals("昆明市五华区人民路1号", text(a, R.id.tv_address));
        assertTrue(a.findViewById(R.id.tv_default).isShown());

        // delivery dialog built from the server's modes; choosing pickup loads stores and is remembered
        assertTrue(idleUntil(() -> backend.find(MODES) != null));
        HomeTestServer.idle(500);
        a.findViewById(R.id.layout_delivery).performClick();
        Dialog modes = ShadowDialog.getLatestDialog();
        RadioGroup group = modes.findViewById(R.id.radio_delivery);
        // Two radio buttons, one for each server mode. Their ids are the mode ids, so the checked
        // id 4 comes from "selected":true.
        assertEquals(2, group.getChildCount());
        assertEquals("快递到家", ((TextView) group.getChildAt(1)).getText().toString());
        assertEquals(4, group.getCheckedRadioButtonId());
        // Checking id 1 picks pickup. The label switches to the pickup name and stores are loaded;
        // with no near store the row shows the no-store text, even though the full list has one
        // entry.
        group.check(1);
        assertEquals("到店自取", text(a, R.id.delivery_way));
        assertTrue(idleUntil(() -> text(a, R.id.tv_user_info).equals("当前城市暂无门店")));
        // The choice is written back to MDCache and replaces the 4 stored at the start.
        assertEquals(1, new MDCache(a).getInt("AppointmentDeliveryWay", 0));
    }

    @Test
    public void deliveryDialogOpenedBeforeTheModesArriveStillChangesTheMode() throws Exception {
        backend.answers.put(ADDRESSES, ok("[]"));
        backend.answers.put(MODES, ok("[{\"id\":1,\"name\":\"门店自提\",\"selected\":true},{\"id\":4,\"name\":\"快递到家\",\"selected\":false}]"));
        // Every answer is delayed 1 s, so the first click builds the dialog before the modes
        // arrive, using the layout's own buttons.
        backend.delayMs = 1000;
        ProductAppointmentActivity a = start();
        a.findViewById(R.id.layout_delivery).performClick();
        RadioGroup group = ShadowDialog.getLatestDialog().findViewById(R.id.radio_delivery);
        // the modes arrive after the dialog was built with the layout's own buttons
        HomeTestServer.idle(2500);
        a.findViewById(R.id.layout_delivery).performClick();
        // The group kept from the first dialog is checked by the layout's button id, and the shown
        // mode must still change.
        group.check(R.id.btn_deliver_to_user);
        assertEquals("送货上门", text(a, R.id.delivery_way));
    }

    @Test
    public void refusedSubmitShowsFailure() throws Exception {
        backend.answers.put(STORES, ok("{\"nearStore\":[" + store(31, "官渡店", "") + "],\"allStore\":[]}"));
        // An empty mode list still submits with delivery 1.
        backend.answers.put(MODES, ok("[]"));
        // A non-zero code is a refusal, and its userMsg is the dialog text checked below.
        backend.answers.put(SUBMIT, "{\"code\":5,\"userMsg\":\"该商品暂不支持预约\"}");
        ProductAppointmentActivity a = start();
        assertTrue(idleUntil(() -> text(a, R.id.tv_user_info).startsWith("官渡店")));
        a.findViewById(R.id.btn_commit).performClick();
        assertTrue(idleUntil(() -> busActions.contains(110044)));
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("该商品暂不支持预约", ((TextView) result.findViewById(android.R.id.message)).getText().toString());
        // Store 31 is the only near store and is picked without any tap, so it becomes the
        // targetId.
        assertEquals("ppid=88&delivery=1&targetId=31", last(SUBMIT).getBody().readUtf8());
    }

    @Test
    public void cachedAddressesComeFirstThenNetwork() throws Exception {
        List<String> seen = new ArrayList<>();
        AppointmentConfimPresenter.AppointmentStateView view = new RecordingView(seen);
        backend.answers.put(ADDRESSES, ok("[{\"id\":1,\"name\":\"甲\"}]"));
        // A plain Activity is enough to host the presenter, since no appointment screen is
        // involved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new AppointmentConfimPresenter(host, view).getReceiveAddress();
        // The cache is still empty on the first call, so only the network answer arrives
        // ("net:甲").
        assertTrue(idleUntil(() -> seen.size() == 1));
        backend.answers.put(ADDRESSES, ok("[{\"id\":2,\"name\":\"乙\"}]"));
        // The second call brings two callbacks: first the body cached by the first call, then the
        // new network answer.
        new AppointmentConfimPresenter(host, view).getReceiveAddress();
        assertTrue(idleUntil(() -> seen.size() == 3));
        assertEquals("[net:甲, cache:甲, net:乙]", seen.toString());
        // Without an answer the dispatcher returns 404. Two more callbacks are awaited and the
        // last one must be the failure; the one before it is not checked.
        backend.answers.remove(ADDRESSES);
        new AppointmentConfimPresenter(host, view).getReceiveAddress();
        assertTrue(idleUntil(() -> seen.size() == 5));
        assertTrue(seen.get(4).startsWith("failed:"));
    }

    /**
     * Records each address callback as its source ("cache:" or "net:") followed by the first
     * address's name, and ignores the other callbacks.
     */
    private static class RecordingView implements AppointmentConfimPresenter.AppointmentStateView {
        private final List<String> seen;

        RecordingView(List<String> seen) {
            this.seen = seen;
        }

        @Override public void getStoreSuccess(com.ch999.jiujibase.data.StoryInfoEntity e) { }
        @Override public void getStoreFailed(String msg) { }
        @Override public void onReservationMethod(List<com.ch999.cart.model.ReservationTypeEntity> list) { }
        @Override public void getAppointmentResult(boolean isPass, String msg) { }

        @Override
        public void getReceiveAddrSuccess(List<AddressBean> list, boolean fromCache) {
            // Reads the first element only, so an empty list here would throw
            // IndexOutOfBoundsException.
            seen.add((fromCache ? "cache:" : "net:") + list.get(0).getName());
        }

        @Override
        public void getReceiveAddrFailed(String msg) {
            seen.add("failed:" + msg);
        }
    }
}
