/*
 * Immutable response model pairing a list of sample IDs with an expiry value and a map from string
 * keys to MultiScreenUrlGroup entries. Its Moshi adapter maps these fields to "sample_ids",
 * "put_expiry" and "put_urls". equals compares all three fields and hashCode mixes all three, so
 * the two stay consistent.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.LogFormatter;

import java.util.List;
import java.util.Map;

@JsonClass(generateAdapter = true)
public final class GetUploadUrlsResponse {
    public final long expiry;
    public final Map<String, MultiScreenUrlGroup> putUrls;
    public final List<String> sampleIds;

    /**
     * Both reference arguments are checked for null; expiry is a primitive long, so it is always
     * present, and it has no range check.
     */
    public GetUploadUrlsResponse(@Json(name = "sample_ids") List<String> sampleIds, @Json(name = "put_expiry") long expiry, @Json(name = "put_urls") Map<String, MultiScreenUrlGroup> putUrls) {
        Intrinsics.checkNotNullParameter(sampleIds, "sampleIds");
        Intrinsics.checkNotNullParameter(putUrls, "putUrls");
        this.sampleIds = sampleIds;
        this.expiry = expiry;
        this.putUrls = putUrls;
    }

    public final GetUploadUrlsResponse copy(@Json(name = "sample_ids") List<String> sampleIds, @Json(name = "put_expiry") long expiry, @Json(name = "put_urls") Map<String, MultiScreenUrlGroup> putUrls) {
        Intrinsics.checkNotNullParameter(sampleIds, "sampleIds");
        Intrinsics.checkNotNullParameter(putUrls, "putUrls");
        return new GetUploadUrlsResponse(sampleIds, expiry, putUrls);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetUploadUrlsResponse)) {
            return false;
        }
        GetUploadUrlsResponse getUploadUrlsResponse = (GetUploadUrlsResponse) obj;
        // Comparison stops at the first unequal field, checking sampleIds, then expiry, then
        // putUrls.
        return Intrinsics.areEqual(this.sampleIds, getUploadUrlsResponse.sampleIds) && this.expiry == getUploadUrlsResponse.expiry && Intrinsics.areEqual(this.putUrls, getUploadUrlsResponse.putUrls);
    }

    @Override
    public int hashCode() {
        // The sampleIds hash, times 31, is combined with expiry by LogFormatter.combineLong and
        // then added to the putUrls hash, so every field feeds the result.
        return this.putUrls.hashCode() + LogFormatter.combineLong(this.sampleIds.hashCode() * 31, 31, this.expiry);
    }

    @Override
    public String toString() {
        return "GetUploadUrlsResponse(sampleIds=" + this.sampleIds + ", expiry=" + this.expiry + ", putUrls=" + this.putUrls + ")";
    }
}
