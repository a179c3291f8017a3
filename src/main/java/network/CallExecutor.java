package network;

import com.calsato.shared.data.network.core.ServerErrorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import errors.ApiErrorCode;
import errors.ApiException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a call to the service and gives its answer, or throws an ApiException with the error code
 * that the service sent back (NO_NETWORK_CONNECTION when it could not be reached).
 */
public final class CallExecutor {
    public final JsonAdapter<ServerErrorResponse> errorAdapter;

    public CallExecutor(Moshi moshi) {
        this.errorAdapter = moshi.adapter(ServerErrorResponse.class);
    }

    public final Object execute(Call call) {
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw new ApiException(ApiErrorCode.NO_NETWORK_CONNECTION, e.toString(), e);
        }
        if (!response.isSuccessful()) {
            throw toException(readError(response.errorBody()));
        }
        return response.body();
    }

    /** An upload's failure to reach the service, as execute gives it. */
    public final ApiException mapIoException(IOException e) {
        return new ApiException(ApiErrorCode.NO_NETWORK_CONNECTION, e.toString(), e);
    }

    public final Object executeForBody(Call call) {
        return execute(call);
    }

    /** The error that a refused call's body names; null when it names none. */
    public final ServerErrorResponse readError(ResponseBody body) {
        try {
            return body == null ? null : errorAdapter.fromJson(body.source());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static ApiException toException(ServerErrorResponse error) {
        if (error == null) {
            return new ApiException(ApiErrorCode.UNEXPECTED_ERROR, "no error in the answer", null);
        }
        return new ApiException(error.innerObject.code, error.innerObject.message, null);
    }
}
