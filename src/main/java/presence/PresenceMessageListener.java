/*
 * Ably message listener for the info channel (id 0) and the devctl channel (any other id). Both
 * branches log the message lazily, parse it, map a parsed result to an event and push it to the
 * controller's events subject. They differ only in the log text.
 */
package presence;

import io.ably.lib.types.Message;

import io.ably.lib.realtime.Channel;
import app.logging.Logger;
import app.logging.LoggerFacade;
import mapper.EventMapper;
import app.prilazo.AblyMessage;
import app.prilazo.MessageParser;
import sync.pubsub.Message2;

public final class PresenceMessageListener implements Channel.MessageListener {
    // 0: account info channel, otherwise: devctl channel
    public final int listenerId;
    public final PresenceController controller;

    public PresenceMessageListener(PresenceController controller, int listenerId) {
        this.listenerId = listenerId;
        this.controller = controller;
    }

    @Override
    public final void onMessage(Message message) {
        switch (this.listenerId) {
            case 0: {
                PresenceController controller = this.controller;
                MessageLogMessage logMessage = new MessageLogMessage(message, 0);
                Logger logger = LoggerFacade.logger;
                AblyMessage result = null;
                logger.verbose(null, logMessage);
                // A null message is logged but not parsed, so no event follows.
                if (message != null) {
                    result = MessageParser.parseMessage(message);
                }
                // Nothing is emitted when parsing yields null; otherwise exactly one event goes
                // out per message.
                if (result != null) {
                    Message2 event = EventMapper.toEvent(result);
                    controller.events.onNext(event);
                }
                return;
            }
            // Used for the devctl listener, which PresenceController creates only for child
            // identities.
            default: {
                PresenceController controller = this.controller;
                MessageLogMessage logMessage = new MessageLogMessage(message, 1);
                Logger logger = LoggerFacade.logger;
                AblyMessage result = null;
                logger.verbose(null, logMessage);
                if (message != null) {
                    result = MessageParser.parseMessage(message);
                }
                if (result != null) {
                    Message2 event = EventMapper.toEvent(result);
                    controller.events.onNext(event);
                }
                return;
            }
        }
    }
}
