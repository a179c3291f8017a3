package app.core2;

import app.logging.LoggerFacade;

import rx.RxAction;

public final class RestartTask implements RxAction {
  @Override
  public final void run() {
    // Logs REMOVED_OBSERVER at verbose level, passing null as the first argument.
    LoggerFacade.INSTANCE.verbose(null, LogMessage.REMOVED_OBSERVER);
  }
}
