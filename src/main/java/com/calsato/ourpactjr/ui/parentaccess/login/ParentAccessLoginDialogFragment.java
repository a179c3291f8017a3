/*
 * Shows the parent access login as a dialog whose widgets live in a separate ParentAccessLoginView
 * object bound onto the inflated layout. A LoginViewModelFactory view model is created lazily
 * through the injected provider. The view sends user actions into that model, the fragment renders
 * the model's state onto the view, and one-off events are consumed on the main thread. Every
 * observer and subscription is attached to the view lifecycle, so none of them exist until
 * onCreateView has run.
 */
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

import editor.EditorActionListenerWrapper;

import viewmodel.ViewModelFactory;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import functions.Converters;
import functions.RetryPolicies;

import insets.InsetsListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import dispatch.SwitchLambda;

import app.onboarding.login.FunctionObserver;

import app.presenter.Disposables;
import app.presenter.StateLambda;

import androidx.core.view.ViewCompat;

import scope.ScopeLauncher;

import app.startup.StartupTask;

import androidx.lifecycle.ViewModelLazy;

public final class ParentAccessLoginDialogFragment extends DialogFragment {
    /**
     * Resolved on the first getValue(). The four later calls in onCreateView all return the same
     * instance, cached by ViewModelLazy and held in the owner's ViewModelStore.
     */
    public final ViewModelLazy viewModel$delegate;

    public ParentAccessLoginDialogFragment(Provider viewModelProvider) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        final ViewModelFactory factoryProducer = new ViewModelFactory(viewModelProvider, 9);
        final StartupTask ownerProducer = new StartupTask(9, this);
        // The store owner is computed once and shared by both StateLambda instances, which
        // ViewModelLazy uses as its store producer and as its creation-extras producer.
        final Lazy storeOwner = LazyKt.lazy(new ScopeLauncher(ownerProducer, 8));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModelFactory.class), new StateLambda(storeOwner, 0), factoryProducer, new StateLambda(storeOwner, 1));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message string is only built when the FragmentManager tag is loggable at this level,
        // so normally the concatenation costs nothing.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, " + R.style.parentAccessLoginDialog_NoToolbar_noTitlebar);
        }
        // Style and theme must be set here in onCreate, before DialogFragment builds its dialog;
        // set later, they would not apply to the window.
        setStyle(1, R.style.parentAccessLoginDialog_NoToolbar_noTitlebar);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_parent_access_login, container, false);
        // The login view keeps the view model as its action listener, and its widget fields stay
        // null until the bind call below.
        ParentAccessLoginView loginView = new ParentAccessLoginView((LoginViewModelFactory) this.viewModel$delegate.getValue());
        // Throws a NullPointerException if inflation returned null, before anything is bound or
        // observed.
        Intrinsics.checkNotNull(root);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Fills the view's fields and attaches its listeners for this view lifecycle.
        // getPassword() on the next line throws if this binding has not happened first.
        CompatUtils.bindViewWithLifecycle(loginView, root, lifecycle);
        // Editor actions from the password field, such as the keyboard's action key, go through
        // this wrapped handler, which is given the login view.
        loginView.getPassword().setOnEditorActionListener(new EditorActionListenerWrapper(new SwitchLambda(12, loginView)));
        ((LoginViewModelFactory) this.viewModel$delegate.getValue()).getViewModel().observe(getViewLifecycleOwner(), new FunctionObserver(3, new DispatchLambda(root, 24, loginView)));
        // Replaces the root view's default handling of applied window insets with this listener.
        InsetsListener insetsListener = new InsetsListener(13);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        LifecycleOwner disposablesOwner = getViewLifecycleOwner();
        // The holder is built on the view lifecycle rather than the fragment's, so the event
        // subscription below is grouped with this view instance.
        Disposables disposable = new Disposables(disposablesOwner.getLifecycle());
        Observable states = ((LoginViewModelFactory) this.viewModel$delegate.getValue()).getEvents().observeOn(AndroidSchedulers.mainThread());
        // onNext goes to a handler that is given this fragment, and errors go to
        // RetryPolicies.errorHandler. Completion and the subscription callback do nothing.
        LambdaObserver subscriber = new LambdaObserver(new Converters(4, this), RetryPolicies.errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        states.subscribe(subscriber);
        disposable.addDisposables(subscriber);
        return root;
    }
}
