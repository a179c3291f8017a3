/*
 * Hands the array's elements out in order through poll, with c as the read index; clear and
 * isEmpty both work by moving c to the array's end. offer is refused, and d sets the flag d and
 * returns 1 whatever mode is asked.
 */
package e9;

import java.util.Objects;

public final class z_2 implements n9.a_2 {
    public final Object[] b;
    public final V8.e_2 a;
    public int c;
    public boolean d;
    public volatile boolean e;

    public z_2(V8.e_2 observer, Object[] array) {
        this.a = observer;
        this.b = array;
    }

    @Override
    public final void clear() {
        this.c = this.b.length;
    }

    @Override
    public final void dispose() {
        this.e = true;
    }

    @Override
    public final boolean isEmpty() {
        return this.c == this.b.length;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final Object poll() {
        int index = this.c;
        Object[] array = this.b;
        if (index != array.length) {
            // The index moves past a null element before the null check throws.
            this.c = index + 1;
            Object obj = array[index];
            Objects.requireNonNull(obj, "The array element is null");
            return obj;
        }
        return null;
    }

    @Override
    public final int d(int mode) {
        this.d = true;
        return 1;
    }
}
