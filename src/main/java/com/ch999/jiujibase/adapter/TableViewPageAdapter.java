/*
 * Feeds a ViewPager fixed fragment pages along with their tab titles. The fragment list alone sets
 * the page count, and the title list may be shorter than it or null.
 */
package com.ch999.jiujibase.adapter;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class TableViewPageAdapter extends FragmentPagerAdapter {
    private final Resources resources;
    private final List<Fragment> fragments;
    private final List<String> titles;

    public TableViewPageAdapter(FragmentManager fm, Resources resources, List<Fragment> fragments, List<String> titles) {
        // With this behaviour, only the page on screen is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.resources = resources;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title becomes "". For example, three fragments with two titles leave the third
        // tab with an empty label.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}
