/*
 * Builds a loading dialog entirely in code: a centered vertical panel with a spinner above a
 * message line that stays hidden until text is given.
 */
package com.ch999.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with an optional message, not closable by tapping outside.
 */
public class MDProgressDialog extends Dialog {
    /**
     * Kept as a field so setMessage can change its text and visibility after construction.
     */
    private final TextView message;

    public MDProgressDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 16dp converted to pixels, for example 32 px at density 2.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // Black with alpha 0xCC, a translucent dark panel.
        root.setBackgroundColor(0xCC000000);
        root.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setVisibility(TextView.GONE);
        root.addView(message);
        setContentView(root);
        setCanceledOnTouchOutside(false);
        // The window can be null; the transparent background leaves only the dark panel visible
        // instead of the default dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String text) {
        message.setText(text);
        // Null or "" hides the line, so the spinner stays centered alone.
        message.setVisibility(text == null || text.isEmpty() ? TextView.GONE : TextView.VISIBLE);
    }
}
