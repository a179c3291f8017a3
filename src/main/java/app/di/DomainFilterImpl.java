package app.di;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.data.store.AccountStore;
import app.dispatch.BranchingLambda;
import app.logging.LoggerFacade;
import app.optional.OptionalValue;
import app.rules.data.AccessStateRepository;
import app.rules.data.RulesRepository;
import app.supervision2.SupervisionPolicySync;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import schedule.access.AccessState2;

/**
 * The app blocker: while it runs (the device owner's monitor starts it), it applies the access
 * state in force, the per-app directives and the system ACL to the apps (SupervisionPolicySync)
 * each time one of them changes, and again when an app's suspension changes from outside
 * (LauncherCallback; a change within a second of its own is its own). The tree stores no system
 * ACL: it is empty.
 */
public final class DomainFilterImpl {
    public final SupervisionPolicySync policySync;
    public final AccessStateRepository accessStateRepository;
    public final RulesRepository rulesRepository;
    public final AccountStore identityProvider;
    public final Context context;
    /** When it last changed the apps' suspension (elapsed real time). */
    public volatile long lastChangeTime;
    private final BehaviorSubject externalChanges = BehaviorSubject.createDefault(Unit.INSTANCE);
    private Disposable subscription;
    private LauncherCallback callback;

    public DomainFilterImpl(SupervisionPolicySync policySync, AccessStateRepository accessStateRepository, RulesRepository rulesRepository, AccountStore identityProvider, Context context) {
        this.policySync = policySync;
        this.accessStateRepository = accessStateRepository;
        this.rulesRepository = rulesRepository;
        this.identityProvider = identityProvider;
        this.context = context;
    }

    public final synchronized void start() {
        if (subscription != null) {
            return;
        }
        Observable directives = identityProvider.observeIdentity().map(LiveStateFunction.identityMapper)
                .switchMap(deviceId -> rulesRepository.observeAppDirectives((String) ((OptionalValue) deviceId).value));
        Observable systemAcl = Observable.just(Collections.emptyList());
        subscription = Observable.combineLatest(accessStateRepository.observeAccessState(), directives, systemAcl, externalChanges,
                        LiveStateFunction.identityMapper)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .subscribe(combined -> apply((CombinedState) combined),
                        error -> LoggerFacade.logger.error((Throwable) error, () -> "The app blocker failed"));
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        callback = new LauncherCallback(this, externalChanges);
        new Handler(Looper.getMainLooper()).post(new CallbackRegistrar(launcherApps, callback, 1));
    }

    public final synchronized void stop() {
        if (subscription == null) {
            return;
        }
        subscription.dispose();
        subscription = null;
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        new Handler(Looper.getMainLooper()).post(new CallbackRegistrar(launcherApps, callback, 0));
    }

    private void apply(CombinedState combined) {
        AccessState2 state = (AccessState2) combined.accessState.value;
        LoggerFacade.logger.debug(null, new BranchingLambda(state, combined.directives, combined.systemAcl, 2));
        if (state == null) {
            return;
        }
        lastChangeTime = SystemClock.elapsedRealtime();
        policySync.applyPolicy(state, (List) combined.directives, (List) combined.systemAcl);
    }
}
