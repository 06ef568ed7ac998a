// Stand-in for gcssloop RCLayout RCImageView: used only from layouts/bindings, so a plain ImageView.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RCImageView extends android.widget.ImageView {
    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
