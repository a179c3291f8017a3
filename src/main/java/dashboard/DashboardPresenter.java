package dashboard;

import app.work.WorkScheduler;
import android.os.SystemClock;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;

import org.threeten.bp.Instant;

import app.core.DispatchLambda2;
import app.data.store.AccountStore;
import app.device.ExpiryConstants;
import app.device.UnenrollManager;
import app.dispatch.DispatchLambda;
import app.logging.LoggerFacade;
import app.presenter.StatefulPresenter;
import app.model.User2;
import app.optional.OptionalValue;
import app.restrictions.ScheduleBlock;
import app.restrictions.Usage2;
import app.rules.data.AccessStateRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;
import app.util2.CodeRules;
import app.util2.CommonUtils;
import channel.EventChannel;
import javax.inject.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;
import access.AccessState;
import schedule.access.AccessState2;
import vision.text.SyncScheduler;

/**
 * Dashboard view model. It builds the first screen state and routes each UI event to a channel
 * effect, a use-case action or the work scheduler.
 */
public final class DashboardPresenter extends SyncScheduler {
    public final AccessStateRepository accessStateCache;
    public final UserRepository userCache;
    public final UsageRepository2 usageCache;
    public final AccountStore identityProvider;
    public final Provider playUseCase;
    public final Provider pauseUseCase;
    public final Provider syncUseCase;
    public final WorkScheduler scheduler;
    public final UnenrollManager selfDestruct;

