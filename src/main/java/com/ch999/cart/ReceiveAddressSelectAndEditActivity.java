/*
 * Declares an Activity with no members, so the platform Activity defaults apply.
 */
package com.ch999.cart;

import android.app.Activity;

public class ReceiveAddressSelectAndEditActivity extends Activity {
}
