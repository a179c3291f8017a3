package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * The minifier's outlined collection steps.
 */
public final class MapUtils {
    /** A map of the pairs in their order; a later pair of the same key wins. */
    public static Map mapOf(Pair... pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
