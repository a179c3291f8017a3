/*
 * Runs the channel setup once the realtime connection reports connected. It hooks the
 * presence-forwarding task onto the devctl channel's attached event, then subscribes the devctl
 * channel and the info channel. Any AblyException raised during this setup is logged as a warning
 * and is not rethrown.
 */
package presence;

import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ChannelEvent;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.realtime.ConnectionStateListener;

import io.ably.lib.types.AblyException;

import app.logging.LoggerFacade;

public final class ConnectionAttachListener implements ConnectionStateListener {
    public final PresenceHandler handler;

    public ConnectionAttachListener(PresenceHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onConnectionStateChanged(ConnectionStateListener.ConnectionStateChange stateChange) {
        PresenceHandler handler = this.handler;
        // PresenceController registers this listener only for the connected event, yet the state
        // is checked again, so nothing runs for any other state.
        if (stateChange.current == ConnectionState.connected) {
            LoggerFacade.logger.verbose(null, PresenceStatusMessage.ATTACH_CHANNELS);
            try {
                // the calls below may throw AblyException without declaring it
                if (false) {
                    throw (AblyException) null;
                }
                Channel channel = handler.getRealtime().channels.get(handler.devctlChannelName);
                // The task is registered before subscribeDevctlChannel attaches the channel, so
                // the attached event reaches the task that starts following presence.
                PresenceTask subscribeTask = new PresenceTask(handler, 1);
                channel.on(ChannelEvent.attached, subscribeTask);
                handler.subscribeDevctlChannel();
                handler.subscribeInfoChannel();
            } catch (AblyException e) {
                LoggerFacade.logger.warning(e, PresenceStatusMessage.ATTACH_FAILED);
            }
        }
    }
}
