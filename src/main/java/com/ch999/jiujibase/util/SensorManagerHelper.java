/*
 * Watches the accelerometer and calls an OnShakeListener when readings change fast enough. start()
 * registers this object with the sensor service at game rate, and stop() unregisters it. Between
 * those calls, onSensorChanged keeps the last reading and its time, and compares each new reading
 * that arrives at least 50 ms later. It fires the listener when the scaled change reaches 5000,
 * unless the given activity is finishing.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects a shake of the phone with the accelerometer and tells the listener.
 */
public class SensorManagerHelper implements SensorEventListener {
    /** Speed (change of acceleration per second) that counts as a shake. */
    private static final int SPEED_SHRESHOLD = 5000;
    /** Minimum time between two readings compared. */
    private static final int UPTATE_INTERVAL_TIME = 50;

    private final SensorManager sensorManager;
    private final Activity activity;
    private OnShakeListener onShakeListener;
    private float lastX, lastY, lastZ;
    private long lastUpdateTime;

    public SensorManagerHelper(Context context, Activity activity) {
        this.activity = activity;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        // A missing sensor service or a device without an accelerometer makes start() do nothing,
        // so no shake is ever reported.
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setOnShakeListener(OnShakeListener listener) {
        onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long interval = now - lastUpdateTime;
        // Readings under 50 ms apart are dropped without touching the stored reading, so the next
        // comparison still spans at least 50 ms and the division below never sees zero.
        if (interval < UPTATE_INTERVAL_TIME) {
            return;
        }
        lastUpdateTime = now;
        // On the first event lastUpdateTime is 0, so the interval is the whole clock value and the
        // speed comes out near zero, even though the previous reading counts as all zeros.
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float dx = x - lastX, dy = y - lastY, dz = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        // Example: a change of (3, 4, 0) over 50 ms has length 5, and 5 / 50 * 10000 = 1000, which
        // is no shake; a change of length 25 over 50 ms gives 5000, which is a shake.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / interval * 10000;
        // A null activity skips the finishing check, so the listener fires whenever the threshold
        // is met.
        if (speed >= SPEED_SHRESHOLD && onShakeListener != null
                && (activity == null || !activity.isFinishing())) {
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
