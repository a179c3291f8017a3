package presence;

import io.ably.lib.types.ClientOptions;

/**
 * Where the realtime client connects: the "realtime_host" and "realtime_port" settings, when set,
 * point it at that host without TLS and with the JSON protocol (the application reads them when it
 * builds the pub/sub monitor). Unset, the client's own defaults stand.
 */
public final class RealtimeSettings {
    public static volatile String host;
    public static volatile int port;

    private RealtimeSettings() {
    }

    public static void applyTo(ClientOptions options) {
        if (host == null) {
            return;
        }
        options.realtimeHost = host;
        options.restHost = host;
        options.port = port;
        options.tls = false;
        options.useBinaryProtocol = false;
    }
}
