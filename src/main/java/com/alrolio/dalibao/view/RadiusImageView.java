/*
 * On each draw, clips the canvas to a rounded rectangle covering the whole view, then lets the
 * ImageView draw inside that clip.
 */
package com.alrolio.dalibao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that draws its picture with rounded corners of 8dp.
 */
public class RadiusImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * 8dp in pixels via the screen density; at a density of 3.0 this gives 24 pixels.
     */
    private final float radius = 8 * getResources().getDisplayMetrics().density;

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw because the view's size may have changed; reset clears the
        // previous shape so shapes do not pile up.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to this view's drawing, so later drawing on the same
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
