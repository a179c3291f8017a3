package com.calsato.shared.data.network.model.skus;

import com.squareup.moshi.Json;

/**
 * One plan that the service offers, with its limits. The build holds the limit that pairing reads.
 */
public final class SkuDef {
    @Json(name = "sku_id")
    private String skuId;
    @Json(name = "devices_per_account")
    private long devicesPerAccount;

    public final String getSkuId() {
        return skuId;
    }

    public final long getDevicesPerAccountValue() {
        return devicesPerAccount;
    }
}
