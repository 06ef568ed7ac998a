// Stands in for the maker's com.scorpio.mylib KeyboardUtil: reports soft keyboard height from the window's visible frame.
package com.scorpio.mylib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardUtil {
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }

    public void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decor = activity.getWindow().getDecorView();
        removeGlobalOnLayoutListener(activity);
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                decor.getWindowVisibleDisplayFrame(frame);
                int screenHeight = decor.getRootView().getHeight();
                int height = Math.max(0, screenHeight - frame.bottom);
                // less than a sixth of the screen is the navigation bar, not a keyboard
                boolean visible = height > screenHeight / 6;
                if (!visible) {
                    height = 0;
                }
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onSoftKeyBoardChange(height, visible);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void removeGlobalOnLayoutListener(Activity activity) {
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }
}
