/*
 * Builds the chat's emoji panel and sets up its input field. getCommonAdapter turns a fixed table
 * of code points into one emoji grid page inside a page set, and keeps the grid's adapter in the
 * static emoticonsAdapter. The page's delete key reports through the same listener as the emojis.
 * delClick removes a selection or one whole character from a field, and initEmoticonsEditText
 * prepares the field.
 */
package com.ch999.imjiuji.utils;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.imjiuji.utils.keyboard.adapter.EmoticonsAdapter;
import com.ch999.imjiuji.utils.keyboard.adapter.PageSetAdapter;
import com.ch999.imjiuji.utils.keyboard.data.PageEntity;
import com.ch999.imjiuji.utils.keyboard.data.PageSetEntity;
import com.ch999.imjiuji.utils.keyboard.interfaces.EmoticonClickListener;
import com.ch999.imjiuji.utils.keyboard.widget.EmoticonsEditText;
import com.sj.emoji.EmojiBean;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Emoticon helpers of the chat: the emoji page set, the input field set-up and the delete key.
 */
public class SimpleCommonUtils {
    /**
     * Number of columns in the emoji grid; a title row also spans this many, so it fills a whole
     * row.
     */
    private static final int SPAN = 8;
    /**
     * Unicode code points. Values above 0xFFFF become two chars (a surrogate pair) when turned
     * into a string.
     */
    private static final int[] EMOJI_CODES = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614,
            0x1F618, 0x1F61C, 0x1F61D, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F625,
            0x1F62D, 0x1F631, 0x1F633, 0x1F637, 0x1F44D, 0x1F44C, 0x1F64F, 0x1F4AA,
            0x1F389, 0x1F339, 0x2764, 0x1F494};

    /**
     * The emoji grid of the last emoticon adapter built; null before.
     */
    public static EmoticonsAdapter emoticonsAdapter;

    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener listener) {
        List<EmojiBean> emojis = new ArrayList<>();
        // Builds a new list on each call, one emoji string per code point, in table order.
        for (int code : EMOJI_CODES) emojis.add(new EmojiBean(0, new String(Character.toChars(code))));
        // Overwritten on every call, so the static field refers to the panel built last.
        emoticonsAdapter = new EmoticonsAdapter(emojis, listener);
        // A final local copy, so this page keeps its own adapter even if a later call replaces the
        // static field.
        final EmoticonsAdapter adapter = emoticonsAdapter;
        ArrayList<PageEntity> pages = new ArrayList<>();
        pages.add(new PageEntity() {
            @Override
            public View instantiateItem(ViewGroup container, int position) {
                Context ctx = container.getContext();
                FrameLayout page = new FrameLayout(ctx);
                RecyclerView grid = new RecyclerView(ctx);
                GridLayoutManager manager = new GridLayoutManager(ctx, SPAN);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int p) {
                        // Title rows span all 8 columns; each emoji takes one.
                        return adapter.isTitle(p) ? SPAN : 1;
                    }
                });
                grid.setLayoutManager(manager);
                grid.setAdapter(adapter);
                page.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView del = new TextView(ctx);
                del.setText("⌫");
                del.setTextSize(22);
                // 12 dp in pixels. For example, density 2.0 gives 24, so the key gets 24 px of
                // padding sideways and 12 px above and below.
                int pad = (int) (ctx.getResources().getDisplayMetrics().density * 12);
                del.setPadding(pad, pad / 2, pad, pad / 2);
                // Reports a delete through the emoji listener, with a null emoji and the flag
                // true.
                del.setOnClickListener(v -> listener.onEmoticonClick(null, 0, true));
                // Added after the grid, so it is drawn on top of it.
                page.addView(del, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
                return page;
            }
        });
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        // The whole panel is one page set with a single page.
        pageSetAdapter.add(new PageSetEntity<>("表情", pages));
        return pageSetAdapter;
    }

    /**
     * A multi-line field that grows to four lines and keeps the IME's own editor.
     */
    public static void initEmoticonsEditText(EmoticonsEditText et) {
        et.setSingleLine(false);
        et.setMaxLines(4);
        // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from opening its full-screen editor in
        // landscape. Setting it replaces any IME options set before.
        et.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    /**
     * Deletes the selection, or the one character (a whole emoji) before the cursor.
     */
    public static void delClick(EditText et) {
        Editable text = et.getText();
        int start = et.getSelectionStart();
        int end = et.getSelectionEnd();
        // With the cursor at the start, nothing lies before it. A selection from 0 to a later end
        // still goes on to delete.
        if (text == null || end <= 0) return;
        if (start != end) {
            // The selection ends can come in either order, so the smaller one is taken as the
            // start.
            text.delete(Math.min(start, end), Math.max(start, end));
            return;
        }
        // The character instance steps over whole characters rather than single chars. For
        // example, in "a😀" with the cursor at 3, preceding gives 1, and both chars of the emoji
        // are removed.
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text.toString());
        int from = it.preceding(end);
        // When there is no earlier boundary, a single char is removed instead.
        text.delete(from == BreakIterator.DONE ? end - 1 : from, end);
    }
}
