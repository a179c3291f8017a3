package account.api;

import calls.ApiCall;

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
    ApiCall<ApiEmptyResponse> resetPassword(@Query("email") String email);

    @GET("auth_code")
    ApiCall<ApiEmptyResponse> requestAuthCode(@Query("email") String email, @Query("reason") String deletionRehintReason);

    /**
     * token_type is fixed; only user_id varies between calls.
     */
    @GET("access_token?token_type=device_pair_code")
    ApiCall<PairCode> requestPairCode(@Query("user_id") String accountId);

    @GET("sync_check?sync_profile=child_client")
    ApiCall<List<SyncEtag>> getSyncEtags(@Query("device_id") String deviceId);

    @GET("skus?defs=true")
    ApiCall<List<SkuDef>> getSkuDefs();

    @GET("skus?merged=true")
    ApiCall<MergedSku> getMergedSkus();

    /**
     * Returns an array. AccountFetcher reads only its first element and fails if that element is
     * null.
     */
    @POST("login")
    ApiCall<Account[]> login(@Body List<GetAccountRequest> body);

    /**
     * Takes no arguments, because the request type is fixed in the path.
     */
    @POST("key_exchange?request_type=acctkey.lookup")
    ApiCall<LookUpKeyResponse> lookUpKey();
}
