/*
 * Makes a text view pill-shaped. The constructor moves a plain colour background into its own
 * GradientDrawable, and onSizeChanged sets that shape's corner radius to half the view height.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button with fully rounded corners; its background colour comes from the layout's background.
 */
public class RoundButton extends AppCompatTextView {
    private final GradientDrawable shape = new GradientDrawable();

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a ColorDrawable background is replaced; any other background, or none, stays as
        // set, and the radius set later then has no visible effect.
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            shape.setColor(((android.graphics.drawable.ColorDrawable) getBackground()).getColor());
            setBackground(shape);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height fully rounds the short sides; for example, 40 px high gives a radius of
        // 20.
        shape.setCornerRadius(h / 2f);
    }
}
