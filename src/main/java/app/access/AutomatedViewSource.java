/*
 * Builds the automated view state by combining a value derived from the account identity stream
 * with the status stream, and hands each combined result to a result handler. createRequest is the
 * only entry point: it subscribes once and returns the disposable that ends the subscription. Each
 * call builds and subscribes a fresh pipeline.
 */
package app.access;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Holds the automated view state from the identity and status streams. Its name keeps the spelling
 * "vew", and getTitle() reports exactly that text.
 */
public final class AutomatedViewSource extends ui.state.BaseState {

    public final String name = "automated vew";

    public final app.data.store.AccountStore identityProvider;

    public final app.rules.data.DeviceInfoRepository deviceInfoRepository;
    public final status.StatusProvider statusProvider;

    public final usecase.SaveVewUseCase saveVewUseCase;

    public app.core.BackoffTimer handle;

    public AutomatedViewSource(app.data.store.AccountStore identityProvider, app.rules.data.DeviceInfoRepository deviceInfoRepository, status.StatusProvider statusProvider, usecase.SaveVewUseCase saveVewUseCase) {
        super(8);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveVewUseCase, "saveVewUseCase");
        this.identityProvider = identityProvider;
        this.deviceInfoRepository = deviceInfoRepository;
        this.statusProvider = statusProvider;
        this.saveVewUseCase = saveVewUseCase;
    }

    /**
     * Builds the pipeline and subscribes immediately, so work starts on this call and stops only
     * when the returned disposable is disposed.
     */
    @Override
    public final Disposable createRequest() {
        // Each identity goes through a mapping step, an inner stream per value from
        // TaggedTaskHandler, then a second mapping. Concurrency Integer.MAX_VALUE lets every inner
        // stream run at once.
        Observable identityFlow = this.identityProvider.observeIdentity().map(StatePredicates.IDENTITY_DEVICE_ID).flatMap(new app.dispatch2.TaggedTaskHandler(8, this), Integer.MAX_VALUE).map(StatePredicates.AUTOMATED_CONFIG);
        // combineLatest waits until both streams have emitted once, then emits a Pair on every
        // later value from either side. The identity-derived value is first and the status is
        // second.
        Observable combined = Observable.combineLatest(identityFlow, this.statusProvider.observeStatus(), kotlin.Pair::new);
        app.dispatch3.MultiTypeHandler onResult = new app.dispatch3.MultiTypeHandler(9, this);
        // ON_ERROR_MISSING handles a stream error by reporting an OnErrorNotImplementedException
        // to RxJavaPlugins. The subscription then ends.
        io.reactivex.rxjava3.functions.Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver subscriber = new LambdaObserver(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        combined.subscribe(subscriber);
        // Wrapping the one subscriber in a CompositeDisposable lets callers treat this source the
        // same way as sources that own several subscriptions.
        Disposable[] disposables = {subscriber};
        return new io.reactivex.rxjava3.disposables.CompositeDisposable(disposables);
    }

    @Override
    public final String getTitle() {
        return this.name;
    }
}
