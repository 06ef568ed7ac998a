// Stand-in for YvesCheung RollingTextView: used only from layouts/bindings, so a plain View.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;

public class RollingTextView extends android.view.View {
    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
