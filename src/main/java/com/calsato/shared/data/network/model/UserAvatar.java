/*
 * Immutable value holding an avatar's modification timestamp and its data string, both required,
 * with the JSON keys img_modified and data on the constructor and copy parameters. Equality,
 * hashing and the text form all use both fields. copy and copyOrDefault$default build new
 * instances rather than changing one.
 */
package com.calsato.shared.data.network.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class UserAvatar {

    private final long imgModifiedTs;
    private final String data;

    /**
     * Each set bit in mask takes that field from userAvatar instead of the argument: bit 1 for
     * imgModifiedTs, bit 2 for data. For example, mask 2 with imgModifiedTs 500 keeps the old data
     * and sets the timestamp to 500. The result goes through copy, so a null data still fails the
     * null check.
     */
    public static UserAvatar copyOrDefault$default(UserAvatar userAvatar, long imgModifiedTs, String data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            imgModifiedTs = userAvatar.imgModifiedTs;
        }
        if ((mask & 2) != 0) {
            data = userAvatar.data;
        }
        return userAvatar.copy(imgModifiedTs, data);
    }

    public final long component1() {
        return this.imgModifiedTs;
    }

    public final String component2() {
        return this.data;
    }

    public final UserAvatar copy(@Json(name = "img_modified") long imgModifiedTs, @Json(name = "data") String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new UserAvatar(imgModifiedTs, data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAvatar)) {
            return false;
        }
        UserAvatar userAvatar = (UserAvatar) other;
        if (this.imgModifiedTs != userAvatar.imgModifiedTs) {
            return false;
        }
        return Intrinsics.areEqual(this.data, userAvatar.data);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. data needs no null guard here because the
        // constructor rejects null.
        return (Long.hashCode(this.imgModifiedTs) * 31) + this.data.hashCode();
    }

    @Override
    public String toString() {
        return "UserAvatar(imgModifiedTs=" + this.imgModifiedTs + ", data=" + this.data + ')';
    }

    /**
     * data must not be null; checkNotNullParameter throws before any field is assigned.
     */
    public UserAvatar(@Json(name = "img_modified") long imgModifiedTs, @Json(name = "data") String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.imgModifiedTs = imgModifiedTs;
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }

    public final long getImgModifiedTs() {
        return this.imgModifiedTs;
    }
}
