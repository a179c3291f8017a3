package app.api;

import retrofit2.Call;

import com.calsato.shared.data.network.devices.DeviceUpdate;
import com.calsato.shared.data.network.devices.PairDeviceRequest;
import com.calsato.shared.data.network.devices.PairDeviceResponse;
import com.calsato.shared.data.network.devices.PutAccessPolicyRequest;
import com.calsato.shared.data.network.devices.PutDeviceStatusRequest;
import com.calsato.shared.data.network.devices.PutMessagingPolicyRequest;
import com.calsato.shared.data.network.model.Device;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import responses.ApiEmptyResponse;

import java.util.List;

/**
 * The device calls of pairing. A device is paired with the pair code that the service gave for one
 * of the account's users; the answer carries the ids and the secret the device signs in with. The
 * device sync reports the device's access policy, status, location flag and messaging policy. The tree names no paths: they are this build's.
 */
public interface DevicesApi {

    @POST("pair_device")
    Call<PairDeviceResponse> pairDevice(@Body PairDeviceRequest request);

    @DELETE("devices")
    Call<ApiEmptyResponse> removeDevice(@Query("device_id") String deviceId);

    /**
     * Updates of the devices' fields that are set (the push registration's fcm_token, the location
     * status's device_location_active); the answer is the device as the service keeps it.
     */
    @PATCH("devices")
    Call<Device> updateDevices(@Body List<DeviceUpdate> updates);

    /** The access policy in force on the device (the device sync's policy report). */
    @PUT("access_policy")
    Call<ApiEmptyResponse> putAccessPolicy(@Query("device_id") String deviceId, @Body PutAccessPolicyRequest request);

    /** The device's status: its special permissions, OS and app versions (the device status sync). */
    @PUT("device_status")
    Call<ApiEmptyResponse> putDeviceStatus(@Query("device_id") String deviceId, @Body PutDeviceStatusRequest request);

    /** Whether the device can take push messages (its messaging policy). */
    @PUT("messaging_policy")
    Call<ApiEmptyResponse> putMessagingPolicy(@Query("device_id") String deviceId, @Body PutMessagingPolicyRequest request);
}
