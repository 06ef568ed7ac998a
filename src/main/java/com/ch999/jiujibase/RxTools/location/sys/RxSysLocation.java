/*
 * Singleton entry point to positioning with the system LocationManager. It also holds static
 * checks that LocationOnSubscribe shares: whether any provider is enabled, whether both location
 * permissions are granted, and a permission request through RxPermissions. locate wraps
 * SysLocationOnSubscribe in an Observable with a timeout. A fix that does not arrive in time
 * becomes a TimeoutException, which SysLocationSubscriber maps to ERROR_LOCATE_TIMEOUT. The three
 * strings are the messages of the Throwables passed to onError.
 */
package com.ch999.jiujibase.RxTools.location.sys;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.Gps;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class RxSysLocation {
    private static RxSysLocation instance = new RxSysLocation();

    public static String ERROR_PERMISSION_NOT_GRANTED = "permission_not_enable";
    public static String ERROR_GPS_NOT_ENABLE = "gps_not_enable";
    public static String ERROR_LOCATE_TIMEOUT = "gps_locate_timeout";

    private RxSysLocation() {
    }

    public static RxSysLocation get() {
        return instance;
    }

    /**
     * 开始定位，10s后定位失败
     */
    public Observable<Gps> locate(Context context) {
        // The default limit is 10000 ms, that is, 10 s.
        return locate(context, 10000);
    }

    /**
     * 开始定位，timeout(ms)后定位失败
     */
    public Observable<Gps> locate(Context context, long timeout) {
        // Observable.create runs SysLocationOnSubscribe again for each subscription, so each
        // subscriber makes its own checks and its own request.
        return Observable.create(new SysLocationOnSubscribe(context))
                .timeout(timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * 权限是否可用
     */
    public static boolean isPermissionGranted(Context context){
        // Coarse and fine location permissions must both be granted.
        return Tools.checkoutPermissions(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * GPS是否打开
     */
    public static boolean isGpsEnable(Context context){
        LocationManager locationManager
                = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // getting GPS status
        boolean isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        boolean isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Returns true when either provider is on, so with GPS off and network on it still returns
        // true.
        return !(!isGPSEnabled && !isNetworkEnabled);
    }

    /**
     * RxPermissions emits true only when all requested permissions are granted.
     */
    public static void requestPermission(Activity context, Action1<Boolean> action){
        new RxPermissions(context)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(action);
    }
}
