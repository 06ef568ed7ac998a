package com.ch999.jiujibase.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the system clipboard.
 */
public class ClipboardInterface {
    /** Text of the first clip item, or "" when the clipboard holds no text. */
    public static String getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
        CharSequence text = item.coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
