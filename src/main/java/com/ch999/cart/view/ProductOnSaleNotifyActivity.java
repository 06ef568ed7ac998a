/*
 * Declares an Activity with no members, so the platform Activity defaults apply.
 */
package com.ch999.cart.view;

import android.app.Activity;

public class ProductOnSaleNotifyActivity extends Activity {
}
