// Stand-in for RxPermissions (RxJava 1 flavour): asks through a headless fragment, answers from checkSelfPermission.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean allGranted(String[] permissions) {
        for (String p : permissions) {
            if (!isGranted(p)) return false;
        }
        return true;
    }

    /** Emits once: true only when every permission is granted after asking for the missing ones. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(subscriber -> {
            Runnable ask = () -> ask(permissions, subscriber);
            if (Looper.myLooper() == Looper.getMainLooper()) ask.run();
            else new Handler(Looper.getMainLooper()).post(ask);
        });
    }

    private void ask(String[] permissions, Subscriber<? super Boolean> subscriber) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(p)) missing.add(p);
        }
        // The library waits for the user's answer with any Activity, but here an Activity that is
        // not a FragmentActivity gets false at once while the system dialog is still open.
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 42);
            }
            deliver(subscriber, missing.isEmpty());
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // Not commitNow: callers ask from lifecycle callbacks while this manager is running them.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        final PermissionFragment asking = fragment;
        new Handler(Looper.getMainLooper()).post(() -> asking.ask(missing.toArray(new String[0]), () -> deliver(subscriber, allGranted(permissions))));
    }

    private static void deliver(Subscriber<? super Boolean> subscriber, boolean granted) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onNext(granted);
        subscriber.onCompleted();
    }

    /** Headless fragment that receives the system's answer and runs the waiting callback. */
    public static class PermissionFragment extends Fragment {
        private final List<Runnable> pending = new ArrayList<>();
        private int nextCode = 1;

        void ask(String[] permissions, Runnable onAnswer) {
            int code = nextCode++;
            while (pending.size() < code) pending.add(null);
            pending.set(code - 1, onAnswer);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode >= 1 && requestCode <= pending.size() && pending.get(requestCode - 1) != null) {
                Runnable r = pending.get(requestCode - 1);
                pending.set(requestCode - 1, null);
                r.run();
            }
        }
    }
}
