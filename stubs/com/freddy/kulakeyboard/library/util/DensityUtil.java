// Stand-in for the KulaKeyboard fork DensityUtil.
package com.freddy.kulakeyboard.library.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
