/*
 * Declares an Activity subclass adding no fields, methods or overrides.
 */
package com.ch999.topic;

import android.app.Activity;

public class ParkingGuidanceActivity extends Activity {
}
