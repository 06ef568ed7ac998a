// Stand-in for monkeylu fastandroid SafeDialogHandler: shows/dismisses a dialog only when that is safe.
package com.monkeylu.fastandroid.safe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public final class SafeDialogHandler {
    public static final SafeDialogHandler INSTANCE = new SafeDialogHandler();

    private SafeDialogHandler() {
    }

    public void safeShowDailog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) return;
        Activity activity = findActivity(dialog.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
        dialog.show();
    }

    public void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        Activity activity = findActivity(dialog.getContext());
        if (activity != null && activity.isDestroyed()) return;
        dialog.dismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
