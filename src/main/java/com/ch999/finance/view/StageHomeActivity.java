/*
 * Declares an Activity subclass whose body adds and overrides nothing.
 */
package com.ch999.finance.view;

import android.app.Activity;

public class StageHomeActivity extends Activity {
}
