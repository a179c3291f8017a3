/*
 * Declares a Retrofit endpoint that sends an InstalledAppDataRequest body with HTTP PUT to
 * installed_apps and returns the raw ResponseBody call.
 */
package app.network;

import retrofit2.Call;

import com.calsato.shared.data.network.apps.InstalledAppDataRequest;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import okhttp3.ResponseBody;

public interface InstalledAppsApi {
    @PUT("installed_apps")
    Call<ResponseBody> fetchInstalledApps(@Body InstalledAppDataRequest request);
}
