/*
 * Combines two b_2 values, one for x and one for y, into a single value.
 */
package T2;

import Q2.i_2;
import Q2.o_2;

import java.util.List;

public final class c_2 implements e_2 {

    @Override
    public final Q2.e_2 m() {
        Q2.e_2 xKeyframes;
        xKeyframes = this.a.m();
        Q2.e_2 yKeyframes;
        yKeyframes = this.b.m();
        i_2 xPoints;
        // b_2.m always returns an i_2, so these casts hold.
        xPoints = (i_2) xKeyframes;
        i_2 yPoints;
        yPoints = (i_2) yKeyframes;
        return new o_2(xPoints, yPoints);
    }

    @Override
    public final boolean o() {
        // This is true only when both parts report true, and b.o() is not called when a.o() is
        // false.
        return this.a.o() && this.b.o();
    }

    @Override
    public final List n() {
        // No keyframe list exists for the combined value, so n always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    public c_2(b_2 xPath, b_2 yPath) {
        this.a = xPath;
        this.b = yPath;
    }

    public final b_2 a;
    public final b_2 b;
}
