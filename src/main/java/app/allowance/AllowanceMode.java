package app.allowance;

/**
 * A play or pause asked from the allowance notification while it is under way (STARTING, STOPPING),
 * or none (NONE): the notification shows the pending change and offers no action meanwhile.
 */
public enum AllowanceMode {
    NONE,
    STARTING,
    STOPPING
}
