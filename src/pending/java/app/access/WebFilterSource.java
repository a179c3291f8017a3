package app.access;

import O6.A_2;

import android.content.Context;
import android.content.IntentFilter;

import rx.maybe.flatmap.B_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Web filter state is driven by identity, a two-minute interval and service-change broadcasts. The
 * service-change stream and the combined refresh stream are subscribed separately.
 */
public final class WebFilterSource extends ui.state.BaseState {

    public final String name = "web filter";

    public final Context context;

    public final identity.IdentityProvider identityProvider;
    public final app.rules.data.RulesRepository rulesRepository;

    public final app.management.ManagementServiceController managementServiceController;

    public WebFilterSource(Context context, identity.IdentityProvider identityProvider, app.rules.data.RulesRepository rulesRepository, app.management.ManagementServiceController managementServiceController) {
        super(8);
        H9.j_2.e(context, "context");
        H9.j_2.e(identityProvider, "identityProvider");
        // rulesRepository and managementServiceController are stored without null checks.
        this.context = context;
        this.identityProvider = identityProvider;
        this.rulesRepository = rulesRepository;
        this.managementServiceController = managementServiceController;
    }

    @Override
    public final W8.c_2 start() {
        V8.c_2 identityFlow = this.identityProvider.observeIdentity().i(DismissedEvent.WEB_FILTER_IDENTITY_MAPPER).h(new app.dispatch2.TaggedTaskHandler(10, this), Integer.MAX_VALUE);
        TimeUnit unit = TimeUnit.MINUTES;
        V8.j_2 intervalScheduler = p9.f_2.a();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(intervalScheduler, "scheduler is null");
        // Both values are clamped to at least zero. With 2 and 2 the interval first fires after
        // two minutes, then every two minutes.
        long initialDelay = Math.max(0L, 2L);
        long period = Math.max(0L, 2L);
        B_2 interval = new B_2(initialDelay, period, unit, intervalScheduler);
        f9.a_2 initialTrigger = new f9.a_2(new app.location.MultiHandler(13));
        V8.c_2[] triggerSources = {new e9.i_2(2, initialTrigger), interval};
        e9.i_2 triggers = new e9.i_2(1, triggerSources);
        int bufferSize = V8.a_2.a;
        e9.g_2 refreshTriggers = new e9.g_2(triggers, bufferSize);
        q9.d_2 serviceChanges = new q9.d_2();
        IntentFilter intentFilter = new IntentFilter("com.calsato.android.web_filter.WEB_FILTER_SERVICE_CHANGE");
        // Variant 0 pushes TRUE for every call without reading the action. Only the IntentFilter
        // built above names what is registered for.
        ProvidersChangeListener providersChangeListener = new ProvidersChangeListener(serviceChanges, 0);
        V8.c_2 broadcasts = app.workers.ExtrasHelper.registerReceiver(serviceChanges, this.context, intentFilter, providersChangeListener);
        V8.j_2 scheduler = p9.f_2.c;
        V8.c_2 serviceChangeFlow = broadcasts.j(scheduler).g(10L, TimeUnit.SECONDS);
        app.dispatch3.MultiTypeHandler onServiceChange = new app.dispatch3.MultiTypeHandler(11, this);
        A_2 onError = a9.c_2.e;
        b9.d_2 serviceChangeSubscriber = new b9.d_2(onServiceChange, onError);
        serviceChangeFlow.k(serviceChangeSubscriber);
        V8.c_2 combined = V8.c_2.e(new V8.c_2[]{refreshTriggers, identityFlow}, new a9.a_2(0), bufferSize).j(scheduler);
        app.ui.core.TaskDispatcher onCombined = new app.ui.core.TaskDispatcher(13, this);
        b9.d_2 combinedSubscriber = new b9.d_2(onCombined, onError);
        combined.k(combinedSubscriber);
        // Both subscribers must be listed here. They are locals, so the returned object is the
        // only way to reach them after start() returns.
        W8.c_2[] disposables = {serviceChangeSubscriber, combinedSubscriber};
        return new W8.b_2(disposables);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
