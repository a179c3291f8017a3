/*
 * Base for iterators that refuse removal: remove throws UnsupportedOperationException whatever
 * kind is, so subclasses only supply hasNext and next.
 */
package collect.immutable;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {

  @Override
  public final void remove() {
    switch (kind) {
	    default:
	    	throw new UnsupportedOperationException();
	    	case 0:
	    	throw new UnsupportedOperationException();
	    	}
    }
  public UnmodifiableIterator(int kind) {
    this.kind = kind;
  }

  public final int kind;
}
