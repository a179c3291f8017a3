package api;

import com.calsato.shared.data.network.model.update.UpdateConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The update file that the service publishes, at a full address.
 */
public interface HttpClient {
    @GET
    Call<UpdateConfig> getUpdateConfig(@Url String url);
}
