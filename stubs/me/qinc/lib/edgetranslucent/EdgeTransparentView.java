// Stand-in for qinci EdgeTranslucent EdgeTransparentView: used only from layouts/bindings, so a plain FrameLayout.
package me.qinc.lib.edgetranslucent;

import android.content.Context;
import android.util.AttributeSet;

public class EdgeTransparentView extends android.widget.FrameLayout {
    public EdgeTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
