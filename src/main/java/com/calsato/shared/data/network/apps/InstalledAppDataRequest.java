/*
 * Immutable request body that wraps a single InstalledAppData under the JSON key data. Equality,
 * hash and toString delegate to that one field.
 */
package com.calsato.shared.data.network.apps;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstalledAppDataRequest {
    public final InstalledAppData installedAppData;

    /**
     * Null is rejected immediately, matching the adapter's refusal of a null or absent data key.
     */
    public InstalledAppDataRequest(@Json(name = "data") InstalledAppData installedAppData) {
        Intrinsics.checkNotNullParameter(installedAppData, "installedAppData");
        this.installedAppData = installedAppData;
    }

    public final InstalledAppDataRequest copy(@Json(name = "data") InstalledAppData installedAppData) {
        Intrinsics.checkNotNullParameter(installedAppData, "installedAppData");
        return new InstalledAppDataRequest(installedAppData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another InstalledAppDataRequest whose wrapped data is equal.
        return (other instanceof InstalledAppDataRequest) && Intrinsics.areEqual(this.installedAppData, ((InstalledAppDataRequest) other).installedAppData);
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped data's hash, consistent with equals.
        return this.installedAppData.hashCode();
    }

    @Override
    public final String toString() {
        return "InstalledAppDataRequest(installedAppData=" + this.installedAppData + ")";
    }
}
