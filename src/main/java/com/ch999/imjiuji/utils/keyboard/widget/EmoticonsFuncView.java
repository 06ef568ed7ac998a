/*
 * Wraps a ViewPager over a PageSetAdapter and turns each selected pager position into a set and an
 * index within that set. Entering a set is reported as emoticonSetChanged followed by playTo. A
 * move inside the same set is reported as playBy with the old and new index. currentSet and
 * currentPosition hold the last reported place between selections.
 */
package com.ch999.imjiuji.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.ch999.imjiuji.utils.keyboard.adapter.PageSetAdapter;
import com.ch999.imjiuji.utils.keyboard.data.PageSetEntity;

/**
 * Pager over the pages of all emoticon sets; tells its listener when the shown set changes and
 * where the page stands inside its set.
 */
public class EmoticonsFuncView extends ViewPager {
    private PageSetAdapter pageSetAdapter;
    private OnEmoticonsPageViewListener listener;
    private PageSetEntity currentSet;
    private int currentPosition;

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }
        });
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        this.listener = listener;
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        pageSetAdapter = adapter;
        // Cleared so the first selection under the new adapter counts as a set change. Page 0 is
        // reported here because ViewPager does not report its initial page through onPageSelected.
        currentSet = null;
        if (adapter != null && adapter.getCount() > 0) pageSelected(0);
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (pageSetAdapter == null || pageSetEntity == null) return;
        setCurrentItem(pageSetAdapter.getPageSetStartPosition(pageSetEntity));
    }

    private void pageSelected(int position) {
        if (pageSetAdapter == null) return;
        PageSetEntity set = pageSetAdapter.getPageSetAt(position);
        if (set == null) return;
        // With set A of 3 pages and set B of 2, moving from position 2 to 3 gives B, index 0 and a
        // set change; moving from 3 to 4 gives playBy(0, 1, B).
        int inSet = position - pageSetAdapter.getPageSetStartPosition(set);
        if (listener != null) {
            if (set != currentSet) {
                listener.emoticonSetChanged(set);
                listener.playTo(inSet, set);
            } else {
                listener.playBy(currentPosition, inSet, set);
            }
        }
        // Updated even with no listener, so the next selection compares against the real last
        // page.
        currentSet = set;
        currentPosition = inSet;
    }

    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }
}
