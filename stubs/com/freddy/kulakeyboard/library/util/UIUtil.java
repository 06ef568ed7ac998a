// Stand-in for the KulaKeyboard fork UIUtil: focus and soft keyboard helpers.
package com.freddy.kulakeyboard.library.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class UIUtil {
    private UIUtil() {
    }

    public static void requestFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void loseFocus(View view) {
        view.clearFocus();
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
