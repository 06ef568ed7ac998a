/*
 * Item decoration that reserves one pixel after every item and paints a light grey line into that
 * gap, below rows in a vertical list or right of columns in a horizontal list.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1px grey line between rows (orientation 1, vertical list) or columns (0, horizontal list).
 */
public class BaseRecyclerViewDivider extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Any value other than VERTICAL is handled as horizontal.
     */
    private final int orientation;
    /**
     * Measured in raw pixels, not dp, so the line stays one pixel thick on every screen.
     */
    private final int size = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseRecyclerViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        // Opaque light grey.
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // Adds space below each item; drawing into this space in onDraw keeps the line from
            // covering the item.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the attached children are drawn, so each frame draws one line per laid-out item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                // Spans the list's width inside its padding, from the child's bottom down one
                // pixel.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + size, paint);
            } else {
                // Spans the list's height inside its padding, from the child's right edge one
                // pixel further.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
