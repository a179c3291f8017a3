/*
 * Pairs a user with an optional avatar; equality and hashing combine both, and a null avatar
 * hashes as 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FullUser {
    public final User2 user;
    public final Avatar avatar;

    public FullUser(User2 user, Avatar avatar) {
        this.user = user;
        this.avatar = avatar;
    }

    @Override
    public final String toString() {
        return "FullUser(user=" + this.user + ", avatar=" + this.avatar + ")";
    }

    @Override
    public final int hashCode() {
        // The user's hash is weighted by 31 and the avatar's added, so FullUser(u, null) hashes to
        // exactly u.hashCode()*31.
        return (this.user.hashCode() * 31) + (this.avatar == null ? 0 : this.avatar.hashCode());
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
        // Both fields are compared with the null-safe Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.user, fullUser.user) || !Intrinsics.areEqual(this.avatar, fullUser.avatar)) {
            return false;
        }
        return true;
    }
}
