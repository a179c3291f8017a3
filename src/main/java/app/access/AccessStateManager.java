/*
 * Watches one child device's rules, usage, web-filter state, time zone, app lifecycle and stored
 * access-state validity, and routes each stream to a handler. start reads the current identity
 * from the account store and keys every query and stream to its device id. It subscribes three
 * pipelines and keeps them together as one CompositeDisposable in activeSubscriptions. A non-empty
 * activeSubscriptions counts as started, so a second start only logs and returns. With no
 * identity, start subscribes nothing and can be called again later.
 */
package app.access;

import app.account.ChildIdentity;

import app.callbacks.BroadcastCallback;

import app.dispatch.EventDispatcher;

import app.notify.NotificationHelper;

import app.data.store.AccountStore;

import app.rules.data.AccessStateRepository;
import app.rules.data.RulesRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;
import app.rules.data.ResultMapper;

import app.dao.RuleDao;
import app.dao.UserDao;
import app.dao.QueryCallable;
import app.dao.QueryCallable2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import app.lifecycle.LifecycleMonitor;

import app.logging.LoggerFacade;

import app.rx.SubjectValues;

import app.screentime.ScreenTimeStateResolver;
import app.screentime.TypedHolder;

import app.ui.core.TaskDispatcher;

import javax.inject.Provider;

import app.workers.ReceiverObservables;

