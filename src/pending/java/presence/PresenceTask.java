package presence;

import R8.E_2;
import R8.q_2;
import R8.r_2;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.PresenceMessage;

import kotlin.jvm.functions.Function1;

import logger.LoggerProvider;

/**
 * Channel state listener with two jobs chosen by taskId, as the field comment says. Task 0 is the
 * handler's enterTask; ConnectionAttachListener creates task 1 for the attached state.
 */
public final class PresenceTask implements r_2 {
    // 0: enters presence on the devctl channel, otherwise: forwards that channel's presence
    public final int taskId;
    public final PresenceHandler handler;

    public PresenceTask(PresenceHandler handler, int taskId) {
        this.taskId = taskId;
        this.handler = handler;
    }

    @Override
    public final void a(q_2 stateChange) throws AblyException {
        switch (this.taskId) {
            case 0: {
                PresenceHandler handler = this.handler;
                PresenceLogMessage logMessage = new PresenceLogMessage(handler, 1);
                LoggerProvider.logger.verbose(null, logMessage);
                R8.b_2 channels = handler.getRealtime().j;
                // With no channels on the client, entering is skipped and logged at debug level.
                if (channels == null) {
                    LoggerProvider.logger.debug(null, PresenceStatusMessage.ENTER_SKIPPED);
                } else {
                    String channelName = handler.devctlChannelName;
                    R8.n_2 channel = channels.F(channelName);
                    try {
                        E_2 presence = channel.e;
                        R8.h listener = new R8.h("enter(" + channelName + ")");
                        T8.j_2.f(E_2.j, "enter(); channel = " + presence.f.d);
                        presence.g(new PresenceMessage(PresenceMessage.Action.enter, null, null), listener);
                    } catch (AblyException e) {
                        // A failed enter is only logged, so this state listener never throws from
                        // the enter path.
                        LoggerProvider.logger.warn(e, PresenceStatusMessage.ENTER_FAILED);
                    }
                }
                return;
            }
            default: {
                PresenceHandler handler = this.handler;
                Function1 presenceCallback = handler.presenceCallback;
                // Runs only for identities that were given a presence callback; otherwise this
                // task does nothing.
                if (presenceCallback != null) {
                    LoggerProvider.logger.verbose(null, PresenceStatusMessage.SUBSCRIBE_PRESENCE);
                    R8.n_2 channel = handler.getRealtime().j.F(handler.devctlChannelName);
                    E_2 presence = channel.e;
                    try {
                        // The forwarder is subscribed before the current members are read. The
                        // members read here reach the callback as one batch, and later changes
                        // arrive one by one.
                        presence.f(handler.presenceForwarder);
                        PresenceMessage[] messages = presence.d();
                        presenceCallback.invoke(messages);
                    } catch (AblyException e) {
                        // Unlike a failed enter, a failed subscribe is logged and then rethrown.
                        LoggerProvider.logger.warn(null, PresenceStatusMessage.SUBSCRIBE_FAILED);
                        throw e;
                    }
                }
                return;
            }
        }
    }
}
