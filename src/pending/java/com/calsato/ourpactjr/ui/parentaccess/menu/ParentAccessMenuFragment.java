package com.calsato.ourpactjr.ui.parentaccess.menu;

import kotlininternal.Intrinsics;
import kotlininternal.Reflection;

import scope.ScopeLauncher;

import factory.FactoryProducer;

import functions.RetryPolicies;

import app.handlers.TaskDispatcher;

import app.presenter.Disposables;
import app.presenter.DialogView;
import app.presenter.StateLambda;

import app.startup.StartupTask;

import app.theme2.Session;

import app.support.CompatUtils;

import app.ui.binding.ViewBinder;

import app.util.UiUtils;

import viewmodel.ViewModelLazy;

import fragment.FragmentRef;
import fragment.FragmentViewLifecycleOwner;

import reactive.StateStream;

import lifecycle.LifecycleRegistry;

import observers.ResultSubscriber;

import schedulers.UiSchedulers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import butterknife.BindView;

import com.calsato.ourpactjr.R;

import provider.ProviderLazy;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

/**
 * Menu screen whose only bound view is a ComposeView, driven by a Session view model; the fragment
 * is its own DialogView.
 */
public final class ParentAccessMenuFragment extends FragmentRef implements DialogView {

    @BindView
    public ComposeView composeView;
    public final ViewModelLazy viewModel$delegate;

    /**
     * The view model is created lazily through the delegate, on first getValue().
     */
    public ParentAccessMenuFragment(ProviderLazy viewModelProvider) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        final FactoryProducer factoryProducer = new FactoryProducer(viewModelProvider, 10);
        final StartupTask ownerProducer = new StartupTask(9, this);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.$VALUES;
        final Lazy storeOwner = UiUtils.createStateHolder(new ScopeLauncher(ownerProducer, 8));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(Session.class), new StateLambda(storeOwner, 0), factoryProducer, new StateLambda(storeOwner, 1));
    }

    @Override // fragment.FragmentRef
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the container attaches the root itself.
        View root = inflater.inflate(R.layout.fragment_parent_access_menu, container, false);
        Intrinsics.checkNotNull(root);
        // initialize() must run before the lifecycle field is read.
        FragmentViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.initialize();
        LifecycleRegistry lifecycle = viewLifecycleOwner.lifecycle;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Binds composeView into this fragment, so it is null until this call.
        CompatUtils.bindView(this, root, lifecycle);
        FragmentViewLifecycleOwner disposablesOwner = getViewLifecycleOwner();
        disposablesOwner.initialize();
        // Scoped to the view lifecycle, since the view can be recreated while the fragment lives.
        Disposables disposable = new Disposables(disposablesOwner.lifecycle);
        // States are delivered on the main thread because the subscriber updates views.
        StateStream states = ((Session) this.viewModel$delegate.getValue()).model.states().observeOn(UiSchedulers.main());
        ResultSubscriber subscriber = new ResultSubscriber(new TaskDispatcher(9, this), RetryPolicies.errorHandler);
        // States are subscribed before events are observed; both use the view lifecycle.
        states.subscribe(subscriber);
        disposable.addDisposables(subscriber);
        ((Session) this.viewModel$delegate.getValue()).model.events().observe(getViewLifecycleOwner(), new ViewBinder(3, this));
        return root;
    }
}
