package com.calsato.shared.data.network.model.config;

import com.squareup.moshi.Json;

/**
 * The service's device info of a device (GetDeviceInfoResponse's "config"), missing from the tree
 * and written from its callers and the local model it becomes (app.model.DeviceInfo, the
 * DeviceInfos table): the ids, whether the service turns the automated vew on for the device
 * (enabled), and the user config's automated schedule, analyses and OCR lists (UserConfig's
 * nested models). Guessed: the JSON keys (as UserConfig's, with config_id, device_id and
 * enabled).
 */
public final class DeviceInfo {
    @Json(name = "type")
    public final String type;
    @Json(name = "account_id")
    public final String accountId;
    @Json(name = "user_id")
    public final String userId;
    @Json(name = "device_id")
    public final String deviceId;
    @Json(name = "config_id")
    public final String configId;
    @Json(name = "enabled")
    public final boolean enabled;
    @Json(name = "automated")
    public final UserConfig.Automated automated;
    @Json(name = "args")
    public final UserConfig.Args args;
    @Json(name = "ocr")
    public final UserConfig.Ocr ocr;

    public DeviceInfo(String type, String accountId, String userId, String deviceId, String configId, boolean enabled,
            UserConfig.Automated automated, UserConfig.Args args, UserConfig.Ocr ocr) {
        this.type = type;
        this.accountId = accountId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.configId = configId;
        this.enabled = enabled;
        this.automated = automated;
        this.args = args;
        this.ocr = ocr;
    }

    @Override
    public final String toString() {
        return "DeviceInfo(type=" + type + ", accountId=" + accountId + ", userId=" + userId + ", deviceId=" + deviceId
                + ", configId=" + configId + ", enabled=" + enabled + ", automated=" + automated + ", args=" + args + ", ocr=" + ocr + ")";
    }
}
