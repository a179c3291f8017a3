/*
 * Holds the img_modified number returned by an avatar upload call as a primitive long, so it is
 * never null. Moshi maps it through PostAvatarResponseJsonAdapter.
 */
package com.calsato.shared.data.network.users;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PostAvatarResponse {
    public final long imgModified;

    public PostAvatarResponse(@Json(name = "img_modified") long imgModified) {
        this.imgModified = imgModified;
    }

    public final PostAvatarResponse copy(@Json(name = "img_modified") long imgModified) {
        return new PostAvatarResponse(imgModified);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PostAvatarResponse) && this.imgModified == ((PostAvatarResponse) obj).imgModified;
    }

    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so for imgModified 5 the hash is
        // 5.
        return Long.hashCode(this.imgModified);
    }

    public String toString() {
        return "PostAvatarResponse(imgModified=" + this.imgModified + ")";
    }
}
