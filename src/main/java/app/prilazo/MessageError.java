/*
 * Two shared no-argument lambdas returning the log texts that MessageParser passes to logger.wtf,
 * so each text is produced only when invoked. Kind 0 gives the deserialize message, and any other
 * kind gives the non-object one.
 */
package app.prilazo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageError extends Lambda implements Function0 {
    public final int kind;
    public static final MessageError deserializeError = new MessageError(0, 0);
    public static final MessageError nonObjectError = new MessageError(0, 1);

    public MessageError(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "Failed to deserialize account update message";
            default:
                return "Received ably message that is non json object payload";
        }
    }
}
