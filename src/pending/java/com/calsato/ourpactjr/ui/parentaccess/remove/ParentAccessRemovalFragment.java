package com.calsato.ourpactjr.ui.parentaccess.remove;

import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;

import scopes.ScopeLauncher;

import fragments.FragmentRef;
import fragments.ViewLifecycleOwner;

import coroutines.CoroutineBuilders;

import viewmodels.ViewModelLazy;
import app.handlers.TaskDispatcher;
import app.onboarding.login.FunctionObserver;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.startup.StartupTask;
import app.ui.actions.CallbackLambda;
import lazies.Lazies;

import lifecycle.LiveData;
import lifecycle.LifecycleRegistry;
import lifecycle.LifecycleScopes;
import dispatch.SwitchLambda;

import insets.InsetsListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsato.ourpactjr.R;

import observers.ConsumerSingleObserver;

import app.parentaccess.remove.ParentAccessRemovalCoroutine;
import app.parentaccess.remove.ParentAccessRemovalScreen;

import providers.ProviderLazy;

import reactive.Single;

import rxfunctions.Functions;

import schedulers.AndroidSchedulers;

import viewbinding.ViewBindings;

import viewcompat.ViewCompat;

import lazy.Lazy;

/**
 * Removal screen. The user picks unpairing or removing management, then proceeds. Each choice is
 * sent to the ParentAccessRemovalScreen view model.
 */
public final class ParentAccessRemovalFragment extends FragmentRef {

    public final ProviderLazy viewModelProvider;
    public final ViewModelLazy viewModel;

    /**
     * Only the provider is stored. The view model is built lazily by a factory that takes this
     * fragment, the first time viewModel.getValue() is called.
     */
    public ParentAccessRemovalFragment(ProviderLazy viewModelProvider) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        this.viewModelProvider = viewModelProvider;
        SwitchLambda factory = new SwitchLambda(18, this);
        StartupTask ownerProducer = new StartupTask(9, this);
        Lazy owner = Lazies.create(new ScopeLauncher(ownerProducer, 8));
        KClass modelClass = Reflection.getOrCreateKotlinClass(ParentAccessRemovalScreen.class);
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);

        this.viewModel = new ViewModelLazy(modelClass, storeProducer, factory, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_parent_access_removal, container, false);
        ViewModelLazy viewModel = this.viewModel;
        // The first getValue() creates the view model. The later reads below return the same
        // instance.
        ParentAccessRemovalView removalView = new ParentAccessRemovalView((ParentAccessRemovalScreen) viewModel.getValue());
        Intrinsics.checkNotNull(inflate);
        ViewLifecycleOwner owner = getViewLifecycleOwner();
        owner.initialize();
        LifecycleRegistry lifecycle = owner.lifecycleRegistry;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Fills the annotated fields and click handlers. rootView is set only after binding
        // succeeds.
        ViewBindings.bind(removalView, inflate, lifecycle);
        removalView.rootView = inflate;

        LiveData stateLiveData = ((ParentAccessRemovalScreen) viewModel.getValue()).repository.getStateLiveData();
        ViewLifecycleOwner observerOwner = getViewLifecycleOwner();
        CallbackLambda onState = new CallbackLambda(11, removalView);
        // Observed with the view's lifecycle owner, so state is delivered to this removalView only
        // while its view exists.
        stateLiveData.observe(
                observerOwner,
                new FunctionObserver(4, onState)
        );

        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsListener(19));

        ViewLifecycleOwner disposeOwner = getViewLifecycleOwner();
        disposeOwner.initialize();
        // This subscription is disposed with the view lifecycle, so it never outlives the inflated
        // layout.
        final Disposables bag = new Disposables(disposeOwner.lifecycleRegistry);
        Single stateStream = ((ParentAccessRemovalScreen) viewModel.getValue()).repository.getStateStream()
                .observeOn(AndroidSchedulers.mainThread());
        // No error consumer is given, so a stream error goes to Functions.ON_ERROR_MISSING.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new TaskDispatcher(16, removalView), Functions.ON_ERROR_MISSING);
        stateStream.subscribe(observer);
        bag.add(observer);

        // Launched last, once the view is bound and both state observers are attached. It uses the
        // fragment's scope rather than the view's.
        CoroutineBuilders.launch(
                LifecycleScopes.getScope(this),
                null,
                null,
                new ParentAccessRemovalCoroutine(this, inflate, null),
                3);

        return inflate;
    }

}
