/*
 * Element handed a LocalValueReader through consume for reading local values.
 */
package app.modifierlocal;

import modifier.Element;

public interface LocalMapConsumer extends Element {

    public void consume(LocalValueReader aReader);
}
