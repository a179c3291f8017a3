/*
 * Hosts a Compose screen inside a data-binding layout and listens for one-shot events from its
 * view model. The view model is a SchedulesViewModelProvider that ViewModelLazy resolves from an
 * injected Provider wrapped in a ViewModelFactory. Once the view exists, the binding gets this
 * fragment as its lifecycle owner and the Compose content is set on its composeView. The view
 * model's event stream is then observed on the main thread, with the subscription registered
 * against the view's lifecycle.
 */
package com.calsato.ourpactjr.ui.allowance;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import bindings.ContentRenderer;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

import dashboard.ComposeBindingFunction;

import app.dao.FragmentBindingDelegate;

import viewmodel.ViewModelFactory;

import app.dispatch3.MultiTypeHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import scope.ScopeLauncher;

import kotlin.LazyKt;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import app.startup.StartupTask;

import javax.inject.Provider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.schedules.SchedulesViewModelProvider;

public final class AllowanceFragment extends Fragment {

    /**
     * Resolved on the first getValue() call, which happens in onViewCreated; before that no view
     * model instance exists.
     */
    public final ViewModelLazy viewModel;
    public final FragmentBindingDelegate bindingProperty =
        new FragmentBindingDelegate(this, ComposeBindingFunction.BIND);

    /**
     * Index 0 is the reference to the binding property, passed to bindingProperty.getValue as the
     * property key; the static initializer fills it before any instance exists.
     */
    public static final KProperty[] $$delegatedProperties;

    public AllowanceFragment(Provider viewModelProvider) {
        super(2131493015);
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 1);
        StartupTask onInit = new StartupTask(9, this);
        // Both StateLambda instances below read this one lazy value, so whatever the ScopeLauncher
        // produces is computed at most once and shared between them.
        var shell = LazyKt.lazy(new ScopeLauncher(onInit, 8));
        var viewModelClass = Reflection.getOrCreateKotlinClass(SchedulesViewModelProvider.class);
        var owner = new StateLambda(shell, 0);
        var stateLambda = new StateLambda(shell, 1);
        this.viewModel = new ViewModelLazy(viewModelClass, owner, factory, stateLambda);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ScreenComposeFragmentBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(this);
        ((ScreenComposeFragmentBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0])).composeView.setContent((Function2) new ComposableLambdaImpl(1365442591, true, new ContentRenderer(this, 1)));
        // The view's lifecycle, not the fragment's own, is given to Disposables, so the
        // subscription is registered against the current view instance.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Disposables viewScope = new Disposables(lifecycleOwner.getLifecycle());
        // Observing on the main thread makes the handler run on the UI thread whatever thread the
        // view model emits from.
        Observable consumeSchedules = ((SchedulesViewModelProvider) this.viewModel.getValue()).getEvents().observeOn(AndroidSchedulers.mainThread());
        var lambda = new MultiTypeHandler(18, this);
        var from = new LambdaObserver(lambda, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        consumeSchedules.subscribe(from);
        viewScope.addDisposables(from);
    }

    static {
        // Property reference handed to the view binding delegate.
        var allowanceFragmentClass = AllowanceFragment.class;
        var propertyRef1Impl = (KProperty) Reflection.property1(new PropertyReference1Impl(allowanceFragmentClass, "binding", "getBinding()Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0));
        $$delegatedProperties = new KProperty[]{propertyRef1Impl};
    }
}
