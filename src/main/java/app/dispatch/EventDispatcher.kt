/*
 * Routes each RxJava emission to one of several unrelated handlers, chosen by the integer kind
 * fixed at construction. The target given alongside kind is cast to whatever type that kind
 * expects, so a mismatched pair fails with ClassCastException on the first emission. Each matched
 * kind does its work and returns. Any kind not matched falls through to the sign-in handling,
 * which treats target as OnboardingLoginFragment and input as a UI event. The dispatcher holds no
 * state of its own: everything it reads or writes lives on target, such as the fragment's
 * alertDialog and dialog fields, the monitor's judgment subscription or the countdown's deadline.
 */
package app.dispatch

import app.access.AccessStateManager
import kotlinx.coroutines.launch
import android.content.Context
import android.content.IntentFilter
import app.geofence.GeofenceManager
import app.location.DefaultLocationController
import app.tracking.LocationTrackingService
import app.tracking.TrackingMode
import app.access.PubSubService
import android.os.Build
import app.di.DeviceAdminMonitor
import app.di.LocationPermissionMonitor
import app.logging.LoggerFacade
import app.model.User2
import access.AccessState
import app.restrictions.Usage2
import app.warning.AccessArgs
import app.warning.AccessStateMappings
import app.warning.AllowanceArgs
import app.warning.CountdownNotification
import app.warning.DefaultTimings
import app.warning.WarningFlow
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import schedule.access.AccessState2
import app.supervision.SupervisionService
import app.ui.core.TaskDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import app.optional.OptionalValue
import com.calsato.ourpactjr.service.ManagementService
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.account.LegacyCredentials
import app.account.ScopedCredentials
import app.onboarding.login.CredentialsReady
import app.onboarding.login.DialogClickHandler
import app.onboarding.login.DialogDismissHandler
import app.onboarding.login.DismissHandler
import app.onboarding.login.EmailTextWatcher
import app.onboarding.login.FunctionObserver
import app.onboarding.login.LoginClickHandler
import app.onboarding.login.NavigateBack
import app.onboarding.login.NavigateBackToLogin
import app.onboarding.login.OnboardingTextBinding
import app.onboarding.login.ShowCodeResent
import app.onboarding.login.ShowGenericError
import app.onboarding.login.ShowLoginFailure
import app.onboarding.login.ShowLoginSuccess
import app.onboarding.login.ShowNoNetworkError
import app.onboarding.login.ShowPasswordResetSent
import app.onboarding.login.ShowRememberMePrompt
import app.onboarding.login.ShowRemoveManagement
import app.onboarding.login.ShowSsoAccountRequired
import app.onboarding.login.ShowUnexpectedError
import app.ui.binding.ViewBinder
import app.util2.CommonUtils
import app.util2.EventBus
import butterknife.ButterKnife
import com.calsato.ourpactjr.R
import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Kind 27 shows the sign-in screen's effects: dialogs, toasts and navigation. Kind 10: a change of
 * the access-state manager's rules, usage, web filter need or time zone makes the stored access
 * state invalid. Kind 7: the management service stops itself when the child's identity goes.
 * Kind 1 registers the geofence manager's receiver; kind 16 starts or stops location tracking.
 * Kind 12: the pub/sub monitor connects or disconnects as its conditions (network, Play services,
 * plan) allow.
 * Kind 3: the device owner's monitor; kind 4: the location permission's tracking.
 * Kind 5: the warning notifications (WarningFlow): the time left of a playing allowance and the
 * countdown to the next block.
 * Kind 15 hands a list to its subject. Kind 17: a change of the location providers queues the
 * location status (StatusSyncTask kind 4).
 * The other kinds of this merged class wait in
 * src/pending/java/app/dispatch/EventDispatcher.kt.
 */
class EventDispatcher(val kind: Int, var target: Any?) : Consumer<Any> {

