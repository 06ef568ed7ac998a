/*
 * Extends android.app.Activity without overriding anything, so only default behaviour applies.
 */
package com.ch999.topic;

import android.app.Activity;

public class ShopPositionIntroduceActivity extends Activity {
}
