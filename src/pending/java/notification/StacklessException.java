/*
 * Throwable that carries only a message and records no stack frames.
 */
package notification;

public final class StacklessException extends Throwable {
    public StacklessException(String str) {
        super(str);
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return this;
    }
}
