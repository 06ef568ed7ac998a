package com.ch999.home.adapter.baseadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with the given titles; pages get setUserVisibleHint as they are shown.
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : "";
    }

    @Override
    public long getItemId(int position) {
        // Fragments of a new label list get new ids, so the pager does not reuse old pages.
        return System.identityHashCode(mFragments.get(position));
    }
}
