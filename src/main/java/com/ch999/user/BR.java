package com.ch999.user;

/**
 * Ids of the bindable properties of the user module's data-binding layouts.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
