/*
 * Dispatches calls from several callback interfaces on a single class: apply, b, f, the Logger
 * methods and a group of session methods, each choosing its behavior by kind and working on
 * whatever object target holds. Constructors fix kind and either take target directly or build it,
 * for example a wrapped TextView, a WorkDatabase, or a component looked up at construction. apply
 * turns three-element arrays into Triples. b runs location, supervision, warning, pub/sub and
 * web-filter work, plus the sign-in screen's dialogs, toasts and navigation. The session methods
 * work on an O6.j1_2 target and call each other, and the Logger overrides forward text to the
 * N7.d_2 target. No method checks target's type first, so a mismatched instance fails with
 * ClassCastException.
 */
package app.dispatch

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.impl.WorkDatabase
import app.access.AccessStateManager
import app.access.PubSubService
import app.access.StatusSyncTask
import app.account.LegacyCredentials
import app.account.ScopedCredentials
import app.async.BackgroundTasks
import app.bind.OnboardingTextBinding
import app.di.DeviceAdminMonitor
import app.di.LocationPermissionMonitor
import app.geofence.GeofenceManager
import app.location.DefaultLocationController
import app.location.config.LocationSettings
import app.logging.Logger
import app.logging.LoggerFacade
import app.onboarding.login.CredentialsReady
import app.onboarding.login.DialogClickHandler
import app.onboarding.login.DialogDismissHandler
import app.onboarding.login.DismissHandler
import app.onboarding.login.EmailTextWatcher
import app.onboarding.login.FunctionObserver
import app.onboarding.login.LoginClickHandler
import app.onboarding.login.NavigateBack
import app.onboarding.login.NavigateToHome
import app.onboarding.login.ShowCodeResent
import app.onboarding.login.ShowGenericError
import app.onboarding.login.ShowLoginFailure
import app.onboarding.login.ShowLoginSuccess
import app.onboarding.login.ShowNoNetworkError
import app.onboarding.login.ShowPasswordLinkExpired
import app.onboarding.login.ShowPasswordResetSent
import app.onboarding.login.ShowRememberMePrompt
import app.onboarding.login.ShowRemoveManagement
import app.onboarding.login.ShowSsoAccountRequired
import app.onboarding.login.ShowUnexpectedError
import app.onboarding.login.SubmitEmailEvent
import app.optional.OptionalValue
import access.AccessState
import app.access.CombinedPolicy
import app.restrictions.Usage2
import app.rx.ConsumerDispatcher
import app.status.StatusReporter
import app.supervision.SupervisionService
import app.tracking.LocationTrackingService
import app.ui.binding.ViewBinder
import app.ui.post.DialogLayoutHandler
import app.user.User2
import app.util.ToastUtils
import app.util2.CommonUtils
import app.util2.CredentialBundles
import app.warning.AccessArgs
import app.warning.AccessStateMappings
import app.warning.AllowanceArgs
import app.warning.CountdownNotification
import app.warning.DefaultTimings
import app.warning.Durations
import app.warning.WarningFlow
import app.work.WorkScheduler
import butterknife.ButterKnife
import com.calsato.ourpactjr.R
import com.calsato.ourpactjr.service.ManagementService
import com.calsato.ourpactjr.service.WebFilterService
import com.calsato.ourpactjr.ui.components.assign.AssignNewChildView
import com.calsato.ourpactjr.ui.onboarding.login.ForgotPasswordView
import com.calsato.ourpactjr.ui.onboarding.login.OnboardingLoginFragment
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Dispatches to the handler stored in [target], selected by [kind].
class EventDispatcher : Y8.b_2<Any?>, Logger, j6.k<Any?>, Y8.d_2<Any?, Any?> {
    /**
     * kind is set once in every constructor and never changes afterwards.
     */
    val kind: Int
    /**
     * target is mutable and left null unless a constructor assigns it.
     */
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 25 gets a C8.c_2 holding a new empty HashSet, and kind 29 takes l9.a_2.b. Every
        // other kind looks up the N7.d_2 component and fails at construction if it is absent.
        when (kind) {
            25 -> {
                val holder = C8.c_2()
                holder.a = HashSet()
                target = holder
            }
            29 -> {
                target = l9.a_2.b
            }
            else -> {
                val crashlytics = G7.g_2.c().b(N7.d_2::class.java) as N7.d_2?
                if (crashlytics == null) {
                    // The exception message names the FirebaseCrashlytics component, and a null
                    // lookup result ends construction here.
                    throw NullPointerException("FirebaseCrashlytics component is not present.")
                }
                target = crashlytics
            }
        }
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(textView: TextView?) {
        kind = 19
        // A null TextView is rejected before any wrapping takes place.
        if (textView == null) {
            throw NullPointerException("textView cannot be null")
        }
        target = N1.f_2(textView)
    }

