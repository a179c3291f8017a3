/*
 * Retrofit service declaring two GET requests on access_token that differ only in their fixed
 * token_type query value; each takes user and device ids as query parameters and returns a Call of
 * TokenPackage that the caller must still execute or enqueue.
 */
package app.auth;

import retrofit2.Call;

import com.calsato.shared.data.network.pubsub.TokenPackage;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TokenApi {
    @GET("access_token?token_type=parent_pubsub_token")
    Call<TokenPackage> getParentPubsubToken(@Query("user_id") String userId,
                                           @Query("device_id") String deviceId);

    @GET("access_token?token_type=child_pubsub_token")
    Call<TokenPackage> getChildPubsubToken(@Query("user_id") String userId,
                                          @Query("device_id") String deviceId);

}
