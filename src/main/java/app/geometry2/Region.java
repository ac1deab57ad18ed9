/*
 * Read-only shape of a labelled region: its bounds, corner points, count and level.
 */
package app.geometry2;

import android.graphics.Point;
import android.graphics.Rect;

public interface Region {
    Rect getBounds();

    String getLabel();

    int getCount();

    Point[] getCorners();

    int getLevel();
}
