/*
 * Holds the vertex and two control points of one curve segment, either as fresh points at zero or
 * as given points kept by reference, and prints them to two decimals.
 */
package glyph;

import android.graphics.PointF;

/** Vertex and the two control points of one curve segment. */
public final class CurvePoints {
    public final PointF vertex;
    public final PointF cp1;
    public final PointF cp2;

    public CurvePoints() {
        vertex = new PointF();
        cp1    = new PointF();
        cp2    = new PointF();
    }

    public CurvePoints(PointF cp1, PointF cp2, PointF vertex) {
        this.cp1    = cp1;
        this.cp2    = cp2;
        this.vertex = vertex;
    }

    @Override
    public final String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
            vertex.x, vertex.y, cp1.x, cp1.y, cp2.x, cp2.y);
    }
}
