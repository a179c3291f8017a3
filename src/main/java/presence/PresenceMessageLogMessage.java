/*
 * Deferred log text for one presence message, showing its clientId and action; String.valueOf and
 * concatenation print a null clientId as null rather than failing.
 */
package presence;

import io.ably.lib.types.PresenceMessage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PresenceMessageLogMessage extends Lambda implements Function0 {
    public final PresenceMessage message;

    public PresenceMessageLogMessage(PresenceMessage presenceMessage) {
        super(0);
        this.message = presenceMessage;
    }

    @Override
    public final Object invoke() {
        PresenceMessage presenceMessage = this.message;
        return "received presence message (" + String.valueOf(presenceMessage.clientId) + ":" + presenceMessage.action;
    }
}
