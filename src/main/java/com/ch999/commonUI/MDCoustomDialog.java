/*
 * Collects a custom view and window settings, then builds a platform Dialog from them in create().
 * show() builds the dialog on first use and reuses it after that, so settings changed after
 * creation apply only if create() is called again. dismiss and isDialogShow treat a dialog that
 * was never built as hidden.
 */
package com.ch999.commonUI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog around a custom view; size, gravity, background and animation are set before create().
 */
public class MDCoustomDialog {
    private final Context context;
    /**
     * Null until create() runs.
     */
    private Dialog dialog;
    private View customView;
    /**
     * Width and height default to WRAP_CONTENT and are copied into the window attributes.
     */
    private int dialog_width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int dialog_height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    /**
     * Color 0 is fully transparent, so only the custom view's own background shows.
     */
    private int backgroundColor = 0;
    /**
     * 0 keeps the window's default animation.
     */
    private int windowAnimations = 0;

    public MDCoustomDialog(Context context) {
        this.context = context;
    }

    public void setCustomView(View view) {
        customView = view;
    }

    public View getCustomView() {
        return customView;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setWindowAnimations(int styleRes) {
        windowAnimations = styleRes;
    }

    public int getDialog_width() {
        return dialog_width;
    }

    public void setDialog_width(int width) {
        dialog_width = width;
    }

    public int getDialog_height() {
        return dialog_height;
    }

    public void setDialog_height(int height) {
        dialog_height = height;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Each call builds a new Dialog and replaces the held one; an earlier dialog is not dismissed
     * here.
     */
    public Dialog create() {
        dialog = new Dialog(context);
        // Must run before setContentView, since Android accepts window features only before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (customView != null) {
            // A view can have only one parent; detaching it first lets a view reused from an
            // earlier dialog be added again.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            dialog.setContentView(customView);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            // Applied after the content is set, so the size and gravity govern the window that
            // holds it.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dialog_width;
            lp.height = dialog_height;
            lp.gravity = gravity;
            window.setAttributes(lp);
            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations);
            }
        }
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Reuses an existing dialog, so settings changed after creation are not applied here.
     */
    public void show() {
        if (dialog == null) {
            create();
        }
        dialog.show();
    }

    /**
     * Does nothing when no dialog was built or it is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isDialogShow() {
        return dialog != null && dialog.isShowing();
    }
}
