/*
 * Base type exposing a rule's account, user and rule ids and its active and suspended flags.
 */
package app.restrictions;

public abstract class Rule2 {
    public abstract String getAccountId();

    public abstract boolean isActive();

    public abstract String getRuleId();

    public abstract boolean isSuspended();

    public abstract String getUserId();
}
