package app.access

import Va.f_2
import Va.q_2
import app.logging.LoggerFacade
import kotlinx.coroutines.delay
import schedule.access.AccessState2
import x2.y_2

/** Waits until the access state's end time, then refreshes the access repository. */
internal class TokenExpiryJob(
    private val tokenSource: AccessState2,
    private val provider: AccessStateManager,
) {

  /**
   * If the access state has no end time, nothing is scheduled and the repository is never
   * refreshed.
   */
  suspend fun run() {
    tokenSource.end?.let { expiry ->
      val targetMs = y_2.g(expiry.u(), q_2.q(y_2.t(), y_2.v()).a.a.E(1L).n(y_2.v()).n().u())
      val now = f_2.p(System.currentTimeMillis())
      // Negative when the end time has passed; delay returns at once for non-positive values, so
      // the refresh runs without waiting.
      val timeRemaining = targetMs - now.u()
      val message = DelayLogMessage(expiry, timeRemaining, 0)
      LoggerFacade.logger.debug(null, message)
      val holder = provider
      delay(timeRemaining)
      LoggerFacade.logger.debug(null, LogMessages.INVALIDATE_MESSAGE)
      holder.accessRepository.refresh()
    }
  }
}
