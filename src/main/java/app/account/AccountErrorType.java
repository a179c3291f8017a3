/*
 * Supplies fixed log messages as zero-argument functions. Each constant holds a code, and invoke
 * maps that code to one message string. The constants are handed to logging and result-wrapping
 * calls elsewhere, which can call invoke to get the text.
 */
package app.account;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AccountErrorType extends Lambda implements Function0 {
    public final int code;
    public static final AccountErrorType FAILED_UPGRADE_CHECK = new AccountErrorType(0, 0);
    public static final AccountErrorType INVALID_CREDENTIALS = new AccountErrorType(0, 1);
    public static final AccountErrorType LOGIN_CODE_REQUEST = new AccountErrorType(0, 2);
    public static final AccountErrorType PASSWORD_RESET = new AccountErrorType(0, 3);
    public static final AccountErrorType LOGOUT = new AccountErrorType(0, 4);

    public AccountErrorType(int arity, int code) {
        super(arity);
        this.code = code;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 3 each have their own message. Code 4, used by LOGOUT, falls to the default,
        // as does any other value.
        switch (this.code) {
            case 0:
                return "Failed attempting to check if we can upgrade for more devices";
            case 1:
                return "Failed to validate credentials";
            case 2:
                return "Failed to request one-time login code";
            case 3:
                return "Failed to request password reset";
            default:
                return "Logging out of account...";
        }
    }
}
