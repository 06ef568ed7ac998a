/*
 * An Activity subclass with an empty body; it inherits everything unchanged.
 */
package com.ch999.product.view.activity;

import android.app.Activity;

public class ShowPlaySettingActivity extends Activity {
}
