/*
 * Holds one API error entry, a code and a message, as an immutable value bound to the JSON keys
 * "code" and "message". Both the constructor and copy reject null arguments, so equals, hashCode
 * and toString can read both fields without null checks.
 */
package com.calsato.shared.data.network.core;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ApiErrorCode;

/**
 * With generateAdapter set to true, Moshi looks up InnerObjectJsonAdapter in this package by name
 * and uses it instead of reflecting over the fields.
 */
@JsonClass(generateAdapter = true)
public final class InnerObject {

    public final ApiErrorCode code;
    public final String message;

    public InnerObject(
            @Json(name = "code") ApiErrorCode code,
            @Json(name = "message") String message
    ) {
        // Each check throws before any field is assigned and names the parameter, for example
        // "message", so a half-built instance is never created.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public final InnerObject copy(
            @Json(name = "code") ApiErrorCode code,
            @Json(name = "message") String message
    ) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        return new InnerObject(code, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InnerObject) {
            InnerObject innerObject = (InnerObject)obj;
            // Codes are compared with ==, by reference, while messages are compared by value
            // through areEqual.
            if (this.code == innerObject.code && Intrinsics.areEqual(this.message, innerObject.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a code hash of 2 and a message hash of 5 give 2*31+5 = 67.
        return this.code.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "InnerObject(code=" + this.code + ", message=" + this.message + ")";
    }
}
