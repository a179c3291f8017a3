/*
 * ViewEffect carrying a name; a null name throws in the constructor before assignment.
 */
package app.assign;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewEffect;

public final class ChildRenamed extends ViewEffect {
  public final String name;

  public ChildRenamed(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
  }
}
