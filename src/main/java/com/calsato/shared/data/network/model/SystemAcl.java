/*
 * Holds one access entry: an entity id, an AccessRule ruleType and a PlatformKind deviceOsType,
 * read from the JSON keys entity_id, rule_type and device_type. All three are required and checked
 * for null at construction and again in copy. Equality and hashing cover all three fields, and
 * copy$default lets a caller replace any subset of them.
 */
package com.calsato.shared.data.network.model;

import types.AccessRule;
import platform.PlatformKind;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SystemAcl {
    private final PlatformKind deviceOsType;
    private final String entityId;
    private final AccessRule ruleType;

    /**
     * The JSON key for deviceOsType is device_type rather than a name taken from the property, so
     * renaming the property leaves the wire format unchanged.
     */
    public SystemAcl(@Json(name = "entity_id") String entityId, @Json(name = "rule_type") AccessRule ruleType, @Json(name = "device_type") PlatformKind deviceOsType) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        Intrinsics.checkNotNullParameter(deviceOsType, "deviceOsType");
        this.entityId = entityId;
        this.ruleType = ruleType;
        this.deviceOsType = deviceOsType;
    }

    /**
     * Bits 1, 2 and 4 of i keep entityId, ruleType and deviceOsType from systemAcl, e.g. i = 6
     * replaces only entityId.
     */
    public static /* synthetic */ SystemAcl copy$default(SystemAcl systemAcl, String entityId, AccessRule ruleType, PlatformKind deviceOsType, int i, Object obj) {
        if ((i & 1) != 0) {
            entityId = systemAcl.entityId;
        }
        if ((i & 2) != 0) {
            ruleType = systemAcl.ruleType;
        }
        if ((i & 4) != 0) {
            deviceOsType = systemAcl.deviceOsType;
        }
        return systemAcl.copy(entityId, ruleType, deviceOsType);
    }

    public final String component1() {
        return this.entityId;
    }

    public final AccessRule component2() {
        return this.ruleType;
    }

    public final PlatformKind component3() {
        return this.deviceOsType;
    }

    public final SystemAcl copy(@Json(name = "entity_id") String entityId, @Json(name = "rule_type") AccessRule ruleType, @Json(name = "device_type") PlatformKind deviceOsType) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        Intrinsics.checkNotNullParameter(deviceOsType, "deviceOsType");
        return new SystemAcl(entityId, ruleType, deviceOsType);
    }

    public final PlatformKind getDeviceOsType() {
        return this.deviceOsType;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final AccessRule getRuleType() {
        return this.ruleType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemAcl)) {
            return false;
        }
        SystemAcl systemAcl = (SystemAcl) obj;
        // entityId is compared by content, and the two enums by identity.
        return Intrinsics.areEqual((Object) this.entityId, (Object) systemAcl.entityId) && this.ruleType == systemAcl.ruleType && this.deviceOsType == systemAcl.deviceOsType;
    }

    @Override
    public int hashCode() {
        // Expands to (entityId * 31 + ruleType) * 31 + deviceOsType over each field's hashCode,
        // matching the fields that equals compares.
        return this.deviceOsType.hashCode() + ((this.ruleType.hashCode() + (this.entityId.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        String entityId = this.entityId;
        AccessRule ruleType = this.ruleType;
        PlatformKind deviceOsType = this.deviceOsType;
        return "SystemAcl(entityId=" + entityId + ", ruleType=" + ruleType + ", deviceOsType=" + deviceOsType + ")";
    }
}
