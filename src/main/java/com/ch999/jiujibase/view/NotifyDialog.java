package com.ch999.jiujibase.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A notice dialog, closed by tapping outside or back.
 */
public class NotifyDialog extends Dialog {
    public NotifyDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }
}
