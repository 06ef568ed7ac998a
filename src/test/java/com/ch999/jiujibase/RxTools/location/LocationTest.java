/*
 * Robolectric tests for the system-location observable and the combined RxLocation. Each test
 * subscribes, then either feeds a simulated fix to the shadow LocationManager or leaves it silent,
 * and checks what reached the subscriber. setUp clears the static client, enables the network
 * provider and grants both location permissions, so each test starts ready to locate and takes
 * away only what it needs. Subscribers write results into two AtomicReferences that the assertions
 * read. The main looper is idled by hand because Robolectric holds posted work until then.
 */
package com.ch999.jiujibase.RxTools.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ch999.jiujibase.RxTools.location.sys.RxSysLocation;
import com.ch999.jiujibase.RxTools.location.sys.SysLocationClient;
import com.ch999.jiujibase.RxTools.location.sys.SysLocationSubscriber;
import com.scorpio.mylib.utils.Gps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager locationManager;
    /**
     * Last fix given to a success callback; it stays null until one arrives, which the timeout
     * cases assert.
     */
    private final AtomicReference<Gps> fix = new AtomicReference<>();
    /**
     * Message of the last error; tests call getAndSet(null) to reset it between the cases of one
     * method.
     */
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        // SysLocationClient keeps one client per process; the test's application is new each time.
        Field client = SysLocationClient.class.getDeclaredField("mdClient");
        client.setAccessible(true);
        // A static field takes a null target. Without this reset, a client built for an earlier
        // test's application would be reused.
        client.set(null, null);
        locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Wires both callbacks of the system subscriber into fix and error, so the assertions can read
     * them once the looper has run.
     */
    private void subscribeSys(Observable<Gps> observable) {
        observable.subscribe(new SysLocationSubscriber() {
            @Override
            public void onLocatedSuc(Gps gps) {
                fix.set(gps);
            }

            @Override
            public void onLocationError(Throwable e) {
                error.set(e.getMessage());
            }
        });
    }

    private void deliver(double lat, double lon) {
        // Idles first so that the request posted by subscribe is registered with the shadow
        // manager before the location is simulated; otherwise the fix would find no listener.
        shadowOf(Looper.getMainLooper()).idle();
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Gives the fix a current timestamp instead of the default zero.
        location.setTime(System.currentTimeMillis());
        locationManager.simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls at most 100 times at 20 ms, about two seconds, idling the looper each round so that a
     * timeout scheduled on it can fire. It returns quietly if nothing arrives and leaves the check
     * to the caller.
     */
    private void awaitError() throws InterruptedException {
        for (int i = 0; i < 100 && error.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void systemLocationGivesTheDevicesFix() {
        subscribeSys(RxSysLocation.get().locate(app));
        deliver(25.04, 102.71);
        assertEquals(25.04, fix.get().getWgLat(), 1e-9);
        assertEquals(102.71, fix.get().getWgLon(), 1e-9);
        assertEquals(0, fix.get().getState());
        assertNull(error.get());
    }

    @Test
    public void systemLocationErrors() throws InterruptedException {
        // Only the fine permission is taken away, with coarse still granted. The error is asserted
        // straight after subscribe, so it has to arrive synchronously.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        subscribeSys(RxSysLocation.get().locate(app));
        assertEquals(RxSysLocation.ERROR_PERMISSION_NOT_GRANTED, error.getAndSet(null));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With both network and GPS off, the provider-disabled error is expected, again without
        // idling.
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        subscribeSys(RxSysLocation.get().locate(app));
        assertEquals(RxSysLocation.ERROR_GPS_NOT_ENABLE, error.getAndSet(null));

        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Network is back on but no fix is delivered, so only the 100 ms timeout of this overload
        // can end the request.
        subscribeSys(RxSysLocation.get().locate(app, 100));
        awaitError();
        assertEquals(RxSysLocation.ERROR_LOCATE_TIMEOUT, error.get());
        assertNull(fix.get());
    }

    private void subscribeRx(Activity activity, long amapTimeout, long sysTimeout) {
        // Same routing as subscribeSys, but for RxLocation's callbacks and its two timeouts: the
        // first one and the system one.
        RxLocation.get().locate(activity, amapTimeout, sysTimeout).subscribe(new LocationSubscriber() {
            @Override
            public void onLocatedSucc(Gps gps) {
                fix.set(gps);
            }

            @Override
            public void onLocatedFail(Throwable e) {
                error.set(e.getMessage());
            }
        });
    }

    @Test
    public void rxLocationGivesTheSystemFixWhenAmapIsSilent() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first source gets 100 ms and the system source 5000 ms; only a system fix is ever
        // delivered, so the success comes from it.
        subscribeRx(activity, 100, 5000);
        // Delivers repeatedly, up to 100 rounds, because the test cannot tell when the system
        // listener has been registered; the loop stops at the first fix.
        for (int i = 0; i < 100 && fix.get() == null; i++) {
            deliver(25.04, 102.71);
            Thread.sleep(20);
        }
        assertEquals(25.04, fix.get().getWgLat(), 1e-9);
        assertNull(error.get());
    }

    @Test
    public void rxLocationErrors() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        subscribeRx(activity, 100, 5000);
        // All providers are off, and the provider error is expected without any idling.
        assertEquals(RxSysLocation.ERROR_GPS_NOT_ENABLE, error.getAndSet(null));

        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Only coarse is denied here, and the error is read only after the looper is idled, unlike
        // the synchronous system-only case.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        subscribeRx(activity, 100, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RxSysLocation.ERROR_PERMISSION_NOT_GRANTED, error.getAndSet(null));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);


        // With 50 ms and 100 ms timeouts and no fix delivered, the system timeout error is
        // expected to end the whole chain.
        subscribeRx(activity, 50, 100);
        awaitError();
        assertEquals(RxSysLocation.ERROR_LOCATE_TIMEOUT, error.get());
    }
}