    public DashboardPresenter(AccessStateRepository accessStateCache, UserRepository userCache, UsageRepository2 usageCache, AccountStore identityProvider, Provider playUseCase, Provider pauseUseCase, Provider syncUseCase, WorkScheduler scheduler, UnenrollManager selfDestruct) {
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
    public final StatefulPresenter createReceiverFilter() {
        return new DashboardDataSource(this);
    }

    /**
     * Reuses the code stored on the UnenrollManager until it is CODE_LIFETIME old. After that it
     * draws a new code and stores it with its creation time, so later calls share it.
     */
    @Override
    public final Object getState() {
        AccessState policy = AccessState.OPEN;
        UnenrollManager selfDestruct = this.selfDestruct;
        // elapsedRealtime is monotonic and keeps counting through sleep, so changing the wall
        // clock cannot stretch or shorten the code's lifetime.
        long elapsed = SystemClock.elapsedRealtime() - selfDestruct.codeCreatedAt;
        String code = selfDestruct.code;
        // A null code forces a new draw even when the stored timestamp is recent.
        if (elapsed >= ExpiryConstants.CODE_LIFETIME || code == null) {
            // Draw six-digit hex codes until both the code and its counterpart are acceptable
            String counterpart;
            do {
                // nextInt(16777216) yields 0 through 0xFFFFFF, so "%06x" always gives exactly six
                // zero-padded hex digits. For example, 4095 becomes "000fff".
                code = String.format("%06x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(new SecureRandom().nextInt(16777216))}, 1))
                        .toLowerCase(Locale.ROOT);
                counterpart = CodeRules.counterpart(code);
            } while (!CodeRules.isAllowed(code) || !CodeRules.isAllowed(counterpart));
            // The timestamp and code are stored only once a code and its counterpart both pass
            // CodeRules.isAllowed.
            selfDestruct.codeCreatedAt = SystemClock.elapsedRealtime();
            selfDestruct.code = code;
        }
        // Everything but the code starts empty: a blank user name, OPEN policy, no schedule, zero
        // allowance and no special-allowance attempt.
        return new DashboardViewState("", policy, null, null, null, 0, 0, null, code);
    }

    /**
     * Events that match no branch are logged instead of thrown, so the screen keeps running.
     */
    @Override
    public final void setCallback(CommonUtils event) {
        // A blocked event starts a play attempt, and an allowed event starts a pause attempt, each
        // with its own AllowanceProvider variant.
        if (event instanceof SunBlockedEvent) {
            dispatchAction(PlaybackAttempt.ATTEMPTING_TO_PLAY, new AllowanceProvider(this, 1));
        } else if (event instanceof SunAllowedEvent) {
            dispatchAction(PlaybackAttempt.ATTEMPTING_TO_PAUSE, new AllowanceProvider(this, 0));
        } else if (event instanceof RefreshEvent) {
            ((EventChannel) primary).emit(new PermissionUpdate());
        } else if (event instanceof NoopEvent) {
            ((EventChannel) primary).emit(new ShowSchedulesEffect());
        } else if (event instanceof NavigateEvent) {
            ((EventChannel) primary).emit(new AllowanceUpdate());
        } else if (event instanceof ToggleEvent) {
            ((EventChannel) primary).emit(new DeviceStateUpdate());
        } else if (event instanceof ErrorEvent) {
            ((EventChannel) primary).emit(new ShowMessageEffect(((ErrorEvent) event).message));
        } else if (event instanceof OpenSettingsEvent) {
            ((EventChannel) primary).emit(new VpnStateUpdate());
        } else if (event instanceof DismissEvent) {
            ((EventChannel) primary).emit(new SunUpdate());
        } else if (event instanceof ResumeEvent) {
            ((EventChannel) primary).emit(new OpenLicensesEffect());
        } else if (event instanceof RefreshRequestedEvent) {
            ((EventChannel) primary).emit(new VpnEvent());
        } else if (event instanceof PauseEvent) {
            // This is the only event that goes to the work scheduler rather than the effect
            // channel.
            scheduler.scheduleUpdate();
        } else {
            LoggerFacade.logger.error(null, new DispatchLambda2(27, event));
        }
    }

    /**
     * Returns without effect while specialAllowanceState is non-null. Otherwise the attempt is
     * posted to the main thread before the background coroutine starts.
     */
    public final void dispatchAction(PlaybackAttempt attempt, Function0 action) {
        if (((DashboardViewState) resultValue()).specialAllowanceState != null) {
            return;
        }
        runOnMainThread(new DispatchLambda(20, attempt));
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StatusCheckCoroutine(action, this).check(continuation));
    }

    /**
     * The stored access state (an OptionalValue of AccessState2) as the screen shows it: the state,
     * the schedule block's name, the end of the state in force and the next block's start. No
     * stored state yet shows OPEN with no times.
     */
    public final void onStateChange(Object state) {
        AccessState2 accessState = (AccessState2) ((OptionalValue) state).value;
        AccessState policy = accessState != null ? accessState.state : AccessState.OPEN;
        String scheduleName = accessState != null && accessState.rule instanceof ScheduleBlock ? ((ScheduleBlock) accessState.rule).ruleName : null;
        Instant end = accessState != null ? accessState.end : null;
        Instant nextStart = accessState != null ? accessState.nextBlockStart : null;
        // The user name, the allowance and a pending play or pause attempt stay as they are.
        runOnMainThread(current -> DashboardViewState.copy((DashboardViewState) current, null, policy, scheduleName, end, nextStart, 0, 0, null, 0xE1));
    }

    /**
     * The allowance as the screen shows it: the seconds left now (counting down while it plays)
     * and the day's limit, from the stored usage, while the user has the allowance on; otherwise
     * none.
     */
    public final void onUsageChanged(Object usageValue, Object userValue, DashboardDataSource source) {
        Usage2 usage = (Usage2) ((OptionalValue) usageValue).value;
        User2 user = (User2) ((OptionalValue) userValue).value;
        boolean enabled = usage != null && user != null && user.allowanceEnabled;
        int left = enabled ? Usage2.currentTimeRemaining(usage) : 0;
        int allowed = enabled ? usage.timeLimit : 0;
        // Everything but the two allowance fields stays as it is.
        runOnMainThread(current -> DashboardViewState.copy((DashboardViewState) current, null, null, null, null, null, left, allowed, null, 0x9F));
    }
}
