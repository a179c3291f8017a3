package presence;

import R8.q_2;
import R8.r_2;

import common.SharedLambda;
import logger.LoggerProvider;

/**
 * Logs every state change of the named channel at info level and changes no state.
 */
public final class ChannelAttachCallback implements r_2 {
    public final String channelName;

    public ChannelAttachCallback(String channelName) {
        this.channelName = channelName;
    }

    // logs the channel's state changes
    @Override
    public final void a(q_2 stateChange) {
        SharedLambda logMessage = new SharedLambda(this, 19, stateChange);
        LoggerProvider.logger.info(null, logMessage);
    }
}
