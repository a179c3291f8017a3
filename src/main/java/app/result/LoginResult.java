package app.result;

/**
 * Result of a call that yields a value: a SuccessResponse or a FailureResponse.
 */
public abstract class LoginResult {
}
