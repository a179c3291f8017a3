/*
 * Models an error body whose "errors" key holds a single InnerObject, not a list. The value must
 * be non-null at construction, so equals and hashCode delegate directly to InnerObject's own
 * equality and hash.
 */
package com.calsato.shared.data.network.core;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ServerErrorResponse {

    /**
     * This is named innerObject in Java but read and written under the JSON key "errors". The
     * adapter reports failures using both names.
     */
    public final InnerObject innerObject;

    public ServerErrorResponse(
            @Json(name = "errors") InnerObject innerObject
    ) {
        Intrinsics.checkNotNullParameter(innerObject, "innerObject");
        this.innerObject = innerObject;
    }

    public final ServerErrorResponse copy(
            @Json(name = "errors") InnerObject innerObject
    ) {
        Intrinsics.checkNotNullParameter(innerObject, "innerObject");
        return new ServerErrorResponse(innerObject);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ServerErrorResponse) {
            ServerErrorResponse serverErrorResponse = (ServerErrorResponse) obj;
            return Intrinsics.areEqual(this.innerObject, serverErrorResponse.innerObject);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // No null guard is needed, because the constructor rejects null.
        return this.innerObject.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerErrorResponse(innerObject=" + this.innerObject + ")";
    }
}
