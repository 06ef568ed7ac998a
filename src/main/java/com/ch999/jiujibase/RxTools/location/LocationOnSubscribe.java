/*
 * Emits one Gps position to an RxJava subscriber. It first checks that a location provider is on
 * and that location permission is held, and can ask the user for permission through the Activity.
 * It tries the AMap-based MDLocationClient first. When that result's state is not 0, it falls back
 * to the system LocationManager through RxSysLocation, and that fallback's 10 s timeout does not
 * cover the AMap attempt. Failures reach onError as Throwables whose message is one of the
 * RxSysLocation error strings.
 */
package com.ch999.jiujibase.RxTools.location;

import android.app.Activity;

import com.ch999.jiujibase.RxTools.location.sys.RxSysLocation;
import com.ch999.jiujibase.RxTools.location.sys.SysLocationSubscriber;
import com.scorpio.mylib.utils.Gps;

import rx.Observable;
import rx.Subscriber;

public class LocationOnSubscribe implements Observable.OnSubscribe<Gps> {
    private final Activity context;
    /**
     * When false, a missing permission fails at once with ERROR_PERMISSION_NOT_GRANTED instead of
     * showing the system prompt.
     */
    private final boolean doPermissionRequest;

    public LocationOnSubscribe(Activity context, boolean doPermissionRequest) {
        this.context = context;
        this.doPermissionRequest = doPermissionRequest;
    }

    /**
     * The provider check runs before the permission check, so a device with both providers off and
     * no permission reports ERROR_GPS_NOT_ENABLE.
     */
    @Override
    public void call(final Subscriber<? super Gps> subscriber) {
        if (!RxSysLocation.isGpsEnable(context)){
            subscriber.onError(new Throwable(RxSysLocation.ERROR_GPS_NOT_ENABLE));
            return;
        }

        if (!RxSysLocation.isPermissionGranted(context)){
            if (doPermissionRequest){
                // The prompt answers asynchronously, so locating starts inside the callback; the
                // return below keeps call from also emitting the denial error.
                RxSysLocation.requestPermission(context, aBoolean -> {
                    if (aBoolean) {
                        setListener(subscriber);
                    }else {
                        subscriber.onError(new Throwable(RxSysLocation.ERROR_PERMISSION_NOT_GRANTED));
                    }
                });
                return;
            }
            subscriber.onError(new Throwable(RxSysLocation.ERROR_PERMISSION_NOT_GRANTED));
            return;
        }
        setListener(subscriber);
    }

    private void setListener(final Subscriber<? super Gps> subscriber){
        // A new client is built for each subscription, not the shared MDLocationClient.get
        // instance.
        new MDLocationClient(context).locate(new MDLocationClient.MDLocationListener() {
            @Override
            public void onReceiveLocation(Gps gps) {
                // MDLocationClient marks a failed AMap fix with state -1, so only state 0 is
                // passed on directly, followed by completion.
                if (gps.getState() == 0){
                    subscriber.onNext(gps);
                    subscriber.onCompleted();
                    return;
                }
                //高德失败，尝试系统定位
                RxSysLocation.get().locate(context).subscribe(new SysLocationSubscriber() {
                    @Override
                    public void onLocatedSuc(Gps gps) {
                        // The fallback's completion and errors, including its timeout mapped to
                        // ERROR_LOCATE_TIMEOUT, are forwarded to the outer subscriber.
                        subscriber.onNext(gps);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onLocationError(Throwable e) {
                        subscriber.onError(e);
                    }
                });
            }
        });
    }
}
