/*
 * Holds a mutable shared symbol slot, initially null, and a fixed placeholder symbol.
 */
package app.coroutine;

import symbols.Symbol;

public abstract class CoroutineConstants {
  public static Symbol sentinel = null;
  public static final Symbol PLACEHOLDER = new Symbol(null, null, null);
}
