package presence;

import R8.v_2;
import R8.w_2;

import R9.i0_2;

import app.data.store.AccountStore;
import domain.RequestTokenUseCase;
import app.result.SyncGateway;
import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;
import app.account.UserIdentity;
import logger.LoggerProvider;

/**
 * Builds a PresenceHandler from the stored identity on the first connect and reuses it on later
 * calls.
 */
public final class PresenceController {
    public final AccountStore accountStore;
    public final RequestTokenUseCase requestTokenUseCase;
    public final SyncGateway syncGateway;
    public PresenceHandler handler;
    public boolean connectRequested;
    public final PresenceFlow presenceFlow;
    public final q9.d_2 events;

    public PresenceController(AccountStore accountStore, RequestTokenUseCase requestTokenUseCase, SyncGateway syncGateway) {
        this.accountStore = accountStore;
        this.requestTokenUseCase = requestTokenUseCase;
        this.syncGateway = syncGateway;
        this.presenceFlow = new PresenceFlow();
        this.events = new q9.d_2();
    }

    public final void connect() {
        PresenceHandler handler = this.handler;
        // Without a UserIdentity no handler is made, and connect does nothing, not even set
        // connectRequested.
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
                R8.a_2 connectionListener = new R8.a_2(1, this);
                PresenceMessageListener infoListener = new PresenceMessageListener(this, 0);
                // only child devices listen on the devctl channel, only parents follow presence
                PresenceMessageListener devctlListener = userIdentity instanceof ChildIdentity ? new PresenceMessageListener(this, 1) : null;
                // Only parents get a callback bound to onPresenceMessage; other identities do not
                // follow presence.
                i0_2 presenceCallback = userIdentity instanceof ParentIdentity
                        ? new i0_2(1, this, PresenceController.class, "onPresenceMessage",
                        "onPresenceMessage([Lio/ably/lib/types/PresenceMessage;)V", 0, 1) : null;
                handler = new PresenceHandler(accountId, this.requestTokenUseCase, connectionListener, infoListener, devctlListener, presenceCallback);
                this.handler = handler;
            }
        }
        if (handler != null) {
            // Set on every call that has a handler, including calls made while already connected.
            this.connectRequested = true;
            LoggerProvider.logger.info(null, PresenceStatusMessage.CONNECT);
            w_2 state = handler.getRealtime().h.d;
            // Only a client that is not already connecting or connected gets a new attach listener
            // and a connect request.
            if (state == w_2.connecting || state == w_2.connected) {
                LoggerProvider.logger.info(null, PresenceStatusMessage.ALREADY_CONNECTED);
            } else {
                B8.c_2 connection = handler.getRealtime().h;
                // The listener is registered before the connection is started, so the connected
                // change is seen.
                connection.w(v_2.connected, new ConnectionAttachListener(handler));
                handler.getRealtime().h.h.e();
            }
        }
    }
}
