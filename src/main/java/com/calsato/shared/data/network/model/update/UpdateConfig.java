/*
 * Holds an immutable update description: a version name, a numeric version code, a size, a
 * download URL and a map from Long keys to VersionUpdate entries. The constructor ties each
 * parameter to its JSON key for Moshi and rejects null for the three reference fields. copy,
 * copy$default and the componentN accessors give Kotlin data-class style copying and
 * destructuring. The get accessors are what UpdateConfigJsonAdapter reads when writing JSON.
 */
package com.calsato.shared.data.network.model.update;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import java.util.Map;

/**
 * generateAdapter = true makes Moshi look up the generated adapter by naming convention, which
 * here is UpdateConfigJsonAdapter in the same package.
 */
@JsonClass(generateAdapter = true)
public final class UpdateConfig {

    private final String downloadUrl;

    private final long size;

    private final String version;

    private final long versionCode;

    /**
     * The map takes part in equals and hashCode, so if it is mutated after construction, those
     * results change too.
     */
    private final Map<Long, VersionUpdate> versionUpdates;

    public UpdateConfig(@Json(name = "version") String version, @Json(name = "version_code") long versionCode, @Json(name = "size") long size, @Json(name = "download_url") String downloadUrl, @Json(name = "version_updates") Map<Long, VersionUpdate> versionUpdates) {
        // Only the reference parameters need checking, because the two long values cannot be null.
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(versionUpdates, "versionUpdates");
        this.version = version;
        this.versionCode = versionCode;
        this.size = size;
        this.downloadUrl = downloadUrl;
        this.versionUpdates = versionUpdates;
    }

    // Each set bit in mask takes that argument from updateConfig instead.
    public static UpdateConfig copy$default(UpdateConfig updateConfig, String version, long versionCode, long size, String downloadUrl, Map versionUpdates, int mask, Object marker) {
        // Example: mask 6 (bits 2 and 4) keeps versionCode and size from updateConfig and takes
        // version, downloadUrl and versionUpdates from the arguments.
        String newVersion = version;
        if ((mask & 1) != 0) {
            newVersion = updateConfig.version;
        }
        long newVersionCode = versionCode;
        if ((mask & 2) != 0) {
            newVersionCode = updateConfig.versionCode;
        }
        long newSize = size;
        if ((mask & 4) != 0) {
            newSize = updateConfig.size;
        }
        String newDownloadUrl = downloadUrl;
        if ((mask & 8) != 0) {
            newDownloadUrl = updateConfig.downloadUrl;
        }
        Map newVersionUpdates = versionUpdates;
        if ((mask & 16) != 0) {
            newVersionUpdates = updateConfig.versionUpdates;
        }
        // This delegates to copy, so a null version, downloadUrl or versionUpdates passed with its
        // bit unset is rejected there.
        return updateConfig.copy(newVersion, newVersionCode, newSize, newDownloadUrl, newVersionUpdates);
    }

    /**
     * component1 through component5 follow the constructor parameter order, which Kotlin
     * destructuring relies on.
     */
    public final String component1() {
        return this.version;
    }

    public final long component2() {
        return this.versionCode;
    }

    public final long component3() {
        return this.size;
    }

    public final String component4() {
        return this.downloadUrl;
    }

    public final Map<Long, VersionUpdate> component5() {
        return this.versionUpdates;
    }

    public final UpdateConfig copy(@Json(name = "version") String version, @Json(name = "version_code") long versionCode, @Json(name = "size") long size, @Json(name = "download_url") String downloadUrl, @Json(name = "version_updates") Map<Long, VersionUpdate> versionUpdates) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(versionUpdates, "versionUpdates");
        return new UpdateConfig(version, versionCode, size, downloadUrl, versionUpdates);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateConfig)) {
            return false;
        }
        UpdateConfig updateConfig = (UpdateConfig) obj;
        // The strings and the map are compared with null-tolerant equality and the longs by value.
        // The same five fields feed hashCode, which keeps equals and hashCode consistent.
        if (!Intrinsics.areEqual(this.version, updateConfig.version) || this.versionCode != updateConfig.versionCode || this.size != updateConfig.size || !Intrinsics.areEqual(this.downloadUrl, updateConfig.downloadUrl) || !Intrinsics.areEqual(this.versionUpdates, updateConfig.versionUpdates)) {
            return false;
        }
        return true;
    }

    public final String getDownloadUrlString() {
        return this.downloadUrl;
    }

    public final long getSizeValue() {
        return this.size;
    }

    public final String getVersionName() {
        return this.version;
    }

    public final long getVersionCodeValue() {
        return this.versionCode;
    }

    public final Map<Long, VersionUpdate> getVersionUpdateMap() {
        return this.versionUpdates;
    }

    @Override
    public int hashCode() {
        // This is the usual fold with a multiplier of 31 in constructor order. Each field's hash
        // is multiplied by 31 once for every field that follows it.
        int hash = (((this.version.hashCode() * 31 + Long.hashCode(this.versionCode)) * 31 + Long.hashCode(this.size)) * 31 + this.downloadUrl.hashCode()) * 31;
        return this.versionUpdates.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "UpdateConfig(version=" + this.version + ", versionCode=" + this.versionCode + ", size=" + this.size + ", downloadUrl=" + this.downloadUrl + ", versionUpdates=" + this.versionUpdates + ")";
    }
}
