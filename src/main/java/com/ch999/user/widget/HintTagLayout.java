/*
 * A centred label with white 9sp text that hides itself. It starts GONE and becomes visible only
 * when setHint is given a non-empty string.
 */
package com.ch999.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small tag shown on a menu entry (e.g. "新"); hidden while it has no text.
 */
public class HintTagLayout extends LinearLayout {

    private final TextView text;

    public HintTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        addView(text);
        setVisibility(View.GONE);
    }

    public void setHint(String hint) {
        text.setText(hint);
        // Null and empty both hide the tag. The text is set first either way, so a null hint also
        // clears the old text.
        setVisibility(hint == null || hint.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
