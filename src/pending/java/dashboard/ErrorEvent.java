package dashboard;

import event.Event;

public final class ErrorEvent extends Event {

    /**
     * Carries the text as given; it may be null.
     */
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
