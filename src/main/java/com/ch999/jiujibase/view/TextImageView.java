package com.ch999.jiujibase.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose layout drawables (drawableLeft/Top/Right/Bottom) are drawn at the text size, so
 * icons next to text line up.
 */
public class TextImageView extends AppCompatTextView {
    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable[] d = getCompoundDrawables();
        int size = (int) getTextSize();
        for (Drawable drawable : d) {
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
            }
        }
        setCompoundDrawables(d[0], d[1], d[2], d[3]);
    }
}
