/*
 * The same four untyped fields serve two unrelated jobs, so an instance can do only one of them.
 * As a warning notifier, state and alarm hold the show_warning and remove_warning listeners, and
 * the notification is posted either directly or through a side channel. As a connection step,
 * alarm holds a ConnectionController, context holds a Transport and helper holds a StateRequest.
 * setState2 must run first to compute a change into state, and then run applies it. The companion
 * evaluates string and number filters and returns null when a filter cannot decide.
 */
package app.warning

import android.app.AlarmManager
import android.app.Notification
import android.content.Context
import android.os.Build
import app.dao.StateRequest
import app.logging.LoggerFacade
import app.notify.AppLogger
import app.notify.FilterSwitchMaps
import app.notify.NotificationHelper
import app.notify.UpdateEvent
import channels.ChannelSpecs
import checks.ContextChecks
import com.google.android.gms.internal.measurement.C0_2
import com.google.android.gms.internal.measurement.z0
import compat.NotificationSender
import compat.NotifyTask
import compat.SideChannel
import diagnostics.Diagnostics
import enums.UnboxedEnums
import io.ably.lib.types.ErrorInfo
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import realtime.ConnectionStatus
import realtime.ConnectionStatusChange
import transport.ConnectionController
import transport.StateHandler
import transport.Transport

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

    constructor()

    abstract fun buildNotification(event: Any?): Notification
    abstract fun getDelay(): Int
    abstract fun getNotificationId(): Int
    abstract fun isEnabled(): Boolean
    abstract fun isActive(): Boolean

    fun cancelAlarm() {
        if (alarm != null) {
            getAlarmManager().cancel(alarm as ShowAlarmListener)
            alarm = null
        }
    }

    fun cancelState() {
        val pendingRemove = state as RemoveAlarmListener?
        pendingRemove?.let {
            LoggerFacade.logger.verbose(null, CancelShowAlarmLog)
            getAlarmManager().cancel(it)
            state = null
        }
    }

    fun dispatchState() {
        // A null state, which setState2 stores when no transition happens, ends the step with no
        // event and no handler call.
        val transportState = state as ConnectionStatusChange? ?: return
        val machine = alarm as ConnectionController
        val newState = transportState.current
        val currentState = transportState.previous
        // Events are emitted only on a real status change, compared by identity, and the new
        // status is recorded on the emitter before listeners are called.
        if (newState !== currentState) {
            val emitter = machine.emitter
            emitter.state = newState
            emitter.emit(arrayOf<Any?>(transportState), newState.event)
        }
        val request = helper as StateRequest
        (machine.handlers[request.state] as StateHandler).enact(request, state as ConnectionStatusChange?)
        if (machine.current.needsRefresh) {
            machine.refresh()
        }
    }

    fun getAlarmManager(): AlarmManager =
        (context as Context).getSystemService("alarm") as AlarmManager

    fun show(endTimeMillis: Long, event: Any?) {
        val notification = buildNotification(event)
        val notificationHelper = helper as NotificationHelper
        if (Build.VERSION.SDK_INT >= 26) {
            notificationHelper.createChannel(
                "com.calsato.ourpactjr.warning.notification",
                "Warnings",
                4,
                ChannelSpecs.warningSpec
            )
        }
        val appContext = context as Context
        val compat = NotificationSender(appContext)
        val id = getNotificationId()
        val extras = notification.extras
        // When the notification asks for the side channel, it is queued there as a NotifyTask, and
        // the directly posted notification with the same id is cancelled.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            val task = NotifyTask(appContext.packageName, id, notification)
            // The shared side channel is created lazily under NotificationSender.lock, so
            // concurrent shows create only one instance, and it is bound to the application
            // context.
            synchronized(NotificationSender.lock) {
                if (NotificationSender.sideChannel == null) {
                    NotificationSender.sideChannel = SideChannel(appContext.applicationContext)
                }
                NotificationSender.sideChannel!!.handler.obtainMessage(0, task).sendToTarget()
            }
            compat.manager.cancel(null, id)
        } else {
            compat.manager.notify(null, id, notification)
        }
        cancelAlarm()
        alarm = ShowAlarmListener(this)
        val activityInfo = AlarmLogMessage(0, endTimeMillis)
        LoggerFacade.logger.verbose(null, activityInfo)
        getAlarmManager().setExact(1, endTimeMillis, "remove_warning", alarm as ShowAlarmListener, null)
    }

    fun dismiss() {
        val compat = NotificationSender(context as Context)
        val id = getNotificationId()
        compat.manager.cancel(null, id)
    }

    fun showDelayed(event: Any?, startTimeMillis: Long, endTimeMillis: Long) {
        cancelState()
        val enabled = AlarmLogMessage(1, startTimeMillis)
        LoggerFacade.logger.verbose(null, enabled)
        state = RemoveAlarmListener(this, event, endTimeMillis)
        val alarmManager = getAlarmManager()
        alarmManager.setExact(1, startTimeMillis, "show_warning", state as RemoveAlarmListener, null)
    }

    fun setState2() {
        val machine = alarm as ConnectionController
        val transport = context as Transport?
        val originalState = helper as StateRequest?
        var stateTransition: ConnectionStatusChange? = null
        // Holding the controller's lock makes the supersede check, validation and the update of
        // current and lastReason a single step for anyone else using that lock.
        synchronized(machine) {
            // A null transport counts as current. An action from any other transport than
            // activeTransport is dropped, which leaves state null.
            if (transport != null && transport !== machine.activeTransport) {
                Diagnostics.debug("S8.m", "setState: action received for superseded transport; discarding")
            } else {
                // validate returns null for a request the current handler rejects, which also
                // leaves state null.
                val next = machine.current.validate(originalState)
                if (next != null) {
                    val targetState = next.state as ConnectionStatus
                    val mState = machine.handlers[targetState] as StateHandler
                    var reason = next.reason as ErrorInfo?
                    if (reason == null) {
                        reason = mState.defaultReason
                    }
                    Diagnostics.debug("S8.m", "setState(): setting " + mState.status + "; reason " + reason)
                    // The change is built before current is replaced, so it records the old status
                    // alongside the target status.
                    stateTransition = ConnectionStatusChange(machine.current.status, targetState, reason)
                    machine.current = mState
                    machine.lastReason = reason
                } else {
                    Diagnostics.debug(
                        "S8.m",
                        "setState(): not transitioning; not a valid transition " + originalState!!.state
                    )
                }
            }
        }
        // This write happens outside the lock, and a rejected or superseded request overwrites any
        // earlier change with null.
        state = stateTransition
    }

    /**
     * This applies whatever setState2 left in state, so it must be called after setState2.
     */
    fun run() {
        dispatchState()
    }

    companion object {
        @JvmStatic
        fun matchLong(longValue: Long, value: z0): Boolean? {
            return try {
                // A Long converts to BigDecimal exactly, and an epsilon of 0.0 makes the equality
                // branch exact.
                val bigDecimal = BigDecimal(longValue)
                matchDouble(bigDecimal, value, 0.0)
            } catch (e: NumberFormatException) {
                null
            }
        }

        @JvmStatic
        fun negate(result: Boolean?, condition: Boolean): Boolean? {
            // A null result passes through unchanged. Otherwise the result is flipped when
            // condition is true: (true, true) gives false, while (true, false) stays true.
            return result?.let { it != condition }
        }

        @JvmStatic
        fun matchString(value: String?, filter: C0_2?, logger: AppLogger): Boolean? {
            ContextChecks.checkNotNull(filter)
            // Null means the filter cannot decide. A null value, or a filter that fails the z(),
            // s(), r() or y() checks, gives null rather than false.
            if (value == null) return null
            if (!filter!!.z() || filter.s() == 1) return null
            if (filter.s() == 7) {
                if (filter.r() == 0) return null
            } else if (!filter.y()) {
                return null
            }
            val matchType = filter.s()
            val isStringIgnoreCase = filter.w()

            // Unless w() is true, the expected text and the value are both upper-cased with
            // Locale.ENGLISH, so "abc" and "AbC" both become "ABC" whatever the device locale.
            // Type 2 keeps its text unchanged for use as a regex.
            val expectedUpper: String? =
                if (isStringIgnoreCase || matchType == 2 || matchType == 7) filter.u()
                else filter.u().uppercase(Locale.ENGLISH)

            val expectedTokens: Set<String>? =
                if (filter.r() == 0) null
                else filter.v().map { if (isStringIgnoreCase) it else it.uppercase(Locale.ENGLISH) }.toSet()

            val regex: String? =
                if (matchType == 2) expectedUpper
                else null

            val shouldCompute = when (matchType) {
                7 -> !expectedTokens.isNullOrEmpty()
                else -> expectedUpper != null
            }

            if (!shouldCompute) return null

            val upper = if (isStringIgnoreCase || matchType == 2) value else value.uppercase(Locale.ENGLISH)

            // Branch numbers come from the shared switch table for the filter's match type
            return when (FilterSwitchMaps.stringCases[UnboxedEnums.ordinal(matchType)]) {
                1 -> {
                    if (regex == null) return null
                    val flags = if (isStringIgnoreCase) 0 else 66
                    try {
                        // matches() requires the whole value to match, so "a.*" accepts "abc" but
                        // not "xabc". An invalid pattern is logged and yields null.
                        Pattern.compile(regex, flags).matcher(upper).matches()
                    } catch (e: PatternSyntaxException) {
                        logger.error.log(regex, "Invalid regular expression in REGEXP audience filter. expression")
                        null
                    }
                }
                // These non-null assertions rely on shouldCompute, which requires expectedUpper to
                // be non-null for every type other than 7.
                2 -> upper.startsWith(expectedUpper!!)
                3 -> upper.endsWith(expectedUpper!!)
                4 -> upper.contains(expectedUpper!!)
                5 -> upper == expectedUpper
                6 -> expectedTokens?.contains(upper)
                else -> null
            }
        }

        @JvmStatic
        fun matchDouble(input: BigDecimal, value: z0, epsilon: Double): Boolean? {
            ContextChecks.checkNotNull(value)
            // As with strings, a filter that fails the x(), r(), B(), A() or y() checks gives
            // null, not false.
            if (!value.x()) return null
            if (value.r() == 1) return null
            if (value.r() == 5) {
                if (!value.B() || !value.A()) return null
            } else {
                if (!value.y()) return null
            }
            val matchType = value.r()
            var min: BigDecimal? = null
            var max: BigDecimal? = null
            var comparand: BigDecimal? = null
            // Type 5 reads v() and u() as the lower and upper bounds, and every other type reads a
            // single comparand from t(). Text that isNumeric rejects or that BigDecimal cannot
            // parse gives null.
            if (value.r() == 5) {
                if (!UpdateEvent.isNumeric(value.v()) || !UpdateEvent.isNumeric(value.u())) return null
                try {
                    min = BigDecimal(value.v())
                    max = BigDecimal(value.u())
                } catch (e: NumberFormatException) {
                    return null
                }
            } else {
                if (!UpdateEvent.isNumeric(value.t())) return null
                try {
                    comparand = BigDecimal(value.t())
                    min = null
                    max = null
                } catch (e: NumberFormatException) {
                    return null
                }
            }
            if ((matchType == 5 && min == null) || (matchType != 5 && comparand == null)) return null
            // Branch numbers come from the shared switch table for the filter's operator
            return when (FilterSwitchMaps.numberCases[UnboxedEnums.ordinal(matchType)]) {
                3 -> {
                    if (comparand != null) {
                        // With a nonzero epsilon, equality becomes an open band of twice epsilon
                        // on each side. For example, comparand 10 with epsilon 0.5 accepts 9.5 and
                        // 10.9 but rejects 9 and 11.
                        if (epsilon != 0.0) {
                            input.compareTo(
                                comparand!!.subtract(
                                    BigDecimal(epsilon).multiply(BigDecimal(2))
                                )
                            ) > 0 &&
                                    input.compareTo(
                                        comparand.add(BigDecimal(epsilon).multiply(BigDecimal(2)))
                                    ) < 0
                        } else {
                            input.compareTo(comparand) == 0
                        }
                    } else null
                }
                1 -> if (comparand != null) input.compareTo(comparand) < 0 else null
                2 -> if (comparand != null) input.compareTo(comparand) > 0 else null
                // The range is inclusive at both ends, so bounds 1 and 5 accept 1 and 5 but reject
                // 5.01. If min exceeds max, nothing matches.
                4 -> if (min != null && max != null) input.compareTo(min!!) >= 0 && input.compareTo(max!!) <= 0 else null
                else -> null
            }
        }
    }
}
