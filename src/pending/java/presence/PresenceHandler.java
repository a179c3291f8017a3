package presence;

import R8.E_2;
import R8.u_2;
import R8.w_2;
import R8.y_2;

import R9.i0_2;

import io.ably.lib.types.AblyException;
import io.ably.lib.types.PresenceMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import domain.RequestTokenUseCase;
import logger.LoggerProvider;
import logging.Logging;
import app.dao.q_2;
import text.StringLambda;

/**
 * Holds one lazily built realtime client for an account and the account's two channels. Presence
 * on the devctl channel is entered and left only when a devctl listener was given.
 */
public final class PresenceHandler {
    public final RequestTokenUseCase requestTokenUseCase;
    public final y_2 connectionListener;
    public final R8.l infoListener;
    public final R8.l devctlListener;
    public final Function1 presenceCallback;
    public final String infoChannelName;
    public final String devctlChannelName;
    public final boolean hasDevctlListener;
    public final PresenceTask enterTask;
    public final PresenceForwarder presenceForwarder;
    public final Lazy realtime;

    public PresenceHandler(String accountId, RequestTokenUseCase requestTokenUseCase, R8.a_2 connectionListener, PresenceMessageListener infoListener, PresenceMessageListener devctlListener, i0_2 presenceCallback) {
        this.requestTokenUseCase = requestTokenUseCase;
        this.connectionListener = connectionListener;
        this.infoListener = infoListener;
        this.devctlListener = devctlListener;
        this.presenceCallback = presenceCallback;
        // Channel names derive from the account id: account "a1" gives "a1:info" and "a1:devctl".
        this.infoChannelName = accountId.concat(":info");
        this.devctlChannelName = accountId.concat(":devctl");
        // Fixed at construction. subscribeDevctlChannel and close both use it to decide whether
        // presence is entered and left.
        this.hasDevctlListener = devctlListener != null;
        this.enterTask = new PresenceTask(this, 0);
        this.presenceForwarder = new PresenceForwarder(this);
        // Nothing connects here; the client is built on the first getRealtime call.
        this.realtime = LazyKt.lazy(new PresenceLogMessage(this, 0));
    }

    /**
     * Leaves devctl presence when it was entered, detaches and removes every channel, then
     * requests the closing state. If the connection is already closing or closed, it only logs.
     */
    public final void close() {
        Logging.info(PresenceStatusMessage.DISCONNECT);
        w_2 state = getRealtime().h.d;
        if (state == w_2.closing || state == w_2.closed) {
            Logging.info(PresenceStatusMessage.ALREADY_CLOSED);
            return;
        }
        Logging.verbose(PresenceStatusMessage.DETACH_CHANNELS);
        if (this.hasDevctlListener) {
            Logging.verbose(new PresenceLogMessage(this, 2));
            R8.b_2 channels = getRealtime().j;
            if (channels == null) {
                Logging.debug(PresenceStatusMessage.LEAVE_SKIPPED_NO_CHANNELS);
            } else {
                // State is read again just before leaving; the leave is skipped if the connection
                // has begun closing since the first check.
                w_2 currentState = getRealtime().h.d;
                if (currentState == w_2.closing || currentState == w_2.closed) {
                    Logging.debug(PresenceStatusMessage.LEAVE_SKIPPED_CLOSING);
                } else {
                    String channelName = this.devctlChannelName;
                    R8.n_2 channel = channels.F(channelName);
                    try {
                        E_2 presence = channel.e;
                        R8.h listener = new R8.h("exit(" + channelName);
                        T8.j_2.f(E_2.j, "leave(); channel = " + presence.f.d);
                        presence.g(new PresenceMessage(PresenceMessage.Action.leave, null, null), listener);
                    } catch (AblyException e) {
                        LoggerProvider.logger.warn(e, PresenceStatusMessage.LEAVE_FAILED);
                    }
                }
            }
        }
        Da.d_2 channelMap = getRealtime().j;
        if (channelMap != null) {
            Map map = (Map) channelMap.b;
            Iterator it = ((Set<String>) map.keySet()).iterator();
            while (it.hasNext()) {
                String channelName = (String) it.next();
                LoggerProvider.logger.info(null, new StringLambda(channelName, 18));
                R8.n_2 channel = (R8.d_2) map.remove(channelName);
                if (channel != null) {
                    try {
                        // detaching may throw AblyException without declaring it
                        if (false) {
                            throw (AblyException) null;
                        }
                        channel.G();
                    } catch (AblyException e) {
                        T8.j_2.c("R8.c", "Unexpected exception detaching channel; channelName = " + channelName, e);
                    }
                }
            }
        }
        u_2 connection = getRealtime().h;
        connection.e = null;
        S8.m_2 connectionManager = connection.h;
        connectionManager.n(null, new q_2(w_2.closing, null, null, 10));
    }

    /**
     * Every caller shares the one client the lazy creates on first use.
     */
    public final R8.c_2 getRealtime() {
        return (R8.c_2) this.realtime.getValue();
    }

    /**
     * Attaches the info channel and registers infoListener. Requires the client's channels to be
     * non-null.
     */
    public final void subscribeInfoChannel() {
        LoggerProvider.logger.verbose(null, new PresenceLogMessage(this, 3));
        R8.b_2 channels = getRealtime().j;
        String channelName = this.infoChannelName;
        R8.n_2 channel = channels.F(channelName);
        channel.A(false, new R8.h("attach(" + channelName + ")"));
        R8.l listener = this.infoListener;
        channel.S(listener);
        channel.Q(listener);
    }

    /**
     * Attaches the devctl channel. With a devctl listener, enterTask is registered on the channel
     * before attaching. The state-logging callback is added in every case.
     */
    public final void subscribeDevctlChannel() {
        LoggerProvider.logger.verbose(null, new PresenceLogMessage(this, 4));
        R8.b_2 channels = getRealtime().j;
        String channelName = this.devctlChannelName;
        R8.d_2 channel = channels.F(channelName);
        if (this.hasDevctlListener) {
            PresenceTask enterTask = this.enterTask;
            channel.s(enterTask);
            channel.u(R8.o_2.attached, enterTask);
        }
        channel.t(new ChannelAttachCallback(channelName));
        channel.A(false, new R8.h("attach(" + channelName + ")"));
        R8.l listener = this.devctlListener;
        // Without a devctl listener the channel is attached but no message listener is registered.
        if (listener != null) {
            channel.S(listener);
            channel.Q(listener);
        }
    }
}
