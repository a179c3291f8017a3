/*
 * Set of exactly one element: membership, hashing and text all delegate to that element, which
 * must be non-null or those calls throw NullPointerException.
 */
package collect.immutable;

import java.util.Iterator;

import sizes.SizeMath;

@SuppressWarnings("serial")
public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient Object element;
	public SingletonImmutableSet(Object element) {
		this.element = element;
		}
	@Override
	public final boolean contains(Object target) {
		return element.equals(target);
	}
	@Override
	public final int size() {
		return 1;
	}
	@Override
	public final Iterator iterator() {
		return new SingleElementIterator(element);
	}
	@Override
	public final int copyIntoArray(Object[] dst) {
		// dst must have at least one slot; only index 0 is written.
		dst[0] = element;
		return 1;
	}
	@Override
		public final int hashCode() {
			return element.hashCode();
		}
	@Override
		public final String toString() {
			String elementToString = element.toString();
		    // Renders as the element text in brackets, so element "x" gives "[x]".
		    return new StringBuilder(SizeMath.capacityFor(2, elementToString))
		        .append('[')
		        .append(elementToString)
		        .append(']')
		        .toString();
		  }
}
