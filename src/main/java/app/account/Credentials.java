/*
 * Base for credential kinds, each of which reports its own account id.
 */
package app.account;

public abstract class Credentials {
    public abstract String getAccountId();
}
