/*
 * Immutable record of one device tied to an account, holding identifiers, app and operating-system
 * details, hardware identifiers and three timestamps. Eleven of its 22 fields are required and
 * checked in the constructor; the other eleven may be null and are handled null-safely by hashCode
 * and equals. Equality is field by field across all 22 fields, so two records for the same
 * deviceId that differ in any detail are not equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Device {
    public final String deviceId;
    public final String accountId;
    public final String userId;
    public final DeviceType type;
    public final String firebaseToken;
    /**
     * Boxed Boolean, so it has three states: true, false and null (not set); a null hashes as 0
     * and equals only another null.
     */
    public final Boolean managementRemoved;
    public final String app;
    public final String appVersion;
    public final String os;
    public final String osVersion;
    public final String osVersionIncremental;
    public final String make;
    public final String model;
    public final String modelName;
    public final String userSetName;
    public final String meid;
    public final String serial;
    public final String imei;
    public final String udid;
    /**
     * All three timestamps are boxed Long and may each be null, for example a device with no
     * retiredTs; hashCode folds a null as 0 and equals treats two nulls as equal.
     */
    public final Long createdTs;
    public final Long lastActivityTs;
    public final Long retiredTs;

    public Device(String deviceId, String accountId, String userId, DeviceType type, String firebaseToken, Boolean managementRemoved, String app, String appVersion, String os, String osVersion, String osVersionIncremental, String make, String model, String modelName, String userSetName, String meid, String serial, String imei, String udid, Long createdTs, Long lastActivityTs, Long retiredTs) {
        // Every check runs before any field is assigned, in parameter order, so the first null
        // among required parameters is the one reported and no half-built object escapes.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(osVersionIncremental, "osVersionIncremental");
        Intrinsics.checkNotNullParameter(make, "make");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(udid, "udid");
        this.deviceId = deviceId;
        this.accountId = accountId;
        // userId, firebaseToken, managementRemoved, modelName, userSetName, meid, serial, imei and
        // the three timestamps are not checked, so a device can be built with any of them null.
        this.userId = userId;
        this.type = type;
        this.firebaseToken = firebaseToken;
        this.managementRemoved = managementRemoved;
        this.app = app;
        this.appVersion = appVersion;
        this.os = os;
        this.osVersion = osVersion;
        this.osVersionIncremental = osVersionIncremental;
        this.make = make;
        this.model = model;
        this.modelName = modelName;
        this.userSetName = userSetName;
        this.meid = meid;
        this.serial = serial;
        this.imei = imei;
        this.udid = udid;
        this.createdTs = createdTs;
        this.lastActivityTs = lastActivityTs;
        this.retiredTs = retiredTs;
    }

    @Override
    public final String toString() {
        // String concatenation turns null fields into the text "null" rather than failing, so this
        // works for partially filled records.
        return "Device(deviceId=" + this.deviceId + ", accountId=" + this.accountId + ", userId=" + this.userId + ", type=" + this.type + ", firebaseToken=" + this.firebaseToken + ", managementRemoved=" + this.managementRemoved + ", app=" + this.app + ", appVersion=" + this.appVersion + ", os=" + this.os + ", osVersion=" + this.osVersion + ", osVersionIncremental=" + this.osVersionIncremental + ", make=" + this.make + ", model=" + this.model + ", modelName=" + this.modelName + ", userSetName=" + this.userSetName + ", meid=" + this.meid + ", serial=" + this.serial + ", imei=" + this.imei + ", udid=" + this.udid + ", createdTs=" + this.createdTs + ", lastActivityTs=" + this.lastActivityTs + ", retiredTs=" + this.retiredTs + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all 22 fields in declaration order with multiplier 31; required fields call
        // hashCode directly, while optional ones add 0 when null. Two devices differing only in
        // retiredTs, one null and one set, therefore differ only in the final added term.
        return (((((((((((((((((((((((((((((((((((((((((this.deviceId.hashCode() * 31) + this.accountId.hashCode()) * 31) + (this.userId == null ? 0 : this.userId.hashCode())) * 31) + this.type.hashCode()) * 31) + (this.firebaseToken == null ? 0 : this.firebaseToken.hashCode())) * 31) + (this.managementRemoved != null ? this.managementRemoved.hashCode() : 0)) * 31) + this.app.hashCode()) * 31) + this.appVersion.hashCode()) * 31) + this.os.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + this.osVersionIncremental.hashCode()) * 31) + this.make.hashCode()) * 31) + this.model.hashCode()) * 31) + (this.modelName == null ? 0 : this.modelName.hashCode())) * 31) + (this.userSetName == null ? 0 : this.userSetName.hashCode())) * 31) + (this.meid == null ? 0 : this.meid.hashCode())) * 31) + (this.serial == null ? 0 : this.serial.hashCode())) * 31) + (this.imei == null ? 0 : this.imei.hashCode())) * 31) + this.udid.hashCode()) * 31) + (this.createdTs == null ? 0 : this.createdTs.hashCode())) * 31) + (this.lastActivityTs == null ? 0 : this.lastActivityTs.hashCode())) * 31) + (this.retiredTs == null ? 0 : this.retiredTs.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;
        // Every field except type uses the null-safe Intrinsics.areEqual; type is compared by
        // reference. The chain stops at the first mismatch, checking deviceId first.
        if (!Intrinsics.areEqual(this.deviceId, device.deviceId) || !Intrinsics.areEqual(this.accountId, device.accountId) || !Intrinsics.areEqual(this.userId, device.userId) || this.type != device.type || !Intrinsics.areEqual(this.firebaseToken, device.firebaseToken) || !Intrinsics.areEqual(this.managementRemoved, device.managementRemoved) || !Intrinsics.areEqual(this.app, device.app) || !Intrinsics.areEqual(this.appVersion, device.appVersion) || !Intrinsics.areEqual(this.os, device.os) || !Intrinsics.areEqual(this.osVersion, device.osVersion) || !Intrinsics.areEqual(this.osVersionIncremental, device.osVersionIncremental) || !Intrinsics.areEqual(this.make, device.make) || !Intrinsics.areEqual(this.model, device.model) || !Intrinsics.areEqual(this.modelName, device.modelName) || !Intrinsics.areEqual(this.userSetName, device.userSetName) || !Intrinsics.areEqual(this.meid, device.meid) || !Intrinsics.areEqual(this.serial, device.serial) || !Intrinsics.areEqual(this.imei, device.imei) || !Intrinsics.areEqual(this.udid, device.udid) || !Intrinsics.areEqual(this.createdTs, device.createdTs) || !Intrinsics.areEqual(this.lastActivityTs, device.lastActivityTs) || !Intrinsics.areEqual(this.retiredTs, device.retiredTs)) {
            return false;
        }
        return true;
    }
}
