/*
 * Immutable record of one device. It holds identity, account and user links, an AccountType, app
 * and OS build details, hardware identifiers and three optional timestamps. The constructor passes
 * nine fields to ParamChecks.checkParameterNotNull and then stores all twenty-two exactly as
 * given. equals, hashCode and toString each walk every field in declaration order and read the
 * same twenty-two fields. Adding, removing or reordering a field therefore means updating the
 * constructor and all three methods together.
 */
package app.device2;

import checks.ParamChecks;

import format.LogFormatter;

public final class Device2 {
    public final String deviceId;
    public final String accountId;
    public final String userId;
    /**
     * hashCode calls type.hashCode() with no null branch, so this field has to stay among those
     * checked in the constructor.
     */
    public final AccountType type;
    public final String firebaseToken;
    /**
     * The boxed Boolean and Long fields may hold null. equals compares them with
     * ParamChecks.areEqual, and hashCode counts a null one as 0.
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
    public final Long createdTs;
    public final Long lastActivityTs;
    public final Long retiredTs;

    public Device2(String deviceId, String accountId, String userId, AccountType type,
            String firebaseToken, Boolean managementRemoved, String app, String appVersion, String os,
            String osVersion, String osVersionIncremental, String make, String model,
            String modelName, String userSetName, String meid, String serial, String imei, String udid,
            Long createdTs, Long lastActivityTs, Long retiredTs) {
        // The checks cover type, app, appVersion, os, osVersion, osVersionIncremental, make, model
        // and udid. The other thirteen parameters are stored without any check and may be null.
        ParamChecks.checkParameterNotNull(type, "type");
        ParamChecks.checkParameterNotNull(app, "app");
        ParamChecks.checkParameterNotNull(appVersion, "appVersion");
        ParamChecks.checkParameterNotNull(os, "os");
        ParamChecks.checkParameterNotNull(osVersion, "osVersion");
        ParamChecks.checkParameterNotNull(osVersionIncremental, "osVersionIncremental");
        ParamChecks.checkParameterNotNull(make, "make");
        ParamChecks.checkParameterNotNull(model, "model");
        ParamChecks.checkParameterNotNull(udid, "udid");
        this.deviceId = deviceId;
        this.accountId = accountId;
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
    public final boolean equals(Object other) {
        // Identity shortcut that returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for any other class, so equals(null) returns false
        // here.
        if (!(other instanceof Device2)) {
            return false;
        }
        Device2 device = (Device2) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // reading the remaining fields.
        if (!ParamChecks.areEqual(this.deviceId, device.deviceId)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.accountId, device.accountId)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.userId, device.userId)) {
            return false;
        }
        // type is compared by reference with != instead of through ParamChecks.areEqual like every
        // other field.
        if (this.type != device.type) {
            return false;
        }
        if (!ParamChecks.areEqual(this.firebaseToken, device.firebaseToken)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.managementRemoved, device.managementRemoved)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.app, device.app)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.appVersion, device.appVersion)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.os, device.os)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.osVersion, device.osVersion)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.osVersionIncremental, device.osVersionIncremental)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.make, device.make)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.model, device.model)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.modelName, device.modelName)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.userSetName, device.userSetName)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.meid, device.meid)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.serial, device.serial)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.imei, device.imei)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.udid, device.udid)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.createdTs, device.createdTs)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.lastActivityTs, device.lastActivityTs)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.retiredTs, device.retiredTs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String deviceId = this.deviceId;
        // Stays 0 when retiredTs is null, matching how every other nullable field contributes 0.
        int retiredHash = 0;
        // Each step computes (previous + fieldHash) * 31, with 0 for a null field. For example, if
        // deviceId hashes to 1 and accountId to 2, the value after deviceId is 31 and after
        // accountId is (31 + 2) * 31 = 1023. int overflow wraps silently, as Java defines.
        int afterDeviceId = (deviceId == null ? 0 : deviceId.hashCode()) * 31;
        String accountId = this.accountId;
        int afterAccountId = (afterDeviceId + (accountId == null ? 0 : accountId.hashCode())) * 31;
        String userId = this.userId;
        int afterUserId = (afterAccountId + (userId == null ? 0 : userId.hashCode())) * 31;
        // type is added without a null branch, relying on the constructor check.
        int afterType = (this.type.hashCode() + afterUserId) * 31;
        String firebaseToken = this.firebaseToken;
        int afterFirebaseToken = (afterType + (firebaseToken == null ? 0 : firebaseToken.hashCode())) * 31;
        Boolean managementRemoved = this.managementRemoved;
        // The seven constructor-checked fields from app to model are folded through nested
        // LogFormatter.appendHash calls, each given the argument 31. The innermost call runs
        // first, so app is folded in before appVersion and model last. The running value entering
        // the chain already includes managementRemoved times 31.
        int afterModel = LogFormatter.appendHash(LogFormatter.appendHash(LogFormatter.appendHash(LogFormatter.appendHash(LogFormatter.appendHash(LogFormatter.appendHash(LogFormatter.appendHash((afterFirebaseToken + (managementRemoved == null ? 0 : managementRemoved.hashCode())) * 31, 31, this.app), 31, this.appVersion), 31, this.os), 31, this.osVersion), 31, this.osVersionIncremental), 31, this.make), 31, this.model);
        String modelName = this.modelName;
        int afterModelName = (afterModel + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String userSetName = this.userSetName;
        int afterUserSetName = (afterModelName + (userSetName == null ? 0 : userSetName.hashCode())) * 31;
        String meid = this.meid;
        int afterMeid = (afterUserSetName + (meid == null ? 0 : meid.hashCode())) * 31;
        String serial = this.serial;
        int afterSerial = (afterMeid + (serial == null ? 0 : serial.hashCode())) * 31;
        String imei = this.imei;
        // udid, also constructor-checked, goes through LogFormatter.appendHash like app to model,
        // right after imei is added and the sum multiplied by 31.
        int afterUdid = LogFormatter.appendHash((afterSerial + (imei == null ? 0 : imei.hashCode())) * 31, 31, this.udid);
        Long createdTs = this.createdTs;
        int afterCreatedTs = (afterUdid + (createdTs == null ? 0 : createdTs.hashCode())) * 31;
        Long lastActivityTs = this.lastActivityTs;
        int afterLastActivityTs = (afterCreatedTs + (lastActivityTs == null ? 0 : lastActivityTs.hashCode())) * 31;
        Long retiredTs = this.retiredTs;
        if (retiredTs != null) {
            retiredHash = retiredTs.hashCode();
        }
        // The last field, retiredTs, is added without a trailing * 31. This keeps the usual
        // 31-based scheme where only earlier fields are scaled.
        return afterLastActivityTs + retiredHash;
    }

    @Override
    public final String toString() {
        // The label reads "Device(" rather than the class name. Fields are appended in declaration
        // order, and StringBuilder writes a null field as the text null.
        StringBuilder sb = new StringBuilder("Device(deviceId=");
        sb.append(this.deviceId);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", firebaseToken=");
        sb.append(this.firebaseToken);
        sb.append(", managementRemoved=");
        sb.append(this.managementRemoved);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", osVersionIncremental=");
        sb.append(this.osVersionIncremental);
        sb.append(", make=");
        sb.append(this.make);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", modelName=");
        sb.append(this.modelName);
        sb.append(", userSetName=");
        sb.append(this.userSetName);
        sb.append(", meid=");
        sb.append(this.meid);
        sb.append(", serial=");
        sb.append(this.serial);
        sb.append(", imei=");
        sb.append(this.imei);
        sb.append(", udid=");
        sb.append(this.udid);
        sb.append(", createdTs=");
        sb.append(this.createdTs);
        sb.append(", lastActivityTs=");
        sb.append(this.lastActivityTs);
        sb.append(", retiredTs=");
        sb.append(this.retiredTs);
        sb.append(")");
        return sb.toString();
    }
}
