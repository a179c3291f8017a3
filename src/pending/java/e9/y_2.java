/*
 * Subscribes an x_2 to the upstream for each observer, built from the stored mapper with delayed
 * errors off.
 */
package e9;

public final class y_2 extends a_2 {
    public final boolean c;
    public final Y8.d_2 b;

    public y_2(E_2 source, E8.k mapper) {
        super(source);
        this.b = mapper;
        this.c = false;
    }

    @Override
    public final void l(V8.e_2 observer) {
        x_2 parent = new x_2(observer, this.b, this.c);
        this.a.k(parent);
    }
}
