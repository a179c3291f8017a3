/*
 * Wraps one lazily built Ably realtime client for an account, together with the info and devctl
 * channels named after that account. The subscribe methods attach each channel, bind its listener
 * and, on the devctl channel, register presence entry. close reverses this: it leaves presence,
 * detaches and releases every channel, then closes the connection. getRealtime is the only way to
 * reach the client.
 */
package presence;

import io.ably.lib.realtime.AblyRealtime;
import io.ably.lib.realtime.Channel;
import io.ably.lib.realtime.ChannelEvent;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.realtime.ConnectionStateListener;
import io.ably.lib.realtime.Presence;
import io.ably.lib.util.Log;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.PresenceMessage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import sync.pubsub.PubSubComponents;
import app.logging.LoggerFacade;
import text.StringLambda;

public final class PresenceHandler {
    public final PubSubComponents requestTokenUseCase;
    public final ConnectionStateListener connectionListener;
    public final Channel.MessageListener infoListener;
    public final Channel.MessageListener devctlListener;
    public final Function1 presenceCallback;
    public final String infoChannelName;
    public final String devctlChannelName;
    /**
     * True when a devctl listener was given, which PresenceController does only for child
     * identities; it decides whether presence is entered on attach and left on close.
     */
    public final boolean hasDevctlListener;
    /**
     * One shared instance, so subscribeDevctlChannel can remove it with off before adding it
     * again.
     */
    public final PresenceTask enterTask;
    public final PresenceForwarder presenceForwarder;
    public final Lazy realtime;

    public PresenceHandler(String accountId, PubSubComponents requestTokenUseCase, ConnectionListener connectionListener, PresenceMessageListener infoListener, PresenceMessageListener devctlListener, Function1 presenceCallback) {
        this.requestTokenUseCase = requestTokenUseCase;
        this.connectionListener = connectionListener;
        this.infoListener = infoListener;
        this.devctlListener = devctlListener;
        this.presenceCallback = presenceCallback;
        // Example: account id acc1 gives acc1:info and acc1:devctl.
        this.infoChannelName = accountId.concat(":info");
        this.devctlChannelName = accountId.concat(":devctl");
        this.hasDevctlListener = devctlListener != null;
        this.enterTask = new PresenceTask(this, 0);
        this.presenceForwarder = new PresenceForwarder(this);
        this.realtime = LazyKt.lazy(new PresenceLogMessage(this, 0));
    }

    public final void close() {
        LoggerFacade.logger.info(null, PresenceStatusMessage.DISCONNECT);
        ConnectionState state = getRealtime().connection.state;
        // An already closing or closed connection skips the whole method, so no channel is left or
        // detached.
        if (state == ConnectionState.closing || state == ConnectionState.closed) {
            LoggerFacade.logger.info(null, PresenceStatusMessage.ALREADY_CLOSED);
            return;
        }
        LoggerFacade.logger.verbose(null, PresenceStatusMessage.DETACH_CHANNELS);
        if (this.hasDevctlListener) {
            LoggerFacade.logger.verbose(null, new PresenceLogMessage(this, 2));
            AblyRealtime.Channels channels = getRealtime().channels;
            if (channels == null) {
                LoggerFacade.logger.debug(null, PresenceStatusMessage.LEAVE_SKIPPED_NO_CHANNELS);
            } else {
                // The state is read again just before leaving, so no leave is sent on a connection
                // that has begun closing.
                ConnectionState currentState = getRealtime().connection.state;
                if (currentState == ConnectionState.closing || currentState == ConnectionState.closed) {
                    LoggerFacade.logger.debug(null, PresenceStatusMessage.LEAVE_SKIPPED_CLOSING);
                } else {
                    String channelName = this.devctlChannelName;
                    Channel channel = channels.get(channelName);
                    try {
                        Presence presence = channel.presence;
                        CompletionLogger listener = new CompletionLogger("exit(" + channelName);
                        Log.v(Presence.class.getName(), "leave(); channel = " + channel.name);
                        // The listener receives the asynchronous outcome of leave; an
                        // AblyException thrown here is logged as a warning instead.
                        presence.leave(listener);
                    } catch (AblyException e) {
                        LoggerFacade.logger.warning(e, PresenceStatusMessage.LEAVE_FAILED);
                    }
                }
            }
        }
        AblyRealtime.Channels channelMap = getRealtime().channels;
        if (channelMap != null) {
            // Names are copied first because release removes entries from the map being walked.
            ArrayList<String> names = new ArrayList<>();
            channelMap.keySet().forEach(names::add);
            Iterator it = names.iterator();
            while (it.hasNext()) {
                String channelName = (String) it.next();
                LoggerFacade.logger.info(null, new StringLambda(channelName, 18));
                Channel channel = channelMap.get(channelName);
                if (channel != null) {
                    try {
                        // detaching may throw AblyException without declaring it
                        if (false) {
                            throw (AblyException) null;
                        }
                        // A failure on one channel is logged, and the loop goes on to the
                        // remaining channels.
                        channel.detach();
                        channelMap.release(channelName);
                    } catch (AblyException e) {
                        Log.e(AblyRealtime.class.getName(), "Unexpected exception detaching channel; channelName = " + channelName, e);
                    }
                }
            }
        }
        // Runs even when detaching failed, so the connection is closed whenever this point is
        // reached.
        getRealtime().connection.close();
    }

    /**
     * Forces the lazy value, so the first call creates and configures the client (see
     * PresenceLogMessage id 0) and later calls return the same instance.
     */
    public final AblyRealtime getRealtime() {
        return (AblyRealtime) this.realtime.getValue();
    }

    /**
     * Attaches the info channel and binds infoListener; an AblyException from the channel calls
     * propagates to the caller.
     */
    public final void subscribeInfoChannel() throws AblyException {
        LoggerFacade.logger.verbose(null, new PresenceLogMessage(this, 3));
        AblyRealtime.Channels channels = getRealtime().channels;
        String channelName = this.infoChannelName;
        Channel channel = channels.get(channelName);
        channel.attach(new CompletionLogger("attach(" + channelName + ")"));
        Channel.MessageListener listener = this.infoListener;
        // Unsubscribing first keeps a single registration of the listener when this runs again on
        // each reconnect.
        channel.unsubscribe(listener);
        channel.subscribe(listener);
    }

    /**
     * Attaches the devctl channel, enters presence on every attached event when hasDevctlListener
     * is set, and binds devctlListener when there is one.
     */
    public final void subscribeDevctlChannel() throws AblyException {
        LoggerFacade.logger.verbose(null, new PresenceLogMessage(this, 4));
        AblyRealtime.Channels channels = getRealtime().channels;
        String channelName = this.devctlChannelName;
        Channel channel = channels.get(channelName);
        if (this.hasDevctlListener) {
            PresenceTask enterTask = this.enterTask;
            // Calling off and then on keeps the enter task registered once, however many times
            // this runs.
            channel.off(enterTask);
            channel.on(ChannelEvent.attached, enterTask);
        }
        channel.on(new ChannelAttachCallback(channelName));
        // Listeners are added before attach so that the attached event they wait for is not
        // missed.
        channel.attach(new CompletionLogger("attach(" + channelName + ")"));
        Channel.MessageListener listener = this.devctlListener;
        if (listener != null) {
            channel.unsubscribe(listener);
            channel.subscribe(listener);
        }
    }
}
