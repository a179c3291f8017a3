/*
 * Manages the app's notification channels and reads back the notification posted with id 666,
 * package information and whether the binder caller is an instant app, all through the context
 * settled once in the constructor. Channel work runs only on API 26 and up, and
 * ensurePersistentChannel just feeds createChannel fixed arguments.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import app.colorspace.ChannelFactory
import app.util.ChannelSpecs
import app.support.CompatUtils
import app.util.NullChecks
import app.util.ProtectedChannelIds
import app.util.VersionCheck
import java.util.stream.Collectors

class NotificationHelper(
  context: Context,
  kind: Int
) {
  /**
   * Kinds 1 to 3 keep the given context, while every other kind stores its application context
   * instead, after passing both through NullChecks.
   */
  val context: Context = when (kind) {
    1, 2, 3 -> context
    else -> {
      NullChecks.checkNotNull(context)
      val applicationContext = context.applicationContext
      NullChecks.checkNotNull(applicationContext)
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
    // An existing channel with this id ends the call, so nothing is deleted or rebuilt and a
    // changed name or importance is not applied.
    if (nm.getNotificationChannel(id) != null) {
      return // already exists
    }
    // Current channels whose ids appear in ProtectedChannelIds.ids are removed only when a new
    // channel is about to be made.
    val oldChannelIds =
      nm.notificationChannels.stream()
        .map { it.id }
        .filter { ProtectedChannelIds.ids.contains(it) }
        .collect(Collectors.toList())
    for (oldId in oldChannelIds) {
      nm.deleteNotificationChannel(oldId)
    }
    ChannelFactory.prepare()
    val ch = ChannelFactory.build(importance, name, id)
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
    return list.firstOrNull()
  }

  @Throws(PackageManager.NameNotFoundException::class)
  fun getAppInfo(flags: Int, packageName: String): ApplicationInfo =
    context.packageManager.getApplicationInfo(packageName, flags)

  @Throws(PackageManager.NameNotFoundException::class)
  fun getPackageInfo(flags: Int, packageName: String): PackageInfo =
    context.packageManager.getPackageInfo(packageName, flags)

  /**
   * A calling uid equal to this process's uid goes to CompatUtils. On Oreo and later, a foreign
   * uid is resolved to a package name, and an unknown name or an older release yields false.
   */
  fun isCallerInstantApp(): Boolean {
    val call = Binder.getCallingUid()
    val app = Process.myUid()
    return when {
      call == app -> CompatUtils.isInstantApp2(context)
      VersionCheck.isOreoOrLater() ->
        context.packageManager.getNameForUid(Binder.getCallingUid())
          ?.let { context.packageManager.isInstantApp(it) }
            ?: false
      else -> false
    }
  }
}
