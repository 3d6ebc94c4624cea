/*
 * Holds a grid of booleans and offers geometric helpers over it: counting value changes along a
 * straight line between two points, checking that a point lies inside the grid, tallying points in
 * a map, and sampling a tile through four corner points. LineResult records one line's endpoints
 * and count, and CountComparator orders those results by the count.
 */
package app.raster;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

import l.f_2;

import s1.h_2;
import s1.n_2;

import w1.i_2;

public final class RasterGrid {
    public final x1.a finder;
    public final w1.b_2 matrix;

    /**
     * The helper object is built once here with the value 10 and the grid centre in integer
     * halves, so a 7 by 5 grid gives (3, 2).
     */
    public RasterGrid(w1.b_2 bitMatrix) throws h_2 {
        this.matrix = bitMatrix;
        this.finder = new x1.a(bitMatrix, 10, bitMatrix.a / 2, bitMatrix.b / 2);
    }

    public static int distance(n_2 floatPoint, n_2 floatPoint2) {
        return f_2.s(f_2.d(floatPoint.a, floatPoint.b, floatPoint2.a, floatPoint2.b));
    }

    /**
     * Counts occurrences per point: an absent key starts at 1 and a present one goes up by one, so
     * 2 becomes 3.
     */
    public static void increment(Map<n_2, Integer> map, n_2 floatPoint) {
        Integer num = map.get(floatPoint);
        map.put(floatPoint, Integer.valueOf(num != null ? 1 + num.intValue() : 1));
    }

    public static final class LineResult {
        public final n_2 start;
        public final n_2 end;
        public final int transitions;

        public LineResult(n_2 floatPoint, n_2 floatPoint2, int i) {
            this.start = floatPoint;
            this.end = floatPoint2;
            this.transitions = i;
        }

        @Override
        public final String toString() {
            return this.start + "/" + this.end + "/" + this.transitions;
        }
    }

    /**
     * Orders LineResult objects by ascending transitions, so sorting puts the line with the fewest
     * changes first; any other type throws a ClassCastException.
     */
    public static final class CountComparator implements Comparator, Serializable {
        public CountComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((LineResult) obj).transitions - ((LineResult) obj2).transitions;
        }
    }

    /**
     * The first four coordinates form a rectangle through the pixel centres of the i by i2 output,
     * so 21 by 21 gives corners from 0.5 to 20.5. The points follow in the order first, fourth,
     * third, second.
     */
    public static w1.b_2 warpTile(w1.b_2 bitMatrix, n_2 floatPoint, n_2 floatPoint2, n_2 floatPoint3, n_2 floatPoint4, int i, int i2) throws h_2 {
        w1.f_2 warper = w1.f_2.a;
        float f = ((float) i) - 0.5f;
        float f2 = ((float) i2) - 0.5f;
        return warper.a(bitMatrix, i, i2, i_2.a(0.5f, 0.5f, f, 0.5f, f, f2, 0.5f, f2, floatPoint.a, floatPoint.b, floatPoint4.a, floatPoint4.b, floatPoint3.a, floatPoint3.b, floatPoint2.a, floatPoint2.b));
    }

    public final boolean inBounds(n_2 floatPoint) {
        float f = floatPoint.a;
        if (f >= 0.0f && f < ((float) this.matrix.a)) {
            float f2 = floatPoint.b;
            if (f2 > 0.0f && f2 < ((float) this.matrix.b)) {
                return true;
            }
        }
        return false;
    }

    // Walks the line between both points (Bresenham) and counts colour changes on the way.
    public final LineResult countTransitions(n_2 floatPoint, n_2 floatPoint2) {
        int i2 = (int) floatPoint.a;
        int i3 = (int) floatPoint.b;
        int i4 = (int) floatPoint2.a;
        int i5 = (int) floatPoint2.b;
        boolean z2 = Math.abs(i5 - i3) > Math.abs(i4 - i2);
        // For steep lines x and y are swapped so the loop always steps along the longer axis; each
        // read swaps them back.
        if (z2) {
            int i6 = i3;
            i3 = i2;
            i2 = i6;
            int i7 = i5;
            i5 = i4;
            i4 = i7;
        }
        int abs = Math.abs(i4 - i2);
        int abs2 = Math.abs(i5 - i3);
        int i8 = (-abs) / 2;
        int i9 = i3 < i5 ? 1 : -1;
        int i10 = i2 < i4 ? 1 : -1;
        boolean z = this.matrix.b(z2 ? i3 : i2, z2 ? i2 : i3);
        int transitions = 0;
        // Samples stop before the end point's major coordinate. From (0,0) to (4,1) the samples
        // are (0,0), (1,0), (2,0) and (3,1), and the minor axis steps once the error term i8 turns
        // positive.
        while (i2 != i4) {
            boolean b = this.matrix.b(z2 ? i3 : i2, z2 ? i2 : i3);
            if (b != z) {
                transitions++;
                z = b;
            }
            i8 += abs2;
            if (i8 > 0) {
                if (i3 == i5) {
                    break;
                }
                i3 += i9;
                i8 -= abs;
            }
            i2 += i10;
        }
        return new LineResult(floatPoint, floatPoint2, transitions);
    }
}
