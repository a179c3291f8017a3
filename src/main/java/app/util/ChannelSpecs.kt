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

    /** The warnings' channel (WarningNotifier.show). Guessed: it vibrates, as a warning should get noticed. */
    @JvmField
    val warningSpec: (NotificationChannel) -> Unit = { it.enableVibration(true) }
}
