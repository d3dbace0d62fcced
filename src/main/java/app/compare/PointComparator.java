package app.compare;

import android.graphics.Point;

import java.util.Comparator;

/** Orders thumbnail sizes, smallest first: by width, then by height. */
public final class PointComparator implements Comparator<Point> {
    @Override
    public int compare(Point a, Point b) {
        return a.x != b.x ? Integer.compare(a.x, b.x) : Integer.compare(a.y, b.y);
    }
}
