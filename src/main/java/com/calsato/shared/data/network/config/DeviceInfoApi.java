package com.calsato.shared.data.network.config;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.calsato.shared.data.network.model.config.Glossary;

/**
 * The device info of a device (its automated vew's config) and the vew's glossary (its address,
 * then its file), which the tree's GetDeviceInfoResponse, GetGlossaryUrlAsChildResponse and
 * Glossary model and no interface of the tree declares. The paths are this build's.
 */
public interface DeviceInfoApi {

    @GET("device_info")
    Call<GetDeviceInfoResponse> getDeviceInfo(@Query("device_id") String deviceId);

    @GET("vew_info")
    Call<GetGlossaryUrlAsChildResponse> getGlossaryUrl(@Query("user_id") String userId);

    @GET
    Call<Glossary> getGlossary(@Url String url);
}
