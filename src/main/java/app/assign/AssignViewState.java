/*
 * Immutable value holding a user list, an optional current ChildListItem, an optional in-progress
 * user id and a new child name. New states come from copy$default, which takes some fields from an
 * existing state and the rest from its arguments. equals and hashCode both use all four fields, so
 * states built from equal parts compare and hash alike.
 */
package app.assign;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AssignViewState {
  /**
   * Must be non-null, because hashCode dereferences it and copy$default rejects a null list.
   */
  public final List users;
  public final ChildListItem currentUser;
  public final String inProgressUserId;
  /**
   * Must be non-null for the same reasons as users; currentUser and inProgressUserId may be null.
   */
  public final String newChildName;

  public AssignViewState(List users, ChildListItem currentUser, String inProgressUserId, String newChildName) {
    this.users = users;
    this.currentUser = currentUser;
    this.inProgressUserId = inProgressUserId;
    this.newChildName = newChildName;
  }

  // Each set bit in mask takes the matching value from the source state instead of the argument.
  public static AssignViewState copy$default(AssignViewState assignViewState, ArrayList userList, ChildListItem childListItem, String inProgressId, String childName, int mask) {
    // Example: mask 5 (bits 1 and 4) keeps users and inProgressUserId from the source and takes
    // currentUser and newChildName from the arguments.
    List list = userList;
    if ((mask & 1) != 0) {
      list = assignViewState.users;
    }
    if ((mask & 2) != 0) {
      childListItem = assignViewState.currentUser;
    }
    if ((mask & 4) != 0) {
      inProgressId = assignViewState.inProgressUserId;
    }
    if ((mask & 8) != 0) {
      childName = assignViewState.newChildName;
    }
    // Dereferences the source, so a null source throws even when mask is 0 and no field was read
    // from it.
    assignViewState.getClass();
    Intrinsics.checkNotNullParameter(list, "users");
    Intrinsics.checkNotNullParameter(childName, "newChildName");
    return new AssignViewState(list, childListItem, inProgressId, childName);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AssignViewState)) {
      return false;
    }
    AssignViewState assignViewState = (AssignViewState) obj;
    List list = assignViewState.users;
    if (!Intrinsics.areEqual(this.users, list)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.currentUser, assignViewState.currentUser)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inProgressUserId, assignViewState.inProgressUserId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.newChildName, assignViewState.newChildName)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier fold over users, currentUser, inProgressUserId and newChildName in
    // that order; a null nullable field adds 0.
    int hashCode = this.users.hashCode() * 31;
    ChildListItem childListItem = this.currentUser;
    int hashCode2 = (hashCode + (childListItem == null ? 0 : childListItem.hashCode())) * 31;
    String progressId = this.inProgressUserId;
    return this.newChildName.hashCode() + ((hashCode2 + (progressId != null ? progressId.hashCode() : 0)) * 31);
  }

  @Override
  public final String toString() {
    return "AssignViewState(users=" + this.users + ", currentUser=" + this.currentUser + ", inProgressUserId="
        + this.inProgressUserId + ", newChildName=" + this.newChildName + ")";
  }
}
