package com.calsato.shared.data.network.model.apps;

import com.squareup.moshi.Json;

/**
 * One installed app of the phone in the installed-apps upload (InstalledAppData's app_data_list).
 */
public final class AppInfo {
    @Json(name = "package_name")
    public final String packageName;

    @Json(name = "app_name")
    public final String appName;

    public AppInfo(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }
}
