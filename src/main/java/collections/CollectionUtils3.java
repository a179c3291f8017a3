package collections;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The minifier's outlined collection steps.
 */
public final class CollectionUtils3 {
    /** The elements in their order, once each. */
    public static Set toSet(Iterable iterable) {
        Set set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }
}
