/*
 * ViewEffect holding an int resId plus the varargs array of format arguments as received.
 */
package app.assign;

import ui.ViewEffect;

public final class FormatMessage extends ViewEffect {
  public final Object[] args;
  public final int resId;

  public FormatMessage(int resId, Object... args) {
    this.resId = resId;
    this.args = args;
  }
}
