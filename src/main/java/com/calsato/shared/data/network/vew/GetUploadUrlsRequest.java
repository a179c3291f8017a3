/*
 * Immutable request body carrying a list of sample timestamps under the JSON key "sample_ts";
 * copy, equals, hashCode and toString all work from that single list, and its generated Moshi
 * adapter does the conversion.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class GetUploadUrlsRequest {
    public final List<Long> sampleTimestamps;

    /**
     * Null is rejected at construction; an empty list is accepted, since only non-null is checked.
     */
    public GetUploadUrlsRequest(@Json(name = "sample_ts") List<Long> sampleTimestamps) {
        Intrinsics.checkNotNullParameter(sampleTimestamps, "sampleTimestamps");
        this.sampleTimestamps = sampleTimestamps;
    }

    public final GetUploadUrlsRequest copy(@Json(name = "sample_ts") List<Long> sampleTimestamps) {
        Intrinsics.checkNotNullParameter(sampleTimestamps, "sampleTimestamps");
        return new GetUploadUrlsRequest(sampleTimestamps);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUploadUrlsRequest)) {
            return false;
        }
        // areEqual compares the two lists element by element, so two requests with the same
        // timestamps in the same order are equal.
        return Intrinsics.areEqual(this.sampleTimestamps, ((GetUploadUrlsRequest) obj).sampleTimestamps);
    }

    @Override
    public int hashCode() {
        return this.sampleTimestamps.hashCode();
    }

    @Override
    public String toString() {
        return "GetUploadUrlsRequest(sampleTimestamps=" + this.sampleTimestamps + ")";
    }
}
