/*
 * Waits until the access state's end time or the next local midnight, whichever comes first, then
 * refreshes the access repository; nothing happens when end is null.
 */
package app.access

import app.logging.LoggerFacade
import kotlinx.coroutines.delay
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import schedule.access.AccessState2
import time.currentInstant
import time.currentZone

/** Waits until the access state's end time, then refreshes the access repository. */
internal class TokenExpiryJob(
    private val tokenSource: AccessState2,
    private val provider: AccessStateManager,
) {

  suspend fun run() {
    tokenSource.end?.let { expiry ->
      val targetMs = Math.min(expiry.toEpochMilli(), ZonedDateTime.ofInstant(currentInstant(), currentZone()).toLocalDate().plusDays(1L).atStartOfDay(currentZone()).toInstant().toEpochMilli())
      val now = Instant.ofEpochMilli(System.currentTimeMillis())
      // A past end time makes this negative, which delay treats as no wait, so the refresh runs at
      // once.
      val timeRemaining = targetMs - now.toEpochMilli()
      val message = StateExpiryMessage(expiry, timeRemaining, 0)
      LoggerFacade.logger.debug(null, message)
      val holder = provider
      delay(timeRemaining)
      LoggerFacade.logger.debug(null, LogMessages.ACCESS_TIMER_COMPLETE)
      holder.accessStateRepository.refresh()
    }
  }
}
