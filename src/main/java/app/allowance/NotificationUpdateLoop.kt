/*
 * Reposts the allowance notification with the values it was built with until the usage is null or
 * has no time left, or until its job is cancelled.
 */
package app.allowance

import app.restrictions.Usage2
import kotlinx.coroutines.delay
import schedule.access.AccessState2

/**
 * Background loop that refreshes the notification every two seconds until no time remains.
 */
internal class NotificationUpdateLoop(
    private val service: AlarmSession,
    private val config: AccessState2?,
    private val accountSource: Usage2?,
    private val statusSource: AllowanceMode
) {
    suspend fun run() {
        while (true) {
            // The wait comes before the first post, so with 0 time remaining the loop still posts
            // once, two seconds after it starts, and then exits.
            delay(2000L)
            AlarmSession.postNotification(service, config, accountSource, statusSource)
            if (accountSource == null || Usage2.currentTimeRemaining(accountSource) <= 0) {
                break
            }
        }
    }
}
