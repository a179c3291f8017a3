/*
 * Shows the assign screen. A lazily created Client view model drives an AssignView: state arrives
 * through the model's LiveData, and events arrive through an RxJava stream handled on the main
 * thread. The constructor only prepares the lazy view model, which is first resolved in
 * onCreateView. Both the LiveData observer and the event subscription are tied to the view's
 * lifecycle rather than the fragment's, so each newly created view gets its own bindings.
 */
package com.calsato.ourpactjr.ui.onboarding.pairing.assign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import avatars.DefaultAvatarsUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import scope.ScopeLauncher;

import app.dispatch2.TaggedTaskHandler;
import insets.InsetsListener;

import app.onboarding.login.FunctionObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui.actions.CallbackLambda;
import app.ui.actions.Client;

import com.calsato.ourpactjr.ui.components.assign.AssignView;

import javax.inject.Provider;

import viewmodel.ViewModelFactory;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import app.startup.StartupTask;

import holders.DialogHolder;

public final class AssignFragment extends Fragment {

    public AssignFragment(Provider viewModelProvider,
                          DefaultAvatarsUseCase getDefaultAvatarsUseCase) {
        super();
        this.getDefaultAvatarsUseCase = getDefaultAvatarsUseCase;
        // The factory and owner chain are built here, but nothing is created yet; ViewModelLazy
        // resolves the store owner and instantiates Client only on the first getValue call.
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 7);
        StartupTask ownerProducer = new StartupTask(9, this);
        Lazy owner = LazyKt.lazy(new ScopeLauncher(ownerProducer, 8));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(Client.class);
        // Both producers read the same lazy owner, so the store and the creation extras come from
        // one owner instance.
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer);
    }

    public final ViewModelLazy viewModel;

    public DialogHolder assignDialog;

    public final DefaultAvatarsUseCase getDefaultAvatarsUseCase;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView;
        AssignView view;
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        contentView = inflater.inflate(2131492895, container, false);
        ViewModelLazy viewModel = this.viewModel;
        Client client = (Client) viewModel.getValue();
        // The AssignView gets the fragment's own lifecycle scope, which can outlive a single view,
        // while bind below receives the view lifecycle.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        view = new AssignView(client, this.getDefaultAvatarsUseCase, scope);
        view.bind(contentView, this.getViewLifecycleOwner().getLifecycle());
        LiveData state = ((Client) viewModel.getValue()).getViewModel();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // state is not pushed into an AssignView whose view is gone.
        state.observe(this.getViewLifecycleOwner(), new FunctionObserver(1, new CallbackLambda(0, view)));
        InsetsListener insetsListener = new InsetsListener(6);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        Disposables disposables = new Disposables(this.getViewLifecycleOwner().getLifecycle());
        // Events are subscribed on the IO scheduler, and handled on the main thread (the view
        // model sends them from its jobs' threads).
        Observable events = ((Client) viewModel.getValue()).getEvents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Next items go to the TaggedTaskHandler, an error on the stream is routed to RxJava's
        // global error handler, and completion is ignored.
        LambdaObserver observer = new LambdaObserver(new TaggedTaskHandler(25, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        events.subscribe(observer);
        disposables.addDisposables(observer);
        return contentView;
    }

}