    constructor(workDatabase: WorkDatabase) {
        // The WorkDatabase form always uses kind 6.
        kind = 6
        target = workDatabase
    }

    constructor(view: AssignNewChildView, group: ViewGroup, dialog: j.e_2) {
        // Kind 28 keeps only the dialog as its target.
        kind = 28
        target = dialog
    }

    /**
     * For kind 11, apply pushes true to target and returns Unit without reading input. Every other
     * kind needs an array of exactly three elements and returns them in order as a Triple, the
     * shape kind 5 of b destructures. For example, a two-element array throws "Array of size 3
     * expected but got 2".
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            11 -> {
                (target as q9.b_2<Boolean>).b(true)
                return Unit
            }
            else -> {
                val values = input as Array<*>
                if (values.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got ${values.size}")
                }
                return Triple(values[0], values[1], values[2])
            }
        }
    }

    override fun b(input: Any?) {
        when (kind) {
            1 -> {
                val geofenceManager = target as GeofenceManager
                val context = geofenceManager.context
                val filter = IntentFilter("com.calsato.oupactjr.GEOFENCE_ACTION")
                // The receiver is registered again on each call, with the same receiver object and
                // filter.
                h1.f_2.f(context, geofenceManager.receiver, filter, 4)
                return
            }
            3 -> {
                val enabled = input as Boolean
                val monitor = target as DeviceAdminMonitor
                // Enabling applies both restrictions and support messages before starting the
                // monitors. Disabling only stops the monitors and leaves the restrictions and
                // messages in place.
                if (enabled) {
                    (monitor.supervisionClient as SupervisionService).addRestriction("no_add_user")
                    val supervision = monitor.supervisionClient as SupervisionService
                    supervision.addRestriction("no_safe_boot")
                    val context = monitor.context
                    val shortMessage = context.getString(R.string.android_enrollment_title__why_you_cant_uninstall)
                    supervision.devicePolicyManager().setShortSupportMessage(supervision.admin, shortMessage)
                    val longMessage = context.getString(R.string.android_enrollment_body__dont_uninstall)
                    supervision.devicePolicyManager().setLongSupportMessage(supervision.admin, longMessage)
                    // The extra call on the policy manager and admin runs only on API 26 (O) and
                    // above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        A0.a_2.k(supervision.devicePolicyManager(), supervision.admin)
                    }
                    monitor.blockerMonitor.start()
                    monitor.permissionMonitor.start()
                } else {
                    monitor.blockerMonitor.stop()
                    monitor.permissionMonitor.stop()
                }
                return
            }
            4 -> {
                val optionalDeviceId = input as OptionalValue<*>
                val monitor = target as LocationPermissionMonitor
                // The previous subscription is disposed before anything else, so at most one stays
                // live for the monitor.
                monitor.subscription?.dispose()
                val deviceId = optionalDeviceId.value as String?
                if (deviceId != null) {
                    LoggerFacade.instance.debug(null) { "Tracking location subscription: $deviceId" }
                    // The fixed device id source and userCache.observe(deviceId) are combined with
                    // a9.a_2(0), and V8.a_2.a is passed as the third argument.
                    val source = V8.c_2.e(
                        arrayOf<V8.c_2<*>>(rx.maybe.flatmap.C_2(deviceId), monitor.userCache.observe(deviceId)),
                        a9.a_2(0),
                        V8.a_2.a
                    )
                    val onComplete = a9.c_2.a
                    val onSuccess = ConsumerDispatcher(4, monitor)
                    val onError = a9.c_2.e
                    // The observer is built from ConsumerDispatcher(4, monitor) for values and
                    // a9.c_2.e for errors.
                    val observer = b9.d_2(onSuccess, onError)
                    Objects.requireNonNull(observer, "observer is null")
                    // Subscribe; failures other than NPE are reported and rethrown wrapped in an NPE
                    try {
                        source.k(e9.n_2(observer, onComplete, a9.c_2.f))
                    } catch (e: NullPointerException) {
                        throw e
                    } catch (e: Throwable) {
                        Ga.a_2.O(e)
                        u6.f_2.B(e)
                        // The wrapper keeps the original failure as its cause, so callers catching
                        // NullPointerException can still read what went wrong.
                        val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                        wrapped.initCause(e)
                        throw wrapped
                    }
                    // The observer is stored only after subscribing succeeds. If subscribing
                    // throws, subscription keeps the old, already disposed value.
                    monitor.subscription = observer
                } else {
                    LoggerFacade.instance.debug(null) { "Tracking location subscription not found" }
                    // With no device id there is nothing to observe, so tracking is updated
                    // directly with false.
                    LocationPermissionMonitor.updateTracking(monitor, false)
                }
                return
            }
            5 -> {
                // Each element of the Triple is an OptionalValue, and any of them may be empty.
                val (policyValue, usageValue, userValue) = input as Triple<*, *, *>
                val policy = (policyValue as OptionalValue<*>).value as CombinedPolicy?
                val usage = (usageValue as OptionalValue<*>).value as Usage2?
                val user = (userValue as OptionalValue<*>).value as User2?
                val locationActive: Boolean? = user?.userLocationActive
                val flow = target as WarningFlow
                val accessArgs = AccessArgs(policy, usage)
                val warningNotifier = flow.identityProvider
                // The allowance warning runs only while the state is ALLOWANCE_PLAYING and usage
                // is present; everything else clears it.
                if (policy?.state == AccessState.ALLOWANCE_PLAYING && usage != null) {
                    val remainingSeconds = usage.remainingTime
                    // usage.remainingTime is taken as seconds. For example, 120 s becomes 120000
                    // ms.
                    val remainingMillis = TimeUnit.SECONDS.toMillis(remainingSeconds.toLong())
                    val leadMillis = DefaultTimings.warningLeadMillis
                    // With 120000 ms left and a lead of, say, 30000 ms, the warning is scheduled
                    // at endMillis-30000, where endMillis is now.u()+120000. A remainder equal to
                    // the lead takes the show-now path instead.
                    if (remainingMillis > leadMillis) {
                        warningNotifier.cancelAlarm()
                        val now = Va.f_2.p(System.currentTimeMillis())
                        val endMillis = now.u() + remainingMillis
                        warningNotifier.scheduleWarning(accessArgs, endMillis - leadMillis, endMillis)
                    } else if (warningNotifier.state != null) {
                        warningNotifier.cancelState()
                        val now = Va.f_2.p(System.currentTimeMillis())
                        warningNotifier.show(now.u() + remainingMillis, accessArgs)
                    }
                } else {
                    warningNotifier.cancelAlarm()
                    warningNotifier.cancelState()
                    warningNotifier.dismiss()
                }
                val locationEnabled = locationActive ?: false
                val allowanceArgs = AllowanceArgs(policy, locationEnabled)
                // The countdown notifier reads its lead from Durations, while the allowance
                // warning above reads DefaultTimings, so changing one constant leaves the other
                // alone.
                val countdown = flow.storage
                val state = policy?.state
                // Branch indices come from the generated mapping of AccessState values
                when (if (state == null) -1 else AccessStateMappings.accessState[state.ordinal]) {
                    -1, 4, 5, 6, 7, 8 -> {
                        countdown.cancelAlarm()
                        countdown.cancelState()
                        countdown.dismiss()
                        countdown.deadline = null
                    }
                    1, 2, 3 -> {
                        val remaining = CountdownNotification.remainingTimeMillis(policy, locationEnabled)
                        // A null remainder clears the notification but keeps deadline, so the same
                        // end time is still remembered.
                        if (remaining == null) {
                            countdown.cancelAlarm()
                            countdown.cancelState()
                            countdown.dismiss()
                        } else {
                            LoggerFacade.instance.debug(null) { "Found remaining countdown time $remaining" }
                            val leadMillis = Durations.warningLeadMillis
                            // For example, 90000 ms remaining with a 30000 ms lead schedules the
                            // warning at now.u()+60000.
                            if (remaining > leadMillis) {
                                val now = Va.f_2.p(System.currentTimeMillis())
                                val endMillis = remaining + now.u()
                                countdown.scheduleWarning(allowanceArgs, endMillis - leadMillis, endMillis)
                                countdown.cancelAlarm()
                            } else if (countdown.deadline != policy!!.end) {
                                countdown.cancelState()
                                val now = Va.f_2.p(System.currentTimeMillis())
                                countdown.show(remaining + now.u(), allowanceArgs)
                                countdown.cancelState()
                            }
                            // deadline is recorded on both paths, and the next emission compares
                            // the policy end against it.
                            countdown.deadline = policy!!.end
                        }
                    }
                    else -> {
                    }
                }
                return
            }
            7 -> {
                val optionalId = input as OptionalValue<*>
                // Only an empty id stops the service; a present id does nothing.
                if (optionalId.value == null) {
                    (target as ManagementService).stopSelf()
                }
                return
            }
            8 -> {
                val webFilter = (target as WebFilterService).webFilter
                // stopped is set before startWebFilter runs. Without a worker, the web filter is
                // stopped instead.
                if (webFilter.worker != null) {
                    webFilter.stopped = true
                    webFilter.startWebFilter()
                } else {
                    webFilter.stopWebFilter()
                }
                return
            }
            10 -> {
                (target as AccessStateManager).watcher.startWatching()
                return
            }
            12 -> {
                // shouldConnect is evaluated on every call, so connect can run repeatedly while
                // the conditions hold.
                val service = target as PubSubService
                val shouldConnect = PubSubService.shouldConnect(service)
                val presence = service.presenceController
                if (shouldConnect) {
                    presence.connect()
                } else {
                    presence.handler?.close()
                    val subscribers = presence.subscribers
                    val ids = subscribers.ids
                    ids.clear()
                    // The snapshot is taken after clear(), so updates receives an empty set.
                    val snapshot = ids.toSet()
                    subscribers.updates.b(snapshot)
                }
                return
            }
            13 -> {
                // Only true launches the reporter work, on StatusReporter.scope; false is ignored.
                if (input as Boolean) {
                    val reporter = (target as StatusSyncTask).delegate as StatusReporter
                    BackgroundTasks.launch(T1.P_2(23, reporter), StatusReporter.scope)
                }
                return
            }
            15 -> {
                // The list is forwarded to target as it is.
                val list = input as List<*>
                (target as q9.d_2<List<*>>).b(list)
                return
            }
            16 -> {
                val (enabledValue, settingsValue) = input as Pair<*, *>
                val enabled = enabledValue as Boolean
                // The settings are cast before the enabled check, so a stop request still needs a
                // LocationSettings in the second slot.
                val settings = settingsValue as LocationSettings
                val service = target as LocationTrackingService
                if (enabled) {
                    (service.locationController as DefaultLocationController).start(settings)
                } else {
                    (service.locationController as DefaultLocationController).stop()
                }
                return
            }
            17 -> {
                ((target as StatusSyncTask).delegate as WorkScheduler).schedulePostLocationStatus()
                return
            }
            else -> {
                val event = input
                // Every kind not matched above reaches this point and needs an
                // OnboardingLoginFragment target.
                val fragment = target as OnboardingLoginFragment
                if (event is SubmitEmailEvent) {
                    // Navigation to the check-email screen carries no arguments.
                    CommonUtils.navigate(fragment, R.id.action_signInFragment_to_checkEmailFragment, null)
                } else if (event is CredentialsReady) {
                    val previousDialog = fragment.rememberMeDialog
                    // The remember-me dialog is dismissed and dropped before navigating, so it
                    // does not outlive the screen.
                    previousDialog?.dismiss()
                    fragment.rememberMeDialog = null
                    val credentials = event.credentials
                    // As an expression, this when must be exhaustive, so it compiles only if these
                    // two cases cover every possible type of credentials.
                    val bundle = when (credentials) {
                        is LegacyCredentials -> CredentialBundles.fromLegacy(credentials)
                        is ScopedCredentials -> CredentialBundles.fromScoped(credentials)
                    }
                    CommonUtils.navigate(fragment, R.id.action_signInFragment_to_onboardingLocaleFragment, bundle)
                } else if (event is ShowRememberMePrompt) {
                    // fragment.Z is reused when set; otherwise G(null) is called and its result is
                    // stored in Z for later prompts.
                    val inflater = fragment.Z ?: fragment.G(null).also { fragment.Z = it }
                    val view = inflater.inflate(R.layout.dialog_remember_me, null, false)
                    val titleView = view.findViewById<TextView>(R.id.remember_me_dialog_text)
                    val closeButton: View = view.findViewById<ImageButton>(R.id.remember_me_dialog_close)
                    val emailView = view.findViewById<TextView>(R.id.remember_me_dialog_email)
                    val passwordInput = view.findViewById<EditText>(R.id.remember_me_dialog_password)
                    val progressBar = view.findViewById<ProgressBar>(R.id.remember_me_dialog_progress_bar)
                    val signInButton = view.findViewById<Button>(R.id.remember_me_dialog_sign_in)
                    // The watcher keeps this reference current with the typed password, and the
                    // sign-in click handler reads it.
                    val passwordText = Ref.ObjectRef<String>()
                    passwordText.element = ""
                    val watcher = EmailTextWatcher(fragment, passwordText)
                    passwordInput.addTextChangedListener(watcher)
                    // The dialog is not cancelable, so only the close button or code can dismiss
                    // it.
                    val dialog = AlertDialog.Builder(fragment.R(), R.style.DialogLightTheme).setView(view).setCancelable(false).create()
                    closeButton.setOnClickListener(LoginClickHandler(dialog, fragment))
                    val submitting = Ref.BooleanRef()
                    val events = fragment.viewModel.events.liveData()
                    val lifecycleOwner = fragment.s()
                    val binding = OnboardingTextBinding(titleView, fragment, emailView, submitting, passwordInput, watcher, progressBar, signInButton)
                    // The observer is tied to the owner returned by fragment.s(), and the binding
                    // shares the submitting flag with it.
                    events.e(lifecycleOwner, FunctionObserver(0, binding))
                    signInButton.setOnClickListener(LoginClickHandler(fragment, passwordText))
                    dialog.setOnDismissListener(DismissHandler(fragment))
                    fragment.rememberMeDialog = dialog
                    dialog.show()
                    // The posted handler runs on the main thread later, after this call has
                    // returned and show() has been requested.
                    view.post(DialogLayoutHandler(view, 8, dialog))
                } else if (event is ShowPasswordLinkExpired) {
                    // Here and below, a null from fragment.n() means there is no context, and the
                    // event is dropped without UI.
                    val context = fragment.n()
                    if (context != null) {
                        val builder = k7.b_2(context)
                        builder.j(R.string.onboarding_signIn_dialog_passwordLinkExpired_title)
                        builder.h(R.string.onboarding_signIn_dialog_passwordLinkExpired_body)
                        builder.i(R.string.all_ok, null)
                        fragment.showDialog(builder.d())
                    }
                } else {
                    // Only ShowNoNetworkError and ShowGenericError assign this variable and reach
                    // the shared showDialog call at the end; every other event returns earlier.
                    val dialog: j.e_2?
                    if (event is ShowNoNetworkError) {
                        val context = fragment.n()
                        if (context != null) {
                            val builder = k7.b_2(context)
                            builder.j(R.string.onboarding_signIn_dialog_networkError_title)
                            builder.h(R.string.onboarding_signIn_dialog_networkError_body)
                            builder.i(R.string.all_ok, null)
                            dialog = builder.d()
                        } else {
                            dialog = null
                        }
                        if (dialog == null) {
                            return
                        }
                    } else {
                        if (event !is ShowGenericError) {
                            if (event is ShowRemoveManagement) {
                                val context = fragment.n()
                                if (context != null) {
                                    val builder = k7.b_2(context)
                                    builder.j(R.string.onboarding_signIn_dialog_invalidAccount_title)
                                    builder.h(R.string.onboarding_signIn_dialog_invalidAccount_body)
                                    builder.i(R.string.all_ok, null)
                                    fragment.showDialog(builder.d())
                                }
                                return
                            }
                            if (event is NavigateBack) {
                                fragment.l()
                                return
                            }
                            if (event is ShowSsoAccountRequired) {
                                val context = fragment.n()
                                if (context != null) {
                                    val builder = k7.b_2(context)
                                    builder.j(R.string.onboarding_signIn_dialog_ssoAccountRequired_title)
                                    builder.h(R.string.onboarding_signIn_dialog_ssoAccountRequired_body)
                                    builder.i(R.string.onboarding_signIn_dialog_ssoAccountRequired_CTA, DialogClickHandler(0, fragment))
                                    // The keep-editing label is written into params.i, with a null
                                    // params.j, directly on the builder's params rather than
                                    // through a builder call.
                                    val params = builder.c as j.b_2
                                    params.i = params.a.getText(R.string.all_keepEditing)
                                    params.j = null
                                    fragment.showDialog(builder.d())
                                }
                                return
                            }
                            if (event is ShowCodeResent) {
                                val context = fragment.n()
                                if (context != null) {
                                    val string = context.getString(R.string.toast_codeResent)
                                    ToastUtils.show(context, string)
                                }
                                return
                            }
                            if (event is ShowPasswordResetSent) {
                                // While a reset dialog exists, further events are ignored, so at
                                // most one is open at a time.
                                if (fragment.forgotPasswordDialog != null) {
                                    return
                                }
                                val view = ForgotPasswordView(fragment.viewModel)
                                val inflated = LayoutInflater.from(fragment.R()).inflate(R.layout.dialog_reset_password, null)
                                val group = inflated as ViewGroup
                                view.unbinder = ButterKnife.a(group, view)
                                // The observation returned here is handed to the dismiss handler,
                                // which keeps it.
                                val observation = CommonUtils.observe(fragment.viewModel.events.liveData(), ViewBinder(1, view))
                                val builder = k7.b_2(fragment.R())
                                val params = builder.c as j.b_2
                                // params.p carries the inflated layout as the dialog's view, and
                                // params.l holds the dismiss handler.
                                params.p = group
                                params.l = DialogDismissHandler(view, observation, fragment, 0)
                                val resetDialog = builder.d()
                                fragment.showDialog(resetDialog)
                                // The dialog is stored after showing, and the guard above reads
                                // it.
                                fragment.forgotPasswordDialog = resetDialog
                                return
                            }
                            if (event is ShowLoginSuccess) {
                                val context = fragment.n()
                                if (context != null) {
                                    val builder = k7.b_2(context)
                                    builder.j(R.string.onboarding_signIn_dialog_passwordResetComplete_title)
                                    builder.h(R.string.onboarding_signIn_dialog_passwordResetComplete_body)
                                    builder.i(R.string.all_ok, null)
                                    fragment.showDialog(builder.d())
                                }
                                return
                            }
                            // ShowUnexpectedError and ShowLoginFailure share the toast path below,
                            // each with its own string.
                            val context: Context
                            val string: String
                            if (event is ShowUnexpectedError) {
                                context = fragment.n() ?: return
                                string = context.getString(R.string.onboarding_signIn_dialog_invalidAccount_title)
                            } else {
                                if (event !is ShowLoginFailure) {
                                    // NavigateToHome dismisses an open reset dialog. An event
                                    // matched by no branch ends at 882 with no effect.
                                    if (event is NavigateToHome) {
                                        val resetDialog = fragment.forgotPasswordDialog
                                        if (resetDialog != null) {
                                            resetDialog.dismiss()
                                            return
                                        }
                                    }
                                    return
                                }
                                context = fragment.n() ?: return
                                string = context.getString(R.string.toast_codeResent)
                            }
                            ToastUtils.show(context, string)
                            return
                        }
                        // ShowGenericError builds its dialog here and falls through to the shared
                        // showDialog call.
                        val context = fragment.n()
                        if (context != null) {
                            val builder = k7.b_2(context)
                            builder.j(R.string.onboarding_signIn_dialog_error_title)
                            builder.h(R.string.onboarding_signIn_dialog_error_body)
                            builder.i(R.string.all_ok, null)
                            dialog = builder.d()
                        } else {
                            dialog = null
                        }
                        if (dialog == null) {
                            return
                        }
                    }
                    // The !! holds because both paths that could leave dialog null have already
                    // returned.
                    fragment.showDialog(dialog!!)
                }
                return
            }
        }
    }

    /**
     * When K returns true for the current time, p is set to true, and a session starts right away
     * if the process importance equals RunningAppProcessInfo.IMPORTANCE_FOREGROUND (100).
     */
    fun checkSession() {
        val manager = target as O6.j1_2
        manager.E()
        val prefs = manager.C()
        if (prefs.K(System.currentTimeMillis())) {
            manager.C().p.a(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                manager.d().q.c("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * The K check runs against the given timestamp before x stores it. A session then starts only
     * if p reads true, which happens when K just set it or when it was already set earlier.
     */
    fun updateSession(flag: Boolean, timestamp: Long) {
        val manager = target as O6.j1_2
        manager.E()
        manager.L()
        if (manager.C().K(timestamp)) {
            manager.C().p.a(true)
            (manager.b as O6.n0_2).o().N()
        }
        manager.C().x.b(timestamp)
        if (manager.C().p.b()) {
            startSession(timestamp)
        }
    }

    /**
     * Nothing happens unless service.h() returns true. Otherwise the timestamp is stored and
     * logged, a session id is derived, and the "_s" event is sent with that id.
     */
    fun startSession(timestamp: Long) {
        val manager = target as O6.j1_2
        manager.E()
        val service = manager.b as O6.n0_2
        if (!service.h()) {
            return
        }
        manager.C().x.b(timestamp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val log = manager.d()
        log.q.b(elapsedRealtime, "Session started, time")
        // The session id is the timestamp in whole seconds. For example, 1234567 ms gives 1234.
        val sessionId = timestamp / 1000L
        manager.F().M(timestamp, sessionId, "auto", "_sid")
        manager.C().y.b(sessionId)
        // p is cleared once the session id has been recorded.
        manager.C().p.a(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        manager.F().L(timestamp, bundle, "auto", "_s")
        val referrer = manager.C().E.g()
        // The "_ssr" event is sent only when the stored referrer is neither null nor empty.
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            manager.F().L(timestamp, referrerBundle, "auto", "_ssr")
        }
    }

    fun refreshSession() {
        (target as P1.z_2).d.S()
    }

    override fun f(input: Any?) {
        val pending = (target as I6.i_2).f
        // The flag is reset and the result read under the pending object's lock; the call to b
        // happens after the lock is released.
        val result = synchronized(pending) {
            pending.b = false
            (pending.c as N7.b_2).c as j6.j_2?
        }
        if (result != null) {
            (pending.d as I6.b_2).b(result, 2441)
        }
    }

    override fun printEntry(key: String, value: String) {
        (target as N7.d_2).a.c(key, value)
    }

    /**
     * The flag is stored as the text "true" or "false" under the given key.
     */
    override fun printFlag(key: String, value: Boolean) {
        (target as N7.d_2).a.c(key, value.toString())
    }

    /**
     * A report is always sent. When no throwable is passed, one is built from the message. When a
     * throwable is passed, the message is first recorded as a log entry.
     */
    override fun wtf(e: Throwable?, message: () -> String) {
        val crashlytics = target as N7.d_2
        val throwable: Throwable
        if (e == null) {
            throwable = RuntimeException(message())
            val stackTrace = throwable.stackTrace
            var loggerIndex = -1
            // Scanning from the end finds the highest-index frame whose class name starts with
            // Logger's name, which is the outermost logging frame.
            for (index in stackTrace.indices.reversed()) {
                if (stackTrace[index].className.startsWith(Logger::class.java.name)) {
                    loggerIndex = index
                    break
                }
            }
            // Keep only the frames below the last logger frame
            val count = stackTrace.size - (loggerIndex + 1)
            if (count < 0) {
                throw IllegalArgumentException("Requested element count $count is less than zero.")
            }
            val frames = when {
                count == 0 -> {
                    emptyList<StackTraceElement>()
                }
                count >= stackTrace.size -> {
                    stackTrace.toList()
                }
                count == 1 -> {
                    listOf(stackTrace[stackTrace.size - 1])
                }
                else -> {
                    val list = ArrayList<StackTraceElement>(count)
                    for (index in stackTrace.size - count until stackTrace.size) {
                        list.add(stackTrace[index])
                    }
                    list
                }
            }
            throwable.stackTrace = frames.toTypedArray()
        } else {
            throwable = e
            val text = message()
            val core = crashlytics.a
            // The entry's time is the number of milliseconds elapsed since core.d.
            val elapsed = System.currentTimeMillis() - core.d
            val controller = core.g
            val entry = R7.l(controller, elapsed, text)
            controller.e.s(entry)
        }
        val controller = crashlytics.a.g
        val thread = Thread.currentThread()
        val currentTimeMillis = System.currentTimeMillis()
        val report = R7.m_2(controller, currentTimeMillis, throwable, thread)
        val worker = controller.e
        // The report built by R7.m_2 is wrapped in A6.b_2(3, report) and handed to the
        // controller's worker.
        worker.s(A6.b_2(3, report))
    }

    /**
     * error, warning, info and debug all do the same thing: each builds the message text and the
     * elapsed time since core.d into an entry with R7.l and passes it to controller.e.s.
     */
    override fun error(e: Throwable?, message: () -> String) {
        val text = message()
        val core = (target as N7.d_2).a
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        val entry = R7.l(controller, elapsed, text)
        controller.e.s(entry)
    }

    override fun warning(e: Throwable?, message: () -> String) {
        val text = message()
        val core = (target as N7.d_2).a
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        val entry = R7.l(controller, elapsed, text)
        controller.e.s(entry)
    }

    override fun info(e: Throwable?, message: () -> String) {
        val text = message()
        val core = (target as N7.d_2).a
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        val entry = R7.l(controller, elapsed, text)
        controller.e.s(entry)
    }

    override fun debug(e: Throwable?, message: () -> String) {
        val text = message()
        val core = (target as N7.d_2).a
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        val entry = R7.l(controller, elapsed, text)
        controller.e.s(entry)
    }

    /**
     * Verbose calls are discarded without invoking message, so its text is never built.
     */
    override fun verbose(e: Throwable?, message: () -> String) {
    }

    companion object {
        @JvmStatic
        fun fromCode(code: String?): EventDispatcher {
            // Only a non-empty code of at most one character is mapped through O6.y0_2.b. Null,
            // empty or longer codes, such as "ab", give UNINITIALIZED.
            val state = if (!TextUtils.isEmpty(code) && code!!.length <= 1) O6.y0_2.b(code[0]) else O6.w0_2.UNINITIALIZED
            return EventDispatcher(20, state)
        }
    }
}
