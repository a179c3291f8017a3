/*
 * Listener that PresenceHandler attaches to the devctl channel; each channel state change is
 * wrapped, along with this listener, into a deferred message that is passed to the info logger.
 */
package presence;

import io.ably.lib.realtime.ChannelStateListener;

import common.SharedLambda;
import app.logging.LoggerFacade;

public final class ChannelAttachCallback implements ChannelStateListener {
    public final String channelName;

    public ChannelAttachCallback(String channelName) {
        this.channelName = channelName;
    }

    // logs the channel's state changes
    @Override
    public final void onChannelStateChanged(ChannelStateListener.ChannelStateChange stateChange) {
        SharedLambda logMessage = new SharedLambda(this, 19, stateChange);
        LoggerFacade.logger.info(null, logMessage);
    }
}
