/*
 * Key-set view over an ImmutableMap. Membership and size are answered by the map itself, and
 * iteration starts a MapKeyIterator at the stored key. EMPTY pairs Sentinel.NONE as both key and
 * value with ImmutableMap.EMPTY, giving one shared instance for the empty map.
 */
package R;

import counter.Sentinel;

import java.util.Iterator;

public final class ImmutableMapKeySet extends AbstractSetBase implements ImmutableSet {
    public ImmutableMapKeySet(Object key, Object value, ImmutableMap map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    public final Object key;

    public final Object value;

    public final ImmutableMap map;

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final int size() {
        ImmutableMap map = this.map;
        map.getClass();
        return map.size;
    }

    @Override
    public final Iterator iterator() {
        Object key = this.key;
        ImmutableMap map = this.map;
        return new MapKeyIterator(map, key);
    }

    static {
        Sentinel sentinel;
        EMPTY = new ImmutableMapKeySet(sentinel = Sentinel.NONE, sentinel, ImmutableMap.EMPTY);
    }

    public static final ImmutableMapKeySet EMPTY;
}
