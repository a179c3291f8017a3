/*
 * Holds one public int index that can be read and updated in place.
 */
package app.anim.util;

public final class MutableIndex
{
    public int index;
}
