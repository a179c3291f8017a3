/*
 * Immutable record linking a type string and account, user, device and config ids to three
 * optional nested settings objects: an AutomatedConfig, analysis arguments and OCR settings.
 * Equality and hashing delegate to the nested objects' own equals and hashCode, so
 * AutomatedConfig's field-by-field rules carry through to this class.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String type;
    public final String accountId;
    public final String userId;
    public final String deviceId;
    public final String configId;
    public final AutomatedConfig automated;
    public final AnalysisArgs args;
    public final Ocr ocr;

    public DeviceInfo(String type, String accountId, String userId, String deviceId, String configId, AutomatedConfig automated, AnalysisArgs args, Ocr ocr) {
        // All five string ids are required here, unlike Device, where userId may be null; a null
        // fails construction with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(configId, "configId");
        this.type = type;
        this.accountId = accountId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.configId = configId;
        // automated, args and ocr are not checked and may each be null; a null hashes as 0 and
        // equals only another null.
        this.automated = automated;
        this.args = args;
        this.ocr = ocr;
    }

    @Override
    public final String toString() {
        return "DeviceInfo(type=" + this.type + ", accountId=" + this.accountId + ", userId=" + this.userId + ", deviceId=" + this.deviceId + ", configId=" + this.configId + ", automated=" + this.automated + ", args=" + this.args + ", ocr=" + this.ocr + ")";
    }

    @Override
    public final int hashCode() {
        // Nested objects contribute their own hashCode, so changing any field of the
        // AutomatedConfig changes this hash as well, barring collisions.
        return (((((((((((((this.type.hashCode() * 31) + this.accountId.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.deviceId.hashCode()) * 31) + this.configId.hashCode()) * 31) + (this.automated == null ? 0 : this.automated.hashCode())) * 31) + (this.args == null ? 0 : this.args.hashCode())) * 31) + (this.ocr == null ? 0 : this.ocr.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        if (!Intrinsics.areEqual(this.type, deviceInfo.type) || !Intrinsics.areEqual(this.accountId, deviceInfo.accountId) || !Intrinsics.areEqual(this.userId, deviceInfo.userId) || !Intrinsics.areEqual(this.deviceId, deviceInfo.deviceId) || !Intrinsics.areEqual(this.configId, deviceInfo.configId) || !Intrinsics.areEqual(this.automated, deviceInfo.automated) || !Intrinsics.areEqual(this.args, deviceInfo.args) || !Intrinsics.areEqual(this.ocr, deviceInfo.ocr)) {
            return false;
        }
        return true;
    }
}
