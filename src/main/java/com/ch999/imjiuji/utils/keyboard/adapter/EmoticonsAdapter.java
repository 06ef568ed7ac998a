/*
 * Builds the emoji grid as a flat list of rows, each a section title or an emoji, from the
 * supplied emojis and a recently used list. That list is stored as one comma-joined string under
 * IMSPManager.EMOJI_USED. setData rebuilds the rows and refreshes the grid. A row's view type is
 * its style, so titles and emojis get differently sized text views. Tapping an emoji moves it to
 * the front of the stored list, capped at MAX_USED, and then reports it to the listener as a text
 * click.
 */
package com.ch999.imjiuji.utils.keyboard.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.imjiuji.model.Constants;
import com.ch999.imjiuji.model.EmojiStyleBean;
import com.ch999.imjiuji.model.MyEmojiBean;
import com.ch999.imjiuji.utils.keyboard.interfaces.EmoticonClickListener;
import com.ch999.jiujibase.util.IMSPManager;
import com.sj.emoji.EmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji grid: a "最近使用" section with the latest emojis picked (kept under
 * IMSPManager.EMOJI_USED) above all emojis. Tapping one hands it to the listener and records it.
 */
public class EmoticonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of recent emojis kept; picking a ninth distinct emoji pushes the oldest one out of
     * the stored list.
     */
    private static final int MAX_USED = 8;
    private final List<EmojiBean> emojis;
    private final EmoticonClickListener listener;
    /**
     * Rows in display order; grid positions index straight into this list.
     */
    private final List<EmojiStyleBean> rows = new ArrayList<>();

    public EmoticonsAdapter(List<EmojiBean> emojis, EmoticonClickListener listener) {
        this.emojis = emojis;
        this.listener = listener;
        setData(true);
    }

    /**
     * Rebuilds the rows; showUsed adds the recently used section when there is one.
     */
    public void setData(boolean showUsed) {
        rows.clear();
        List<String> used = getUsed();
        // With showUsed false or nothing stored, the grid starts at the all-emojis title.
        if (showUsed && !used.isEmpty()) {
            rows.add(new EmojiStyleBean(EmojiStyleBean.EMOJI_STYLE_TITLE, "最近使用"));
            for (String e : used) rows.add(new EmojiStyleBean(EmojiStyleBean.EMOJI_STYLE_EMOJI, new MyEmojiBean(0, e, true)));
        }
        rows.add(new EmojiStyleBean(EmojiStyleBean.EMOJI_STYLE_TITLE, "所有表情"));
        for (EmojiBean e : emojis) {
            // Each emoji in the full list is also flagged by whether it appears in the recently
            // used list.
            rows.add(new EmojiStyleBean(EmojiStyleBean.EMOJI_STYLE_EMOJI, MyEmojiBean.Companion.convert(e, used.contains(e.emoji))));
        }
        notifyDataSetChanged();
    }

    public boolean isTitle(int position) {
        return rows.get(position).getStyle() == EmojiStyleBean.EMOJI_STYLE_TITLE;
    }

    /**
     * Splits the stored string on commas and skips empty pieces, so "a,,b" gives [a, b], and an
     * empty or missing value gives an empty list.
     */
    private static List<String> getUsed() {
        List<String> list = new ArrayList<>();
        String saved = IMSPManager.getString(IMSPManager.EMOJI_USED);
        if (!TextUtils.isEmpty(saved)) {
            for (String s : saved.split(",")) if (!s.isEmpty()) list.add(s);
        }
        return list;
    }

    /**
     * Moves the emoji to the front without duplicating it: stored "a,b,c" and a tap on b gives
     * "b,a,c". The shown rows stay as they are until setData runs again.
     */
    private static void markUsed(String emoji) {
        List<String> used = getUsed();
        used.remove(emoji);
        used.add(0, emoji);
        while (used.size() > MAX_USED) used.remove(used.size() - 1);
        IMSPManager.putString(IMSPManager.EMOJI_USED, TextUtils.join(",", used));
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getStyle();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // Height is dp times density, 28 for titles and 40 for emojis, so at density 3 rows are 84
        // and 120 pixels tall.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * (viewType == EmojiStyleBean.EMOJI_STYLE_TITLE ? 28 : 40))));
        tv.setGravity(viewType == EmojiStyleBean.EMOJI_STYLE_TITLE ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        tv.setTextSize(viewType == EmojiStyleBean.EMOJI_STYLE_TITLE ? 12 : 24);
        tv.setTextColor(viewType == EmojiStyleBean.EMOJI_STYLE_TITLE ? Color.GRAY : Color.BLACK);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        Object obj = rows.get(position).getObj();
        if (obj instanceof MyEmojiBean) {
            MyEmojiBean bean = (MyEmojiBean) obj;
            tv.setText(bean.getEmoji());
            tv.setOnClickListener(v -> {
                // Stored before the listener runs.
                markUsed(bean.getEmoji());
                if (listener != null) listener.onEmoticonClick(bean, Constants.EMOTICON_CLICK_TEXT, false);
            });
        } else {
            // Title rows show their text and drop any click listener left on the recycled view.
            tv.setText(String.valueOf(obj));
            tv.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
