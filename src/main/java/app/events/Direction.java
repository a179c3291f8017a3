package app.events;

/** Whether a geofence event is an entry or an exit. */
public enum Direction {
    ENTRY,
    EXIT
}
