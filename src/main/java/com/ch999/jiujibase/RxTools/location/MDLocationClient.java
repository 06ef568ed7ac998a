/*
 * Wraps an AMap location client to get a single position, convert it from GCJ-02 to WGS-84
 * coordinates and hand it to a callback. locate registers a listener that reports the first
 * result, then stops the client and unregisters itself. A failed fix is reported as a Gps at 404,
 * 404 with state -1 rather than as an exception. get keeps one lazily created shared instance, but
 * the public constructor also lets callers build their own.
 */
package com.ch999.jiujibase.RxTools.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scorpio.mylib.utils.Gps;
import com.scorpio.mylib.utils.PositionUtil;

/**
 * 基于高德地图的定位封装类
 *
 */
public class MDLocationClient {

    /**
     * Lazily created by get; other instances built through the constructor are independent of it.
     */
    private static MDLocationClient mdClient;

    private AMapLocationClient aMapLocationClient;

    public MDLocationClient(Context context) {
        // The application context is used so the client does not keep an Activity alive.
        aMapLocationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption mAMapLocationOption = new AMapLocationClientOption();
        mAMapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // With a 1000 ms interval the client would keep reporting, so the listener stops it after
        // the first result.
        mAMapLocationOption.setInterval(1000);
        aMapLocationClient.setLocationOption(mAMapLocationOption);
    }

    public static synchronized MDLocationClient get(Context context){
        if (mdClient == null){
            mdClient = new MDLocationClient(context.getApplicationContext());
        }
        return mdClient;
    }

    public void locate(final MDLocationListener listener){
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Gps gps;
                // Error code 0 is AMap's success; the city name is stored as "province:city", for
                // example "P:C".
                if (aMapLocation.getErrorCode() == 0){
                    gps = PositionUtil.gcj_To_Gps84(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    gps.setCityId(aMapLocation.getCityCode());
                    gps.setCityName(aMapLocation.getProvince() + ":" + aMapLocation.getCity());
                    listener.onReceiveLocation(gps);
                }else {
                    // 404 is outside the valid latitude and longitude ranges, and state -1 is what
                    // LocationOnSubscribe checks to switch to system location.
                    gps = new Gps(404d, 404d);
                    gps.setState(-1);
                    listener.onReceiveLocation(gps);
                }
                // Stopping and unregistering here limits each locate call to one callback.
                aMapLocationClient.stopLocation();
                aMapLocationClient.unRegisterLocationListener(this);
            }
        };
        aMapLocationClient.setLocationListener(mLocationListener);
        // When another locate call has already started the client, startLocation is not called
        // again.
        if (!aMapLocationClient.isStarted()){
            aMapLocationClient.startLocation();
        }
    }

    public interface MDLocationListener{
        void onReceiveLocation(Gps gps);
    }
}
