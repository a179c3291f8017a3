/*
 * Value pairing a User2 with an optional Avatar and a default avatar index, compared and hashed on
 * all three fields; toString labels its output AssignmentUser.
 */
package app.assign;

import kotlin.jvm.internal.Intrinsics;

import helpers.LogFormatter;
import app.model.Avatar;
import app.model.User2;

public final class ChildListItem {
  public final Avatar avatar;
  public final int defaultAvatarIndex;
  /**
   * Must be non-null, since hashCode calls user.hashCode() directly; avatar may be null.
   */
  public final User2 user;

  public ChildListItem(User2 user, Avatar childAvatar, int defaultAvatarIndex) {
    this.user = user;
    this.avatar = childAvatar;
    this.defaultAvatarIndex = defaultAvatarIndex;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ChildListItem)) {
      return false;
    }
    ChildListItem childListItem = (ChildListItem) obj;
    User2 user2 = childListItem.user;
    if (!Intrinsics.areEqual(this.user, user2)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.avatar, childListItem.avatar)) {
      return false;
    }
    // The index is compared by value; Intrinsics.areEqual above treats two null avatars as equal.
    if (this.defaultAvatarIndex == childListItem.defaultAvatarIndex) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.user.hashCode() * 31;
    Avatar childAvatar = this.avatar;
    // Example: user hash 2, a null avatar and index 3 give (2*31+0)*31+3 = 1925.
    return Integer.hashCode(this.defaultAvatarIndex) + ((hashCode + (childAvatar == null ? 0 : childAvatar.hashCode())) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("AssignmentUser(user=");
    sb.append(this.user);
    sb.append(", avatar=");
    sb.append(this.avatar);
    sb.append(", defaultAvatarIndex=");
    return LogFormatter.finish(sb, this.defaultAvatarIndex, ")");
  }
}
