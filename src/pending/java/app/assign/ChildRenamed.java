package app.assign;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.PresenterBase;

public final class ChildRenamed extends PresenterBase {
  public final String name;

  /**
   * A null name is rejected when the event is constructed.
   */
  public ChildRenamed(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
  }
}
