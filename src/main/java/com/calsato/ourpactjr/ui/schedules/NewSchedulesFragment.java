package com.calsato.ourpactjr.ui.schedules;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.dao.FragmentBindingDelegate;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.schedules.BindingFunction;
import app.schedules.SchedulesViewModelProvider;
import app.schedules.ScreenContentLambda;
import app.startup.StartupTask;
import app.ui.drag.ComponentDelegate;

import com.calsato.ourpactjr.databinding.ScreenComposeFragmentBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import scope.ScopeLauncher;
import viewmodel.ViewModelFactory;

/**
 * The Compose schedules screen: the schedules view model's state drawn in Compose, themed with the
 * stored theme (ScreenContentLambda); its reset effect closes the screen (ComponentDelegate kind
 * 13).
 */
public final class NewSchedulesFragment extends Fragment {
    /** Index 0 is the binding property. */
    public static final KProperty[] $$delegatedProperties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(
            NewSchedulesFragment.class, "binding", "getBinding()Lcom/calsato/ourpactjr/databinding/ScreenComposeFragmentBinding;", 0))};

    public final ViewModelLazy viewModel;

    public final FragmentBindingDelegate binding$delegate = new FragmentBindingDelegate(this, BindingFunction.BIND_FUNCTION);

    public NewSchedulesFragment(Provider viewModelProvider) {
        super(2131493015);
        Lazy owner = LazyKt.lazy(new ScopeLauncher(new StartupTask(9, this), 8));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SchedulesViewModelProvider.class), new StateLambda(owner, 0),
                new ViewModelFactory(viewModelProvider, 12), new StateLambda(owner, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ScreenComposeFragmentBinding binding = (ScreenComposeFragmentBinding) binding$delegate.getValue(this, $$delegatedProperties[0]);
        binding.setLifecycleOwner(this);
        ComposeView composeView = binding.composeView;
        composeView.setContent((Function2) new ComposableLambdaImpl(-1425414379, true, new ScreenContentLambda(this, 1)));
        // The effects follow the view's lifecycle.
        Disposables disposables = new Disposables(getViewLifecycleOwner().getLifecycle());
        LambdaObserver observer = new LambdaObserver(new ComponentDelegate(13, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ((SchedulesViewModelProvider) viewModel.getValue()).getEvents().observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.addDisposables(observer);
    }
}
