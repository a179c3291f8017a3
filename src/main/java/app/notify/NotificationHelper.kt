package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.util.ChannelSpecs
import app.util.ProtectedChannelIds
import java.util.stream.Collectors

/**
 * The build holds the context that the access state reads, the channels that the management
 * service's notification uses and the persistent notification's look-up; the package look-ups
 * (Play services' package-manager wrapper) wait in src/pending/java/app/notify/NotificationHelper.kt.
 */
class NotificationHelper(
  context: Context,
  kind: Int
) {
  /**
   * Kinds 1, 2 and 3 keep the given context. Every other kind stores the non-null application
   * context.
   */
  @JvmField
  val context: Context = when (kind) {
    1, 2, 3 -> context
    else -> {
      checkNotNull(context)
      val applicationContext = context.applicationContext
      checkNotNull(applicationContext)
      applicationContext
    }
  }
  fun createChannel(
    id: String, name: String, importance: Int, filter: (NotificationChannel) -> Unit
  ) {
    if (Build.VERSION.SDK_INT < 26) {
      return
    }
    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    if (nm == null) {
      return
    }
    // An existing channel is left untouched, so name, importance and filter changes never reach
    // it.
    if (nm.getNotificationChannel(id) != null) {
      return // already exists
    }
    // Channels whose ids are listed in ProtectedChannelIds are removed only when the target id is
    // being created.
    val oldChannelIds =
      nm.notificationChannels.stream()
        .map { it.id }
        .filter { ProtectedChannelIds.ids.contains(it) }
        .collect(Collectors.toList())
    for (oldId in oldChannelIds) {
      nm.deleteNotificationChannel(oldId)
    }
    val ch = NotificationChannel(id, name, importance)
    // filter shapes the channel before registration, so its settings are part of what gets
    // created.
    filter(ch)
    nm.createNotificationChannel(ch)
  }

  fun ensurePersistentChannel() {
    if (Build.VERSION.SDK_INT < 26) {
      return
    }
    createChannel(
      "com.calsato.ourpactjr.persistent_notification.2",
      "Persistent",
      NotificationManager.IMPORTANCE_DEFAULT,
      ChannelSpecs.persistent
    )
  }

  fun findPersistentNotification(): Notification? {
    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // 666 is the id of the persistent notification
    val list = nm.activeNotifications.filter {
      it.id == 666
    }
      .map { it.notification }
    // This is null when no notification with id 666 is active.
    return list.firstOrNull()
  }
}
