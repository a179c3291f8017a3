/*
 * Immutable value holding one device's id, operating system kind, locale and collection of AppInfo
 * entries, each mapped to a snake_case JSON name through @Json. InstalledAppDataJsonAdapter reads
 * and writes it, and InstalledAppDataRequest wraps it under a data key. Every field must be
 * non-null at construction, and equals, hashCode and toString cover all four fields.
 */
package com.calsato.shared.data.network.apps;

import platform.PlatformKind;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.apps.AppInfo;

import helpers.LogFormatter;

import java.util.Collection;

@JsonClass(generateAdapter = true)
public final class InstalledAppData {
    /**
     * Declared as a raw Collection though the constructor takes Collection<AppInfo>; equality
     * relies on the collection's own equals.
     */
    public final Collection appInfo;
    public final String deviceId;
    public final String locale;
    public final PlatformKind os;

    /**
     * A null argument throws at once through the Kotlin null checks, before any field is set.
     */
    public InstalledAppData(@Json(name = "device_id") String deviceId, @Json(name = "device_os") PlatformKind os, @Json(name = "locale") String locale, @Json(name = "app_data_list") Collection<AppInfo> appInfo) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        this.deviceId = deviceId;
        this.os = os;
        this.locale = locale;
        this.appInfo = appInfo;
    }

    public final InstalledAppData copy(@Json(name = "device_id") String deviceId, @Json(name = "device_os") PlatformKind os, @Json(name = "locale") String locale, @Json(name = "app_data_list") Collection<AppInfo> appInfo) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        return new InstalledAppData(deviceId, os, locale, appInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledAppData)) {
            return false;
        }
        InstalledAppData installedAppData = (InstalledAppData) other;
        // os is compared by reference while the other three fields go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.deviceId, installedAppData.deviceId) && this.os == installedAppData.os && Intrinsics.areEqual(this.locale, installedAppData.locale) && Intrinsics.areEqual(this.appInfo, installedAppData.appInfo);
    }

    @Override
    public final int hashCode() {
        // Multiplies the deviceId hash by 31, adds the os hash and multiplies by 31 again, folds
        // in locale with LogFormatter.combineHash, then adds the appInfo hash.
        return this.appInfo.hashCode() + LogFormatter.combineHash((this.os.hashCode() + (this.deviceId.hashCode() * 31)) * 31, 31, this.locale);
    }

    @Override
    public final String toString() {
        return "InstalledAppData(deviceId=" + this.deviceId + ", os=" + this.os + ", locale=" + this.locale + ", appInfo=" + this.appInfo + ")";
    }
}
