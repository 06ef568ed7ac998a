/*
 * Declares an Activity with no members, so the platform Activity defaults apply.
 */
package ch999.app.UI.View;

import android.app.Activity;

public class LoadFragment extends Activity {
}
