/*
 * Declares typed parameter setters for a statement, one per value kind plus NULL, and inherits
 * close from Closeable.
 */
package app.sqlite2;

import java.io.Closeable;

public interface BindingStatement extends Closeable {
    void bindDouble(int i, double v);

    void bindLong(int i, long v);

    void bindBlob(int i, byte[] bytes);

    void bindString(int i, String text);

    void bindNull(int i);
}
