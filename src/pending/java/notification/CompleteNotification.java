/*
 * Enum with a single constant that marks completion and prints as NotificationLite.Complete.
 */
package notification;

public enum CompleteNotification {
    COMPLETE;

    public final String toString() {
        return "NotificationLite.Complete";
    }
}
