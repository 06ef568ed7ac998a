package com.ch999.user;

import android.os.Looper;

import com.ch999.home.HomeTestServer;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Backend of the user tests: the home tests' backend (answers by path, 404 otherwise, records the
 * requests), idled without moving the main looper's clock.
 */
public class UserTestServer extends HomeTestServer {

    public UserTestServer() throws Exception {
        super();
    }

    /** Runs the main looper until cond holds (at most about 5 s). */
    public static boolean idleUntil(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    public static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
