/*
 * Zero-argument Kotlin function that returns a fixed message about a refused call to a child-only
 * function, with kind selecting which identity the message names.
 */
package app.result;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ErrorMessage extends Lambda implements Function0 {
    /**
     * The three shared instances use kinds 0, 1 and 2; in invoke any kind other than 0 or 1 yields
     * the account-identity text.
     */
    public static final ErrorMessage NO_IDENTITY = new ErrorMessage(0, 0);
    public static final ErrorMessage PARENT_IDENTITY = new ErrorMessage(0, 1);
    public static final ErrorMessage ACCOUNT_IDENTITY = new ErrorMessage(0, 2);
    public final int kind;

    /**
     * arity goes to Lambda; each shared instance passes 0, which matches Function0.
     */
    public ErrorMessage(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Attempted to access child function with no identity";
            case 1:
                return "Attempted to access child only function with parent identity";
            default:
                return "Attempted to access child only function with account identity";
        }
    }
}
