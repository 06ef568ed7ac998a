/*
 * Extends android.app.Activity without overriding anything, so only default behaviour applies.
 */
package com.ch999.order.view;

import android.app.Activity;

public class InvoiceEditActivity extends Activity {
}
