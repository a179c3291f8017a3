package presence;

import io.ably.lib.types.ClientOptions;

/**
 * Where the realtime client connects: the "realtime_host" and "realtime_port" settings, when set,
 * point it at that host without TLS and with the JSON protocol (read when the client is made).
 * Unset, the client's own defaults stand.
 */
public final class RealtimeSettings {
    /** The application's settings, where the two are kept. */
    public static volatile android.content.SharedPreferences settings;

    private RealtimeSettings() {
    }

    public static void applyTo(ClientOptions options) {
        String host = settings == null ? null : settings.getString("realtime_host", null);
        int port = settings == null ? 0 : settings.getInt("realtime_port", 0);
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
