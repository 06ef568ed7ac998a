package com.ch999.jiujibase.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.commonUI.UITools;

/**
 * A notice dialog: a title and a message, closed by tapping outside or back.
 */
public class NotifyDialog extends Dialog {
    private final TextView title;
    private final TextView message;

    public NotifyDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = UITools.dip2px(context, 16);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setTextSize(14);
        root.addView(title);
        root.addView(message);
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    public void setNotify(String titleText, String messageText) {
        title.setText(titleText);
        message.setText(messageText);
    }
}