    /**
     * Runs once per emission, and input's type depends on kind: a Boolean for 3 and 13, an
     * OptionalValue for 4 and 7, a Pair for 16, a Triple of OptionalValues for 5, a List for 15
     * and an event object for the sign-in path. Kinds 1, 10, 11, 12 and 17 ignore input entirely.
     * A value of the wrong type throws ClassCastException before any work is done.
     */
    override fun accept(input: Any) {
        if (kind == 1) {
            val geofenceManager = target as GeofenceManager
            val context = geofenceManager.context
            val filter = IntentFilter("com.calsato.ourpactjr.GEOFENCE_ACTION")
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
            // Each emission reaching kind 1 calls registerReceiver again with the same receiver
            // object.
            context.registerReceiver(geofenceManager.receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            return
        }
        if (kind == 16) {
            // The input must be a Pair of (Boolean, TrackingMode). Settings are used only
            // when starting.
            val (enabledValue, settingsValue) = input as Pair<*, *>
            val enabled = enabledValue as Boolean
            // The cast runs before the enabled check, so even a stop request needs a TrackingMode
            // in the second slot; a null there throws here.
            val settings = settingsValue as TrackingMode
            val service = target as LocationTrackingService
            if (enabled) {
                (service.locationController as DefaultLocationController).start(settings)
            } else {
                (service.locationController as DefaultLocationController).stop()
            }
            return
        }
        // When enabled, the two user restrictions and both support messages are applied before the
        // blocker and permission monitors start. When disabled, only the monitors stop: nothing
        // here removes the restrictions or clears the messages set earlier.
        if (kind == 3) {
                val enabled = input as Boolean
                val monitor = target as DeviceAdminMonitor
                if (enabled) {
                    (monitor.supervisionClient as SupervisionService).addRestriction("no_add_user")
                    val supervision = monitor.supervisionClient as SupervisionService
                    supervision.addRestriction("no_safe_boot")
                    val context = monitor.context
                    val shortMessage = context.getString(R.string.android_enrollment_title__why_you_cant_uninstall)
                    // The short message comes from the enrollment title string and the long one
                    // from the enrollment body string, both read from the monitor's context at the
                    // time of the emission.
                    supervision.devicePolicyManager().setShortSupportMessage(supervision.admin(), shortMessage)
                    val longMessage = context.getString(R.string.android_enrollment_body__dont_uninstall)
                    supervision.devicePolicyManager().setLongSupportMessage(supervision.admin(), longMessage)
                    // The extra call on the policy manager and admin runs only on API 26 (O) and
                    // above; older devices skip it and go straight to starting the monitors.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        A0.a_2.k(supervision.devicePolicyManager(), supervision.admin())
                    }
                    monitor.blockerMonitor.start()
                    monitor.permissionMonitor.start()
                } else {
                    monitor.blockerMonitor.stop()
                    monitor.permissionMonitor.stop()
                }
                return
        }
        if (kind == 4) {
                // The input wraps an optional device id. Each emission rebuilds the location
                // subscription from scratch for the id it carries.
                val optionalDeviceId = input as OptionalValue<*>
                val monitor = target as LocationPermissionMonitor
                // The previous subscription is disposed first so at most one is active.
                monitor.judgment?.dispose()
                val deviceId = optionalDeviceId.value as String?
                if (deviceId != null) {
                    LoggerFacade.logger.debug(null) { "Tracking location subscription: $deviceId" }
                    // combineLatest pairs the fixed id with every emission of observeUser, mapped
                    // to userLocationActive. An absent user or a null flag becomes false, so a
                    // missing user yields Pair(id, false) rather than an error.
                    val source = Observable.combineLatest(
                        Observable.just<Any>(deviceId),
                        monitor.userCache.observeUser(deviceId).map<Any> { ((it as OptionalValue<*>).value as User2?)?.userLocationActive ?: false }
                    ) { id: Any, active: Any -> Pair(id, active) }
                    // The new subscription is kept in judgment so the next emission can dispose
                    // it. Stream errors go to RxJava's ON_ERROR_MISSING handler, not to
                    // TaskDispatcher.
                    monitor.judgment = source.subscribe(TaskDispatcher(4, monitor), Functions.ON_ERROR_MISSING)
                } else {
                    LoggerFacade.logger.debug(null) { "Tracking location subscription not found" }
                    // With no device id there is nothing to observe, so location permission
                    // handling is applied directly with false.
                    LocationPermissionMonitor.applyLocationPermission(monitor, false)
                }
                return
        }
        // Kind 11: the installed-apps task is ready for the next package change.
        if (kind == 11) {
            (target as io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean>).onNext(true)
            return
        }
        if (kind == 15) {
                // The list is forwarded to the subject unchanged, so observers receive the same
                // list object, including an empty one.
                val list = input as List<*>
                (target as io.reactivex.rxjava3.subjects.Subject<List<*>>).onNext(list)
                return
        }
        if (kind == 17) {
            ((target as app.access.StatusSyncTask).secondary as app.work.WorkScheduler).schedulePostLocationStatus()
            return
        }
        if (kind == 13) {
            // Only true triggers work; false is ignored.
            if (input as Boolean) {
                val reporter = (target as app.access.StatusSyncTask).secondary as app.push.PushRegistrationSync
                // Launched on GlobalScope with the IO dispatcher, so the work is not tied to any
                // lifecycle, and accept returns before it runs.
                kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) { dispatch.SwitchLambda(23, reporter).invoke() }
            }
            return
        }
        if (kind == 10) {
            (target as AccessStateManager).accessStateRepository.refresh()
            return
        }
        if (kind == 12) {
            val service = target as PubSubService
            // The connection state follows isNetworkReady each time this runs, not only on
            // change.
            val shouldConnect = service.isNetworkReady()
            val presence = service.pubSubClient
            // When isNetworkReady is true, connect is called again on every emission, not only on
            // a transition.
            if (shouldConnect) {
                presence.connect()
            } else {
                // On disconnect the handler is closed if one exists, then the presence entries are
                // cleared.
                presence.handler?.close()
                val subscribers = presence.presenceFlow
                val ids = subscribers.entries
                ids.clear()
                // The snapshot is taken after clear(), so entryList observers receive an empty
                // list telling them every entry is gone.
                val snapshot = ids.toList()
                subscribers.entryList.onNext(snapshot)
            }
            return
        }
        if (kind == 5) {
                // Each part of the Triple is an OptionalValue, and any of them may be empty. Two
                // notifiers are updated independently: the allowance-time warning first, then the
                // block countdown.
                val (policyValue, usageValue, userValue) = input as Triple<*, *, *>
                val policy = (policyValue as OptionalValue<*>).value as AccessState2?
                val usage = (usageValue as OptionalValue<*>).value as Usage2?
                val user = (userValue as OptionalValue<*>).value as User2?
                val locationActive: Boolean? = user?.allowanceEnabled
                val flow = target as WarningFlow
                val accessArgs = AccessArgs(policy, usage)
                val warningNotifier = flow.disabled
                // The allowance warning applies only while the policy state is ALLOWANCE_PLAYING
                // and usage is present; every other case clears it in the else branch.
                if (policy?.state == AccessState.ALLOWANCE_PLAYING && usage != null) {
                    val remainingSeconds = Usage2.currentTimeRemaining(usage)
                    // Remaining time arrives in seconds. For example, 300 s becomes 300000 ms
                    // here.
                    val remainingMillis = TimeUnit.SECONDS.toMillis(remainingSeconds.toLong())
                    val leadMillis = DefaultTimings.showNowDeltaMillis
                    // With 300000 ms left and a lead of, say, 60000 ms, endMillis is now+300000
                    // and the warning is scheduled for now+240000. A remainder equal to the lead
                    // fails this strict test and takes the show-now path instead.
                    if (remainingMillis > leadMillis) {
                        warningNotifier.cancelAlarm()
                        val now = Instant.ofEpochMilli(System.currentTimeMillis())
                        val endMillis = now.toEpochMilli() + remainingMillis
                        warningNotifier.scheduleWarning(accessArgs, endMillis - leadMillis, endMillis)
                    } else if (warningNotifier.state != null) {
                        warningNotifier.cancelState()
                        val now = Instant.ofEpochMilli(System.currentTimeMillis())
                        warningNotifier.show(now.toEpochMilli() + remainingMillis, accessArgs)
                    }
                } else {
                    // Any state other than a playing allowance, or missing usage, cancels the
                    // alarm and the state and dismisses any notification already on screen.
                    warningNotifier.cancelAlarm()
                    warningNotifier.cancelState()
                    warningNotifier.dismiss()
                }
                val locationEnabled = locationActive ?: false
                val allowanceArgs = AllowanceArgs(policy, locationEnabled)
                val countdown = flow.enabled
                val state = policy?.state
                // Branch indices come from the generated mapping of AccessState values
                when (if (state == null) -1 else AccessStateMappings.accessState[state.ordinal]) {
                    -1, 4, 5, 6, 7, 8 -> {
                        countdown.cancelAlarm()
                        countdown.cancelState()
                        countdown.dismiss()
                        // Resetting deadline lets a later countdown for the same end time be shown
                        // again.
                        countdown.deadline = null
                    }
                    1, 2, 3 -> {
                        // The null case leaves deadline untouched, so a remembered end time still
                        // suppresses a repeat show later.
                        val remaining = CountdownNotification.timeUntilBlock(policy, locationEnabled)
                        if (remaining == null) {
                            countdown.cancelAlarm()
                            countdown.cancelState()
                            countdown.dismiss()
                        } else {
                            LoggerFacade.logger.debug(null) { "Found remaining countdown time $remaining" }
                            val leadMillis = DefaultTimings.showNowDeltaMillis
                            // For example, with remaining 90000 ms and a 60000 ms lead, endMillis
                            // is now+90000 and the warning is scheduled for now+30000.
                            if (remaining > leadMillis) {
                                val now = Instant.ofEpochMilli(System.currentTimeMillis())
                                val endMillis = remaining + now.toEpochMilli()
                                countdown.scheduleWarning(allowanceArgs, endMillis - leadMillis, endMillis)
                                countdown.cancelAlarm()
                            } else if (countdown.deadline != policy!!.end) {
                                countdown.cancelState()
                                val now = Instant.ofEpochMilli(System.currentTimeMillis())
                                countdown.show(remaining + now.toEpochMilli(), allowanceArgs)
                                countdown.cancelState()
                            }
                            // deadline is recorded on both the scheduling and the in-window paths,
                            // and that is what the check above compares against.
                            countdown.deadline = policy!!.end
                        }
                    }
                    else -> {
                    }
                }
                return
        }
        if (kind == 7) {
            val optionalId = input as OptionalValue<*>
            // Only an empty id stops the service; an emission carrying a value leaves it running.
            if (optionalId.value == null) {
                (target as ManagementService).stopSelf()
            }
            return
        }
        val event = input
        // Every kind not handled above, sign-in included, reaches this point and requires an
        // OnboardingLoginFragment target.
        val fragment = target as OnboardingLoginFragment
        if (event is CredentialsReady) {
            val previousDialog = fragment.alertDialog
            // Any open remember-me dialog is dismissed and forgotten before navigating, so it
            // cannot outlive the sign-in screen.
            previousDialog?.dismiss()
            fragment.alertDialog = null
            val credentials = event.credentials
            // Credentials of any other type produce a null bundle, and the navigation below still
            // happens, just without arguments.
            val bundle = when (credentials) {
                is LegacyCredentials -> CommonUtils.legacyCredentialsToBundle(credentials)
                is ScopedCredentials -> CommonUtils.scopedCredentialsToBundle(credentials)
                else -> null
            }
            EventBus.navigate(fragment, R.id.action_signInFragment_to_onboardingLocaleFragment, bundle)
        } else if (event is ShowRememberMePrompt) {
            val inflater = fragment.layoutInflater
            val view = inflater.inflate(R.layout.dialog_remember_me, null, false)
            val titleView = view.findViewById<TextView>(R.id.remember_me_dialog_text)
            val closeButton: View = view.findViewById<ImageButton>(R.id.remember_me_dialog_close)!!
            val emailView = view.findViewById<TextView>(R.id.remember_me_dialog_email)
            val passwordInput = view.findViewById<EditText>(R.id.remember_me_dialog_password)!!
            val progressBar = view.findViewById<ProgressBar>(R.id.remember_me_dialog_progress_bar)
            val signInButton = view.findViewById<Button>(R.id.remember_me_dialog_sign_in)!!
            // The watcher writes the latest password text into this shared reference, and the
            // sign-in click handler at 310 reads the same reference.
            val passwordText = Ref.ObjectRef<String>()
            passwordText.element = ""
            val watcher = EmailTextWatcher(fragment, passwordText)
            passwordInput.addTextChangedListener(watcher)
            // setCancelable(false) stops back presses and outside touches from closing the dialog,
            // so the close button is the only way out apart from code.
            val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.DialogLightTheme).setView(view).setCancelable(false).create()
            closeButton.setOnClickListener(LoginClickHandler(dialog, fragment))
            // This flag is shared with the binding so it can track submission state across
            // view-model events.
            val submitting = Ref.BooleanRef()
            val events = fragment.viewModel.viewModel
            val lifecycleOwner = fragment.viewLifecycleOwner
            val binding = OnboardingTextBinding(titleView, fragment, emailView, submitting, passwordInput, watcher, progressBar, signInButton)
            // Observing with viewLifecycleOwner removes the observer when the fragment's view is
            // destroyed.
            events.observe(lifecycleOwner, FunctionObserver(0, binding))
            signInButton.setOnClickListener(LoginClickHandler(fragment, passwordText))
            dialog.setOnDismissListener(DismissHandler(fragment))
            // Storing the dialog lets the next CredentialsReady event dismiss it.
            fragment.alertDialog = dialog
            dialog.show()
        } else if (event is ShowNoNetworkError) {
            // A fragment with no context is detached, and the event is dropped without any UI. The
            // same rule applies to every branch below that reads fragment.context.
            val context = fragment.context ?: return
            fragment.showDialog(MaterialAlertDialogBuilder(context)
                .setTitle(R.string.onboarding_signIn_dialog_networkError_title)
                .setMessage(R.string.onboarding_signIn_dialog_networkError_body)
                .setPositiveButton(R.string.all_ok, null).create())
        } else if (event is ShowGenericError) {
            val context = fragment.context ?: return
            fragment.showDialog(MaterialAlertDialogBuilder(context)
                .setTitle(R.string.onboarding_signIn_dialog_error_title)
                .setMessage(R.string.onboarding_signIn_dialog_error_body)
                .setPositiveButton(R.string.all_ok, null).create())
        } else if (event is ShowRemoveManagement) {
            val context = fragment.context ?: return
            fragment.showDialog(MaterialAlertDialogBuilder(context)
                .setTitle(R.string.onboarding_signIn_dialog_invalidAccount_title)
                .setMessage(R.string.onboarding_signIn_dialog_invalidAccount_body)
                .setPositiveButton(R.string.all_ok, null).create())
        } else if (event is NavigateBack) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        } else if (event is ShowSsoAccountRequired) {
            val context = fragment.context ?: return
            fragment.showDialog(MaterialAlertDialogBuilder(context)
                .setTitle(R.string.onboarding_signIn_dialog_ssoAccountRequired_title)
                .setMessage(R.string.onboarding_signIn_dialog_ssoAccountRequired_body)
                .setPositiveButton(R.string.onboarding_signIn_dialog_ssoAccountRequired_CTA, DialogClickHandler(0, fragment))
                .setNegativeButton(R.string.all_keepEditing, null).create())
        } else if (event is ShowPasswordResetSent) {
            val context = fragment.context ?: return
            Toast.makeText(context, context.getString(R.string.toast_codeResent), Toast.LENGTH_SHORT).show()
        } else if (event is ShowCodeResent) {
            // Only one reset dialog can exist at a time: while fragment.dialog is set, further
            // events are ignored.
            if (fragment.dialog != null) {
                return
            }
            val view = ForgotPasswordView(fragment.viewModel)
            val group = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_reset_password, null) as ViewGroup
            // ButterKnife binds the view's fields to the inflated layout, and the returned
            // unbinder is kept on the view.
            view.unbinder = ButterKnife.bind(view, group)
            val state = fragment.viewModel.viewModel
            val binder = ViewBinder(1, view)
            // observeForever is not lifecycle-bound, so the removeObserver passed to the dismiss
            // handler is the only place this observer is removed.
            state.observeForever(binder)
            val resetDialog = MaterialAlertDialogBuilder(fragment.requireContext()).setView(group)
                .setOnDismissListener(DialogDismissHandler(view, { state.removeObserver(binder) }, fragment, 0)).create()
            fragment.showDialog(resetDialog)
            // Stored after showing so the guard above and NavigateBackToLogin can find it.
            fragment.dialog = resetDialog
        } else if (event is ShowLoginSuccess) {
            val context = fragment.context ?: return
            fragment.showDialog(MaterialAlertDialogBuilder(context)
                .setTitle(R.string.onboarding_signIn_dialog_passwordResetComplete_title)
                .setMessage(R.string.onboarding_signIn_dialog_passwordResetComplete_body)
                .setPositiveButton(R.string.all_ok, null).create())
        } else if (event is ShowUnexpectedError) {
            val context = fragment.context ?: return
            Toast.makeText(context, context.getString(R.string.onboarding_signIn_dialog_invalidAccount_title), Toast.LENGTH_SHORT).show()
        } else if (event is ShowLoginFailure) {
            val context = fragment.context ?: return
            Toast.makeText(context, context.getString(R.string.toast_loginFailed), Toast.LENGTH_SHORT).show()
        } else if (event is NavigateBackToLogin) {
            // Closes the reset dialog when one is open.
            fragment.dialog?.dismiss()
        }
    }
}
