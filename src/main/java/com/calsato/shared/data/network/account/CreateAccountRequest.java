/*
 * Immutable request value that pairs a user-creation payload with a device description, which its
 * JSON adapter writes under the keys "user_obj" and "device_obj". Both parts are required, and
 * equality, hashing and the text form all come from just these two fields.
 */
package com.calsato.shared.data.network.account;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.Device;

@JsonClass(generateAdapter = true)
public final class CreateAccountRequest {
    public final CreateAccountUser signUpUser;
    public final Device device;

    /**
     * Rejects a null user or device at once with a NullPointerException, so every instance holds
     * two non-null parts and hashCode can call them directly.
     */
    public CreateAccountRequest(@Json(name = "user_obj") CreateAccountUser signUpUser, @Json(name = "device_obj")  Device device) {
        Intrinsics.checkNotNullParameter(signUpUser, "signUpUser");
        Intrinsics.checkNotNullParameter(device, "device");
        this.signUpUser = signUpUser;
        this.device = device;
    }

    public final CreateAccountRequest copy(@Json(name = "user_obj") CreateAccountUser signUpUser, @Json(name = "device_obj")  Device device) {
        Intrinsics.checkNotNullParameter(signUpUser, "signUpUser");
        Intrinsics.checkNotNullParameter(device, "device");
        return new CreateAccountRequest(signUpUser, device);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with factor 31: a user hash of 2 and a device hash of 5
        // give 2*31+5 = 67.
        int result = this.signUpUser.hashCode();
        result = result * 31 + this.device.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateAccountRequest)) {
            return false;
        } else {
            CreateAccountRequest request = (CreateAccountRequest)other;
            if (!Intrinsics.areEqual(this.signUpUser, request.signUpUser)) {
                return false;
            } else if (!Intrinsics.areEqual(this.device, request.device)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        return "CreateAccountRequest(signUpUser=" + this.signUpUser + ", device=" + this.device + ')';
    }
}
