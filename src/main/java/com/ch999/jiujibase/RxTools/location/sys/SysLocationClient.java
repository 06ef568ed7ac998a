/*
 * Gets one position from the Android LocationManager and pushes it into an RxJava subscriber. It
 * uses the network provider when that is enabled. Otherwise it asks for the best enabled provider
 * that fits a fine-accuracy, low-power Criteria. When no provider is found, it fails with
 * ERROR_GPS_NOT_ENABLE. The raw latitude and longitude are emitted with state 0, without the
 * coordinate conversion that the AMap path applies.
 */
package com.ch999.jiujibase.RxTools.location.sys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.Gps;

import rx.Subscriber;

/**
 * 基于系统LocationManager的定位封装类
 *
 */
public class SysLocationClient {

    private static SysLocationClient mdClient;

    /**
     * Taken from the context passed to the constructor; get passes the application context.
     */
    private LocationManager mLocationManager;
    // 位置信息
    private Criteria mCriteria;

    public SysLocationClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // These criteria are only used when the network provider is off.
        mCriteria = new Criteria();
        // 设置定位精确度
        mCriteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 设置是否要求海拔
        mCriteria.setAltitudeRequired(true);
        // 设置对电源的需求
        mCriteria.setPowerRequirement(Criteria.POWER_LOW);
        // 设置对方向精度的要求
        mCriteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
        // 设置对水平精度的要求
        mCriteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        // 设置对海拔精度的要求
        mCriteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
    }

    /**
     * The synchronized lazy check gives one shared client, built from the application context.
     */
    public static synchronized SysLocationClient get(Context context){
        if (mdClient == null){
            mdClient = new SysLocationClient(context.getApplicationContext());
        }
        return mdClient;
    }

    /**
     * The permission lint check is suppressed, so the caller must check permission first, as
     * SysLocationOnSubscribe does.
     */
    @SuppressLint("MissingPermission")
    public void startLocation(final Subscriber<? super Gps> subscriber){
        //获取设置条件下可用的locationProvider
        String provider;

        // For example, with network and GPS both enabled, network is used and the Criteria are
        // never consulted.
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            provider = LocationManager.NETWORK_PROVIDER;
        }else {
            // With enabledOnly set to true, getBestProvider returns null when no enabled provider
            // fits, which the isEmpty check below catches.
            provider = mLocationManager.getBestProvider(mCriteria, true);
        }

        if(Tools.isEmpty(provider)){
            subscriber.onError(new Throwable(RxSysLocation.ERROR_GPS_NOT_ENABLE));
            subscriber.onCompleted();
            return;
        }
        // requestSingleUpdate delivers at most one location. The null Looper means the callback
        // runs on the calling thread's Looper, so the calling thread must have one.
        mLocationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Gps gps = new Gps(location.getLatitude(), location.getLongitude());
                // State 0 is set so consumers treat this as a successful fix, as they do with AMap
                // results.
                gps.setState(0);
                subscriber.onNext(gps);
                subscriber.onCompleted();
            }

            // Provider status changes are ignored; only the timeout in RxSysLocation.locate limits
            // how long a request can wait.
            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        }, null);
    }
}
