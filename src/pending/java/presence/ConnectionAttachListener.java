package presence;

import R8.w_2;
import R8.x_2;
import R8.y_2;

import io.ably.lib.types.AblyException;

import logger.LoggerProvider;

/**
 * Acts only when the connection changes to connected. It then registers the presence-subscribe
 * task for the devctl channel's attached state and subscribes both channels.
 */
public final class ConnectionAttachListener implements y_2 {
    public final PresenceHandler handler;

    public ConnectionAttachListener(PresenceHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void a(x_2 stateChange) {
        PresenceHandler handler = this.handler;
        if (stateChange.c == w_2.connected) {
            LoggerProvider.logger.verbose(null, PresenceStatusMessage.ATTACH_CHANNELS);
            try {
                // the calls below may throw AblyException without declaring it
                if (false) {
                    throw (AblyException) null;
                }
                B8.c_2 channel = handler.getRealtime().j.F(handler.devctlChannelName);
                PresenceTask subscribeTask = new PresenceTask(handler, 1);
                channel.w(R8.o_2.attached, subscribeTask);
                handler.subscribeDevctlChannel();
                handler.subscribeInfoChannel();
            } catch (AblyException e) {
                LoggerProvider.logger.warn(e, PresenceStatusMessage.ATTACH_FAILED);
            }
        }
    }
}
