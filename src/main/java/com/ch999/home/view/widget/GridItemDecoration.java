package com.ch999.home.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around grid cells: half the space on every side of each cell.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public GridItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = mSpace / 2;
        outRect.set(half, half, half, half);
    }
}
