/*
 * Serializable wrapper that holds a Throwable as an error notification. Two wrappers are equal
 * when Objects.equals holds for their exceptions.
 */
package notification;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    public final Throwable exception;

    public ErrorNotification(Throwable exception) {
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorNotification)) {
            return false;
        }
        // Objects.equals makes two wrappers of null compare as equal.
        return Objects.equals(this.exception, ((ErrorNotification) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "NotificationLite.Error[" + this.exception + "]";
    }
}
