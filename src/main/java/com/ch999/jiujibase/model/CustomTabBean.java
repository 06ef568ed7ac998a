/*
 * A tab entry for a CommonTabLayout that shows only a title.
 */
package com.ch999.jiujibase.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class CustomTabBean implements CustomTabEntity {
    private final String title;

    public CustomTabBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is never a valid Android resource id, so neither the selected nor the unselected state
        // has an icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
