/*
 * Mutable integer counter whose equality and hash code depend only on count.
 */
package counter;

import Ya.c_2;

public final class DeltaCounter {

    public int count;

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof DeltaCounter && count == ((DeltaCounter) o).count);
    }

    @Override
    public final int hashCode() {
        // Matches equals, since equal counts give equal hashes. count is mutable, so a counter
        // must not change while it is a key in a hash-based collection.
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return c_2.n(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
