/*
 * Base for identities: each one exposes an account id and its credentials.
 */
package app.account;

public abstract class Identity {
    public abstract String getAccountId();

    public abstract Credentials getCredentials();
}
