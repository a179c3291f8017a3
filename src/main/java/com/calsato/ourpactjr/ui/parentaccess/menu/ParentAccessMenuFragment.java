/*
 * Shows the parent access menu in a ComposeView and connects it to a lazily created Session view
 * model. onCreateView binds this fragment's own fields, subscribes to the model's events on the
 * main thread and observes its state, all scoped to the view lifecycle. Unlike the login dialog,
 * this fragment is its own bound view rather than handing that role to a separate object.
 */
package com.calsato.ourpactjr.ui.parentaccess.menu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import scope.ScopeLauncher;

import viewmodel.ViewModelFactory;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.handlers.TaskDispatcher;

import app.presenter.Disposables;
import app.presenter.DialogView;
import app.presenter.StateLambda;

import app.startup.StartupTask;

import app.theme2.Session;

import app.support.CompatUtils;

import app.ui.binding.ViewBinder;

import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import butterknife.BindView;

import com.calsato.ourpactjr.R;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ParentAccessMenuFragment extends Fragment implements DialogView {

    @BindView(R.id.composeView)
    public ComposeView composeView;
    /**
     * Resolved on the first getValue(), so both uses in onCreateView get the same cached Session
     * instance.
     */
    public final ViewModelLazy viewModel$delegate;

    public ParentAccessMenuFragment(Provider viewModelProvider) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        final ViewModelFactory factoryProducer = new ViewModelFactory(viewModelProvider, 10);
        final StartupTask ownerProducer = new StartupTask(9, this);
        // This is the same lazy setup as the login dialog, apart from the view model class and the
        // factory's integer argument. One lazily resolved store owner feeds both the store
        // producer and the creation-extras producer.
        final Lazy storeOwner = LazyKt.lazy(new ScopeLauncher(ownerProducer, 8));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(Session.class), new StateLambda(storeOwner, 0), factoryProducer, new StateLambda(storeOwner, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_parent_access_menu, container, false);
        Intrinsics.checkNotNull(root);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Binds composeView on this fragment itself, using the view lifecycle rather than the
        // fragment's.
        CompatUtils.bindView(this, root, lifecycle);
        LifecycleOwner disposablesOwner = getViewLifecycleOwner();
        Disposables disposable = new Disposables(disposablesOwner.getLifecycle());
        // Events are delivered on the main thread because the subscriber navigates.
        Observable events = ((Session) this.viewModel$delegate.getValue()).getEvents().observeOn(AndroidSchedulers.mainThread());
        // Errors use ON_ERROR_MISSING, which RxJava reports to RxJavaPlugins.onError as an
        // OnErrorNotImplementedException instead of handling them here.
        LambdaObserver subscriber = new LambdaObserver(new TaskDispatcher(9, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Events are subscribed before states are observed; both use the view lifecycle.
        events.subscribe(subscriber);
        // Adds the subscription to the holder built on the view lifecycle above, grouping it with
        // this view instance.
        disposable.addDisposables(subscriber);
        ((Session) this.viewModel$delegate.getValue()).getViewModel().observe(getViewLifecycleOwner(), new ViewBinder(3, this));
        return root;
    }
}
