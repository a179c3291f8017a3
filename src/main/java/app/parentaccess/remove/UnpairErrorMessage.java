/*
 * Log messages for the two reasons UnpairCoroutine stops: a stored identity that is not a child
 * identity, or a parent identity of the wrong type.
 */
package app.parentaccess.remove;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnpairErrorMessage extends Lambda implements Function0 {
    public static final UnpairErrorMessage notChildError = new UnpairErrorMessage(0, 0);
    public static final UnpairErrorMessage notParentOrAccountError = new UnpairErrorMessage(0, 1);
    public final int v;

    public UnpairErrorMessage(int i, int v) {
        super(i);
        this.v = v;
    }

    @Override
    public final Object invoke() {
        // A v of 0 gives the child message. Any other value gives the parent-or-account message.
        switch (this.v) {
            case 0:
                return "could not unpair because identity is not a child identity";
            default:
                return "could not unpair because current identity is not parent or account";
        }
    }
}
