/*
 * Retrofit interface for the account endpoints. Each method returns an unexecuted Call, so the
 * caller decides how and where to run it. Constant query parameters written into a path, such as
 * the pair-code token type, are sent together with any @Query arguments.
 */
package account.api;

import retrofit2.Call;

import com.calsato.shared.data.network.account.GetAccountRequest;
import com.calsato.shared.data.network.account.LookUpKeyResponse;
import com.calsato.shared.data.network.model.Account;
import com.calsato.shared.data.network.model.PairCode;
import com.calsato.shared.data.network.model.SyncEtag;
import com.calsato.shared.data.network.model.skus.MergedSku;
import com.calsato.shared.data.network.model.skus.SkuDef;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import responses.ApiEmptyResponse;

import java.util.List;

public interface AccountApi {

    @POST("resetpw")
    Call<ApiEmptyResponse> resetPassword(@Query("email") String email);

    /**
     * Sends both email and reason as query parameters on a GET. The body is ignored, so only
     * success or failure of the call matters.
     */
    @GET("auth_code")
    Call<ApiEmptyResponse> requestAuthCode(@Query("email") String email, @Query("reason") String deletionRehintReason);

    @GET("access_token?token_type=device_pair_code")
    Call<PairCode> requestPairCode(@Query("user_id") String accountId);

    @GET("sync_check?sync_profile=child_client")
    Call<List<SyncEtag>> getSyncEtags(@Query("device_id") String deviceId);

    @GET("skus?defs=true")
    Call<List<SkuDef>> getSkuDefs();

    @GET("skus?merged=true")
    Call<MergedSku> getMergedSkus();

    /**
     * Takes a list of requests and answers with an array. AccountFetcher sends a one-element list
     * and reads only the first account.
     */
    @POST("login")
    Call<Account[]> login(@Body List<GetAccountRequest> body);

    @POST("key_exchange?request_type=acctkey.lookup")
    Call<LookUpKeyResponse> lookUpKey();
}
