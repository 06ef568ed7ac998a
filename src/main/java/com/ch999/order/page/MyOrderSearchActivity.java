/*
 * Extends android.app.Activity without overriding anything, so only default behaviour applies.
 */
package com.ch999.order.page;

import android.app.Activity;

public class MyOrderSearchActivity extends Activity {
}
