package app.network;

import bb.e_2;

import com.calsato.shared.data.network.apps.InstalledAppDataRequest;

import db.Body;
import db.p_2;

import fa.H_2;

public interface InstalledAppsApi {
    /**
     * The request is sent as the call body; the path is installed_apps.
     */
    @p_2("installed_apps")
    e_2<H_2> fetchInstalledApps(@Body InstalledAppDataRequest request);
}
