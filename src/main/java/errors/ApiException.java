package errors;

import app.result.PairResult;
import app.result.ResultCodeProvider;

/**
 * The service refused a call, or could not be reached, with this error code.
 */
public final class ApiException extends RuntimeException implements ResultCodeProvider {
    public final ApiErrorCode error;

    public ApiException(ApiErrorCode error, String message, Throwable cause) {
        super(error + ": " + message, cause);
        this.error = error;
    }

    /** The result code of the same name; a code without one is an unknown server error. */
    @Override
    public final PairResult getResultCode() {
        for (PairResult result : PairResult.values()) {
            if (result.name().equals(error.name())) {
                return result;
            }
        }
        return PairResult.UNKNOWN_SERVER_ERROR;
    }
}
