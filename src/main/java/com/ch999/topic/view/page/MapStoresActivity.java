/*
 * Declares an Activity subclass adding no fields, methods or overrides.
 */
package com.ch999.topic.view.page;

import android.app.Activity;

public class MapStoresActivity extends Activity {
}
