/*
 * Wraps a payload of any type T so that it is serialized under the JSON key "request_args". The
 * field is stored as Object, so reading it gives no static T. Unlike the other models here, the
 * constructor accepts null.
 */
package com.calsato.shared.data.network.core;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RequestArgsWrapper<T> {

    public final Object requestArgs;

    public RequestArgsWrapper(
            @Json(name = "request_args") T requestArgs
    ) {
        // There is no null check here. A null payload is accepted, although the adapter's fromJson
        // never builds one.
        this.requestArgs = requestArgs;
    }

    public final RequestArgsWrapper<T> copy(
            @Json(name = "request_args") T requestArgs
    ) {
        return new RequestArgsWrapper<>(requestArgs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestArgsWrapper) {
            RequestArgsWrapper<?> requestArgsWrapper = (RequestArgsWrapper<?>)obj;
            return Intrinsics.areEqual(this.requestArgs, requestArgsWrapper.requestArgs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object requestArgs = this.requestArgs;
        // A null payload hashes to 0. This agrees with equals, which treats two null payloads as
        // equal through areEqual.
        return requestArgs == null ? 0 : requestArgs.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestArgsWrapper(requestArgs=" + this.requestArgs + ")";
    }
}
