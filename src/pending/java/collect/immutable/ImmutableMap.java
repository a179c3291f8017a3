/*
 * Read-only Map over one flat array in which each key sits at an even index with its value right
 * after it, plus an optional open-addressing table holding indexes into that array. Lookups go
 * through the static get, which handles the one-entry case directly and otherwise probes the
 * table; containsKey and getOrDefault build on it. Entry, key and value views are built on first
 * use and cached in transient fields. Every mutator throws UnsupportedOperationException.
 */
package collect.immutable;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import hashing.CloseableUtils;
import app.sidesheet.ResultKt;

 public final class ImmutableMap implements Map, Serializable {

  /**
   * Shared empty map: size 0 and a null table, so get reaches the null-table branch and returns
   * null for any key.
   */
  public static final ImmutableMap EMPTY =
      new ImmutableMap(0, null, new Object[0]);
	public final transient int elementCount;
  public final transient Object hashTable;
  
    public final transient Object[] alternatingElements;
    
    /**
     * Stores the parts as given; lookup reads hashTable as a byte[], short[] or int[] masked with
     * length - 1, so its length must be a power of two; with size 1 it is never read.
     */
    public ImmutableMap(int size, Object hashTable, Object[] alternatingElements) {
	    this.hashTable = hashTable;
	    this.alternatingElements = alternatingElements;
	    this.elementCount = size;
	}

  @Override
  public final Set entrySet() {
    // Built on first call and kept in entrySetView, so later calls return the same view.
    EntrySetView result = entrySetView;
    return (result == null)
        ? (entrySetView = new EntrySetView(this, alternatingElements, elementCount))
        : result;
  }
  public transient EntrySetView entrySetView;

  public transient KeySetView keySetView;

  public transient AlternatingListView valuesView;

  @Override
  public final boolean containsKey(Object key) {
    // get returns null both for a missing key and for a null key, so this is false for null and
    // true only when the key maps to a non-null value.
    return get(key) != null;
  }

  @Override
  public final boolean containsValue(Object value) {
  	// Builds the value view the same way values() does and stores it, so both share one cached
  	// view.
  	AlternatingListView vw = valuesView;
		if(vw ==  null) {
		vw = new AlternatingListView(1, elementCount, alternatingElements);
		valuesView = vw;
		}
	return valuesView.contains(value);
  }

  public final boolean isEmpty() {
    return size() == 0;
  }

  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object instanceof Map) {
      Map<?, ?> that = (Map<?, ?>) object;
      // Compares entry sets, so any Map holding the same key-value pairs is equal whatever its
      // class.
      return (entrySet().equals(that.entrySet()));
    } else {
      return false;
    }
 }

      public final Object get(Object key) {
          // A null key returns null without touching the table.
          Object result = key == null ? null : ImmutableMap.get(key, alternatingElements, this.elementCount, this.hashTable);
        return (result == null)? null : result;
      }
 public final Object getOrDefault(Object key, Object defaultValue) {
    Object result = get(key);
    // Falls back to defaultValue whenever get yields null, including for a null key.
    return (result != null) ?  result : defaultValue;
  }


      private static Object get(
              Object key,
              Object[] keyOffsetVsAlternatingElements,
              int size,
              Object hashTable) {
          // With one entry the key is compared directly against slot 0 and its value read from
          // slot 1; larger maps need a table, and a null table answers null.
          if (key == null) {
              return null;
          } else if (size == 1) {
              Object x = Objects.requireNonNull(keyOffsetVsAlternatingElements[0]);
              return x.equals(key) ? Objects.requireNonNull(keyOffsetVsAlternatingElements[1]) : null;
          } else if (hashTable == null) {
              return null;
          }
          return get(key, hashTable, keyOffsetVsAlternatingElements);
      }

      // Open-addressing lookup; the table width depends on the number of entries.
      private static Object get(
              Object key,final Object hashTable, final Object[] keyOffsetVsAlternatingElements) {
          // Table width follows entry count: byte[] slots use 0xFF as empty, short[] slots 0xFFFF,
          // int[] slots -1; any other slot holds the array index of a key.
          if (hashTable instanceof byte[]) {
              final byte[] hashTableBytes = (byte[]) hashTable;
              // mask = length - 1 wraps the probe index: with length 8 the mask is 7, so h 13
              // starts at slot 5, then 6, 7, 0.
              final int mask = hashTableBytes.length - 1;
              int h = CloseableUtils.smearHash(key.hashCode());
              while (true) {
                  final int index = h & mask;
                  // & 0xFF reads the byte unsigned, so key indexes 0 to 254 fit and 255 is the
                  // empty marker.
                  final int keyIndex = hashTableBytes[index] & 0xFF;
                  if (keyIndex == 0xFF) {
                      // -1 signed
                      return null;
                  } else if (key.equals(keyOffsetVsAlternatingElements[keyIndex])) {
                      // Keys sit at even indexes, so keyIndex ^ 1 is the value beside it: key
                      // index 4 gives value index 5.
                      return keyOffsetVsAlternatingElements[keyIndex ^ 1];
                  }
                  // Linear probing; the loop ends only at an empty marker or the key, so the table
                  // must keep at least one empty slot.
                  h++;
              }
          } else if (hashTable instanceof short[]) {
              final short[] hashTableShorts = (short[]) hashTable;
              final int mask = hashTableShorts.length - 1;
              int h = CloseableUtils.smearHash(key.hashCode());
              while (true) {
                  final int index = h & mask;
                  // & 0xFFFF reads the short unsigned, leaving 0xFFFF as the empty marker.
                  final int keyIndex = hashTableShorts[index] & 0xFFFF;
                  if (keyIndex == 0xFFFF) {
                      return null;
                  } else if (key.equals(keyOffsetVsAlternatingElements[keyIndex])) {
                      return keyOffsetVsAlternatingElements[keyIndex ^ 1];
                  }
                  h++;
              }
          } else {
              final int[] hashTableInts = (int[]) hashTable;
              final int mask = hashTableInts.length - 1;
              int h = CloseableUtils.smearHash(key.hashCode());
              while (true) {
                  final int index = h & mask;
                  final int result = hashTableInts[index];
                  if (result == -1) {
                      return null;
                  } else if (key.equals(keyOffsetVsAlternatingElements[result])) {
                      return keyOffsetVsAlternatingElements[result ^ 1];
                  }
                  h++;
              }
          }
      }

  @Override
  public final int size() {
   return elementCount;
  }

  public final Set keySet() {
    KeySetView keySet = keySetView;
    return (keySet == null)
        ? (keySetView = new KeySetView(this, new AlternatingListView(0, this.elementCount, alternatingElements)))
        : keySet;
  }

  public final int hashCode() {
    int hash = 0;
    for (Object entry : entrySet()) {
      // Sums the entry hashes as the Map contract requires, so the result matches other Maps with
      // the same pairs.
      hash += entry != null ? entry.hashCode() : 0;
    }
    return hash;
  }

  public final String toString() {
    ResultKt.checkNonNegative(elementCount, "size");
    // Reserves 8 chars per entry, capped at 2^30; the long multiply keeps elementCount * 8 from
    // overflowing int before the cap applies.
    final StringBuilder sb = new StringBuilder((int) Math.min(elementCount * 8L, 1073741824L));
    sb.append('{');
    boolean first = true;
    for (Object item : entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      if (first) {
        first = false;
      } else {
        sb.append(", ");
      }
      // Entries come out as key=value joined by ", " inside braces, for example {a=1, b=2}.
      sb.append(entry.getKey()).append('=').append(entry.getValue());
    }
    sb.append('}');
    return sb.toString();
  }

  public final void clear() {
   	throw new UnsupportedOperationException();
  }

  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  public final Object remove(Object o) {
    throw new UnsupportedOperationException();
  }
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  /**
   * Lazily builds the same cached value view that containsValue uses.
   */
  public final Collection values() {
    AlternatingListView vw = valuesView;
		if(vw ==  null) {
		vw = new AlternatingListView(1, elementCount, alternatingElements);
		valuesView = vw;
		}
	return valuesView;
  }
}
