/*
 * Declares an Activity subclass adding no fields, methods or overrides.
 */
package com.ch999.order.page;

import android.app.Activity;

public class MyOrderAllListActivity extends Activity {
}
