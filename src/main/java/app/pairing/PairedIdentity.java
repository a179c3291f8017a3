package app.pairing;

import kotlin.jvm.internal.Intrinsics;

import networkcredentials.DomainCredentials;

/**
 * What the service answers for a paired device: the account, the child user and the device, with
 * the credentials scoped to that device.
 */
public final class PairedIdentity {
    private final String accountId;
    private final String userId;
    private final String deviceId;
    private final DomainCredentials credentials;

    public PairedIdentity(String accountId, String userId, String deviceId, DomainCredentials credentials) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.accountId = accountId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.credentials = credentials;
    }

    public final String getAccountId() {
        return accountId;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final DomainCredentials getCredentials() {
        return credentials;
    }
}
