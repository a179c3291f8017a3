package collections;

import java.util.Collection;

/**
 * The minifier's outlined collection steps.
 */
public final class CollectionUtils {
    /** The size of a collection, else 10, to size a list built from it. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
