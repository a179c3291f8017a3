package app.access

import app.logging.LoggerFacade
import kotlinx.coroutines.delay

/** Schedules the messaging policy update, waits for the reconnect delay, then restarts the watch. */
internal class ReconnectJob(private val service: PubSubService) {

  suspend fun run() {
    service.pubSubStarter.scheduleUpdateMessagingPolicy()

    val message = LogMessages.MESSAGING_POLICY_TIMER
    LoggerFacade.logger.debug(null, message)
    // Two hours; restartWatch launches a new ReconnectJob, so this repeats until cancelled.
    delay(service.reconnectDelayMillis)
    service.restartWatch()
  }
}
