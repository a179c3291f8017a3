package D5;

import app.logging.LoggerFacade;

/**
 * Keeps a parent's "vew now" request (when and by whom) for the automated capture, which comes
 * with its own issue; until then the request is logged and kept here.
 */
public final class SaveVewUseCase {
    public volatile long requestTs;
    public volatile String requestedBy;

    public final void save(long requestTs, String requestedBy) {
        this.requestTs = requestTs;
        this.requestedBy = requestedBy;
        LoggerFacade.logger.info(null, () -> "vew now requested by " + requestedBy + " at " + requestTs);
    }
}
