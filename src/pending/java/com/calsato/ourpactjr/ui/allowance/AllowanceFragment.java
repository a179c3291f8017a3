package com.calsato.ourpactjr.ui.allowance;

import android.view.View;

import bindings.ContentRenderer;
import bindings.ViewBindingFactory;

import composeruntime.ComposeContentLambda;

import databinding.ScreenComposeFragmentBinding;

import delegates.PropertyDelegate;
import app.dao.SampleSeedConverters;

import factories.ViewModelFactory;

import fragments.FragmentRef;

import app.dispatch3.MultiTypeHandler;

import kotlinjvm.PropertyReference1Impl;
import kotlinjvm.Reflection;

import kotlinreflect.KProperty;

import lambdas.ScopeLauncher;

import lazyutil.ViewShellKt;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import app.startup.StartupTask;

import providers.ProviderLazy;

import rxandroid.UiSchedulers;

import rxcore.RxSource;

import rxfunctions.RetryPolicies;

import rxobservers.CallbackObserver;

import app.support.CompatUtils;

import app.schedules.SchedulesViewModelProvider;

/**
 * Hosts a Compose screen inside a data-binding layout. The view model is resolved lazily, through
 * a factory built from the injected provider.
 */
public final class AllowanceFragment extends FragmentRef {

    public final SampleSeedConverters viewModel;
    public final PropertyDelegate bindingProperty =
        CompatUtils.wrapWithPresenter(this, ViewBindingFactory.INSTANCE);

    public static final KProperty[] $$delegatedProperties;

    public AllowanceFragment(ProviderLazy viewModelProvider) {
        super(2131493015);
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 1);
        StartupTask onInit = new StartupTask(9, this);
        var shell = ViewShellKt.lazy(new ScopeLauncher(onInit, 8));
        var viewModelClass = Reflection.getOrCreateKotlinClass(SchedulesViewModelProvider.class);
        var owner = new StateLambda(shell, 0);
        var stateLambda = new StateLambda(shell, 1);
        // The view model holder is only created here. It is resolved by getValue() in
        // onViewCreated, so this constructor does no view model work.
        this.viewModel = new SampleSeedConverters(viewModelClass, owner, factory, stateLambda);
    }

    @Override
    public final void onViewCreated(View view) {
        ((ScreenComposeFragmentBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(this);
        ((ScreenComposeFragmentBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0])).composeView.setContent(new ComposeContentLambda(1365442591, new ContentRenderer(this, 1), true));
        var lifecycleOwner = getViewLifecycleOwner();
        // Initialized before its lifecycleRegistry is read on the next line.
        lifecycleOwner.initialize();
        // Subscriptions added here are scoped to the view lifecycle, not the fragment's.
        Disposables viewScope = new Disposables(lifecycleOwner.lifecycleRegistry);
        // Emissions are moved to the main thread so the handler can touch views.
        RxSource consumeSchedules = ((SchedulesViewModelProvider) this.viewModel.getValue()).repository.observe().observeOn(UiSchedulers.mainThread());
        var lambda = new MultiTypeHandler(18, this);
        var errorHandler = RetryPolicies.ERROR_CONSUMER;
        var from = new CallbackObserver(lambda, errorHandler);
        consumeSchedules.subscribe(from);
        // Registered right after subscribing, so the subscription is tied to the view scope from
        // its first emission.
        viewScope.add(from);
    }

    static {
        // Property reference handed to the view binding delegate.
        var allowanceFragmentClass = AllowanceFragment.class;
        var propertyRef1Impl = new PropertyReference1Impl(allowanceFragmentClass, "binding", "getBinding()Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0);
        // Index 0 is the only entry. Both binding lookups in onViewCreated depend on it.
        $$delegatedProperties = new KProperty[]{propertyRef1Impl};
    }
}
