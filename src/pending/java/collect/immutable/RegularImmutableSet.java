/*
 * Hash set over a fixed elements array plus a separate open-addressing table used only by
 * contains; its hash code is supplied precomputed by the caller. Iteration goes through an indexed
 * list over the first size elements, built once and cached.
 */
package collect.immutable;

import java.util.Iterator;

import hashing.CloseableUtils;

 @SuppressWarnings("serial")
 public final class RegularImmutableSet extends ImmutableSetBase {
	public final transient Object[] elements;
	 public final transient Object[] hashTable;
	 public final transient int mask;
	 public final transient int size;
	public static final Object[] EMPTY_ARRAY = new Object[0];
	/**
	 * The zero-length hashTable makes contains on the empty set return false without probing.
	 */
	public static final RegularImmutableSet EMPTY_SET =
      new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
     public final transient int hashCodeValue;

  public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] hashTable) {
		this.elements = elements;
		this.hashCodeValue = hashCode;
		this.hashTable = hashTable;
		this.mask = mask;
		this.size = size;
  }
  
  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Iterator iterator() {
    // Builds the list once and keeps it in cachedList for later iterators.
    IndexedList list = cachedList;
    if (list == null) {
      list = asList();
      cachedList = list;
    }
    return list.listIterator(0);
  }

  public final IndexedList asList() {
    return IndexedList.fromArray(size, elements);
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int internalSize() {
    return size;
  }

  @Override
  public final int offset() {
    return 0;
  }
  
  @Override
  public final boolean contains(Object target) {
 
    if (target == null || hashTable.length == 0) {
      return false;
    } else {
      int i = CloseableUtils.smearHash(target.hashCode());
      // Linear probe from the smeared hash wrapped by mask, which must equal hashTable.length - 1;
      // the loop stops only at a null slot or a match, so the table needs a free slot.
      for (; ; i++) {
        i &= mask;
        Object candidate = this.hashTable[i];
        if (candidate == null) {
          return false;
        } else if (candidate.equals(target)) {
          return true;
        }
      }
    }
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
   
    // dst needs at least size slots, otherwise arraycopy throws IndexOutOfBoundsException.
    System.arraycopy(elements, 0, dst, 0, size);
    return size;
  }

  @Override
  public final int hashCode() {
    return hashCodeValue;
  }
}
