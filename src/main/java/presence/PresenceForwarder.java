/*
 * Presence listener that PresenceTask subscribes on the devctl channel. Each single presence
 * message is wrapped in a one-element array and passed to the handler's presence callback, or
 * dropped when that callback is null.
 */
package presence;

import io.ably.lib.realtime.Presence;

import io.ably.lib.types.PresenceMessage;

import kotlin.jvm.functions.Function1;

public final class PresenceForwarder implements Presence.PresenceListener {
    public final PresenceHandler handler;

    public PresenceForwarder(PresenceHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPresenceMessage(PresenceMessage message) {
        PresenceHandler handler = this.handler;
        Function1 presenceCallback = handler.presenceCallback;
        if (presenceCallback != null) {
            presenceCallback.invoke(new PresenceMessage[]{message});
        }
    }
}
