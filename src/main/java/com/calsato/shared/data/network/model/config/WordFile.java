/*
 * Holds one non-null URL string bound to the JSON key get_url, with equality, hashing and toString
 * all based on that single field; the @JsonClass annotation makes Moshi convert it through
 * WordFileJsonAdapter.
 */
package com.calsato.shared.data.network.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


@JsonClass(generateAdapter = true)
public final class WordFile {
    private final java.lang.String url;
    
    public WordFile(@Json(name = "get_url")
    java.lang.String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
    
    public final java.lang.String component1() {
        return url;
    }
    
    // Copies with each field whose bit is set in mask taken from the original.
    public static WordFile copy$default(WordFile file, java.lang.String url, int mask, java.lang.Object marker) {
        // Only bit 1 exists: mask 1 returns a copy with the original url whatever is passed, mask
        // 0 uses the passed url, which copy then null-checks.
        return file.copy((mask & 1) != 0 ? file.url : url);
    }
    
    public final com.calsato.shared.data.network.model.config.WordFile copy(@Json(name = "get_url")
    java.lang.String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new WordFile(url);
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordFile)) {
            return false;
        }
        WordFile file = (WordFile) other;
        // areEqual compares with equals, so two files holding the same URL text are equal even
        // when they are different string objects.
        if (!Intrinsics.areEqual(url, file.url)) {
            return false;
        }
        return true;
    }
    
    public final java.lang.String getUrl() {
        return url;
    }
    
    @java.lang.Override
    public int hashCode() {
        // url is non-null after the constructor check, so it can be hashed directly, and equal
        // files give equal hashes.
        return url.hashCode();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        return new StringBuilder("WordFile(url=").append(url).append(")").toString();
    }
}
