/*
 * Runs for each subscription made through RxSysLocation.locate. It fails at once with
 * ERROR_GPS_NOT_ENABLE when neither provider is on, or with ERROR_PERMISSION_NOT_GRANTED when a
 * location permission is missing. Otherwise it passes the subscriber to the shared
 * SysLocationClient, which emits one Gps position.
 */
package com.ch999.jiujibase.RxTools.location.sys;

import android.annotation.SuppressLint;
import android.content.Context;

import com.scorpio.mylib.utils.Gps;

import rx.Observable;
import rx.Subscriber;

public class SysLocationOnSubscribe implements Observable.OnSubscribe<Gps> {
    private final Context context;

    public SysLocationOnSubscribe(Context context) {
        this.context = context;
    }

    @Override
    public void call(final Subscriber<? super Gps> subscriber) {
        if (!RxSysLocation.isGpsEnable(context)){
            subscriber.onError(new Throwable(RxSysLocation.ERROR_GPS_NOT_ENABLE));
            return;
        }

        if (!RxSysLocation.isPermissionGranted(context)){
            subscriber.onError(new Throwable(RxSysLocation.ERROR_PERMISSION_NOT_GRANTED));
            return;
        }
        doLocate(subscriber);
    }

    /**
     * Permission was checked in call before this runs.
     */
    @SuppressLint("MissingPermission")
    private void doLocate(final Subscriber<? super Gps> subscriber){
        SysLocationClient.get(context).startLocation(subscriber);
    }
}
