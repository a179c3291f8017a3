package app.parentaccess.remove;

/**
 * The removal screen's choices: unpair the phone, or remove the management.
 */
public enum UnpairOption {
    UNPAIR,
    REMOVE_MANAGEMENT
}
