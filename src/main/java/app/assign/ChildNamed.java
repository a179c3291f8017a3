/*
 * CommonUtils subclass carrying a name; the constructor throws if the name is null.
 */
package app.assign;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils;

public final class ChildNamed extends CommonUtils {
  public final String name;

  public ChildNamed(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.name = name;
  }
}
