/*
 * An edit text that forwards every size change to one optional listener, after the superclass has
 * handled it, so the listener sees the view at its new size.
 */
package com.ch999.imjiuji.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat's input field; reports its size changes (it grows with the text).
 */
public class EmoticonsEditText extends AppCompatEditText {
    /**
     * Holds one listener at a time: setting another replaces it, and null stops the reports.
     */
    private OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.onSizeChangedListener = listener;
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
