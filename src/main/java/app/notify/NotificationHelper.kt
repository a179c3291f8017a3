package app.notify

import android.content.Context

/**
 * The build holds the context that the access state reads; the channels, notifications and
 * package look-ups wait in src/pending/java/app/notify/NotificationHelper.kt.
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
}
