package com.calsato.ourpactjr.ui.parentaccess.login;

import app.login.LoginViewModelFactory;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.support.CompatUtils;

import com.calsato.ourpactjr.R;

import app.core.DispatchLambda;

import editor.EditorActionListener;

import factory.FactoryProducer;

import fragment.DialogFragmentBase;
import fragment.FragmentViewLifecycleOwner;

import functions.Converters;
import functions.RetryPolicies;

import insets.InsetsListener;

import java.util.WeakHashMap;

import kotlininternal.Intrinsics;
import kotlininternal.Reflection;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import lifecycle.LifecycleRegistry;
import dispatch.SwitchLambda;

import app.onboarding.login.FunctionObserver;

import observers.ResultSubscriber;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import provider.ProviderLazy;

import reactive.StateStream;

import schedulers.UiSchedulers;

import scope.ScopeLauncher;

import app.startup.StartupTask;

import app.util.UiUtils;

import viewcompat.ViewState;
import viewcompat.ViewUtils;

import viewmodel.ViewModelLazy;

/**
 * Login dialog whose fields are bound onto a ParentAccessLoginView and driven by a
 * LoginViewModelFactory view model.
 */
public final class ParentAccessLoginDialogFragment extends DialogFragmentBase {
    public final ViewModelLazy viewModel$delegate;

    /**
     * The view model is not built here; the delegate resolves it on the first getValue() call.
     */
    public ParentAccessLoginDialogFragment(ProviderLazy viewModelProvider) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        final FactoryProducer factoryProducer = new FactoryProducer(viewModelProvider, 9);
        final StartupTask ownerProducer = new StartupTask(9, this);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.$VALUES;
        final Lazy storeOwner = UiUtils.createStateHolder(new ScopeLauncher(ownerProducer, 8));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModelFactory.class), new StateLambda(storeOwner, 0), factoryProducer, new StateLambda(storeOwner, 1));
    }

    @Override // fragment.DialogFragmentBase
    public final void onCreate(Bundle savedInstanceState) {
        // Style and theme are set after super.onCreate; the log line follows the platform's
        // FragmentManager format and is gated on its tag.
        super.onCreate(savedInstanceState);
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, " + R.style.parentAccessLoginDialog_NoToolbar_noTitlebar);
        }
        this.style = 1;
        this.theme = R.style.parentAccessLoginDialog_NoToolbar_noTitlebar;
    }

    @Override // fragment.DialogFragmentBase
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the dialog attaches the root itself.
        View root = inflater.inflate(R.layout.fragment_login, container, false);
        // The view holds the view model as its action listener, so every user action is forwarded
        // to it.
        ParentAccessLoginView loginView = new ParentAccessLoginView((LoginViewModelFactory) this.viewModel$delegate.getValue());
        Intrinsics.checkNotNull(root);
        // initialize() must run before the view lifecycle is read; the binding and disposables
        // below both depend on it.
        FragmentViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.initialize();
        LifecycleRegistry lifecycle = viewLifecycleOwner.lifecycle;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Binding must come before the next line: getPassword() throws until the fields are bound.
        CompatUtils.bind(loginView, root, lifecycle);
        loginView.getPassword().setOnEditorActionListener(new EditorActionListener(new SwitchLambda(12, loginView)));
        ((LoginViewModelFactory) this.viewModel$delegate.getValue()).model.events().observe(getViewLifecycleOwner(), new FunctionObserver(3, new DispatchLambda(root, 24, loginView)));
        InsetsListener insetsListener = new InsetsListener(13);
        WeakHashMap views = ViewState.views;
        // Window insets for the dialog are applied through this listener on the root.
        ViewUtils.setOnApplyWindowInsetsListener(root, insetsListener);
        FragmentViewLifecycleOwner disposablesOwner = getViewLifecycleOwner();
        disposablesOwner.initialize();
        // Scoped to the view lifecycle, because onCreateView can run again on the same fragment
        // instance.
        Disposables disposable = new Disposables(disposablesOwner.lifecycle);
        // States are delivered on the main thread because the subscriber updates views.
        StateStream states = ((LoginViewModelFactory) this.viewModel$delegate.getValue()).model.states().observeOn(UiSchedulers.main());
        ResultSubscriber subscriber = new ResultSubscriber(new Converters(4, this), RetryPolicies.errorHandler);
        states.subscribe(subscriber);
        disposable.addDisposables(subscriber);
        return root;
    }
}
