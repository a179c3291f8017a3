/*
 * Owns the presence connection for the signed-in account. connect builds a PresenceHandler once
 * from the stored identity, choosing listeners by identity kind, and then starts the realtime
 * connection. Messages parsed by the listeners are pushed to events, and the presence changes a
 * parent sees update the set held in presenceFlow.
 */
package presence;

import io.ably.lib.realtime.ConnectionEvent;
import io.ably.lib.realtime.ConnectionState;
import io.ably.lib.types.PresenceMessage;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.store.AccountStore;
import sync.pubsub.PubSubComponents;
import app.result.SyncGateway;
import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;
import app.account.UserIdentity;
import app.logging.LoggerFacade;

public final class PresenceController {
    public final AccountStore accountStore;
    public final PubSubComponents requestTokenUseCase;
    public final SyncGateway syncGateway;
    /**
     * Null until connect finds a user identity; once set, it is reused by every later connect.
     */
    public PresenceHandler handler;
    public boolean connectRequested;
    public final PresenceFlow presenceFlow;
    /**
     * Receives every event mapped from parsed info and devctl messages; as a PublishSubject, it
     * only reaches observers that are subscribed at the moment of emission.
     */
    public final PublishSubject events;

    public PresenceController(AccountStore accountStore, PubSubComponents requestTokenUseCase, SyncGateway syncGateway) {
        this.accountStore = accountStore;
        this.requestTokenUseCase = requestTokenUseCase;
        this.syncGateway = syncGateway;
        this.presenceFlow = new PresenceFlow();
        this.events = PublishSubject.create();
    }

    /**
     * Synchronized so that two callers cannot both build a handler. When the identity is absent or
     * is not a UserIdentity, nothing happens and the handler stays null, so a later call tries
     * again.
     */
    public final synchronized void connect() {
        PresenceHandler handler = this.handler;
        if (handler == null) {
            Identity identity = this.accountStore.getIdentity();
            UserIdentity userIdentity;
            if (identity instanceof UserIdentity) {
                userIdentity = (UserIdentity) identity;
            } else {
                userIdentity = null;
            }
            if (userIdentity == null) {
                handler = null;
            } else {
                String accountId = userIdentity.getAccountId();
                ConnectionListener connectionListener = new ConnectionListener(1, this);
                PresenceMessageListener infoListener = new PresenceMessageListener(this, 0);
                // only child devices listen on the devctl channel, only parents follow presence
                PresenceMessageListener devctlListener = userIdentity instanceof ChildIdentity ? new PresenceMessageListener(this, 1) : null;
                // Wraps onPresenceMessage as the callback that receives presence batches. Any
                // identity that is not a ParentIdentity gets null, and PresenceTask and
                // PresenceForwarder then skip presence.
                Function1 presenceCallback = userIdentity instanceof ParentIdentity
                        ? (Function1<PresenceMessage[], Unit>) messages -> { onPresenceMessage(messages); return Unit.INSTANCE; } : null;
                handler = new PresenceHandler(accountId, this.requestTokenUseCase, connectionListener, infoListener, devctlListener, presenceCallback);
                this.handler = handler;
            }
        }
        if (handler != null) {
            this.connectRequested = true;
            LoggerFacade.logger.info(null, PresenceStatusMessage.CONNECT);
            ConnectionState state = handler.getRealtime().connection.state;
            // Connecting or connected counts as done. Otherwise a ConnectionAttachListener is
            // added for the connected event before connect is called, because the client is built
            // with autoConnect off.
            if (state == ConnectionState.connecting || state == ConnectionState.connected) {
                LoggerFacade.logger.info(null, PresenceStatusMessage.ALREADY_CONNECTED);
            } else {
                io.ably.lib.realtime.Connection connection = handler.getRealtime().connection;
                connection.on(ConnectionEvent.connected, new ConnectionAttachListener(handler));
                handler.getRealtime().connect();
            }
        }
    }

    /** A parent's view of the devices present on the channel: enter and present add, leave and absent remove. */
    public final void onPresenceMessage(PresenceMessage[] messages) {
        // Locking the set makes each batch, whether from the forwarder or from the initial
        // snapshot, apply and publish as one step.
        synchronized (presenceFlow.entries) {
            for (PresenceMessage message : messages) {
                LoggerFacade.logger.verbose(null, new PresenceMessageLogMessage(message));
                // Every other action, such as enter, present or update, adds the clientId, and the
                // set keeps one entry per clientId. Example: entries {a} with the batch [enter b,
                // leave a, enter b] leave {b}.
                if (message.action == PresenceMessage.Action.leave || message.action == PresenceMessage.Action.absent) {
                    presenceFlow.entries.remove(message.clientId);
                } else {
                    presenceFlow.entries.add(message.clientId);
                }
            }
            // A copy is emitted so that the BehaviorSubject's current value does not change when
            // the set is mutated later.
            presenceFlow.entryList.onNext(new java.util.ArrayList<>(presenceFlow.entries));
        }
    }
}
