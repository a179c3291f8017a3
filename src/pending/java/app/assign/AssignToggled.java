package app.assign;

import app.presenter.PresenterBase;

/**
 * Carries only the new enabled flag; it has no other state.
 */
public final class AssignToggled extends PresenterBase {
  public final boolean enabled;

  public AssignToggled(boolean enabled) {
    this.enabled = enabled;
  }
}
