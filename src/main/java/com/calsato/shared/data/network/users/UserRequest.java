/*
 * Wraps a single UserUpdate as the body of a user request, under the JSON key user_obj. Moshi
 * converts it with UserRequestJsonAdapter.
 */
package com.calsato.shared.data.network.users;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.UserUpdate;

@JsonClass(generateAdapter = true)
public final class UserRequest {
    public final UserUpdate user;

    /**
     * A null UserUpdate throws NullPointerException, so user is never null and hashCode can call
     * it directly.
     */
    public UserRequest(@Json(name = "user_obj") UserUpdate userUpdate) {
        Intrinsics.checkNotNullParameter(userUpdate, "user");
        this.user = userUpdate;
    }

    public final UserRequest copy(@Json(name = "user_obj") UserUpdate userUpdate) {
        Intrinsics.checkNotNullParameter(userUpdate, "user");
        return new UserRequest(userUpdate);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UserRequest) && Intrinsics.areEqual(this.user, ((UserRequest) obj).user);
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "UserRequest(user=" + this.user + ")";
    }
}
