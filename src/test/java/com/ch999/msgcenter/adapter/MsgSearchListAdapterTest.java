/*
 * Checks MsgSearchListAdapter's group-header, conversation and message-type rows for keyword
 * highlighting, text trimming, match counting and click routing. setUp attaches a RecyclerView
 * with a linear layout manager to a started activity. show installs a fresh adapter whose listener
 * records positions, then measures and lays the list out at 480x1600 so view holders exist to
 * fetch by position. Highlighting is read back by collecting the text under each
 * ForegroundColorSpan.
 */
package com.ch999.msgcenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.R;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.view.MsgCenterListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MsgSearchListAdapterTest {
    private Activity activity;
    private RecyclerView rv;
    /**
     * Positions passed to the one-click callback; long clicks are ignored.
     */
    private final List<Integer> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
    }

    /**
     * In these tests searchType 1 makes a conversation row and 2 a message row. The same text goes
     * to both the last message and the content, and matchCount 1 makes the row show the matched
     * text itself.
     */
    private MsgCenterDataModel row(int searchType, String name, String content) {
        MsgCenterDataModel m = new MsgCenterDataModel();
        m.setSearchType(searchType);
        m.setNickname(name);
        m.setLastIMsgContent(content);
        m.setContent(content);
        m.setMatchCount(1);
        return m;
    }

    private void show(List<MsgCenterDataModel> rows, String keyWord) {
        MsgSearchListAdapter adapter = new MsgSearchListAdapter(activity, rows, keyWord);
        adapter.setConversationItemClickListener(new MsgSearchListAdapter.ConversationItemClickListener() {
            @Override
            public void oneClickListener(int p) {
                clicks.add(p);
            }

            @Override
            public void longClickListener(int p) {
            }
        });
        rv.setAdapter(adapter);
        // Measuring and laying out by hand makes RecyclerView bind its rows right away, so
        // findViewHolderForAdapterPosition returns holders without waiting for a frame.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
    }

    private View at(int position) {
        // Works only after show has laid the list out. A position without a holder gives null, and
        // reading itemView then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Joins the text under each coloured span with a trailing bar, so one highlighted keyword
     * reads as 手机|.
     */
    private static String red(TextView tv) {
        Spanned s = (Spanned) tv.getText();
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        StringBuilder b = new StringBuilder();
        for (ForegroundColorSpan span : spans) b.append(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span))).append('|');
        return b.toString();
    }

    @Test
    public void groupConversationAndMessageRows_keywordInRedAndClicksOpenTheirTarget() {
        // A row with only a head type and a title renders as a group header.
        MsgCenterDataModel group = new MsgCenterDataModel();
        group.setHeadType("conv");
        group.setHeadTitle("联系人");
        MsgCenterDataModel conv = row(1, "小明", "你的手机到了");
        MsgCenterDataModel msg = row(2, "手机物流通知", "已发货");
        msg.setType(2);
        // The message row is expected to hide its divider. Its type, name, avatar and no-disturb
        // flag come back as extras when it is clicked.
        msg.setNoDisturb(true);
        msg.setAvatar("https://img.example/n.png");
        msg.setTime(1714528800000L);
        List<MsgCenterDataModel> rows = Arrays.asList(group, conv, msg);
        show(rows, "手机");
        assertEquals("联系人", ((TextView) at(0).findViewById(R.id.tv_group_title)).getText().toString());
        View convRow = at(1);
        assertEquals("小明", ((TextView) convRow.findViewById(R.id.conv_item_name)).getText().toString());
        assertEquals("手机|", red(convRow.findViewById(R.id.msg_item_content)));
        View msgRow = at(2);
        assertEquals("手机|", red(msgRow.findViewById(R.id.tv_msg_title)));
        assertEquals("已发货", ((TextView) msgRow.findViewById(R.id.tv_msg_content)).getText().toString());
        assertEquals(View.GONE, msgRow.findViewById(R.id.msg_divider).getVisibility());
        // A conversation goes to the listener; a message type opens its list through route "MsgCenterList".
        convRow.performClick();
        // The listener receives adapter position 1, the conversation row's place in the list.
        assertEquals(Arrays.asList(1), clicks);
        msgRow.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MsgCenterListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("itemType", -1));
        assertEquals("手机物流通知", next.getStringExtra("itemName"));
        assertEquals("https://img.example/n.png", next.getStringExtra("avatar"));
        assertTrue(next.getBooleanExtra("noDisturb", false));
    }

    @Test
    public void conversationRow_longTextIsCutBeforeTheKeywordAndManyMatchesAreCounted() {
        // The keyword starts at index 15. The expected text keeps the nine characters before it (七
        // through 戊) plus the rest, with ... in front.
        MsgCenterDataModel far = row(1, "小红", "一二三四五六七八九十甲乙丙丁戊手机壳");
        MsgCenterDataModel many = row(1, "小刚", "手机");
        many.setMatchCount(3);
        many.setLastMsgTime(1714528800000L);
        List<MsgCenterDataModel> rows = Arrays.asList(far, many);
        show(rows, "手机");
        TextView cut = at(0).findViewById(R.id.msg_item_content);
        assertEquals("...七八九十甲乙丙丁戊手机壳", cut.getText().toString());
        assertEquals("手机|", red(cut));
        View manyRow = at(1);
        assertEquals("3条相关的聊天记录", ((TextView) manyRow.findViewById(R.id.msg_item_content)).getText().toString());
        // The date view is expected to be empty for this row, even though a last message time is
        // set.
        assertEquals("", ((TextView) manyRow.findViewById(R.id.msg_item_date)).getText().toString());
    }
}
