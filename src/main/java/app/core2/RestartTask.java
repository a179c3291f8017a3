/*
 * Rx Action that, when run, logs REMOVED_OBSERVER at verbose level with a null first argument.
 */
package app.core2;

import app.logging.LoggerFacade;

import io.reactivex.rxjava3.functions.Action;

public final class RestartTask implements Action {
  @Override
  public final void run() {
    LoggerFacade.logger.verbose(null, LogMessage.REMOVED_OBSERVER);
  }
}
