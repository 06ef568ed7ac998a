/*
 * Declares an Activity subclass adding no fields, methods or overrides.
 */
package com.ch999.news.view;

import android.app.Activity;

public class NewsDetailActivity extends Activity {
}
