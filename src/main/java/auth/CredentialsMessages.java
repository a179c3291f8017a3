package auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Log messages for credentials that a bundle holds only in part, built lazily.
 */
public final class CredentialsMessages extends Lambda implements Function0 {
    public static final CredentialsMessages LEGACY_INCOMPLETE = new CredentialsMessages(0);
    public static final CredentialsMessages SCOPED_INCOMPLETE = new CredentialsMessages(1);
    public final int variant;

    public CredentialsMessages(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return variant == 0 ? "legacy credentials in bundle lack account_id or account_secret"
                : "scoped credentials in bundle lack account_id, secret_id or secret";
    }
}
