/*
 * Immutable record of one device report: a map from SpecialAccess to PermissionStatus, a
 * PlatformKind, the strings osVersion, app and appVersion, and a long timestamp, each bound by
 * @Json to a snake_case key. The constructor and copy reject null for every reference field, so
 * the getters, equals and hashCode use them without further checks. copy$default builds a new
 * instance from a bitmask that picks each field from either the original or the arguments. Moshi
 * converts the class through DeviceStatusJsonAdapter.
 */
package com.calsato.shared.data.network.model.devicestatus;

import platform.PlatformKind;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import permissions.SpecialAccess;

@JsonClass(generateAdapter = true)
public final class DeviceStatus {
    /**
     * Stores the caller's map reference as passed.
     */
    private final Map<SpecialAccess, PermissionStatus> permissions;
    private final PlatformKind os;
    private final java.lang.String osVersion;
    private final java.lang.String app;
    private final java.lang.String appVersion;
    /**
     * Primitive long, so it takes no null check, and equals compares it with ==.
     */
    private final long statusTs;
    
    public DeviceStatus(@Json(name = "permissions")
    Map<SpecialAccess, PermissionStatus> permissions, @Json(name = "os")
    PlatformKind os, @Json(name = "os_version")
    java.lang.String osVersion, @Json(name = "app")
    java.lang.String app, @Json(name = "app_version")
    java.lang.String appVersion, @Json(name = "status_ts")
    long statusTs) {
        super();
        // Each check throws before any field is assigned, so no half-built instance is left
        // behind.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.permissions = permissions;
        this.os = os;
        this.osVersion = osVersion;
        this.app = app;
        this.appVersion = appVersion;
        this.statusTs = statusTs;
    }
    
    public final Map<SpecialAccess, PermissionStatus> getPermissions() {
        return permissions;
    }
    
    public final PlatformKind getOs() {
        return os;
    }
    
    public final java.lang.String getOsVersion() {
        return osVersion;
    }
    
    public final java.lang.String getApp() {
        return app;
    }
    
    public final java.lang.String getAppVersion() {
        return appVersion;
    }
    
    public final long getStatusTs() {
        return statusTs;
    }
    
    public final Map<SpecialAccess, PermissionStatus> component1() {
        return permissions;
    }
    
    public final PlatformKind component2() {
        return os;
    }
    
    public final java.lang.String component3() {
        return osVersion;
    }
    
    public final java.lang.String component4() {
        return app;
    }
    
    public final java.lang.String component5() {
        return appVersion;
    }
    
    public final long component6() {
        return statusTs;
    }
    
    // Copies with each field whose bit is set in mask taken from the original.
    public static DeviceStatus copy$default(DeviceStatus status, Map permissions, PlatformKind os, java.lang.String osVersion,
            java.lang.String app, java.lang.String appVersion, long statusTs, int mask, java.lang.Object marker) {
        // Bits follow parameter order: 1 permissions, 2 os, 4 osVersion, 8 app, 0x10 appVersion,
        // 0x20 statusTs. With mask 0x22 the result keeps os and statusTs from status and takes the
        // other four from the arguments, which copy then null-checks.
        return status.copy((mask & 1) != 0 ? status.permissions : permissions, (mask & 2) != 0 ? status.os : os,
                (mask & 4) != 0 ? status.osVersion : osVersion, (mask & 8) != 0 ? status.app : app,
                (mask & 0x10) != 0 ? status.appVersion : appVersion, (mask & 0x20) != 0 ? status.statusTs : statusTs);
    }
    
    public final com.calsato.shared.data.network.model.devicestatus.DeviceStatus copy(@Json(name = "permissions")
    Map<SpecialAccess, PermissionStatus> permissions, @Json(name = "os")
    PlatformKind os, @Json(name = "os_version")
    java.lang.String osVersion, @Json(name = "app")
    java.lang.String app, @Json(name = "app_version")
    java.lang.String appVersion, @Json(name = "status_ts")
    long statusTs) {
        // Applies the same null checks as the constructor and returns a new instance, leaving this
        // one unchanged.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        return new DeviceStatus(permissions, os, osVersion, app, appVersion, statusTs);
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceStatus)) {
            return false;
        }
        DeviceStatus status = (DeviceStatus) other;
        if (!Intrinsics.areEqual(permissions, status.permissions)) {
            return false;
        }
        // os is compared by reference with != rather than equals, unlike the map and string
        // fields.
        if (os != status.os) {
            return false;
        }
        if (!Intrinsics.areEqual(osVersion, status.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(app, status.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, status.appVersion)) {
            return false;
        }
        return statusTs == status.statusTs;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Folds all six fields with multiplier 31, letting int overflow wrap. With every field
        // hash equal to 1 and statusTs 5: 1*31=31, (1+31)*31=992, +1=993, *31=30783, +1=30784,
        // *31=954304, +1=954305, *31=29583455, plus Long.hashCode(5)=5 gives 29583460.
        int result = permissions.hashCode() * 31;
        int mixed = (((((os.hashCode() + result) * 31 + osVersion.hashCode()) * 31 + app.hashCode()) * 31) + appVersion.hashCode()) * 31;
        return Long.hashCode(statusTs) + mixed;
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        // Lists the fields in declaration order, and the map is printed through its own toString.
        StringBuilder builder = new StringBuilder("DeviceStatus(permissions=");
        builder.append(permissions);
        builder.append(", os=");
        builder.append(os);
        builder.append(", osVersion=");
        builder.append(osVersion).append(", app=").append(app).append(", appVersion=");
        return builder.append(appVersion).append(", statusTs=").append(statusTs).append(")").toString();
    }
}
