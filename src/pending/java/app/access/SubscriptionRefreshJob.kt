package app.access

import Va.f_2
import Va.q_2
import app.logging.LoggerFacade
import app.support.CompatUtils
import kotlinx.coroutines.delay
import x2.y_2

/** Waits until the given time, then reloads and stores the rules for the current user. */
internal class SubscriptionRefreshJob(
    private val tokenSource: f_2?,
    private val provider: AccessStateManager,
) {

  suspend fun run() {
    // A null time means no wait, no fetch and no save.
    val expiry = tokenSource ?: return
    val targetMs = y_2.g(expiry.u(), q_2.q(y_2.t(), y_2.v()).a.a.E(1L).n(y_2.v()).n().u())
    val now = f_2.p(System.currentTimeMillis())
    // Negative when the time has passed; delay then returns at once and the reload runs right
    // away.
    val timeRemaining = targetMs - now.u()
    val message = DelayLogMessage(expiry, timeRemaining, 1)
    LoggerFacade.logger.debug(null, message)
    val holder = provider
    delay(timeRemaining)
    LoggerFacade.logger.debug(null, LogMessages.SCHEDULE_MESSAGE)
    val userId = CompatUtils.resolveIdentity(holder.identityProvider.current(), null)?.userId
    // Without a resolved user, nothing is fetched or stored after the wait.
    if (userId != null) {
      holder.rulesSyncer.get().let { effective ->
        val childRules = effective.remote.fetchRules(userId)
        val prefs = effective.store
        // Saved only after the fetch returns, so a failed fetch leaves stored rules untouched.
        prefs.saveRules(userId, childRules)
      }
    }
  }
}
