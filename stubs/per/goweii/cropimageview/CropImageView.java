// Stand-in for goweii CropImageView: used only from layouts/bindings, so a plain ImageView.
package per.goweii.cropimageview;

import android.content.Context;
import android.util.AttributeSet;

public class CropImageView extends android.widget.ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
