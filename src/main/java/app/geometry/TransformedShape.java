/*
 * Applies an android.graphics.Matrix to a Region, writing the mapped bounding rectangle and corner
 * points back into the Rect and Point objects that getBounds and getCorners return, and keeps a
 * reference to that Region.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.geometry2.Region;

public final class TransformedShape {
    public final Region shape;

    // Maps the shape's bounds and corner points through the transform in place.
    public TransformedShape(Region shape, Matrix transform) {
        this.shape = shape;

        Rect bounds = shape.getBounds();
        // A null bounds or a null transform leaves the bounds as they were. Mapped floats are
        // truncated toward zero, so a right edge of 12.9 becomes 12.
        if (bounds != null && transform != null) {
            RectF boundsAsRectF = new RectF(bounds);
            transform.mapRect(boundsAsRectF);
            bounds.set(
                    (int) boundsAsRectF.left,
                    (int) boundsAsRectF.top,
                    (int) boundsAsRectF.right,
                    (int) boundsAsRectF.bottom);
        }

        Point[] corners = shape.getCorners();
        if (corners != null && transform != null) {
            // Corners are packed as x0, y0, x1, y1 and so on, so mapPoints can transform them in
            // one call; an empty corner array maps nothing.
            float[] points = new float[corners.length * 2];
            for (int i = 0; i < corners.length; i++) {
                int index = i * 2;
                points[index] = corners[i].x;
                points[index + 1] = corners[i].y;
            }

            transform.mapPoints(points);
            for (int i = 0; i < corners.length; i++) {
                int index = i * 2;
                corners[i].set((int) points[index], (int) points[index + 1]);
            }
        }
    }
}
