/*
 * Declares an Activity subclass adding no fields, methods or overrides.
 */
package com.ch999.msgcenter.view;

import android.app.Activity;

public class MsgSearchActivity extends Activity {
}
