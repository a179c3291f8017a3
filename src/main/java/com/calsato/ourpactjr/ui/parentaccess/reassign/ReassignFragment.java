/*
 * Shows the parent-access reassign screen. The constructor sets up a view model of class Analytics
 * that is created lazily. onCreateView logs a view event, inflates the layout and wires an
 * AssignView to that model. Model state reaches the view through LiveData observed with the view
 * lifecycle owner. One-off events arrive on an RxJava stream observed on the main thread and are
 * handled by a Converters instance that holds this fragment. A coroutine in the fragment's
 * lifecycle scope is started with the inflated view.
 */
package com.calsato.ourpactjr.ui.parentaccess.reassign;

import analytics.AnalyticsProvider;
import locator.ServiceLocator;

import avatars.DefaultAvatarsUseCase;

import app.ui.binding.ViewBinder;

import com.calsato.ourpactjr.R;
import com.calsato.ourpactjr.ui.components.assign.AssignView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import viewmodel.ViewModelFactory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import insets.InsetsListener;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Observable;

import reassignment.Analytics;
import reassignment.ReassignCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import functions.Converters;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import scope.ScopeLauncher;

import app.startup.StartupTask;

import app.handlers.TaskDispatcher;

import androidx.core.view.ViewCompat;

import androidx.lifecycle.ViewModelLazy;

public final class ReassignFragment extends Fragment {

    public TaskDispatcher taskDispatcher;
    public final DefaultAvatarsUseCase getDefaultAvatarsUseCase;
    /**
     * Nothing is created here; the model is resolved on the first getValue call and later calls
     * return that same instance, so the repeated getAnalytics calls in onCreateView all see one
     * model.
     */
    public final ViewModelLazy viewModel;

    public ReassignFragment(Provider viewModelProvider, DefaultAvatarsUseCase getDefaultAvatarsUseCase) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        Intrinsics.checkNotNullParameter(getDefaultAvatarsUseCase, "getDefaultAvatarsUseCase");

        this.getDefaultAvatarsUseCase = getDefaultAvatarsUseCase;
        // Passed to ViewModelLazy as the factory producer; an existing model in the store is
        // reused, so the factory matters only when none is stored yet.
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 11);
        StartupTask ownerProducer = new StartupTask(9, this);
        // owner is computed once, on first access, and the store and extras producers below both
        // read that same value.
        Lazy owner = LazyKt.lazy(new ScopeLauncher(ownerProducer, 8));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Analytics.class);
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, storeProducer, factory, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AnalyticsProvider provider = ServiceLocator.provider;
        if (provider == null) {
            // The throw null after this call is never reached, because this intrinsic always
            // throws; it only lets the compiler treat provider as non-null below.
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        provider.logEvent("Parent Access Reassign Viewed");

        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_parent_access_reassign, container, false);
        Analytics model = this.getAnalytics();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        AssignView reassignView = new AssignView(model, getDefaultAvatarsUseCase, scope);
        Intrinsics.checkNotNull(inflate);
        // The view lifecycle is used rather than the fragment's, so the binding follows this view
        // instance, which is destroyed and recreated when the fragment leaves and returns from the
        // back stack.
        LifecycleOwner owner = getViewLifecycleOwner();
        reassignView.bind(inflate, owner.getLifecycle());

        // LiveData delivers values only while the view lifecycle is at least started, so the first
        // value reaches the already bound reassignView after onCreateView returns.
        this.getAnalytics().getViewModel()
                .observe(getViewLifecycleOwner(), new ViewBinder(4, reassignView));

        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsListener(17));

        // The fragment's scope is used, not the view's, so the coroutine is cancelled only when
        // the fragment itself is destroyed; it receives the inflated view directly.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReassignCoroutine(this, inflate, null));

        // Subscriptions are disposed together with the view lifecycle
        LifecycleOwner disposeOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = disposeOwner.getLifecycle();
        final Disposables disposeBag = new Disposables(lifecycle);
        // observeOn makes the Converters handler run on the main thread.
        Observable stateStream = this.getAnalytics().getEvents()
                .observeOn(AndroidSchedulers.mainThread());

        // With ON_ERROR_MISSING, a stream error is not handled here; it goes to RxJavaPlugins as
        // an OnErrorNotImplementedException. Completion is ignored.
        LambdaObserver observer = new LambdaObserver(new Converters(7, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stateStream.subscribe(observer);
        disposeBag.addDisposables(observer);

        return inflate;
    }

    /**
     * The first call creates the model or fetches it from the owner's store; every later call
     * returns the cached instance.
     */
    public final Analytics getAnalytics() {
        return (Analytics) viewModel.getValue();
    }
}
