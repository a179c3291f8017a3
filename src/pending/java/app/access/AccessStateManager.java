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

import app.lifecycle.LifecycleMonitor;

import app.logging.LoggerFacade;

import app.rx.SubjectValues;

import app.screentime.ScreenTimeStateResolver;
import app.screentime.TypedHolder;

import app.ui.core.TaskDispatcher;

import app.usecase.UseCase;

import app.workers.ReceiverObservables;

import android.content.IntentFilter;
import android.net.VpnService;

import O6.A_2;

import R9.w0_2;

import rx.maybe.flatmap.E_2;

import kotlin.jvm.internal.Intrinsics;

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

    public final UseCase refreshRules;

    public w0_2 accessJob;

    public w0_2 scheduleJob;

    public final HashSet activeSubscriptions;

    public AccessStateManager(AccessStateRepository accessStateRepository, RulesRepository policyRepository, UsageRepository2 usageRepository, UserRepository userRepository, NotificationHelper context, AccountStore identityProvider, LifecycleMonitor lifecycleManager, UseCase refreshRules) {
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
     * A second start while subscriptions exist only logs, so repeated calls do not subscribe
     * twice. With no identity yet, nothing is subscribed and a later call can try again.
     */
    public final void start() {
        HashSet subscriptions = this.activeSubscriptions;
        if (!subscriptions.isEmpty()) {
            LogMessages message = LogMessages.ACCESS_MONITOR_ALREADY_STARTED;
            LoggerFacade.INSTANCE.debug(null, message);
            return;
        }
        ChildIdentity childIdentity = SubjectValues.valueOrDefault(this.identityProvider.identitySubject(), null);
        if (childIdentity == null) {
            return;
        }
        RulesRepository rulesRepository = this.policyRepository;
        String deviceId = childIdentity.deviceId;
        e9.o_2 policy = rulesRepository.observePolicy(deviceId);
        e9.o_2 usage = this.usageRepository.observeUsage(deviceId);
        NotificationHelper notificationHelper = this.context;
        // VpnService.prepare returns null once VPN consent has been given, so this seeds
        // readiness. The broadcast callback then updates it.
        q9.b_2 vpnPrepared = q9.b_2.n(VpnService.prepare(notificationHelper.context) == null);
        IntentFilter intentFilter = new IntentFilter("com.calsato.android.web_filter.WEB_FILTER_SERVICE_CHANGE");
        BroadcastCallback callback = new BroadcastCallback(vpnPrepared, 25, notificationHelper);
        e9.r_2 vpnState = ReceiverObservables.registerReceiver(vpnPrepared, notificationHelper.context, intentFilter, callback);
        // This emits true only when the directives call for web filtering and vpnState is false.
        e9.o_2 webFilterActive = V8.c_2.e(new V8.c_2[]{rulesRepository.observeDirectives(deviceId).i(StatePredicates.HAS_WEB_FILTER), vpnState}, new a9.a_2(0), V8.a_2.a).i(StatePredicates.FIRST_AND_NOT_SECOND);
        UserRepository userRepository = this.userRepository;
        UserDao userDao = userRepository.userDao;
        // deviceId fills the single placeholder, and the listed tables are the two the query
        // joins.
        k2.o_2 timeZoneQuery = k2.o_2.b(1, "\n        SELECT time_zone FROM Users \n        INNER JOIN Devices on Devices.user_id == Users.user_id\n        WHERE Devices.device_id == ?\n    ");
        timeZoneQuery.r(1, deviceId);
        String[] userTables = {"Users", "Devices"};
        QueryCallable2 timeZoneCallable = new QueryCallable2(userDao, timeZoneQuery, 4);
        e9.o_2 timeZone = m2.a_2.a(userDao.database, false, userTables, timeZoneCallable).i(ResultMapper.TIME_ZONE);
        e9.r_2 lifecycleEvents = this.lifecycleManager.events();
        V8.c_2 lifecycle = new e9.o_2(lifecycleEvents);
        V8.j_2 scheduler = p9.f_2.c;
        V8.c_2 lifecycleOnScheduler = lifecycle.j(scheduler);
        TaskDispatcher lifecycleHandler = new TaskDispatcher(9, this);
        A_2 onError = a9.c_2.e;
        b9.d_2 lifecycleObserver = new b9.d_2(lifecycleHandler, onError);
        lifecycleOnScheduler.k(lifecycleObserver);
        // The source order here must match the t1 to t4 casts in StatePredicates.c. The
        // webFilterActive Boolean must stay third.
        V8.c_2 combined = V8.c_2.d(policy, usage, webFilterActive, timeZone, new StatePredicates(8)).j(scheduler);
        EventDispatcher stateHandler = new EventDispatcher(10, this);
        b9.d_2 stateObserver = new b9.d_2(stateHandler, onError);
        combined.k(stateObserver);
        RuleDao ruleDao = this.accessStateRepository.ruleDao;
        k2.o_2 validQuery = k2.o_2.b(0, "SELECT valid FROM AccessStateMetadata");
        String[] metadataTables = {"AccessStateMetadata"};
        QueryCallable validCallable = new QueryCallable(ruleDao, validQuery, 1);
        E_2 valid = m2.a_2.a(ruleDao.database, false, metadataTables, validCallable).i(ResultMapper.VALID_FLAG).j(scheduler);
        StatePredicates notTrue = StatePredicates.NOT_TRUE;
        // Only metadata whose valid flag is not TRUE reaches the resolver for this deviceId, and
        // an empty result counts as not TRUE.
        V8.c_2 invalidations = new e9.q_2(valid, notTrue, 1).f(100L, TimeUnit.MILLISECONDS).i(new ScreenTimeStateResolver(this, 2, deviceId)).j(scheduler);
        TypedHolder invalidationHandler = new TypedHolder(this, 2, deviceId);
        b9.d_2 invalidationObserver = new b9.d_2(invalidationHandler, onError);
        invalidations.k(invalidationObserver);
        // All three observers are stored as one entry. Any entry in activeSubscriptions makes
        // later start calls return early.
        W8.c_2[] disposables = {lifecycleObserver, stateObserver, invalidationObserver};
        subscriptions.add(new W8.b_2(disposables));
    }
}
