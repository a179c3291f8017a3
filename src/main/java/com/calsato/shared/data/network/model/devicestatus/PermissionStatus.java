/*
 * Wraps a single non-null PermissionStatus2 value bound to the JSON key status, giving it value
 * equality, hashing and a readable toString. DeviceStatus uses it as the value type of its
 * permissions map, and Moshi converts it through PermissionStatusJsonAdapter.
 */
package com.calsato.shared.data.network.model.devicestatus;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PermissionStatus {
    private final permissions.PermissionStatus2 permissionStatusCode;
    
    public PermissionStatus(@Json(name = "status")
    permissions.PermissionStatus2 permissionStatusCode) {
        super();
        Intrinsics.checkNotNullParameter(permissionStatusCode, "permissionStatusCode");
        this.permissionStatusCode = permissionStatusCode;
    }
    
    public final permissions.PermissionStatus2 getPermissionStatusCode() {
        return permissionStatusCode;
    }
    
    public final permissions.PermissionStatus2 component1() {
        return permissionStatusCode;
    }
    
    // Copies with each field whose bit is set in mask taken from the original.
    public static PermissionStatus copy$default(PermissionStatus status, permissions.PermissionStatus2 permissionStatusCode, int mask, java.lang.Object marker) {
        // Only bit 1 exists: mask 1 keeps status's code, mask 0 takes the passed code, which copy
        // then null-checks.
        return status.copy((mask & 1) != 0 ? status.permissionStatusCode : permissionStatusCode);
    }
    
    public final com.calsato.shared.data.network.model.devicestatus.PermissionStatus copy(@Json(name = "status")
    permissions.PermissionStatus2 permissionStatusCode) {
        Intrinsics.checkNotNullParameter(permissionStatusCode, "permissionStatusCode");
        return new PermissionStatus(permissionStatusCode);
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionStatus)) {
            return false;
        }
        PermissionStatus status = (PermissionStatus) other;
        // Compared by reference with ==, so two wrappers are equal only when they hold the
        // identical code object.
        return permissionStatusCode == status.permissionStatusCode;
    }
    
    @java.lang.Override
    public int hashCode() {
        // The code is non-null by the constructor check, so hashing it directly cannot throw.
        return permissionStatusCode.hashCode();
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        return "PermissionStatus(permissionStatusCode=" + permissionStatusCode + ")";
    }
}
