package responses;

/**
 * The service's empty answer, {}.
 */
public final class ApiEmptyResponse {
}
