/*
 * Looks up a LocalKey's value; ModifierLocalReader supplies the default implementation.
 */
package app.modifierlocal;

public interface LocalValueReader {
    public Object readLocal(LocalKey aLocalKey);
}
