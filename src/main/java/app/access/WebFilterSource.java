/*
 * Runs two independent subscriptions for the web filter state. One listens for the web filter
 * service-change broadcast and passes each debounced change to a handler. The other combines a
 * refresh trigger with a stream derived from the account identity and passes each combined array
 * to a dispatcher. The refresh trigger merges a start-up source with a two-minute timer.
 * createRequest returns both subscriptions in one disposable, so one dispose call stops
 * everything.
 */
package app.access;

import android.content.Context;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class WebFilterSource extends ui.state.BaseState {

    public final String name = "web filter";

    public final Context context;

    public final app.data.store.AccountStore identityProvider;
    public final app.rules.data.RulesRepository rulesRepository;

    public final app.management.ManagementServiceController managementServiceController;

    public WebFilterSource(Context context, app.data.store.AccountStore identityProvider, app.rules.data.RulesRepository rulesRepository, app.management.ManagementServiceController managementServiceController) {
        super(8);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        this.context = context;
        this.identityProvider = identityProvider;
        this.rulesRepository = rulesRepository;
        this.managementServiceController = managementServiceController;
    }

    @Override
    public final Disposable createRequest() {
        // The identity is mapped and then expanded into an inner stream per value by
        // TaggedTaskHandler. MAX_VALUE puts no limit on how many inner streams run at once.
        Observable identityFlow = this.identityProvider.observeIdentity().map(app.di.LiveStateFunction.externalChangeMapper).flatMap(new app.dispatch2.TaggedTaskHandler(10, this), Integer.MAX_VALUE);
        TimeUnit unit = TimeUnit.MINUTES;
        Scheduler intervalScheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(intervalScheduler, "scheduler is null");
        // Both values are 2, so the timer first fires after 2 minutes and then every 2 minutes,
        // giving values 0, 1, 2 and so on.
        long initialDelay = Math.max(0L, 2L);
        long period = Math.max(0L, 2L);
        ObservableInterval interval = new ObservableInterval(initialDelay, period, unit, intervalScheduler);
        // MultiHandler(13) supplies a source that is merged with the timer. Together they let a
        // refresh happen before the first two-minute tick.
        Observable initialTrigger = Observable.create(new app.location.MultiHandler(13));
        ObservableSource[] triggerSources = {initialTrigger, interval};
        Observable triggers = Observable.fromArray(triggerSources);
        int bufferSize = Observable.bufferSize();
        // Merges both trigger sources into one stream, so a value from either counts as a refresh
        // trigger.
        Observable refreshTriggers = Observable.merge(triggers, bufferSize);
        PublishSubject serviceChanges = PublishSubject.create();
        IntentFilter intentFilter = new IntentFilter("com.calsato.android.web_filter.WEB_FILTER_SERVICE_CHANGE");
        // Uses variant 0, so every broadcast that passes the intent filter pushes TRUE without
        // checking the action again.
        ProvidersChangeListener providersChangeListener = new ProvidersChangeListener(serviceChanges, 0);
        Observable broadcasts = app.workers.ExtrasHelper.observeBroadcasts(serviceChanges, this.context, intentFilter, providersChangeListener);
        Scheduler scheduler = Schedulers.io();
        // Moves work to the io scheduler and then debounces. For example, broadcasts at 0s, 3s and
        // 8s produce one emission at 18s, ten seconds after the last one.
        Observable serviceChangeFlow = broadcasts.observeOn(scheduler).debounce(10L, TimeUnit.SECONDS);
        app.dispatch3.MultiTypeHandler onServiceChange = new app.dispatch3.MultiTypeHandler(11, this);
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver serviceChangeSubscriber = new LambdaObserver(onServiceChange, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // This subscription starts before the combined one, so service changes are watched even
        // before any identity arrives.
        serviceChangeFlow.subscribe(serviceChangeSubscriber);
        // Nothing is emitted until both the triggers and the identity stream have produced a
        // value. After that, each new value from either side emits an Object[] holding the latest
        // trigger first and the latest identity second. The identity combiner passes that array
        // through unchanged.
        Observable combined = Observable.combineLatestArray(new ObservableSource[]{refreshTriggers, identityFlow}, values -> values, bufferSize).observeOn(scheduler);
        app.ui.core.TaskDispatcher onCombined = new app.ui.core.TaskDispatcher(13, this);
        LambdaObserver combinedSubscriber = new LambdaObserver(onCombined, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        combined.subscribe(combinedSubscriber);
        // Disposing the composite stops the broadcast subscription and the timer pipeline
        // together.
        Disposable[] disposables = {serviceChangeSubscriber, combinedSubscriber};
        return new CompositeDisposable(disposables);
    }

    @Override
    public final String getTitle() {
        return this.name;
    }
}
