/*
 * One cubic path segment made of two control points and an end vertex. The constructor stores the
 * PointF references it receives, so later changes made through those points show up here.
 */
package geometry;

import android.graphics.PointF;

public final class CubicSegment {

    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    public CubicSegment() {
        // Creates three separate PointF objects, so all three points start at (0, 0) without
        // sharing an instance.
        this(new PointF(), new PointF(), new PointF());
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[6];
        objArr[0] = Float.valueOf(this.vertex.x);
        objArr[1] = Float.valueOf(this.vertex.y);
        objArr[2] = Float.valueOf(this.controlPoint1.x);
        objArr[3] = Float.valueOf(this.controlPoint1.y);
        objArr[4] = Float.valueOf(this.controlPoint2.x);
        objArr[5] = Float.valueOf(this.controlPoint2.y);
        // The vertex is printed first even though the fields list control points first. Each value
        // has two decimals, so a vertex at (1.5, 2) prints v=1.50,2.00. The default locale is
        // used, so the decimal separator may be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", objArr);
    }
}
