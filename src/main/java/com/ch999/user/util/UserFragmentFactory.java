/*
 * Maps an int page type to a newly created fragment and attaches the given arguments to it.
 */
package com.ch999.user.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ch999.user.view.UserSettingFragment;

/**
 * Makes the fragment UserSettingActivity shows for a page type.
 */
public class UserFragmentFactory {

    public static final int Setting = 1;

    public static Fragment create(int type, Bundle args) {
        Fragment fragment;
        switch (type) {
            case Setting:
                fragment = new UserSettingFragment();
                break;
            default:
                // Any type other than Setting throws, so each new page type needs its own case
                // here.
                throw new IllegalArgumentException("unknown user page type " + type);
        }
        // Arguments are set after the switch so that every page gets the Bundle, which may be
        // null.
        fragment.setArguments(args);
        return fragment;
    }
}
