/*
 * Immutable pair of UrlInfo lists: the JSON key "screen" fills sampleUrlInfo and "thumb" fills
 * thumbnailUrlInfo. The constructor and copy both reject null for either list. equals, hashCode
 * and toString cover both lists, with sampleUrlInfo taken first.
 */
package com.calsato.shared.data.network.vew;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class MultiScreenUrlGroup {
    public final List<UrlInfo> thumbnailUrlInfo;
    public final List<UrlInfo> sampleUrlInfo;

    /**
     * Parameter order is screen then thumb, the reverse of the field declarations, so positional
     * callers must pass the sample list first.
     */
    public MultiScreenUrlGroup(@Json(name = "screen") List<UrlInfo> sampleUrlInfo, @Json(name = "thumb") List<UrlInfo> thumbnailUrlInfo) {
        Intrinsics.checkNotNullParameter(sampleUrlInfo, "sampleUrlInfo");
        Intrinsics.checkNotNullParameter(thumbnailUrlInfo, "thumbnailUrlInfo");
        this.sampleUrlInfo = sampleUrlInfo;
        this.thumbnailUrlInfo = thumbnailUrlInfo;
    }

    public final MultiScreenUrlGroup copy(@Json(name = "screen") List<UrlInfo> sampleUrlInfo, @Json(name = "thumb") List<UrlInfo> thumbnailUrlInfo) {
        Intrinsics.checkNotNullParameter(sampleUrlInfo, "sampleUrlInfo");
        Intrinsics.checkNotNullParameter(thumbnailUrlInfo, "thumbnailUrlInfo");
        return new MultiScreenUrlGroup(sampleUrlInfo, thumbnailUrlInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiScreenUrlGroup)) {
            return false;
        }
        MultiScreenUrlGroup multiScreenUrlGroup = (MultiScreenUrlGroup) obj;
        return Intrinsics.areEqual(this.sampleUrlInfo, multiScreenUrlGroup.sampleUrlInfo) && Intrinsics.areEqual(this.thumbnailUrlInfo, multiScreenUrlGroup.thumbnailUrlInfo);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combine: with list hashes sample = 2 and thumb = 5 the result is 5 + 2
        // * 31 = 67, so swapping the two lists usually changes the hash.
        return this.thumbnailUrlInfo.hashCode() + (this.sampleUrlInfo.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MultiScreenUrlGroup(sampleUrlInfo=" + this.sampleUrlInfo + ", thumbnailUrlInfo=" + this.thumbnailUrlInfo + ")";
    }
}
