/*
 * Lays out one text button per added set in a horizontal row and tags each button with its set's
 * uuid. A click only hands the set to the listener; the highlight moves only when setToolBtnSelect
 * is called with a uuid.
 */
package com.ch999.imjiuji.utils.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.imjiuji.utils.keyboard.data.PageSetEntity;

/**
 * Row of one button per emoticon set; the selected set's button is highlighted.
 */
public class EmoticonsToolBarView extends LinearLayout {
    private OnToolBarItemClickListener listener;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        this.listener = listener;
    }

    public void addToolItemView(PageSetEntity pageSetEntity) {
        TextView item = new TextView(getContext());
        // 10 dp scaled to pixels; buttons get twice that on the sides, so at density 2 the padding
        // is 40 by 20 pixels.
        int pad = (int) (getResources().getDisplayMetrics().density * 10);
        item.setPadding(pad * 2, pad, pad * 2, pad);
        item.setGravity(Gravity.CENTER);
        item.setText(pageSetEntity.getSetName());
        item.setTag(pageSetEntity.getUuid());
        item.setOnClickListener(v -> {
            if (listener != null) listener.onToolBarItemClick(pageSetEntity);
        });
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // The first button added starts highlighted.
        if (getChildCount() == 1) setToolBtnSelect(pageSetEntity.getUuid());
    }

    public void setToolBtnSelect(String uuid) {
        for (int i = 0; i < getChildCount(); i++) {
            // Compares every child's tag with the uuid; a null uuid clears all highlights.
            getChildAt(i).setBackgroundColor(uuid != null && uuid.equals(getChildAt(i).getTag()) ? Color.parseColor("#E6E6E6") : Color.TRANSPARENT);
        }
    }

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }
}
