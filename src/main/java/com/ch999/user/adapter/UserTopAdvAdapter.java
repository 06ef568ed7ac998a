/*
 * Feeds a fragment pager from a list the adapter owns. setFragments replaces the whole list and
 * notifies the pager, getItem and getCount read from that list, and getItemPosition lets the pager
 * drop pages that are no longer in it.
 */
package com.ch999.user.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the member centre's header ads; a new list replaces all pages.
 */
public class UserTopAdvAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public UserTopAdvAdapter(FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        // A null list leaves the adapter empty instead of failing.
        if (fragments != null) this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // POSITION_NONE makes the pager destroy the page of a fragment missing from the new list,
        // while a fragment still in the list keeps its page at its new index.
        return index < 0 ? POSITION_NONE : index;
    }
}
