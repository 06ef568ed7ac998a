// Stands in for the maker's com.scorpio.mylib BusProvider: one otto Bus usable from any thread.
package com.scorpio.mylib.ottoBusProvider;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class BusProvider {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    public static Bus getInstance() {
        return BUS;
    }
}
