/*
 * Draws a downward-pointing arrow that spans the drawable's width and height, using the paint
 * inherited from BaseShapeDrawable. The outline path is cached and rebuilt only when the bounds
 * size changes.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import ui.shape.BaseShapeDrawable;

/**
 * 箭头
 */

public final class ArrowDrawable extends BaseShapeDrawable {

    /**
     * Both start at 0, so the first draw with non-empty bounds builds the path. Bounds of 0x0
     * leave the path empty.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;

    public Path path = new Path();

    @Override
    public final void draw(@NonNull Canvas canvas) {

        Rect bounds = getBounds();

        int width = bounds.width();
        int height = bounds.height();

        // Rebuild the path only when the bounds size changes
        if (lastWidth != width || lastHeight != height) {
            // Shaft thickness is 30/225 of the width, computed with integer division before the
            // cast. For example, width 225 gives 30, and width 100 gives 3000/225 = 13.
            float lineWidth = (float) (width * 30 / 225);

            path.reset();
            // The path goes from the bottom tip up the left head edge, along the shaft to the top,
            // and down the right side. 0.70710677 is cos 45°, which offsets the head's inner
            // corners by the thickness along a 45° line.
            path.moveTo(((float) width / 2.0f), (float) height);
            path.lineTo(0.0f, ((float) height / 2.0f));
            path.lineTo(lineWidth * 0.70710677f, (((float) height / 2.0f) - lineWidth * 0.70710677f));
            // The shaft meets the head at height − lineWidth/0.707 − lineWidth/2, so a thicker
            // line moves the join higher.
            path.lineTo((((float) width / 2.0f) - lineWidth / 2.0f), (((float) height - lineWidth / 0.70710677f) - lineWidth / 2.0f));
            path.lineTo((((float) width / 2.0f) - lineWidth / 2.0f), 0.0f);
            path.lineTo((((float) width / 2.0f) + lineWidth / 2.0f), 0.0f);
            path.lineTo((((float) width / 2.0f) + lineWidth / 2.0f), (((float) height - lineWidth / 0.70710677f) - lineWidth / 2.0f));
            path.lineTo((((float) width) - lineWidth * 0.70710677f), (((float) height / 2.0f) - lineWidth * 0.70710677f));
            path.lineTo((float) width, ((float) height / 2.0f));
            path.close();

            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(path, paint);
    }

}
