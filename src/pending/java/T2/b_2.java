/*
 * Builds a new i_2 from the list held in the inherited b each time m is called.
 */
package T2;

import Q2.i_2;

import java.util.List;

public final class b_2 extends Da.d_2 {
    @Override
    public final Q2.e_2 m() {
        return new i_2((List) this.b);
    }

    public b_2(int type, Object data) {
        super(type, data);
    }
}
