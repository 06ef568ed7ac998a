/*
 * Extends android.app.Activity without overriding anything, so only default behaviour applies.
 */
package com.ch999.msgcenter.view;

import android.app.Activity;

public class NoDisturbSettingActivity extends Activity {
}
