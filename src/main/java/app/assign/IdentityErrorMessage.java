/*
 * Function0 suppliers of log text that the view model passes to LoggerFacade.logger.wtf. invoke
 * builds the text from the variant: 0 gives the general identity message, 1 the unpair wording
 * used on selection, and any other value the assign wording used on load.
 */
package app.assign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentityErrorMessage extends Lambda implements Function0 {
    public static final IdentityErrorMessage CURRENT_IDENTITY = new IdentityErrorMessage(0, 0);
    public static final IdentityErrorMessage UNPAIR_ERROR = new IdentityErrorMessage(0, 1);
    public static final IdentityErrorMessage ASSIGN_ERROR = new IdentityErrorMessage(0, 2);
    public final int variant;

    public IdentityErrorMessage(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "current identity is not parent or account";
            case 1:
                return "could not unpair because current identity is not parent or account";
            default:
                return "could not assign to new child because current identity is not parent or account";
        }
    }
}
