/*
 * Channel state listener with two jobs chosen by taskId. Id 0 is added by PresenceHandler for the
 * devctl channel's attached event and enters presence there. Id 1 is added by
 * ConnectionAttachListener; for parent handlers, it starts following presence on that channel and
 * feeds the current members to the presence callback.
 */
package presence;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ChannelStateListener;
import io.ably.lib.realtime.Presence;
import io.ably.lib.util.Log;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.PresenceMessage;

import kotlin.jvm.functions.Function1;

import app.logging.LoggerFacade;

public final class PresenceTask implements ChannelStateListener {
    // 0: enters presence on the devctl channel, otherwise: forwards that channel's presence
    public final int taskId;
    public final PresenceHandler handler;

    public PresenceTask(PresenceHandler handler, int taskId) {
        this.taskId = taskId;
        this.handler = handler;
    }

    @Override
    public final void onChannelStateChanged(ChannelStateListener.ChannelStateChange stateChange) {
        switch (this.taskId) {
            case 0: {
                PresenceHandler handler = this.handler;
                PresenceLogMessage logMessage = new PresenceLogMessage(handler, 1);
                LoggerFacade.logger.verbose(null, logMessage);
                AblyRealtime.Channels channels = handler.getRealtime().channels;
                // With no channels map there is nothing to enter, so the step is logged at debug
                // level and skipped.
                if (channels == null) {
                    LoggerFacade.logger.debug(null, PresenceStatusMessage.ENTER_SKIPPED);
                } else {
                    String channelName = handler.devctlChannelName;
                    Channel channel = channels.get(channelName);
                    try {
                        Presence presence = channel.presence;
                        CompletionLogger listener = new CompletionLogger("enter(" + channelName + ")");
                        Log.v(Presence.class.getName(), "enter(); channel = " + channel.name);
                        // Enters with null data; the listener receives the outcome, and an
                        // AblyException thrown here is logged as a warning.
                        presence.enter(null, listener);
                    } catch (AblyException e) {
                        LoggerFacade.logger.warning(e, PresenceStatusMessage.ENTER_FAILED);
                    }
                }
                return;
            }
            default: {
                PresenceHandler handler = this.handler;
                Function1 presenceCallback = handler.presenceCallback;
                // Only parent handlers have a callback; for any other handler this task does
                // nothing.
                if (presenceCallback != null) {
                    LoggerFacade.logger.verbose(null, PresenceStatusMessage.SUBSCRIBE_PRESENCE);
                    Channel channel = handler.getRealtime().channels.get(handler.devctlChannelName);
                    Presence presence = channel.presence;
                    try {
                        // Subscribing before reading the member list means changes that arrive
                        // after the read still reach the forwarder.
                        presence.subscribe(handler.presenceForwarder);
                        // Passing false returns the members known now without waiting for the
                        // presence sync, so the list may not yet hold every member.
                        PresenceMessage[] messages = presence.get(false);
                        presenceCallback.invoke(messages);
                    } catch (AblyException e) {
                        LoggerFacade.logger.warning(null, PresenceStatusMessage.SUBSCRIBE_FAILED);
                        // The failure is rethrown unchecked from inside the channel event
                        // callback.
                        throw new IllegalStateException(e);
                    }
                }
                return;
            }
        }
    }
}
