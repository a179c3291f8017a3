package com.calsato.shared.data.network.config;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The device info of a device (its automated vew's config), which the tree's GetDeviceInfoResponse
 * models and no interface of the tree declares. The path is this build's.
 */
public interface DeviceInfoApi {

    @GET("device_info")
    Call<GetDeviceInfoResponse> getDeviceInfo(@Query("device_id") String deviceId);
}
