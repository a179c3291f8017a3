package ruleapi;

import com.calsato.shared.data.network.model.Rule;
import com.calsato.shared.data.network.model.Usage;
import com.calsato.shared.data.network.rules.GetGranularitiesResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The access rules of a user (schedule blocks and the parent's manual grants and blocks) and the
 * user's allowance usage today, and the user's device directives (granularities: device-wide
 * and per app).
 */
public interface RuleService {

    @GET("rules")
    Call<List<Rule>> getRules(@Query("user_id") String userId);

    @GET("usage")
    Call<Usage> getUsage(@Query("user_id") String userId);

    @GET("granularities")
    Call<GetGranularitiesResponse> getGranularities(@Query("user_id") String userId);
}
