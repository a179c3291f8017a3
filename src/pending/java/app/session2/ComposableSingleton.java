/*
 * A two-argument function with no captured state, shared as one static instance. Its only effect
 * is calling P() when the flag check passes.
 */
package app.session2;

public final class ComposableSingleton extends H9.k implements G9.e_2 {
    @Override
    public final Object d(Object first, Object second) {
        L.r_2 $composer = (L.r_2) first;
        // 0xb keeps bits 0, 1 and 3, so P() is called only when bit 1 alone is set among them and
        // A() returns true.
        if ((((Number) second).intValue() & 0xb) == 2 && $composer.A()) {
            $composer.P();
        }
        return t9.o_2.a;
    }

    public ComposableSingleton(int arity) {
        super(arity);
    }

    public static final ComposableSingleton instance = new ComposableSingleton(2);
}
