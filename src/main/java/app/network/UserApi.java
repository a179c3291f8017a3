package app.network;

import retrofit2.Call;

import com.calsato.shared.data.network.model.User;
import com.calsato.shared.data.network.model.UserAvatar;
import com.calsato.shared.data.network.users.PostAvatarRequest;
import com.calsato.shared.data.network.users.PostAvatarResponse;
import com.calsato.shared.data.network.users.UserRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import java.util.List;

/**
 * The users of the signed-in account: list them, add one (a new child), update one and their
 * avatars.
 */
public interface UserApi {

    @GET("users")
    Call<List<User>> getUsers();

    /**
     * Answers a list that holds the one user.
     */
    @GET("users")
    Call<List<User>> getUser(@Query("user_id") String userId);

    @POST("users")
    Call<User> addUser(@Body UserRequest request);

    /**
     * A request without a user id updates the account's parent user.
     */
    @PUT("users")
    Call<User> updateUser(@Body UserRequest request);

    @GET("user_avatar")
    Call<UserAvatar> getUserAvatar(@Query("user_id") String userId);

    @POST("user_avatar")
    Call<PostAvatarResponse> postAvatar(@Body PostAvatarRequest request);
}
