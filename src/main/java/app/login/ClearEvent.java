/*
 * A LoginAction with no fields, exposed as one shared instance.
 */
package app.login;

public final class ClearEvent extends LoginAction {

    public static final ClearEvent instance = new ClearEvent();
}
