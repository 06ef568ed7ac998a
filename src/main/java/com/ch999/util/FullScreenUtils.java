package com.ch999.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the page under a transparent status bar; fakeStatusBar takes the status bar's height so the
 * content starts below it.
 */
public class FullScreenUtils {
    /** darkText: dark status bar icons (for light pages). */
    public static void setFullScreenDefault(Activity activity, View fakeStatusBar, boolean darkText) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (fakeStatusBar != null) {
            ViewGroup.LayoutParams lp = fakeStatusBar.getLayoutParams();
            int height = StatusBarUtil.getStatusBarHeight(activity);
            if (lp == null) {
                fakeStatusBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            } else {
                lp.height = height;
                fakeStatusBar.setLayoutParams(lp);
            }
        }
    }
}
