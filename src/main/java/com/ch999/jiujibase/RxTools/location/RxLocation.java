package com.ch999.jiujibase.RxTools.location;

import android.app.Activity;
import android.content.Context;

import com.ch999.jiujibase.RxTools.location.sys.RxSysLocation;
import com.scorpio.mylib.utils.Gps;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One location fix: AMap first (system location when AMap reports an error), asking for permission
 * when needed. When AMap stays silent (no AMap service reachable), system location is asked.
 */
public class RxLocation {
    private static final RxLocation instance = new RxLocation();

    private RxLocation() {
    }

    public static RxLocation get() {
        return instance;
    }

    /** AMap gets 5 s to answer, system location 10 s; errors carry RxSysLocation's texts. */
    public Observable<Gps> locate(Activity activity) {
        return locate(activity, 5000, 10000);
    }

    public Observable<Gps> locate(Activity activity, long amapTimeout, long sysTimeout) {
        // System location listens on a Looper thread, hence the main thread.
        return Observable.create(new LocationOnSubscribe(activity, true))
                .timeout(amapTimeout, TimeUnit.MILLISECONDS,
                        RxSysLocation.get().locate(activity, sysTimeout).subscribeOn(AndroidSchedulers.mainThread()));
    }

    public static boolean checkPermission(Context context) {
        return RxSysLocation.isPermissionGranted(context);
    }
}
