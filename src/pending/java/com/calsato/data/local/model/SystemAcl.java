/*
 * Immutable rule that pairs an entity id with an allow or block decision and the device type it
 * targets. Equality and hashing cover all three fields, so duplicate rules collapse to one entry
 * in a HashSet. The nested enums give the JSON names, and each includes an UNKNOWN constant.
 */
package com.calsato.data.local.model;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

public final class SystemAcl {

    public final String entityId;
    public final RuleType ruleType;
    public final DeviceType deviceType;

    public SystemAcl(@NonNull String entityId, @NonNull RuleType ruleType, @NonNull DeviceType deviceType) {
        this.entityId = entityId;
        this.ruleType = ruleType;
        this.deviceType = deviceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemAcl)) {
            return false;
        }
        SystemAcl acl = (SystemAcl) o;
        // Enum fields compare by identity through Objects.equals, and two null fields compare
        // equal.
        return Objects.equals(entityId, acl.entityId)
                && Objects.equals(ruleType, acl.ruleType)
                && Objects.equals(deviceType, acl.deviceType);
    }

    @Override
    public int hashCode() {
        // The hash combines the three fields in declaration order with multiplier 31, and a null
        // field contributes 0.
        int result = entityId != null ? entityId.hashCode() : 0;
        result = 31 * result + (ruleType != null ? ruleType.hashCode() : 0);
        result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SystemAcl(entityId=" + entityId + ", ruleType=" + ruleType + ", deviceType=" + deviceType + ")";
    }

    @JsonClass(generateAdapter = false)
    public enum DeviceType {
        @Json(name = "UNKNOWN") UNKNOWN,
        @Json(name = "ANDROID") ANDROID
    }

    @JsonClass(generateAdapter = false)
    public enum RuleType {
        @Json(name = "UNKNOWN") UNKNOWN,
        @Json(name = "ALLOW") ALLOW,
        @Json(name = "BLOCK") BLOCK
    }
}
