package app.api;

import retrofit2.Call;

import com.calsato.shared.data.network.devices.PairDeviceRequest;
import com.calsato.shared.data.network.devices.PairDeviceResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Query;

import responses.ApiEmptyResponse;

/**
 * The device calls of pairing. A device is paired with the pair code that the service gave for one
 * of the account's users; the answer carries the ids and the secret the device signs in with.
 */
public interface DevicesApi {

    @POST("pair_device")
    Call<PairDeviceResponse> pairDevice(@Body PairDeviceRequest request);

    @DELETE("devices")
    Call<ApiEmptyResponse> removeDevice(@Query("device_id") String deviceId);
}
