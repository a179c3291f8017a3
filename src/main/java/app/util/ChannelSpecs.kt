package app.util

import android.app.NotificationChannel

/**
 * The settings that a notification channel gets before it is created
 * (NotificationHelper.createChannel).
 */
object ChannelSpecs {
    /** The persistent channel: the running service's notification, shown without a badge. */
    @JvmField
    val persistent: (NotificationChannel) -> Unit = { it.setShowBadge(false) }
}
