// Stand-in for gelitenight WaveView: used only from layouts/bindings, so a plain View.
package com.gelitenight.waveview.library;

import android.content.Context;
import android.util.AttributeSet;

public class WaveView extends android.view.View {
    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
