/*
 * Login event with no data, shared as the single INSTANCE.
 */
package app.login;

public final class BackClicked extends LoginEvent {
    public static final BackClicked INSTANCE = new BackClicked();
}
