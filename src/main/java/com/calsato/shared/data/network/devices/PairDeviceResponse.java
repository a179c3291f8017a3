/*
 * Carries six required values, each bound to a snake_case JSON key: an account id, a user id, a
 * Device, a User, a secret and a secret id. The constructor and copy both reject a null for any of
 * the six. That lets equals, hashCode and toString read every field without null checks. equals
 * and hashCode both walk the fields in declaration order.
 */
package com.calsato.shared.data.network.devices;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.Device;
import com.calsato.shared.data.network.model.User;


@JsonClass(generateAdapter = true)
public final class PairDeviceResponse {

    public final String accountId;

    public final String userId;

    public final Device device;

    public final User user;

    public final String secret;

    public final String secretId;

    /**
     * The parameter order here must match the order in which copy passes its arguments, since both
     * use the same six positions.
     */
    public PairDeviceResponse(
            @Json(name = "account_id") String accountId,
            @Json(name = "user_id") String userId,
            @Json(name = "device") Device device,
            @Json(name = "user") User user,
            @Json(name = "secret") String secret,
            @Json(name = "secret_id") String secretId
    ) {
        // Each check throws before any field is assigned and names the offending parameter, for
        // example secretId. A partly initialised instance is therefore never produced.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(secretId, "secretId");
        this.accountId = accountId;
        this.userId = userId;
        this.device = device;
        this.user = user;
        this.secret = secret;
        this.secretId = secretId;
    }

    public final PairDeviceResponse copy(
            @Json(name = "account_id") String accountId,
            @Json(name = "user_id") String userId,
            @Json(name = "device") Device device,
            @Json(name = "user") User user,
            @Json(name = "secret") String secret,
            @Json(name = "secret_id") String secretId
    ) {
        // copy repeats the same checks and then builds a fresh instance from its arguments alone.
        // It takes nothing from this.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(secretId, "secretId");
        return new PairDeviceResponse(accountId, userId, device, user, secret, secretId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PairDeviceResponse) {
            PairDeviceResponse pairDeviceResponse = (PairDeviceResponse) obj;
            // The && chain short-circuits, so a differing accountId ends the comparison before
            // Device or User equals runs.
            return Intrinsics.areEqual(this.accountId, pairDeviceResponse.accountId)
                    && Intrinsics.areEqual(this.userId, pairDeviceResponse.userId)
                    && Intrinsics.areEqual(this.device, pairDeviceResponse.device)
                    && Intrinsics.areEqual(this.user, pairDeviceResponse.user)
                    && Intrinsics.areEqual(this.secret, pairDeviceResponse.secret)
                    && Intrinsics.areEqual(this.secretId, pairDeviceResponse.secretId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // This is the usual fold h = 31*h + fieldHash over the six fields in declaration order,
        // with the multiplications by 31 spread across lines. With field hashes 1 to 6 it gives
        // ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571.
        int result = this.accountId.hashCode();
        result = (result * 31 + this.userId.hashCode()) * 31;
        int deviceHash = this.device.hashCode();
        // Here result already carries the factor 31 from the line above. Adding deviceHash and
        // multiplying again folds in the third field before the User hash is added.
        result = (result + deviceHash) * 31 + this.user.hashCode();
        result = (result * 31 + this.secret.hashCode()) * 31;
        return result + this.secretId.hashCode();
    }

    @Override
    public final String toString() {
        // Fields appear as name=value pairs in declaration order. Device and User are rendered by
        // their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("PairDeviceResponse(accountId=");
        sb.append(this.accountId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", secretId=");
        return sb.append(this.secretId).append(")").toString();
    }
}
