package dashboard;

import event.Event;

/**
 * Field-less event; receivers tell it apart only by its class.
 */
public final class DismissEvent extends Event {
}
