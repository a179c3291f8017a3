/*
 * Login event with no data, shared as the single INSTANCE.
 */
package app.login;

public final class ContinueClicked extends LoginEvent {
    public static final ContinueClicked INSTANCE = new ContinueClicked();
}
