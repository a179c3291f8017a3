package com.calsato.shared.data.network.model.skus;

import com.squareup.moshi.Json;

/**
 * The limits and features of all the account's active plans together, as the service merges them.
 */
public final class MergedSku {
    @Json(name = "devices_per_account")
    private long devicesPerAccount;

    public final long getDevicesPerAccountValue() {
        return devicesPerAccount;
    }

    @Json(name = "allowance")
    private boolean allowance;

    public final boolean getAllowance() {
        return allowance;
    }

    @Json(name = "granularity")
    private boolean granularity;

    public final boolean getGranularity() {
        return granularity;
    }

    @Json(name = "geolocation")
    private boolean geolocation;

    public final boolean getGeolocation() {
        return geolocation;
    }

    @Json(name = "child_users_per_account")
    private int childUsersPerAccount;

    public final int getChildUsersPerAccountValue() {
        return childUsersPerAccount;
    }

    @Json(name = "schedules_per_child")
    private int schedulesPerChild;

    public final int getSchedulesPerChildValue() {
        return schedulesPerChild;
    }

    @Json(name = "grants_per_month")
    private int grantsPerMonth;

    public final int getGrantsPerMonthValue() {
        return grantsPerMonth;
    }

    @Json(name = "blocks_per_month")
    private int blocksPerMonth;

    public final int getBlocksPerMonthValue() {
        return blocksPerMonth;
    }

    @Json(name = "vew")
    private boolean vew;

    public final boolean getVew() {
        return vew;
    }

    @Json(name = "vew_available")
    private boolean vewAvailable;

    public final boolean getVewAvailable() {
        return vewAvailable;
    }

    @Json(name = "vew_active")
    private boolean vewActive;

    public final boolean getVewActive() {
        return vewActive;
    }

    @Json(name = "vew_automated")
    private boolean vewAutomated;

    public final boolean getVewAutomated() {
        return vewAutomated;
    }

    @Json(name = "vew_on_demand_per_month")
    private int vewOnDemandPerMonth;

    public final int getVewOnDemandPerMonth() {
        return vewOnDemandPerMonth;
    }
}
