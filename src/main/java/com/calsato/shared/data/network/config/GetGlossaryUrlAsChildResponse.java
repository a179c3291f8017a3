/*
 * Immutable response model wrapping a single ChildVewInfo read from the JSON key vew_info, with
 * equals, hashCode and toString based on that field. GetGlossaryUrlAsChildResponseJsonAdapter
 * builds it.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.config.ChildVewInfo;

@JsonClass(generateAdapter = true)
public final class GetGlossaryUrlAsChildResponse {
    public final ChildVewInfo vewInfo;

    public GetGlossaryUrlAsChildResponse(@Json(name = "vew_info") ChildVewInfo vewInfo) {
        // Null is refused at construction, so a response always holds a ChildVewInfo.
        Intrinsics.checkNotNullParameter(vewInfo, "vewInfo");
        this.vewInfo = vewInfo;
    }

    public final GetGlossaryUrlAsChildResponse copy(@Json(name = "vew_info") ChildVewInfo vewInfo) {
        Intrinsics.checkNotNullParameter(vewInfo, "vewInfo");
        return new GetGlossaryUrlAsChildResponse(vewInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another instance of this class whose vewInfo is equal.
        return (other instanceof GetGlossaryUrlAsChildResponse) && Intrinsics.areEqual(this.vewInfo, ((GetGlossaryUrlAsChildResponse) other).vewInfo);
    }

    @Override
    public final int hashCode() {
        // Delegates to vewInfo so the hash agrees with equals.
        return this.vewInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "GetGlossaryUrlAsChildResponse(vewInfo=" + this.vewInfo + ")";
    }
}
