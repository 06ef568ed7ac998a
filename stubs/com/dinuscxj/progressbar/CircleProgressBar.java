// Stand-in for dinuscxj CircleProgressBar: used only from layouts/bindings, so a plain ProgressBar.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.util.AttributeSet;

public class CircleProgressBar extends android.widget.ProgressBar {
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
