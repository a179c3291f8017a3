/*
 * Shows a warning notification between two exact alarms. scheduleWarning sets a show_warning alarm
 * at the start time, and show posts the notification and sets a remove_warning alarm at the end
 * time. Each alarm listener is kept in an untyped field, state or alarm, so it can be cancelled
 * before it is replaced. Subclasses supply the notification and its id.
 */
package app.warning

import android.app.AlarmManager
import android.app.Notification
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.logging.LoggerFacade
import app.notify.NotificationHelper
import app.util.ChannelSpecs

/**
 * The build holds the app's part of this class: the two alarms of a warning notification (its
 * show and its removal) and its posting. The rest of the original, internals of the realtime
 * client's connection manager and of an analytics audience filter that no app code calls, waits in
 * src/pending/java/app/warning/WarningNotifier.kt.
 */
abstract class WarningNotifier {

    @JvmField
    var state: Any? = null

    @JvmField
    var alarm: Any? = null

    @JvmField
    var context: Any? = null

    @JvmField
    var helper: Any? = null

    constructor(context: Context) {
        this.context = context
        helper = NotificationHelper(context, 2)
    }

    abstract fun buildNotification(event: Any?): Notification
    abstract fun getNotificationId(): Int

    /**
     * Setting the field to null after cancelling makes a second call a no-op.
     */
    fun cancelAlarm() {
        if (alarm != null) {
            getAlarmManager().cancel(alarm as ShowAlarmListener)
            alarm = null
        }
    }

    fun cancelState() {
        val pendingRemove = state as RemoveAlarmListener?
        pendingRemove?.let {
            LoggerFacade.logger.verbose(null, CancelShowAlarmLog.INSTANCE)
            getAlarmManager().cancel(it)
            state = null
        }
    }

    fun getAlarmManager(): AlarmManager =
        (context as Context).getSystemService("alarm") as AlarmManager

    fun show(endTimeMillis: Long, event: Any?) {
        val notification = buildNotification(event)
        val notificationHelper = helper as NotificationHelper
        // Notification channels exist only from API 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationHelper.createChannel(
                "com.calsato.ourpactjr.warning.notification",
                "Warnings",
                4,
                ChannelSpecs.warningSpec
            )
        }
        val appContext = context as Context
        val id = getNotificationId()
        // When getNotificationId returns the same id, a later show replaces the visible warning
        // instead of adding a second one.
        NotificationManagerCompat.from(appContext).notify(id, notification)
        // Any earlier removal alarm is cancelled first, so only the newest end time stays
        // scheduled; for example, two shows ending at 5000 and 9000 leave only the 9000 alarm.
        cancelAlarm()
        alarm = ShowAlarmListener(this)
        val activityInfo = AlarmLogMessage(0, endTimeMillis)
        LoggerFacade.logger.verbose(null, activityInfo)
        getAlarmManager().setExact(1, endTimeMillis, "remove_warning", alarm as ShowAlarmListener, null)
    }

    /**
     * Removes only the posted notification; a pending show or removal alarm stays scheduled.
     */
    fun dismiss() {
        val id = getNotificationId()
        NotificationManagerCompat.from(context as Context).cancel(id)
    }

    fun scheduleWarning(event: Any?, startTimeMillis: Long, endTimeMillis: Long) {
        // Cancelling the pending show alarm first means only the latest start time stays
        // scheduled.
        cancelState()
        val enabled = AlarmLogMessage(1, startTimeMillis)
        LoggerFacade.logger.verbose(null, enabled)
        state = RemoveAlarmListener(this, event, endTimeMillis)
        val alarmManager = getAlarmManager()
        alarmManager.setExact(1, startTimeMillis, "show_warning", state as RemoveAlarmListener, null)
    }
}
