/*
 * Value pairing a User with an optional ChildAvatar, with equality, hashing and text computed over
 * both.
 */
package app.user;

import runtime.Intrinsics;

public final class FullUser {
    public final User user;
    public final ChildAvatar avatar;

    public FullUser(User user, ChildAvatar childAvatar) {
        this.user = user;
        this.avatar = childAvatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullUser)) {
            return false;
        }
        FullUser fullUser = (FullUser) obj;
        if (!Intrinsics.areEqual(this.user, fullUser.user) || !Intrinsics.areEqual(this.avatar, fullUser.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // user is dereferenced here, so hashCode throws NullPointerException if the object was
        // built with a null user. A null avatar adds 0; for example, a user hash of 1 with no
        // avatar gives 1 * 31 + 0 = 31.
        int hashCode = this.user.hashCode() * 31;
        ChildAvatar childAvatar = this.avatar;
        int avatarHash;
        if (childAvatar == null) {
            avatarHash = 0;
        } else {
            avatarHash = childAvatar.hashCode();
        }
        return hashCode + avatarHash;
    }

    @Override
    public final String toString() {
        return "FullUser(user=" + this.user + ", avatar=" + this.avatar + ")";
    }
}
