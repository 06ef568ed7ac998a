/*
 * Inflates the shared toolbar layout into itself, keeps references to its four child views and
 * sends taps on the back area and the right text to one optional listener. The setters change
 * texts, the back icon, the title color and the right text's visibility at any time. Unless the
 * parent gives an exact height, the bar measures itself 48dp tall.
 */
package com.ch999.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.jiujibase.R;

/**
 * Title bar: back button (icon and text) on the left, title in the middle, text button on the right.
 */
public class MDToolbar extends RelativeLayout {
    private final ImageView backIcon;
    private final TextView backTitle;
    private final TextView mainTitle;
    private final TextView rightTitle;
    /**
     * May be null: taps then do nothing. The click lambdas read this field at tap time, so a
     * listener set after construction still receives taps.
     */
    private OnMenuClickListener onMenuClickListener;

    public MDToolbar(Context context) {
        // For creation in code; passes null attributes to the XML constructor.
        this(context, null);
    }

    public MDToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.base_md_toolbar, this, true);
        // A background given in XML is kept; the default toolbar color applies only when none was
        // set.
        if (getBackground() == null) {
            setBackgroundResource(R.color.base_toolbar_bg);
        }
        backIcon = findViewById(R.id.base_toolbar_back_icon);
        backTitle = findViewById(R.id.base_toolbar_back_title);
        mainTitle = findViewById(R.id.title);
        rightTitle = findViewById(R.id.base_toolbar_right);
        // The whole back container is the touch target, not only the icon or text.
        findViewById(R.id.base_toolbar_back).setOnClickListener(v -> {
            if (onMenuClickListener != null) onMenuClickListener.onBackClick();
        });
        rightTitle.setOnClickListener(v -> {
            if (onMenuClickListener != null) onMenuClickListener.onRigthClick();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent or layout is kept; AT_MOST or UNSPECIFIED is replaced by
        // 48dp, for example 144 px at density 3.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMainTitle(String title) {
        mainTitle.setText(title);
    }

    public void setMainTitleColor(int color) {
        mainTitle.setTextColor(color);
    }

    public void setBackTitle(String title) {
        backTitle.setText(title);
    }

    public void setBackIcon(int resId) {
        backIcon.setImageResource(resId);
    }

    public void setRightTitle(String title) {
        rightTitle.setText(title);
    }

    public void setRightVisibility(int visibility) {
        rightTitle.setVisibility(visibility);
    }

    /**
     * Exposes the right text view so callers can style it or anchor other views to it.
     */
    public View getRightTitleView() {
        return rightTitle;
    }

    public OnMenuClickListener getOnMenuClickListener() {
        return onMenuClickListener;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }

    /**
     * Callback for the two tappable areas; both methods run on the UI thread from the click
     * listeners.
     */
    public interface OnMenuClickListener {
        void onBackClick();

        /**
         * Called when the right text is tapped; implementers must use this spelling.
         */
        void onRigthClick();
    }
}
