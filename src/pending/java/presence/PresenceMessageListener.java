package presence;

import io.ably.lib.types.Message;

import domain.RealtimeEvent;
import app.logging.Logger;
import logger.LoggerProvider;
import mapper.EventMapper;
import app.prilazo.MessageParser;
import parser.MessageParserResult;

/**
 * Parses each incoming channel message and publishes the mapped event on the controller's events.
 * Both ids behave the same apart from the log text.
 */
public final class PresenceMessageListener implements R8.l {
    // 0: account info channel, otherwise: devctl channel
    public final int listenerId;
    public final PresenceController controller;

    public PresenceMessageListener(PresenceController controller, int listenerId) {
        this.listenerId = listenerId;
        this.controller = controller;
    }

    @Override
    public final void g(Message message) {
        switch (this.listenerId) {
            case 0: {
                PresenceController controller = this.controller;
                MessageLogMessage logMessage = new MessageLogMessage(message, 0);
                Logger logger = LoggerProvider.logger;
                MessageParserResult result = null;
                logger.trace(null, logMessage);
                // A null message is still logged but never parsed.
                if (message != null) {
                    result = MessageParser.parseMessage(message);
                }
                // A message that parses to null produces no event.
                if (result != null) {
                    RealtimeEvent event = EventMapper.toEvent(result);
                    controller.events.b(event);
                }
                return;
            }
            default: {
                PresenceController controller = this.controller;
                MessageLogMessage logMessage = new MessageLogMessage(message, 1);
                Logger logger = LoggerProvider.logger;
                MessageParserResult result = null;
                logger.trace(null, logMessage);
                if (message != null) {
                    result = MessageParser.parseMessage(message);
                }
                if (result != null) {
                    RealtimeEvent event = EventMapper.toEvent(result);
                    controller.events.b(event);
                }
                return;
            }
        }
    }
}
