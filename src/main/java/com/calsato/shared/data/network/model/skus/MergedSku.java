package com.calsato.shared.data.network.model.skus;

import com.squareup.moshi.Json;

/**
 * The limits of all the account's active plans together, as the service merges them. The build
 * holds the limit that pairing reads.
 */
public final class MergedSku {
    @Json(name = "devices_per_account")
    private long devicesPerAccount;

    public final long getDevicesPerAccountValue() {
        return devicesPerAccount;
    }
}
