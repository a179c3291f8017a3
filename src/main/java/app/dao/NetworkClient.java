package app.dao;

/**
 * One of the service's APIs (a Retrofit interface, or the HTTP client itself for uploads) and the
 * executor that runs its calls.
 */
public final class NetworkClient {
    public final Object api;
    public final Object executor;

    public NetworkClient(Object api, Object executor) {
        this.api = api;
        this.executor = executor;
    }
}
