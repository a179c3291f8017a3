package com.calsato.ourpactjr.ui.parentaccess.reassign;

import analytics.AnalyticsRegistry;

import avatars.DefaultAvatarsUseCase;

import app.ui.binding.ViewBinder;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.components.assign.AssignView;

import coroutines.CoroutineBuilders;

import factories.ViewModelFactory;

import fragments.FragmentRef;
import fragments.ViewLifecycleOwner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import insets.InsetsListener;

import lazies.Lazies;

import lazy.Lazy;

import lifecycle.LifecycleRegistry;
import lifecycle.LifecycleScope;
import lifecycle.LifecycleScopes;

import observers.ConsumerSingleObserver;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import providers.ProviderLazy;

import reactive.Single;

import reassignment.Analytics;
import reassignment.ReassignCoroutine;

import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;

import rxfunctions.Converters;
import rxfunctions.Functions;

import schedulers.AndroidSchedulers;

import scopes.ScopeLauncher;

import app.startup.StartupTask;

import app.handlers.TaskDispatcher;

import tracking.AnalyticsProvider;

import viewcompat.ViewCompat;

import viewmodels.ViewModelLazy;

/**
 * Shows the parent-access reassign screen. It logs a view event, binds an AssignView to the
 * Analytics view model, and follows that model's state while the view exists.
 */
public final class ReassignFragment extends FragmentRef {

    public TaskDispatcher taskDispatcher;
    public final DefaultAvatarsUseCase getDefaultAvatarsUseCase;
    public final ViewModelLazy viewModel;

    /**
     * Both arguments must be non-null. The view model is not built here. Only a lazy holder is set
     * up, and the model is created on the first getAnalytics() call.
     */
    public ReassignFragment(ProviderLazy viewModelProvider, DefaultAvatarsUseCase getDefaultAvatarsUseCase) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        Intrinsics.checkNotNullParameter(getDefaultAvatarsUseCase, "getDefaultAvatarsUseCase");

        this.getDefaultAvatarsUseCase = getDefaultAvatarsUseCase;
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 11);
        StartupTask ownerProducer = new StartupTask(9, this);
        // The owner is resolved once and shared, so the store and extras producers always refer to
        // the same owner.
        Lazy owner = Lazies.create(new ScopeLauncher(ownerProducer, 8));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Analytics.class);
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, storeProducer, factory, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AnalyticsProvider provider = AnalyticsRegistry.provider;
        // AnalyticsRegistry.provider must be set before this screen creates its view, or this
        // throws instead of tracking.
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        // Runs on every onCreateView, so each recreation of the view logs one more view event.
        provider.track("Parent Access Reassign Viewed");

        View inflate = inflater.inflate(R.layout.fragment_parent_access_reassign, container, false);
        Analytics model = this.getAnalytics();
        LifecycleScope scope = LifecycleScopes.getScope(this);
        AssignView reassignView = new AssignView(model, getDefaultAvatarsUseCase, scope);
        Intrinsics.checkNotNull(inflate);
        ViewLifecycleOwner owner = getViewLifecycleOwner();
        // The owner must be initialized before its lifecycleRegistry is read.
        owner.initialize();
        reassignView.bind(inflate, owner.lifecycleRegistry);

        // Uses the view's lifecycle owner, not the fragment, so state updates are tied to this
        // view instance.
        this.getAnalytics().repository.getStateLiveData()
                .observe(getViewLifecycleOwner(), new ViewBinder(4, reassignView));

        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsListener(17));

        CoroutineBuilders.launch(LifecycleScopes.getScope(this), null, null, new ReassignCoroutine(this, inflate, null), 3);

        // Subscriptions are disposed together with the view lifecycle
        ViewLifecycleOwner disposeOwner = getViewLifecycleOwner();
        disposeOwner.initialize();
        LifecycleRegistry lifecycle = disposeOwner.lifecycleRegistry;
        final Disposables disposeBag = new Disposables(lifecycle);
        Single stateStream = this.getAnalytics().repository.getStateStream()
                .observeOn(AndroidSchedulers.mainThread());

        // No error consumer is given, so any error from the state stream goes to
        // Functions.ON_ERROR_MISSING.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new Converters(7, this), Functions.ON_ERROR_MISSING);
        stateStream.subscribe(observer);
        disposeBag.add(observer);

        return inflate;
    }

    /**
     * The first call creates the view model through the factory. Later calls return the held
     * instance.
     */
    public final Analytics getAnalytics() {
        return (Analytics) viewModel.getValue();
    }
}
