package callbacks;

import app.logging.LoggerFacade;
import dispatch.SwitchLambda;
import io.ably.lib.rest.Auth;
import io.ably.lib.types.AblyException;
import presence.PresenceHandler;
import presence.PresenceStatusMessage;
import sync.pubsub.PubSubError;
import sync.pubsub.TokenPackage2;

/**
 * Kind 12: the realtime client's token callback. It asks the service for the pub/sub token of the
 * stored identity (SwitchLambda kind 26) and hands it over with its client id and expiry.
 */
public final class SharedCallback implements Auth.TokenCallback {
    public final int kind;
    public final Object target;

    public SharedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object getTokenRequest(Auth.TokenParams params) throws AblyException {
        LoggerFacade.logger.info(null, PresenceStatusMessage.REQUESTING_TOKEN);
        try {
            TokenPackage2 token = (TokenPackage2) new SwitchLambda(26, ((PresenceHandler) target).requestTokenUseCase).invoke();
            Auth.TokenDetails details = new Auth.TokenDetails(token.token);
            details.clientId = token.clientId;
            details.expires = token.expiry;
            return details;
        } catch (RuntimeException e) {
            LoggerFacade.logger.warning(e, PubSubError.failedToGetToken);
            throw AblyException.fromThrowable(e);
        }
    }
}
