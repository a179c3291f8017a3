/*
 * Holds the constructor's values in final fields: one W2.c_2, one e_2, two a_2 and five b_2.
 */
package T2;

import N2.k;
import N2.x_2;

public final class d_2 implements U2.b_2 {

    /**
     * Field letters do not follow parameter order: yKeyframes goes to h, zKeyframes to i, xOffset
     * to f and yOffset to g.
     */
    public d_2(W2.c_2 owner, e_2 value, a_2 xFactory, b_2 xKeyframes, a_2 yFactory, b_2 yKeyframes, b_2 zKeyframes, b_2 xOffset, b_2 yOffset) {
        this.a = owner;
        this.b = value;
        this.c = xFactory;
        this.d = xKeyframes;
        this.e = yFactory;
        this.h = yKeyframes;
        this.i = zKeyframes;
        this.f = xOffset;
        this.g = yOffset;
    }

    @Override
    public final P2.c_2 a(x_2 parentLayer, k timeline, V2.b_2 transform) {
        return null;
    }

    public final W2.c_2 a;
    public final e_2 b;
    public final a_2 c;
    public final b_2 d;
    public final a_2 e;
    public final b_2 h;
    public final b_2 i;
    public final b_2 f;
    public final b_2 g;
}
