/*
 * Builds the child dashboard screen from a DashboardViewModel and keeps it in step with that
 * model. onCreateView inflates the layout and wires DashboardView and its allowance, sun and
 * permission sub-views to the view lifecycle. It then observes DashboardState and, on each change,
 * redraws the wifi indicator, child name, block-status text, permission warning, allowance and
 * sun. A second stream of view-model events either asks Android for VPN consent, is passed to
 * DashboardView, or becomes a navigation action. Lifecycle callbacks start the foreground and push
 * services and a sync in background coroutines, and switch the status bar colour between sky blue
 * and grey.
 */
package com.calsato.ourpactjr.ui.dashboard

import android.net.VpnService
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import b.a.a.a.ServiceStarter
import b.a.a.b.e.DashboardMessage
import b.a.a.b.e.DashboardState
import b.a.a.b.e.DashboardViewModel
import b.a.a.b.e.LoginEvent
import b.a.a.b.e.OpenSourceLicensesEvent
import b.a.a.b.e.PrivacyPolicyEvent
import b.a.a.b.e.SchedulesEvent
import b.a.a.b.e.TermsOfServiceEvent
import com.calsato.ourpactjr.ui.dashboard.ViewModelFactory
import b.a.a.b.e.VpnPermissionGranted
import b.a.a.b.e.VpnPermissionRequested
import b.a.a.n.Analytics
import b.a.a.p.DashboardEvent
import b.a.a.p.NavigationEvent
import b.a.b.b.g.g.AccessPolicy
import b.a.b.b.w.SyncUseCase
import b.a.b.b.w.s.WakeUpPushServiceUseCase
import b.a.d.b.Logger
import b.a.d.c.DateTimeUtils
import com.calsato.ourpactjr.R
import com.calsato.ourpactjr.arch.AutoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The view-model provider is used only by the lazy viewModel delegate below; the other three
 * dependencies are called from onStart and onResume.
 */
