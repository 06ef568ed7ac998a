/*
 * An Activity subclass with an empty body; it inherits everything unchanged.
 */
package com.ch999.order.view;

import android.app.Activity;

public class InvoiceActivity extends Activity {
}
