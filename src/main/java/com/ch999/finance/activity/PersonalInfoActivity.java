/*
 * An Activity subclass whose body is empty: nothing added or overridden.
 */
package com.ch999.finance.activity;

import android.app.Activity;

public class PersonalInfoActivity extends Activity {
}
