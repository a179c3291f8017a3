package com.calsato.ourpactjr.ui.onboarding.pairing.assign;

import avatars.DefaultAvatarsUseCase;

import binding.Binding;

import jvm.KClass;
import jvm.Reflection;

import scope.ScopeLauncher;

import fragment.FragmentRef;
import fragment.LifecycleOwner;

import lifecycles.LiveStream;
import lifecycles.LifecycleScope;
import lifecycles.LifecycleScopes;

import app.dispatch2.TaggedTaskHandler;
import insets.InsetsListener;

import app.onboarding.login.FunctionObserver;

import reactive.Observable;

import schedulers.Schedulers;

import app.ui.actions.CallbackLambda;
import app.ui.actions.Client;

import functions.RetryPolicies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import observers.ConsumerWrapper;

import com.calsato.ourpactjr.ui.components.assign.AssignView;

import java.util.WeakHashMap;

import viewmodel.ViewModelFactory;

import providers.ProviderLazy;

import viewcompat.ViewCompat;
import viewcompat.ViewTags;

import lazyvalue.Lazy;

import lazyutil.Lazies;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import app.startup.StartupTask;

import viewmodels.ViewModelLazy;

/**
 * Shows an AssignView driven by the Client view model, which is resolved lazily on first getValue.
 */
public final class AssignFragment extends FragmentRef {

    public AssignFragment(ProviderLazy viewModelProvider,
                          DefaultAvatarsUseCase getDefaultAvatarsUseCase) {
        super();
        this.getDefaultAvatarsUseCase = getDefaultAvatarsUseCase;
        // Nothing is built here. The owner, store and extras producers are lazy, so the Client is
        // created only when viewModel.getValue() is first called in onCreateView.
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 7);
        StartupTask ownerProducer = new StartupTask(9, this);
        Lazy owner = Lazies.create(new ScopeLauncher(ownerProducer, 8));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(Client.class);
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer);
    }

    public final ViewModelLazy viewModel;

    public Binding binding;

    public final DefaultAvatarsUseCase getDefaultAvatarsUseCase;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View contentView;
        AssignView view;
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // attaches the returned view itself.
        contentView = inflater.inflate(2131492895, container, false);
        ViewModelLazy viewModel = this.viewModel;
        Client client = (Client) viewModel.getValue();
        LifecycleScope scope = LifecycleScopes.get(this);
        view = new AssignView(client, this.getDefaultAvatarsUseCase, scope);
        LifecycleOwner bindOwner = this.getViewLifecycleOwner();
        bindOwner.initialize();
        // Bound to the view lifecycle rather than the fragment's, so the binding ends when the
        // view is destroyed.
        view.bind(contentView, bindOwner.lifecycleRegistry);
        LiveStream state = ((Client) viewModel.getValue()).store.getState();
        // State is observed with the view lifecycle owner, so the AssignView stops receiving
        // updates once its view is gone.
        state.observe(this.getViewLifecycleOwner(), new FunctionObserver(1, new CallbackLambda(0, view)));
        InsetsListener insetsListener = new InsetsListener(6);
        // Reads ViewTags so that class is loaded before the listener is set.
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        LifecycleOwner eventsOwner = this.getViewLifecycleOwner();
        eventsOwner.initialize();
        Disposables disposables = new Disposables(eventsOwner.lifecycleRegistry);
        // Events are subscribed on the IO scheduler.
        Observable events = ((Client) viewModel.getValue()).store.getObservable().subscribeOn(Schedulers.getIoScheduler());
        // Errors are passed to RetryPolicies.errorAction.
        ConsumerWrapper observer = new ConsumerWrapper(new TaggedTaskHandler(25, this), RetryPolicies.errorAction);
        events.subscribe(observer);
        // Adding the observer to disposables tied to the view lifecycle keeps the subscription
        // from outliving the view.
        disposables.add(observer);
        return contentView;
    }

}
