/*
 * Static helpers used by the UI classes: dp and sp to pixels, reading a dimen's raw number,
 * toasts, a permission check, clearing WebView cookies, and alert dialogs with one or two buttons,
 * including ones that open the dialer or the app's settings page.
 */
package com.ch999.commonUI;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * Sizes, toasts and the common dialogs.
 */
public class UITools {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 13dp at
        // density 1.5 is 19.5 + 0.5, giving 20.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Uses scaledDensity, so the result follows the user's font size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** The number written in the dimen resource (e.g. 11 for 11sp), without unit conversion. */
    public static int getXmlDef(Context context, int dimenRes) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows resource references to the final value.
        context.getResources().getValue(dimenRes, value, true);
        // Any fraction is cut off: 11.5 becomes 11.
        return (int) TypedValue.complexToFloat(value.data);
    }

    public static void toastShowShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastShowLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * True only if every permission is granted; an empty array gives true, and checking stops at
     * the first denied one.
     */
    public static boolean checkoutPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void removeAllCookie(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // The null callback means no result is reported; flush then writes the cleared state to
        // storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** A dialog with a positive and a negative button; either button closes it. */
    public static Dialog showMsgAndClick(Context context, String title, String msg, String pos, String neg, boolean cancelable,
                                         DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(pos, posListener)
                .setNegativeButton(neg, negListener)
                .create();
        // The dialog is already showing when returned, so callers can keep it to dismiss it later.
        dialog.show();
        return dialog;
    }

    /** A dialog with a single button. */
    public static Dialog showMsgAndClick_one(Context context, String title, String msg, String pos, boolean cancelable,
                                             DialogInterface.OnClickListener posListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(pos, posListener)
                .create();
        dialog.show();
        return dialog;
    }

    /** Asks to call phone; on confirm the dialer opens with the number. */
    public static void showCallDialog(Context context, String title, String phone, String pos, String neg) {
        // The phone number is also shown as the dialog's message; the negative button only closes
        // it.
        showMsgAndClick(context, title, phone, pos, neg, true, (dialog, which) -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // Needed when the context is not an Activity; without it such a start fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }, null);
    }

    /**
     * Tells that a permission or service is off and offers the app's settings page. Codes: 16789505
     * contacts, 16789506 notifications, 16789508 camera, 16789509 storage.
     */
    public static Dialog showServiceDialog(Context context, int code) {
        String what;
        // Any code outside the four listed ones falls back to a generic word.
        switch (code) {
            case 16789505: what = "通讯录"; break;
            case 16789506: what = "通知"; break;
            case 16789508: what = "相机"; break;
            case 16789509: what = "存储"; break;
            default: what = "相关";
        }
        return showMsgAndClick(context, "温馨提示", "请在设置中开启" + what + "权限", "去设置", "取消", true,
                (dialog, which) -> {
                    // A package URI with this app's name opens its own details page in system
                    // settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }, null);
    }
}
