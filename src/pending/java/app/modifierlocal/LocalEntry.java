/*
 * Element pairing a LocalKey with the value it provides.
 */
package app.modifierlocal;

import modifier.Element;

public interface LocalEntry extends Element {
    public LocalKey getKey();

    public Object getValue();
}
