/*
 * Observes DashboardViewState and redraws the child dashboard on each change. It updates the
 * filter indicator, child name, status line, permission prompt, allowance progress, sun image and
 * text, play/pause toggle, and the sun's horizontal anchoring. Nearly every branch is chosen by
 * the AccessState in the state. The sun text, allowance status and toggle also depend on
 * specialAllowanceState, a pending play or pause attempt. End times are compared with the start of
 * the next local day to choose between a "until time" string and a plain one.
 */
package dashboard

import access.AccessState
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import com.calsato.ourpactjr.R
import com.calsato.ourpactjr.ui.dashboard.DashboardView
import app.logging.LoggerFacade
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import time.currentInstant
import time.currentZone
import java.util.TimeZone

class DashboardStateRenderer(
    private val fragment: ChildDashboardFragment,
    private val transitionRoot: View,
    private val dashboardView: DashboardView
) : Observer<DashboardViewState> {

    override fun onChanged(updatedState: DashboardViewState) {
        if (fragment.ready) {
            // Animates every view change made in the rest of this call; before the fragment
            // reports ready, changes apply without animation.
            TransitionManager.beginDelayedTransition(transitionRoot as ViewGroup)
        }
        LoggerFacade.logger.debug(null) { "dashState=$updatedState" }

        val currentPolicy = updatedState.policy
        if (currentPolicy.isActive) {
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
            // when it toggles.
            dashboardView.wifi!!.visibility = View.VISIBLE
        } else {
            dashboardView.wifi!!.visibility = View.INVISIBLE
        }

        val allowanceUpdate = updatedState.allowanceLeft
        val allowanceTotal = updatedState.allowanceAllowed

        dashboardView.childName!!.text = updatedState.userName

        // Start of tomorrow in the current zone
        val nextMidnight = ZonedDateTime.ofInstant(currentInstant(), currentZone())
            .toLocalDate()
            .plusDays(1)
            .atStartOfDay(currentZone())
            .toInstant()

        val currentEnd = updatedState.currentEnd
        // True only for an end no later than next midnight, with equality counted; at 21:00, an
        // end of 23:30 today gives true and 08:00 tomorrow gives false.
        val isSameDay = currentEnd != null && currentEnd <= nextMidnight

        val dayFormat = ZoneId.of(TimeZone.getDefault().id)
        // A null result from formatTime becomes an empty string, so the templates below never
        // receive null.
        val endFormat = dashboardView.formatTime(currentEnd, dayFormat) ?: ""

        val currentScheduleName = updatedState.currentScheduleName ?: ""

        // This when is an expression with no else, so it must name every AccessState value; adding
        // a value requires a branch here.
        val displayString = when (currentPolicy) {
            AccessState.NORMAL, AccessState.OPEN, AccessState.ALLOWANCE_PLAYING, AccessState.ALLOWANCE_PAUSED -> {
                val nextStart = updatedState.nextScheduleStart
                // Same next-midnight limit as above, recomputed here.
                val nextStartLimit = ZonedDateTime.ofInstant(currentInstant(), currentZone())
                    .toLocalDate()
                    .plusDays(1)
                    .atStartOfDay(currentZone())
                    .toInstant()
                // A next start is shown only if it falls no later than next midnight; a missing or
                // later start shows the no-next-schedule title.
                if (nextStart == null || nextStart > nextStartLimit) {
                    dashboardView.context.getString(R.string.no_nexts_schedule_title)
                } else {
                    val nextScheduleFormat = ZoneId.of(TimeZone.getDefault().id)
                    val nextScheduleString = dashboardView.formatTime(nextStart, nextScheduleFormat) ?: ""
                    dashboardView.context.getString(
                        R.string.again_tomorrow,
                        nextScheduleString
                    )
                }
            }
            AccessState.SCHEDULE_BLOCK ->
                if (isSameDay) {
                    dashboardView.context.getString(
                        R.string.jit_schedule_add_until_time_and_date,
                        currentScheduleName, endFormat
                    )
                } else {
                    dashboardView.context.getString(R.string.now)
                }
            AccessState.FREE_TIME_UNBLOCK, AccessState.MANUAL_OPEN ->
                if (isSameDay) {
                    dashboardView.context.getString(
                        R.string.until_today_time,
                        endFormat
                    )
                } else {
                    dashboardView.context.getString(R.string.unblocked)
                }
            AccessState.FREE_TIME_BLOCK, AccessState.MANUAL_BLOCK ->
                if (isSameDay) {
                    dashboardView.context.getString(
                        R.string.until_date,
                        endFormat
                    )
                } else {
                    dashboardView.context.getString(R.string.now)
                }
            // These states get no status text.
            AccessState.ALLOWANCE_OUT, AccessState.ALLOWANCE_EXPIRED,
            AccessState.WEB_FILTER_PERMISSION_NEEDED ->
                ""
        }
        dashboardView.blockStatus!!.text = displayString

        val permissionView = dashboardView.permission
        // The permission panel is visible only in WEB_FILTER_PERMISSION_NEEDED.
        when (currentPolicy) {
            AccessState.WEB_FILTER_PERMISSION_NEEDED -> {
                permissionView.permissionRoot.visibility = View.VISIBLE
            }
            else -> {
                permissionView.permissionRoot.visibility = View.INVISIBLE
            }
        }

        val allowanceView = dashboardView.allowance
        // The first argument is true only while playing; out and expired pass no second label.
        // Every non-allowance state hides the allowance root with GONE.
        when (currentPolicy) {
            AccessState.ALLOWANCE_PLAYING -> {
                allowanceView.updateProgress(
                    true,
                    allowanceUpdate,
                    allowanceTotal,
                    R.string.remaining,
                    R.string.elapsed
                )
            }
            AccessState.ALLOWANCE_PAUSED -> {
                allowanceView.updateProgress(
                    false,
                    allowanceUpdate,
                    allowanceTotal,
                    R.string.remaining,
                    R.string.paused
                )
            }
            AccessState.ALLOWANCE_OUT, AccessState.ALLOWANCE_EXPIRED -> {
                allowanceView.updateProgress(
                    false,
                    allowanceUpdate,
                    allowanceTotal,
                    R.string.used_up,
                    null
                )
            }
            else -> {
                allowanceView.allowanceRoot.visibility = View.GONE
            }
        }

        val sunView = dashboardView.sun
        val state = updatedState.specialAllowanceState
        when (currentPolicy) {
            // The glow covers the open-like states plus ALLOWANCE_PLAYING; the status text below
            // leaves ALLOWANCE_PLAYING out.
            AccessState.NORMAL, AccessState.OPEN, AccessState.FREE_TIME_UNBLOCK, AccessState.MANUAL_OPEN, AccessState.ALLOWANCE_PLAYING -> sunView.sunGlow.visibility = View.VISIBLE
            else -> sunView.sunGlow.visibility = View.INVISIBLE
        }

        // Reset on every render, so the attempt checks below can overwrite or clear it without
        // stale text surviving.
        sunView.sunStatus.setText(R.string.please_wait)
        when (currentPolicy) {
            AccessState.NORMAL, AccessState.OPEN, AccessState.FREE_TIME_UNBLOCK, AccessState.MANUAL_OPEN -> sunView.sunStatus.visibility = View.VISIBLE
            else -> sunView.sunStatus.visibility = View.INVISIBLE
        }

        // With any attempt present, the text is replaced. It shows "pausing" only when playing
        // with a pause attempt and "playing" only when paused with a play attempt. Otherwise the
        // text is cleared, keeping the visibility set above.
        if (state != null) {
            if (currentPolicy == AccessState.ALLOWANCE_PLAYING && state == PlaybackAttempt.ATTEMPTING_TO_PAUSE) {
                sunView.sunStatus.visibility = View.VISIBLE
                sunView.sunStatus.setText(R.string.now_pausing)
            } else if (currentPolicy == AccessState.ALLOWANCE_PAUSED && state == PlaybackAttempt.ATTEMPTING_TO_PLAY) {
                sunView.sunStatus.visibility = View.VISIBLE
                sunView.sunStatus.setText(R.string.now_playing)
            } else {
                sunView.sunStatus.text = ""
            }
        }

        val sun = sunView.sun
        // The sun is hidden only while the web filter permission is needed.
        sun.visibility = if (currentPolicy != AccessState.WEB_FILTER_PERMISSION_NEEDED)
            View.VISIBLE else View.INVISIBLE

        when (currentPolicy) {
            AccessState.ALLOWANCE_OUT, AccessState.ALLOWANCE_EXPIRED, AccessState.ALLOWANCE_PAUSED -> sun.setImageResource(R.drawable.active_but_blocked)
            else -> sun.setImageResource(R.drawable.active_circle)
        }

        val allowanceStatus = sunView.allowanceStatus
        // A null attempt state counts as "not attempting to play", so a plain pause shows the
        // status.
        allowanceStatus.visibility = if (currentPolicy == AccessState.ALLOWANCE_PAUSED && state != PlaybackAttempt.ATTEMPTING_TO_PLAY)
            View.VISIBLE else View.GONE

        val action: Function0<*>? = when {
            // Offers pause while playing and play while paused, unless the opposite attempt is
            // already pending. Every other case clears the icon and sets no action.
            currentPolicy == AccessState.ALLOWANCE_PLAYING && state != PlaybackAttempt.ATTEMPTING_TO_PAUSE -> {
                sunView.updateAllowanceAction(R.drawable.ic_pause_white_18dp)
                SunEventAction(sunView, 0)
            }
            currentPolicy == AccessState.ALLOWANCE_PAUSED && state != PlaybackAttempt.ATTEMPTING_TO_PLAY -> {
                sunView.updateAllowanceAction(R.drawable.ic_play_arrow_white_18dp)
                SunEventAction(sunView, 1)
            }
            else -> {
                sunView.updateAllowanceAction(null)
                null
            }
        }
        sunView.allowanceToggle = action


        val constraintLayout = sunView.sunRoot
        // Cloning copies the layout's current constraints, so only the sun's start/end anchors and
        // the allowance visibility change.
        val constraintSet = ConstraintSet().apply { clone(constraintLayout) }

        // In the allowance states the sun image is centred on the guideline and the allowance is
        // shown. In all other states the sun is centred in the screen (on its glow) and the
        // allowance is removed with GONE.
        if (currentPolicy == AccessState.ALLOWANCE_PLAYING || currentPolicy == AccessState.ALLOWANCE_PAUSED || currentPolicy == AccessState.ALLOWANCE_OUT || currentPolicy == AccessState.ALLOWANCE_EXPIRED) {
            constraintSet.connect(R.id.sun_image, ConstraintSet.START, R.id.guideline, ConstraintSet.START)
            constraintSet.connect(R.id.sun_image, ConstraintSet.END, R.id.guideline, ConstraintSet.END)
            constraintSet.setVisibility(R.id.allowance, View.VISIBLE)
        } else {
            constraintSet.connect(R.id.sun_image, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.sun_image, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.setVisibility(R.id.allowance, View.GONE)
        }

        constraintSet.applyTo(constraintLayout)
        constraintLayout.setConstraintSet(null)
        // requestLayout schedules a new layout pass so the re-anchored sun is measured and placed
        // with the applied constraints.
        constraintLayout.requestLayout()

        dashboardView.selfDestructCode = updatedState.selfDestructCode
    }
}
