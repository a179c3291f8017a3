package app.dao;

/**
 * The HTTP client and the executor that runs the service's calls on it.
 */
public final class NetworkClient {
    public final Object httpClient;
    public final Object executor;

    public NetworkClient(Object httpClient, Object executor) {
        this.httpClient = httpClient;
        this.executor = executor;
    }
}
