/*
 * Abstract type with no members, usable only as a supertype.
 */
package dashboard;

public abstract class SwitchMapHolder {
}
