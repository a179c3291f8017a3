/*
 * Message suppliers that each return a fixed string chosen by kind, so the text is built only when
 * invoke is called. Kind 1 gives the activity-lookup message, and kinds 0 and 2 both give the VPN
 * text.
 */
package dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatusMessage extends Lambda implements Function0 {

    public static final StatusMessage ALREADY_HAS_VPN = new StatusMessage(0, 0);
    public static final StatusMessage NO_ACTIVITY = new StatusMessage(0, 1);
    public static final StatusMessage ALREADY_HAS_VPN_ALT = new StatusMessage(0, 2);
    public final int kind;

    /**
     * Every constant passes arity 0, because invoke() takes no arguments.
     */
    public StatusMessage(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and the default branch return the same text, so any kind other than 1, such as 2
        // or 7, yields the VPN string.
        switch (this.kind) {
            case 0:
                return "Already has VPN";
            case 1:
                return "cannot get activity from view";
            default:
                return "Already has VPN";
        }
    }
}
