/*
 * Deferred log text for a received channel message: id 0 labels it as an account info message, any
 * other id labels it as a devctl message, and the message is appended by string concatenation.
 */
package presence;

import io.ably.lib.types.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageLogMessage extends Lambda implements Function0 {
    public final int messageId;
    public final Message message;

    public MessageLogMessage(Message message, int messageId) {
        super(0);
        this.messageId = messageId;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                return "received account info message: " + this.message;
            default:
                return "received devctl message: " + this.message;
        }
    }
}
