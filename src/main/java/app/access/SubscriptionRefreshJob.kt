/*
 * Waits until the earlier of the given instant and the next local midnight, then fetches the
 * current child's rules remotely and saves them. It returns at once when the instant is null and
 * skips the fetch when the loaded identity is not a ChildIdentity.
 */
package app.access

import app.account.ChildIdentity
import app.logging.LoggerFacade
import app.sync.RulesSyncer
import kotlinx.coroutines.delay
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import time.currentInstant
import time.currentZone

/** Waits until the given time, then reloads and stores the rules for the current user. */
internal class SubscriptionRefreshJob(
    private val tokenSource: Instant?,
    private val provider: AccessStateManager,
) {

  suspend fun run() {
    val expiry = tokenSource ?: return
    // Caps the wait at the start of the next day in the current zone; an expiry two days away
    // still wakes the job at the coming midnight.
    val targetMs = Math.min(expiry.toEpochMilli(), ZonedDateTime.ofInstant(currentInstant(), currentZone()).toLocalDate().plusDays(1L).atStartOfDay(currentZone()).toInstant().toEpochMilli())
    val now = Instant.ofEpochMilli(System.currentTimeMillis())
    val timeRemaining = targetMs - now.toEpochMilli()
    val message = StateExpiryMessage(expiry, timeRemaining, 1)
    LoggerFacade.logger.debug(null, message)
    val holder = provider
    // If the target has already passed, timeRemaining is zero or negative and delay returns
    // immediately.
    delay(timeRemaining)
    LoggerFacade.logger.debug(null, LogMessages.SCHEDULE_TIMER_COMPLETE)
    val userId = (holder.identityProvider.loadIdentity() as? ChildIdentity)?.userId
    if (userId != null) {
      (holder.refreshRules.get() as RulesSyncer).let { effective ->
        val childRules = effective.remote.fetchRules(userId)
        val prefs = effective.store
        prefs.saveRules(userId, childRules)
      }
    }
  }
}
