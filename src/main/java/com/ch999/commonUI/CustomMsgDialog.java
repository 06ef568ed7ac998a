package com.ch999.commonUI;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Messages for the user: short ones as toasts, long ones in a dialog.
 */
public class CustomMsgDialog {
    /** Messages longer than this are shown in a dialog by showToastDilaog. */
    public static final int MAX_TOAST_LENGTH = 20;

    public static void showToastDilaog(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (msg.length() > MAX_TOAST_LENGTH) {
            showToastWithDilaog(context, msg);
        } else {
            showToastWithoutWordCount(context, msg);
        }
    }

    /** Always a dialog with one button. */
    public static void showToastWithDilaog(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        UITools.showMsgAndClick_one(context, "温馨提示", msg, "知道了", true, null);
    }

    /** Always a toast, whatever the length. */
    public static void showToastWithoutWordCount(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, msg.length() > MAX_TOAST_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A created (not shown) dialog around content; animStyle 0 keeps the default animation. */
    public static MDCoustomDialog createDialog(Context context, View content, int animStyle, int width, int height) {
        MDCoustomDialog dialog = new MDCoustomDialog(context);
        dialog.setCustomView(content);
        dialog.setWindowAnimations(animStyle);
        dialog.setDialog_width(width);
        dialog.setDialog_height(height);
        dialog.create();
        return dialog;
    }

    public static Dialog showMsgDialogClickTwo(Context context, String title, String msg, String pos, String neg, boolean cancelable,
                                               DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        return UITools.showMsgAndClick(context, title, msg, pos, neg, cancelable, posListener, negListener);
    }

    /** Width of message dialogs: four fifths of the screen. */
    public static int getMsgDialogWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }
}
