// Stand-in for kaelaela VerticalViewPager: an AndroidX ViewPager paging vertically (touch axes swapped, pages moved by a transformer).
package me.kaelaela.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** Cancels the horizontal slide and moves the page vertically instead. */
    private static class VerticalTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth(), height = getHeight();
        if (width > 0 && height > 0) {
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
