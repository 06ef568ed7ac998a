/*
 * Presents the pages of every added set as one run of pager positions, with sets laid end to end
 * in the order they were added. Each lookup walks the sets, subtracting page counts until the
 * position falls inside one. With set A of 3 pages and set B of 2, the count is 5 and position 4
 * is page 1 of B.
 */
package com.ch999.imjiuji.utils.keyboard.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.imjiuji.utils.keyboard.data.PageEntity;
import com.ch999.imjiuji.utils.keyboard.data.PageSetEntity;

import java.util.ArrayList;

/**
 * Pages of all emoticon sets one after another.
 */
public class PageSetAdapter extends PagerAdapter {
    private final ArrayList<PageSetEntity> pageSetEntityList = new ArrayList<>();

    /**
     * Does not call notifyDataSetChanged.
     */
    public void add(PageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }

    public ArrayList<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    /**
     * Adapter position of the set's first page.
     */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        // For set B above this returns 3; a set not in the list returns 0, the first position.
        int position = 0;
        for (PageSetEntity set : pageSetEntityList) {
            if (set == pageSetEntity) return position;
            position += set.getPageCount();
        }
        return 0;
    }

    public PageSetEntity getPageSetAt(int position) {
        for (PageSetEntity set : pageSetEntityList) {
            if (position < set.getPageCount()) return set;
            position -= set.getPageCount();
        }
        // Reached only for positions at or past getCount.
        return null;
    }

    private PageEntity getPageEntity(int position) {
        for (PageSetEntity set : pageSetEntityList) {
            if (position < set.getPageCount()) return (PageEntity) set.getPageEntityList().get(position);
            position -= set.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity set : pageSetEntityList) count += set.getPageCount();
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page entity builds the view and the adapter attaches it. The view itself is the key
        // object, matched by identity in isViewFromObject.
        View view = getPageEntity(position).instantiateItem(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