class DashboardFragment(
    viewModelProvider: Provider<DashboardViewModel>,
    val serviceStarter: ServiceStarter,
    val wakeUpPushServiceUseCase: WakeUpPushServiceUseCase,
    val syncUseCase: SyncUseCase
) : Fragment() {

    /**
     * When true, each state update animates the layout change; setting it to false makes updates
     * apply at once.
     */
    var animateTransitions = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.screen_dashboard, container, false)

        setStatusBarColor(R.color.sky_blue)

        // DashboardView and its three sub-views each inflate against the same root and view
        // lifecycle, so they must be set up before the state observer below touches their fields.
        val dashboardView = DashboardView(viewModel)
        dashboardView.inflate(root, viewLifecycleOwner.lifecycle)
        dashboardView.allowanceView.inflate(root, viewLifecycleOwner.lifecycle)
        dashboardView.sunView.inflate(root, viewLifecycleOwner.lifecycle)
        dashboardView.permissionView.inflate(root, viewLifecycleOwner.lifecycle)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself lives on.
        viewModel.getStateLive(DashboardState::class.java).observe(viewLifecycleOwner, Observer { state ->
            if (animateTransitions) {
                // beginDelayedTransition must run before the view changes below, so the framework
                // can capture the start state and animate to the end state.
                TransitionManager.beginDelayedTransition(root as ViewGroup)
            }

            Logger.debug(DashboardMessage(state))

            // WiFi indicator is shown only while WiFi is allowed
            dashboardView.wifi.visibility = if (state.accessPolicy.isWifiAllowed) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            // Child name
            dashboardView.childName.text = state.childName

            // Current block status
            dashboardView.blockStatus.text = state.run {
                // Decides whether the current block or grant lasts into tomorrow by comparing its
                // end with the start of tomorrow in the device time zone; with no end at all it
                // counts as lasting the rest of the day. Example: at 15:00, an end of 23:30 today
                // gives false, so the text shows the end time, and an end of exactly 00:00
                // tomorrow also gives false because the comparison is strict.
                val currentEndsAfterMidnight = currentEnd?.let { currentEnd ->
                    val now = Instant.ofEpochMilli(System.currentTimeMillis())
                    val nowZonedDateTime = ZonedDateTime.ofInstant(now, ZoneId.of(TimeZone.getDefault().id))
                    val timeZoneId = ZoneId.of(TimeZone.getDefault().id)
                    val startOfTomorrow = nowZonedDateTime.toLocalDate()
                        .plusDays(1L)
                        .atStartOfDay(timeZoneId)
                        .toInstant()
                    currentEnd > startOfTomorrow
                } ?: true

                // Both values fall back to an empty string, so the format arguments below are
                // never null.
                val formattedCurrentEndTime = dashboardView.formatTime(currentEnd, DateTimeUtils.preferredTimeFormat()) ?: ""
                val currentSchedule = scheduleName ?: ""
                // Picks the status text by policy; when the period runs past midnight, the
                // rest-of-day strings replace the end time.
                return@run when (accessPolicy) {
                    AccessPolicy.SCHEDULE_BLOCK -> if (currentEndsAfterMidnight) {
                        dashboardView.context.getString(R.string.dashboard_block_status_block_rest_of_day)
                    } else {
                        dashboardView.context.getString(R.string.dashboard_block_status_schedule_block, currentSchedule, formattedCurrentEndTime)
                    }
                    AccessPolicy.NO_SCHEDULE_BLOCK,
                    AccessPolicy.ALLOWANCE_PLAYING,
                    AccessPolicy.ALLOWANCE_PAUSED -> {
                        // For policies with no active block, a missing next start or one after
                        // DateTimeUtils.nextMidnight() shows the no-block-today text; otherwise
                        // the next block's start time is shown.
                        val scheduleStartsAfterMidnight = nextStart?.let { it > DateTimeUtils.nextMidnight() } ?: true
                        if (scheduleStartsAfterMidnight) {
                            dashboardView.context.getString(R.string.dashboard_block_status_no_schedule_block_today)
                        } else {
                            val nextScheduleStartTime = dashboardView.formatTime(nextStart, DateTimeUtils.preferredTimeFormat()) ?: ""
                            dashboardView.context.getString(R.string.dashboard_block_status_next_schedule_block, nextScheduleStartTime)
                        }
                    }
                    AccessPolicy.GRANTED_BY_PARENT -> {
                        if (currentEndsAfterMidnight) {
                            dashboardView.context.getString(R.string.dashboard_block_status_open_rest_of_day)
                        } else {
                            dashboardView.context.getString(R.string.dashboard_block_status_manual_grant, formattedCurrentEndTime)
                        }
                    }
                    AccessPolicy.BLOCKED_BY_PARENT -> {
                        if (currentEndsAfterMidnight) {
                            dashboardView.context.getString(R.string.dashboard_block_status_block_rest_of_day)
                        } else {
                            dashboardView.context.getString(R.string.dashboard_block_status_manual_block, formattedCurrentEndTime)
                        }
                    }
                    // These two policies leave the status line blank; the permission warning below
                    // is visible only for WEB_FILTER_PERMISSION_NEEDED.
                    AccessPolicy.ALLOWANCE_EMPTY,
                    AccessPolicy.WEB_FILTER_PERMISSION_NEEDED -> ""
                }
            }

            // Visibility of permission needed warning
            dashboardView.permissionView.permissionRoot.visibility = if (state.accessPolicy !== AccessPolicy.WEB_FILTER_PERMISSION_NEEDED) View.INVISIBLE else View.VISIBLE

            // Allowance
            dashboardView.allowanceView.updateAllowance(
                state.accessPolicy,
                state.allowanceHours,
                state.allowanceMinutes
            )

            // Sun image
            dashboardView.sunView.updateSunView(state.accessPolicy, state.sunAction)

            dashboardView.pendingFlag = state.sunEnabled
        })

        // The subscription is handed to AutoDisposable bound to the view lifecycle, and results
        // are observed on the main thread because the handlers touch views and the NavController.
        AutoDisposable(viewLifecycleOwner.lifecycle).addDisposables(
            viewModel.getEventsLive()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event) {
                        is DashboardEvent -> if (event is VpnPermissionRequested) {
                            val activity = requireActivity()
                            // VpnService.prepare returns a consent Intent when the user has not
                            // yet approved this app as a VPN, and null when approval already
                            // exists, in which case the grant is only logged.
                            val intent = VpnService.prepare(activity)
                            if (intent != null) {
                                activity.startActivityForResult(intent, 0)
                            } else {
                                Logger.info(VpnPermissionGranted)
                            }
                        } else {
                            dashboardView.handleEvent(event)
                        }
                        is NavigationEvent -> {
                            // Maps each navigation event to a destination id; any other
                            // NavigationEvent returns from the subscriber without navigating.
                            val navDirection = when (event) {
                                is SchedulesEvent -> R.id.action_dashboard_to_schedules
                                is LoginEvent -> R.id.action_dashboard_to_login
                                is PrivacyPolicyEvent -> R.id.privacy_policy
                                is TermsOfServiceEvent -> R.id.terms_of_service
                                is OpenSourceLicensesEvent -> R.id.action_child_dashboard_to_openSourceLicensesFragment
                                else -> return@subscribe
                            }
                            findNavController().navigate(navDirection)
                        }
                    }
                }
        )

        // Tracked once per view creation, not once per state change.
        Analytics.provider.track("Child Dashboard Viewed")

        return root
    }

    override fun onPause() {
        super.onPause()

        // Grey replaces the sky blue set in onCreateView while the screen is not in the
        // foreground.
        setStatusBarColor(R.color.grey)
    }

    override fun onResume() {
        super.onResume()

        // These coroutines run on GlobalScope, so they are not cancelled when the fragment pauses
        // or is destroyed.
        GlobalScope.launch {
            serviceStarter.startPushService()
        }

        // Runs in its own coroutine, so the wait depends on the timer alone and not on the
        // push-service start above finishing.
        GlobalScope.launch {
            // Wait 2 seconds before waking up the push service
            delay(2000)
            wakeUpPushServiceUseCase()
        }

    }

    override fun onStart() {
        super.onStart()

        // The foreground service start and the sync run in separate coroutines on each start and
        // do not wait on each other.
        GlobalScope.launch {
            serviceStarter.startForegroundService()
        }

        GlobalScope.launch {
            syncUseCase()
        }
    }

    /**
     * Resolved lazily on first access in onCreateView; the factory wraps the injected provider.
     */
    val viewModel: DashboardViewModel by viewModels { ViewModelFactory(viewModelProvider) }

    /**
     * Calls requireActivity, so it must only run while the fragment is attached; the colour
     * resource is resolved against the activity.
     */
    fun setStatusBarColor(@ColorRes colorId: Int) {
        val activity = requireActivity()
        activity.window.statusBarColor =
            ContextCompat.getColor(activity, colorId)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
