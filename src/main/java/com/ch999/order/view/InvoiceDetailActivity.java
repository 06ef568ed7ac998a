/*
 * Declares an Activity subclass adding no fields, methods or overrides.
 */
package com.ch999.order.view;

import android.app.Activity;

public class InvoiceDetailActivity extends Activity {
}
