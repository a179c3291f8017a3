/*
 * Immutable request body wrapping a single LocationWrapper under the JSON key location_obj, so a
 * location report is sent nested one level inside an outer object. The constructor and copy reject
 * a null wrapper. Equality, hashCode and toString delegate to the wrapped LocationWrapper, so two
 * requests are equal exactly when their wrappers are.
 */
package com.calsato.shared.data.network.location;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PostLocationRequest {

    public final LocationWrapper locationWrapper;

    public PostLocationRequest(
            @Json(name = "location_obj") LocationWrapper locationWrapper) {
        Intrinsics.checkNotNullParameter(locationWrapper, "locationWrapper");
        this.locationWrapper = locationWrapper;
    }

    public final PostLocationRequest copy(
            @Json(name = "location_obj") LocationWrapper locationWrapper) {
        Intrinsics.checkNotNullParameter(locationWrapper, "locationWrapper");
        // Returns a new instance holding the given wrapper; this one is left unchanged.
        return new PostLocationRequest(locationWrapper);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostLocationRequest)) {
            return false;
        }
        PostLocationRequest other = (PostLocationRequest) obj;
        if (!Intrinsics.areEqual(this.locationWrapper, other.locationWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With only one field, the hash is the wrapper's hash unchanged, with no 31-multiplier
        // step.
        int result = this.locationWrapper.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostLocationRequest(locationWrapper=");
        sb.append(this.locationWrapper);
        sb.append(")");
        return sb.toString();
    }

}
