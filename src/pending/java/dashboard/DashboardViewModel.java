/*
 * Drives the dashboard screen: it builds the first DashboardViewState, turns incoming UI events
 * into effects or updates sent over the primary event channel, and starts play or pause use cases
 * in the background. createState reuses the code held by the shared UnenrollManager until it
 * expires, and otherwise draws a new random one. Play and pause requests go through
 * dispatchAction, which refuses to start while the current state already holds an attempt.
 * Otherwise it posts a DispatchLambda carrying the attempt to the main thread and launches a
 * StatusCheckCoroutine.
 */
package dashboard;

import android.os.SystemClock;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import app.core.DispatchLambda2;
import app.data.store.AccountStore;
import app.device.ExpiryConstants;
import app.device.UnenrollManager;
import app.dispatch.DispatchLambda;
import app.logging.LoggerFacade;
import app.rules.data.AccessStateRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;
import app.util2.CodeRules;
import app.util2.CommonUtils;
import app.work.WorkScheduler;
import coroutines.BackgroundScope;
import coroutines.BuildersKt;
import dispatch.StateBinding;
import events.EventChannel;
import functions.Function0;
import inject.UseCase;
import runtime.Intrinsics;
import access.AccessState;
import vision.text.SyncScheduler;

public final class DashboardViewModel extends SyncScheduler {
    public final AccessStateRepository accessStateCache;
    public final UserRepository userCache;
    public final UsageRepository2 usageCache;
    public final AccountStore identityProvider;
    public final UseCase playUseCase;
    public final UseCase pauseUseCase;
    public final UseCase syncUseCase;
    public final WorkScheduler scheduler;
    public final UnenrollManager selfDestruct;

    public DashboardViewModel(AccessStateRepository accessStateCache, UserRepository userCache, UsageRepository2 usageCache, AccountStore identityProvider, UseCase playUseCase, UseCase pauseUseCase, UseCase syncUseCase, WorkScheduler scheduler, UnenrollManager selfDestruct) {
        super(5);

        Intrinsics.checkNotNullParameter(accessStateCache, "accessStateCache");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(usageCache, "usageCache");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(playUseCase, "playUseCase");
        Intrinsics.checkNotNullParameter(pauseUseCase, "pauseUseCase");
        Intrinsics.checkNotNullParameter(syncUseCase, "syncUseCase");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(selfDestruct, "selfDestruct");

        this.accessStateCache = accessStateCache;
        this.userCache = userCache;
        this.usageCache = usageCache;
        this.identityProvider = identityProvider;
        this.playUseCase = playUseCase;
        this.pauseUseCase = pauseUseCase;
        this.syncUseCase = syncUseCase;
        this.scheduler = scheduler;
        this.selfDestruct = selfDestruct;
    }

    @Override
    public final StateBinding createBinding() {
        // Each call returns a new DashboardDataSource bound to this view model.
        return new DashboardDataSource(this);
    }

    @Override
    public final Object createState() {
        AccessState policy = AccessState.OPEN;
        UnenrollManager selfDestruct = this.selfDestruct;
        // Age is measured with elapsedRealtime, time since boot, so wall-clock changes don't
        // affect expiry; a code that is missing or at least CODE_LIFETIME old is replaced.
        long elapsed = SystemClock.elapsedRealtime() - selfDestruct.codeCreatedAt;
        String code = selfDestruct.code;
        if (elapsed >= ExpiryConstants.CODE_LIFETIME || code == null) {
            // Draw six-digit hex codes until both the code and its counterpart are acceptable
            String counterpart;
            do {
                // nextInt(16777216) gives 0 to 16777215, which %06x zero-pads to exactly six hex
                // digits; for example, 255 becomes 0000ff.
                code = String.format("%06x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(new SecureRandom().nextInt(16777216))}, 1))
                        .toLowerCase(Locale.ROOT);
                counterpart = CodeRules.counterpart(code);
            } while (!CodeRules.isAllowed(code) || !CodeRules.isAllowed(counterpart));
            // The new code and its creation time are written back to the shared UnenrollManager,
            // so later createState calls within the lifetime reuse the same code.
            selfDestruct.codeCreatedAt = SystemClock.elapsedRealtime();
            selfDestruct.code = code;
        }
        // Initial state: empty userName, OPEN policy, no schedule name or times, zero allowances
        // and no pending attempt, plus the current code.
        return new DashboardViewState("", policy, null, null, null, 0, 0, null, code);
    }

    @Override
    public final void handleEvent(CommonUtils event) {
        if (event instanceof SunBlockedEvent) {
            // SunBlockedEvent runs the use-case action built with 1 under an ATTEMPTING_TO_PLAY
            // attempt; SunAllowedEvent runs the one built with 0 under ATTEMPTING_TO_PAUSE.
            dispatchAction(PlaybackAttempt.ATTEMPTING_TO_PLAY, new UseCaseAction(this, 1));
        } else if (event instanceof SunAllowedEvent) {
            dispatchAction(PlaybackAttempt.ATTEMPTING_TO_PAUSE, new UseCaseAction(this, 0));
        } else if (event instanceof RefreshEvent) {
            ((EventChannel) primary).send(new PermissionUpdate());
        } else if (event instanceof NoopEvent) {
            ((EventChannel) primary).send(new ShowSchedulesEffect());
        } else if (event instanceof NavigateEvent) {
            ((EventChannel) primary).send(new AllowanceUpdate());
        } else if (event instanceof ToggleEvent) {
            ((EventChannel) primary).send(new DeviceStateUpdate());
        } else if (event instanceof ErrorEvent) {
            ((EventChannel) primary).send(new ShowMessageEffect(((ErrorEvent) event).message));
        } else if (event instanceof OpenSettingsEvent) {
            ((EventChannel) primary).send(new VpnStateUpdate());
        } else if (event instanceof DismissEvent) {
            ((EventChannel) primary).send(new SunUpdate());
        } else if (event instanceof ResumeEvent) {
            ((EventChannel) primary).send(new OpenLicensesEffect());
        } else if (event instanceof RefreshRequestedEvent) {
            ((EventChannel) primary).send(new VpnEvent());
        } else if (event instanceof PauseEvent) {
            // PauseEvent only asks the WorkScheduler for an update and sends nothing on the
            // channel.
            scheduler.scheduleUpdate();
        } else {
            // An unrecognised event is logged as an error with the event attached, not thrown.
            LoggerFacade.INSTANCE.error(null, new DispatchLambda2(27, event));
        }
    }

    public final void dispatchAction(PlaybackAttempt attempt, Function0 action) {
        // While the current state holds a special-allowance attempt, further play or pause
        // requests are dropped, so repeated taps cannot start a second action on top of the first.
        if (((DashboardViewState) resultValue()).specialAllowanceState != null) {
            return;
        }
        // The attempt is posted to the main thread, and then StatusCheckCoroutine is launched in
        // BackgroundScope to run the action.
        runOnMainThread(new DispatchLambda(20, attempt));
        BuildersKt.launch(BackgroundScope.INSTANCE, null, null, new StatusCheckCoroutine(action, this, null), 3);
    }
}
