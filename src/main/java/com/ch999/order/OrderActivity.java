/*
 * Declares an Activity subclass adding no fields, methods or overrides.
 */
package com.ch999.order;

import android.app.Activity;

public class OrderActivity extends Activity {
}
