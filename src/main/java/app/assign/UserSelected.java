/*
 * CommonUtils subclass wrapping the selected ChildListItem; constructing it with null throws at
 * the check.
 */
package app.assign;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils;

public final class UserSelected extends CommonUtils {
  public final ChildListItem user;

  public UserSelected(ChildListItem childListItem) {
    Intrinsics.checkNotNullParameter(childListItem, "user");
    this.user = childListItem;
  }
}
