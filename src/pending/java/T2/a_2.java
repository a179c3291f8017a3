/*
 * Chooses which Q2.e_2 to build from the stored list, based on the kind fixed at construction.
 */
package T2;

import Q2.f_2;
import Q2.j_2;
import Q2.n_2;

import java.util.List;

public final class a_2 extends Da.d_2 {
    @Override
    public final Q2.e_2 m() {
        // Kind 0 gives f_2 with 0, 1 gives j_2 with 0, 2 gives f_2 with 1, 3 gives j_2 with 1, 4
        // gives j_2 with 2 and 5 gives n_2. Every other value, including negatives, gives f_2 with
        // 2.
        switch (this.c) {
            case 0:
                return new f_2((List) this.b, 0);
            case 1:
                return new j_2((List) this.b, 0);
            case 2:
                return new f_2((List) this.b, 1);
            case 3:
                return new j_2((List) this.b, 1);
            case 4:
                return new j_2((List) this.b, 2);
            case 5:
                return new n_2((List) this.b);
            default:
                return new f_2((List) this.b, 2);
        }
    }

    public a_2(List list, int kind) {
        // The list goes to the superclass with the fixed 4, and m reads it back from the inherited
        // b.
        super(4, list);
        this.c = kind;
    }

    public final int c;
}
