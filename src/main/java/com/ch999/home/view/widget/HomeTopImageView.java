package com.ch999.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The top float image of a home label; stretched over its whole width.
 */
public class HomeTopImageView extends AppCompatImageView {

    public HomeTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }
}
