/*
 * Clips the image's drawing to a path with a straight top and sides and a curved bottom edge,
 * rebuilt on every draw from the current size.
 */
package com.ch999.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image whose bottom edge is cut to a downward arc.
 */
public class ArcImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The arc depth is a sixth of the height. For h = 600 the sides end at 500 and the control
        // point sits at 700, so the curve's midpoint lands at y = 600, on the bottom edge.
        float arc = h / 6f;
        clip.reset();
        clip.moveTo(0, 0);
        clip.lineTo(w, 0);
        clip.lineTo(w, h - arc);
        clip.quadTo(w / 2f, h + arc, 0, h - arc);
        clip.close();
        // save/restore confines the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
