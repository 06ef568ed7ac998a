// Stand-in for gcssloop RCLayout RCRelativeLayout: used only from layouts/bindings, so a plain RelativeLayout.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RCRelativeLayout extends android.widget.RelativeLayout {
    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
