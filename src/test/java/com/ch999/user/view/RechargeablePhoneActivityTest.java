/*
 * Drives the recharge screen under Robolectric against a local HTTP backend. Before building the
 * activity, each test's setup registers the recharge-list reply, grants the contacts permission,
 * stores an account mobile and installs a one-row contacts provider. The tests wait for the amount
 * grid to fill from that reply, then act through the view binding. They check the prompt, the
 * price, the submit button and the requests the backend recorded. Replies for later calls, such as
 * order submission, are registered just before the action that sends them.
 */
package com.ch999.user.view;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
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

import okhttp3.mockwebserver.RecordedRequest;

import static com.ch999.home.HomeTestServer.idleUntil;
import static com.ch999.home.HomeTestServer.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeablePhoneActivityTest {
    /**
     * List reply for the stored mobile, with three amounts. label is the face value and value is
     * the price payable, so picking "100元" must show and submit 99.5, not 100.
     */
    private static final String LIST = "{\"phone\":\"13800000000\",\"province\":\"云南\",\"operator\":\"移动\","
            + "\"myHistory\":{\"text\":\"充值记录\",\"link\":\"https://m.shop.example/recharge/history\"},"
            + "\"rechargeList\":[{\"label\":\"50元\",\"value\":\"49.8\"},{\"label\":\"100元\",\"value\":\"99.5\"},{\"label\":\"200元\",\"value\":\"199\"}]}";
    private HomeTestServer backend;
    private RechargeablePhoneActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new HomeTestServer();
        // Only the list path has a reply at this point. The submit tests add their own reply for
        // the order path when they need it.
        backend.answers.put("/web/api/recharge/getRechargeList/v1", ok(LIST));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The phone field is prefilled from this stored value, and the first list request carries
        // it as its phone parameter.
        BaseInfo.getInstance(RuntimeEnvironment.getApplication()).update("usermobile", "13800000000");
        // The address book: one contact, 张三, with the number 139 0000 0000.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Built last, since setup() runs the lifecycle that reads the stored mobile and sends the
        // first list request. The server, permission and provider must already be in place by
        // then.
        activity = Robolectric.buildActivity(RechargeablePhoneActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private String text(View v) {
        // String.valueOf turns a null text into "null" rather than throwing, so a comparison fails
        // on the assertion instead of crashing.
        return String.valueOf(((TextView) v).getText());
    }

    @Test
    public void accountMobile_prefilledWithAmountsAndSubmitGoesToPayment() throws Exception {
        RecyclerView grid = activity.mViewBinding.callingFeeRecycler;
        assertEquals("13800000000", text(activity.mViewBinding.phone));
        // The list reply arrives asynchronously, so the check waits until the grid holds one entry
        // for each of the three rechargeList items.
        assertTrue(idleUntil(() -> grid.getAdapter().getItemCount() == 3));
        assertEquals("13800000000", backend.find("/web/api/recharge/getRechargeList/v1").getRequestUrl().queryParameter("phone"));
        // The first amount is preselected and priced; the own number is labelled green.
        assertTrue(text(activity.mViewBinding.amountPayableTv).contains("¥49.8"));
        // The prompt joins a fixed prefix for the account's own number with province and operator
        // from the reply: "云南" + "移动" gives "(云南移动)".
        assertEquals("账号绑定号码(云南移动)", text(activity.mViewBinding.phonePromptTV));
        assertEquals(View.VISIBLE, activity.mViewBinding.rechargeRecordTv.getVisibility());
        assertEquals("充值记录", text(activity.mViewBinding.rechargeRecordTv));
        // Single select: tapping the second amount moves the choice.
        grid.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.layout(0, 0, 1080, 1200);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(text(activity.mViewBinding.amountPayableTv).contains("¥99.5"));
        assertTrue(activity.mViewBinding.submitOrderBt.isEnabled());
        // Registered before the click, because submission sends the request at once. A reply with
        // onlinePay true makes the activity finish, which is what the next wait looks for.
        backend.answers.put("/web/api/recharge/submitRechargeOrder/v1", ok("{\"onlinePay\":true,\"order\":{\"id\":\"R100\",\"type\":3}}"));
        activity.mViewBinding.submitOrderBt.performClick();
        assertTrue(idleUntil(() -> activity.isFinishing()));
        RecordedRequest submit = backend.find("/web/api/recharge/submitRechargeOrder/v1");
        String body = submit.getBody().readUtf8();
        // The order is sent form-encoded with the prefilled phone and the value of the chosen
        // amount, here the second item's 99.5.
        assertTrue(body, body.contains("phone=13800000000") && body.contains("rechargePrice=99.5"));
    }

    @Test
    public void wrongNumber_isFlaggedAndClearEmptiesTheField() throws Exception {
        assertTrue(idleUntil(() -> activity.mViewBinding.callingFeeRecycler.getAdapter().getItemCount() == 3));
        // An 11-digit number that the screen rejects. Prompt and button react to the text change
        // only once the main looper runs its posted work.
        activity.mViewBinding.phone.setText("23456789012");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("手机号码有误", text(activity.mViewBinding.phonePromptTV));
        assertFalse(activity.mViewBinding.submitOrderBt.isEnabled());
        // The clear button is looked up by id because it is not reached through the binding. It
        // shows while the field has text and hides once it is empty.
        View clear = activity.findViewById(R.id.clear_iv);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", text(activity.mViewBinding.phone));
        assertEquals(View.GONE, clear.getVisibility());
    }

    /**
     * Fake contacts provider that ignores the uri, selection and sort. It answers every query with
     * the same single row: id 7, a name and a spaced number. The row values are placed by
     * position, so the projection must list exactly three columns in id, name, number order, or
     * MatrixCursor.addRow throws.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7L, "张三", "139 0000 0000"});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded. The write methods change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Test
    public void typedNumberOfAContact_showsThatContactsName() throws Exception {
        assertTrue(idleUntil(() -> activity.mViewBinding.callingFeeRecycler.getAdapter().getItemCount() == 3));
        // The reply is swapped before typing so that the list reload for the new number returns
        // that number. The province and operator stay the same.
        backend.answers.put("/web/api/recharge/getRechargeList/v1", ok(LIST.replace("13800000000", "13900000000")));
        activity.mViewBinding.phone.setText("13900000000");
        // The contact name arrives after the reply, so the test waits for the prompt to start with
        // it. It then expects the name followed by "(云南移动)".
        assertTrue(idleUntil(() -> text(activity.mViewBinding.phonePromptTV).startsWith("张三")));
        assertEquals("张三(云南移动)", text(activity.mViewBinding.phonePromptTV));
    }

    @Test
    public void submitFailure_showsMessageAndStays() throws Exception {
        assertTrue(idleUntil(() -> activity.mViewBinding.callingFeeRecycler.getAdapter().getItemCount() == 3));
        // Put without ok(), as a raw body whose code is 5. The screen is expected to toast its msg
        // and not finish.
        backend.answers.put("/web/api/recharge/submitRechargeOrder/v1", "{\"code\":5,\"msg\":\"库存不足\"}");
        activity.mViewBinding.submitOrderBt.performClick();
        assertTrue(idleUntil(() -> "库存不足".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }
}
