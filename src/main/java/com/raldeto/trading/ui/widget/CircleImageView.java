/*
 * Draws an ImageView's content through a circular clip that is rebuilt from the view's current
 * size on every draw.
 */
package com.raldeto.trading.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose image is drawn clipped to the largest circle centred in the view.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * Reused for each draw; reset first so only the current circle remains in it.
     */
    public Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        clipPath.reset();
        // For a 200 by 120 view, the centre is (100, 60) and the radius 60, so the circle fits the
        // shorter side and the left and right edges are cut off.
        clipPath.addCircle(width / 2, height / 2, Math.min(width, height) / 2, Path.Direction.CW);
        // Saving and restoring confines the clip to this image draw; without restoreToCount, later
        // drawing on the same canvas would stay clipped.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