import android.content.IntentFilter;
import android.net.VpnService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class AccessStateManager {

    public final AccessStateRepository accessStateRepository;

    public final RulesRepository policyRepository;

    public final UsageRepository2 usageRepository;

    public final UserRepository userRepository;

    public final NotificationHelper context;

    public final AccountStore identityProvider;

    public final LifecycleMonitor lifecycleManager;

    public final Provider refreshRules;

    public Job accessJob;

    public Job scheduleJob;

    /**
     * Holds the CompositeDisposable made by start. Whether it is empty is the only started check,
     * so an entry must be added only after all three subscriptions exist.
     */
    public final HashSet activeSubscriptions;

    /**
     * Only identityProvider and refreshRules are null-checked here; the other dependencies are
     * stored as given.
     */
    public AccessStateManager(AccessStateRepository accessStateRepository, RulesRepository policyRepository, UsageRepository2 usageRepository, UserRepository userRepository, NotificationHelper context, AccountStore identityProvider, LifecycleMonitor lifecycleManager, Provider refreshRules) {
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(refreshRules, "refreshRules");
        this.accessStateRepository = accessStateRepository;
        this.policyRepository = policyRepository;
        this.usageRepository = usageRepository;
        this.userRepository = userRepository;
        this.context = context;
        this.identityProvider = identityProvider;
        this.lifecycleManager = lifecycleManager;
        this.refreshRules = refreshRules;
        this.activeSubscriptions = new HashSet<>();
    }

    /**
     * The order of work is: check whether already started, resolve the identity, build the source
     * streams, subscribe three observers, then record their disposables. Returning early at either
     * check leaves no subscription behind.
     */
    public final void start() {
        HashSet subscriptions = this.activeSubscriptions;
        if (!subscriptions.isEmpty()) {
            LogMessages message = LogMessages.ACCESS_MONITOR_ALREADY_STARTED;
            LoggerFacade.logger.debug(null, message);
            return;
        }
        ChildIdentity childIdentity = SubjectValues.valueOrDefault(this.identityProvider.observeIdentity(), null);
        // With a null identity, start returns before anything is added to activeSubscriptions, so
        // a later call is not treated as already started.
        if (childIdentity == null) {
            return;
        }
        RulesRepository rulesRepository = this.policyRepository;
        String deviceId = childIdentity.deviceId;
        Observable policy = rulesRepository.observePolicy(deviceId);
        Observable usage = this.usageRepository.observeUsage(deviceId);
        NotificationHelper notificationHelper = this.context;
        // VpnService.prepare returns null when no user consent intent is needed, so the subject
        // starts true in that case and false otherwise.
        BehaviorSubject vpnPrepared = BehaviorSubject.createDefault(VpnService.prepare(notificationHelper.context) == null);
        IntentFilter intentFilter = new IntentFilter("com.calsato.android.web_filter.WEB_FILTER_SERVICE_CHANGE");
        BroadcastCallback callback = new BroadcastCallback(vpnPrepared, 25, notificationHelper);
        Observable vpnState = ReceiverObservables.registerReceiver(vpnPrepared, notificationHelper.context, intentFilter, callback);
        // Pairs the directives' filtering flag with vpnState and maps the pair through
        // FIRST_AND_NOT_SECOND. For example, a non-empty blacklist gives true, and with vpnState
        // false the result is true; if vpnState is true the result is false. Either source must
        // emit before any pair appears.
        Observable webFilterActive = Observable.combineLatestArray(new ObservableSource[]{rulesRepository.observeDirectives(deviceId).map(StatePredicates.HAS_WEB_FILTER), vpnState}, values -> new Pair(values[0], values[1]), Observable.bufferSize()).map(StatePredicates.FIRST_AND_NOT_SECOND);
        UserRepository userRepository = this.userRepository;
        UserDao userDao = userRepository.userDao;
        // Joins Users to Devices to find the time zone of the user who owns this device. The
        // single parameter is bound to deviceId just below.
        RoomSQLiteQuery timeZoneQuery = RoomSQLiteQuery.acquire("\n        SELECT time_zone FROM Users \n        INNER JOIN Devices on Devices.user_id == Users.user_id\n        WHERE Devices.device_id == ?\n    ", 1);
        timeZoneQuery.bindString(1, deviceId);
        String[] userTables = {"Users", "Devices"};
        QueryCallable2 timeZoneCallable = new QueryCallable2(userDao, timeZoneQuery, 4);
        // RxRoom re-runs the query whenever the Users or Devices table changes, so a time zone
        // edit flows into the combined stream without restarting.
        Observable timeZone = RxRoom.createObservable(userDao.database, false, userTables, timeZoneCallable).map(ResultMapper.FIRST_VALUE);
        ObservableSource lifecycleEvents = this.lifecycleManager.events();
        Observable lifecycle = Observable.wrap(lifecycleEvents);
        Scheduler scheduler = Schedulers.io();
        // Lifecycle events are moved to the io scheduler before the handler sees them.
        Observable lifecycleOnScheduler = lifecycle.observeOn(scheduler);
        TaskDispatcher lifecycleHandler = new TaskDispatcher(9, this);
        Disposable lifecycleObserver = lifecycleOnScheduler.subscribe(lifecycleHandler);
        // The source order here must match the t1 to t4 casts in StatePredicates.apply. The
        // webFilterActive Boolean must stay third.
        Observable combined = Observable.combineLatest(policy, usage, webFilterActive, timeZone, new StatePredicates(8)).observeOn(scheduler);
        EventDispatcher stateHandler = new EventDispatcher(10, this);
        Disposable stateObserver = combined.subscribe(stateHandler);
        RuleDao ruleDao = this.accessStateRepository.dao;
        // Reads the valid flag of the stored access-state metadata. The observable re-queries
        // whenever that table changes.
        RoomSQLiteQuery validQuery = RoomSQLiteQuery.acquire("SELECT valid FROM AccessStateMetadata", 0);
        String[] metadataTables = {"AccessStateMetadata"};
        QueryCallable validCallable = new QueryCallable(ruleDao, validQuery, 1);
        Observable valid = RxRoom.createObservable(ruleDao.database, false, metadataTables, validCallable).map(ResultMapper.FIRST_OPTIONAL).observeOn(scheduler);
        StatePredicates notTrue = StatePredicates.NOT_TRUE;
        // NOT_TRUE lets through every row value except Boolean.TRUE, including an empty result.
        // debounce then waits for 100 ms of quiet. For example, invalid rows at 0 ms and 50 ms
        // yield one emission at about 150 ms, which the resolver maps once for this deviceId.
        Observable invalidations = valid.filter(notTrue).debounce(100L, TimeUnit.MILLISECONDS).map(new ScreenTimeStateResolver(this, 2, deviceId)).observeOn(scheduler);
        TypedHolder invalidationHandler = new TypedHolder(this, 2, deviceId);
        Disposable invalidationObserver = invalidations.subscribe(invalidationHandler);
        // These three disposables are all that start keeps. Disposing the composite stops the
        // lifecycle, combined-state and invalidation pipelines together.
        Disposable[] disposables = {lifecycleObserver, stateObserver, invalidationObserver};
        subscriptions.add(new CompositeDisposable(disposables));
    }
}
