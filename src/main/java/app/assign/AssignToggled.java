/*
 * ViewEffect carrying one boolean flag, fixed when constructed and never changed.
 */
package app.assign;

import ui.ViewEffect;

public final class AssignToggled extends ViewEffect {
  public final boolean enabled;

  public AssignToggled(boolean enabled) {
    this.enabled = enabled;
  }
}
