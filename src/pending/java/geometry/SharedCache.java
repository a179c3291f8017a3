/*
 * Process-wide singleton holding one b0_2 instance constructed with 20.
 */
package geometry;

import j2.b0_2;

public final class SharedCache {

    public static final SharedCache INSTANCE = new SharedCache();
    public final b0_2 cache = new b0_2(20);
}
