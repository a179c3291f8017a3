package app.util

/**
 * The ids of channels that earlier versions created and that a new channel of the same purpose
 * replaces (NotificationHelper.createChannel deletes them).
 */
object ProtectedChannelIds {
    @JvmField
    val ids: Set<String> = setOf("com.calsato.ourpactjr.persistent_notification")
}
