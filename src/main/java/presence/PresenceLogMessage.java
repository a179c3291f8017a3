/*
 * Deferred work selected by an id: id 0 builds the Ably realtime client for the handler, while ids
 * 1 to 3 and any other id return log text naming the devctl or info channel.
 */
package presence;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.types.AblyException;
import io.ably.lib.types.ClientOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import callbacks.SharedCallback;

public final class PresenceLogMessage extends Lambda implements Function0 {
    // 0 creates the realtime client, the other ids build log messages
    public final int messageId;
    public final PresenceHandler handler;

    public PresenceLogMessage(PresenceHandler handler, int messageId) {
        super(0);
        this.messageId = messageId;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0: {
                PresenceHandler handler = this.handler;
                // With autoConnect off, the client connects only when PresenceController.connect
                // calls connect; RealtimeSettings.applyTo runs after the fields set here.
                ClientOptions clientOptions = new ClientOptions();
                clientOptions.logLevel = 4;
                clientOptions.autoConnect = false;
                clientOptions.authCallback = new SharedCallback(12, handler);
                RealtimeSettings.applyTo(clientOptions);
                AblyRealtime realtime;
                try {
                    realtime = new AblyRealtime(clientOptions);
                } catch (AblyException e) {
                    // A construction failure surfaces as an unchecked IllegalStateException from
                    // the lazy value, and therefore from getRealtime.
                    throw new IllegalStateException(e);
                }
                // The handler's connection listener is registered before anything can connect, so
                // it sees the first state change.
                realtime.connection.on(handler.connectionListener);
                return realtime;
            }
            case 1:
                return "entering " + this.handler.devctlChannelName;
            case 2:
                return "leaving " + this.handler.devctlChannelName;
            case 3:
                return "subscribe to " + this.handler.infoChannelName;
            default:
                return "subscribe to " + this.handler.devctlChannelName;
        }
    }
}
