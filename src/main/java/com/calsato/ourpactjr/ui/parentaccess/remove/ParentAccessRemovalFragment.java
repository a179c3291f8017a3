/*
 * Shows the parent-access removal screen. A ParentAccessRemovalScreen model is created lazily, and
 * onCreateView connects it to a ParentAccessRemovalView bound to the inflated layout. State flows
 * from the model's LiveData to the view through a CallbackLambda. One-off events flow from the
 * model's RxJava stream, on the main thread, to a TaskDispatcher holding the view. Clicks go back
 * to the model through the view's callback field. A coroutine in the fragment's lifecycle scope is
 * launched last, with the inflated view.
 */
package com.calsato.ourpactjr.ui.parentaccess.remove;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import scope.ScopeLauncher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelLazy;
import app.handlers.TaskDispatcher;
import app.onboarding.login.FunctionObserver;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.startup.StartupTask;
import app.ui.actions.CallbackLambda;
import kotlin.LazyKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import dispatch.SwitchLambda;

import insets.InsetsListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsato.ourpactjr.R;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.parentaccess.remove.ParentAccessRemovalCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.parentaccess.remove.ParentAccessRemovalScreen;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.support.CompatUtils;

import androidx.core.view.ViewCompat;

import kotlin.Lazy;

public final class ParentAccessRemovalFragment extends Fragment {

    public final Provider viewModelProvider;
    /**
     * The model is resolved on the first getValue; all three getValue calls in onCreateView return
     * the same ParentAccessRemovalScreen.
     */
    public final ViewModelLazy viewModel;

    public ParentAccessRemovalFragment(Provider viewModelProvider) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        this.viewModelProvider = viewModelProvider;
        SwitchLambda factory = new SwitchLambda(18, this);
        StartupTask ownerProducer = new StartupTask(9, this);
        // owner is computed once, and both the store and extras producers read that same value.
        Lazy owner = LazyKt.lazy(new ScopeLauncher(ownerProducer, 8));
        KClass modelClass = Reflection.getOrCreateKotlinClass(ParentAccessRemovalScreen.class);
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);

        this.viewModel = new ViewModelLazy(modelClass, storeProducer, factory, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false; the fragment manager attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_parent_access_removal, container, false);
        ViewModelLazy viewModel = this.viewModel;
        ParentAccessRemovalView removalView = new ParentAccessRemovalView((ParentAccessRemovalScreen) viewModel.getValue());
        Intrinsics.checkNotNull(inflate);
        LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The view's fields are bound against the inflated layout for the view lifecycle; rootView
        // is assigned only afterwards, so it is still null during this call.
        CompatUtils.bindViewWithLifecycle(removalView, inflate, lifecycle);
        removalView.rootView = inflate;

        LiveData stateLiveData = ((ParentAccessRemovalScreen) viewModel.getValue()).getViewModel();
        LifecycleOwner observerOwner = getViewLifecycleOwner();
        CallbackLambda onState = new CallbackLambda(11, removalView);
        // The observer uses the view lifecycle owner, so updates start once the view is started,
        // stop when it is destroyed, and a recreated view gets its own observer.
        stateLiveData.observe(
                observerOwner,
                new FunctionObserver(4, onState)
        );

        ViewCompat.setOnApplyWindowInsetsListener(inflate, new InsetsListener(19));

        LifecycleOwner disposeOwner = getViewLifecycleOwner();
        final Disposables bag = new Disposables(disposeOwner.getLifecycle());
        // observeOn makes the TaskDispatcher handler run on the main thread.
        Observable stateStream = ((ParentAccessRemovalScreen) viewModel.getValue()).getEvents()
                .observeOn(AndroidSchedulers.mainThread());
        // With ON_ERROR_MISSING, a stream error goes to RxJavaPlugins as an
        // OnErrorNotImplementedException; completion is ignored.
        LambdaObserver observer = new LambdaObserver(new TaskDispatcher(16, removalView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stateStream.subscribe(observer);
        bag.addDisposables(observer);

        // The coroutine is launched after the view binding and both subscriptions are set up; it
        // uses the fragment's scope, so it is cancelled when the fragment is destroyed, not when
        // the view is.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> ParentAccessRemovalCoroutineKt.ParentAccessRemovalCoroutine(this, inflate, (Continuation) continuation));

        return inflate;
    }

}
