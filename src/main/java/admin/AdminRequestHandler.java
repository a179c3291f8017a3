package admin;

import app.allowance.AllowanceMode;

/**
 * Takes the pending mode of the allowance notification once a play or pause is done.
 */
public interface AdminRequestHandler {
    void handle(AllowanceMode mode);
}
