package presence;

import app.logging.LoggerFacade;
import io.ably.lib.realtime.CompletionListener;
import io.ably.lib.types.ErrorInfo;

/** Logs the outcome of a realtime operation, named by its text ("attach(channel)"). */
public final class CompletionLogger implements CompletionListener {
    public final String operation;

    public CompletionLogger(String operation) {
        this.operation = operation;
    }

    @Override
    public final void onSuccess() {
        LoggerFacade.logger.verbose(null, () -> operation + " succeeded");
    }

    @Override
    public final void onError(ErrorInfo reason) {
        LoggerFacade.logger.warning(null, () -> operation + " failed: " + reason);
    }
}
