/*
 * Immutable response model holding one UserConfig under the JSON key user_config. equals, hashCode
 * and toString are all based on that single field.
 */
package com.calsato.shared.data.network.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.config.UserConfig;

@JsonClass(generateAdapter = true)
public final class GetUserConfigResponse {
    public final UserConfig userConfig;

    public GetUserConfigResponse(@Json(name = "user_config") UserConfig userConfig) {
        // A null UserConfig throws at once, so every instance carries one.
        Intrinsics.checkNotNullParameter(userConfig, "userConfig");
        this.userConfig = userConfig;
    }

    public final GetUserConfigResponse copy(@Json(name = "user_config") UserConfig userConfig) {
        Intrinsics.checkNotNullParameter(userConfig, "userConfig");
        return new GetUserConfigResponse(userConfig);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another GetUserConfigResponse whose UserConfig is equal.
        return (other instanceof GetUserConfigResponse) && Intrinsics.areEqual(this.userConfig, ((GetUserConfigResponse) other).userConfig);
    }

    @Override
    public final int hashCode() {
        // Uses the UserConfig hash so it stays consistent with equals.
        return this.userConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "GetUserConfigResponse(userConfig=" + this.userConfig + ")";
    }
}
