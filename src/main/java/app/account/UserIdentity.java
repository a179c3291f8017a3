package app.account;

/**
 * Identity tied to one user, adding that user's ID.
 */
public abstract class UserIdentity extends Identity {
    public abstract String getUserId();
}
