package app.network;

import retrofit2.Call;

import com.calsato.shared.data.network.model.AllowanceState;
import com.calsato.shared.data.network.model.Usage;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import java.util.Map;

/**
 * A child's allowance for today: the requested state (play or pause) is sent as
 * {"requested_state": ...}; the answer is the usage that follows (the Usage model). The tree names
 * the model and its state but no path; "usage" is this build's.
 */
public interface UsageApi {

    @PUT("usage")
    Call<Usage> putUsage(@Query("user_id") String userId, @Body Map<String, AllowanceState> request);
}
