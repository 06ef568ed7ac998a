// Stand-in for cpiz BubbleView BubbleTextView: used only from layouts/bindings, so a plain TextView.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.util.AttributeSet;

public class BubbleTextView extends android.widget.TextView {
    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
