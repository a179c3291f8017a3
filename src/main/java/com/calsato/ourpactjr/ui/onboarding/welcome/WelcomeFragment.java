/*
 * Runs the first onboarding question. The user answers yes or no through two click handlers, each
 * of which logs an analytics event and passes a matching event object to a lazily created
 * WelcomeStore view model. While the view exists, the store's events stream is subscribed and
 * handed to a TaskDispatcher. On each view creation a non-cancelable alert is also shown, as long
 * as a flag in the activity's private preferences is still false or absent.
 */
package com.calsato.ourpactjr.ui.onboarding.welcome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import scope.ScopeLauncher;

import viewmodel.ViewModelFactory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import insets.InsetsListener;

import app.onboarding.login.DialogClickHandler;

import app.handlers.TaskDispatcher;

import locator.ServiceLocator;

import io.reactivex.rxjava3.internal.functions.Functions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.onboarding.welcome.NoEvent;
import app.onboarding.welcome.WelcomeStore;
import app.onboarding.welcome.YesEvent;

import butterknife.OnClick;

import java.util.WeakHashMap;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.lifecycle.ViewModelLazy;

import app.startup.StartupTask;

import analytics.AnalyticsProvider;

import javax.inject.Provider;

import app.support.CompatUtils;

import androidx.core.view.ViewCompat;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.presenter.DialogView;
import app.presenter.StateLambda;
import app.presenter.Disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public final class WelcomeFragment extends Fragment implements DialogView {

    public WelcomeFragment(Provider viewModelProvider) {
        super();
        // Nothing is built until getValue is called; the lazy owner is shared by the store and
        // extras producers, so both use the same owner.
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 8);
        StartupTask ownerProducer = new StartupTask(9, this);
        Lazy owner = LazyKt.lazy(new ScopeLauncher(ownerProducer, 8));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WelcomeStore.class);
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer);
    }


    public final boolean disableDialogAnimation = true;

    public final ViewModelLazy viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView;
        contentView = inflater.inflate(2131493026, container, false);
        LifecycleOwner bindOwner = this.getViewLifecycleOwner();
        CompatUtils.bindView(this, contentView, bindOwner.getLifecycle());
        LifecycleOwner eventsOwner = this.getViewLifecycleOwner();
        Disposables disposables = new Disposables(eventsOwner.getLifecycle());
        WelcomeStore store = (WelcomeStore) viewModel.getValue();
        Scheduler scheduler = Schedulers.io();
        // Only the subscription work moves to the IO scheduler; with no observeOn here, the
        // TaskDispatcher runs on whatever thread the store emits from.
        Observable events = store.events.subscribeOn(scheduler);
        Disposable observer = events.subscribe(new TaskDispatcher(5, this),
                Functions.ON_ERROR_MISSING);
        disposables.add(observer);
        InsetsListener insetsListener = new InsetsListener(11);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);

        Activity activity = this.getActivity();
        if (activity != null) {
            // Activity.getPreferences uses a file private to this activity class, so the flag is
            // kept per activity, not app-wide.
            SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
            if (preferences != null) {
                // A missing key counts as false, so the dialog is shown when the flag has never
                // been written.
                boolean shownAlready = preferences.getBoolean("welcome_location_usage", false);
                if (!shownAlready) {
                    Context context = this.getContext();
                    if (context != null) {
                        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(context);
                        alert.setTitle(2131886568);
                        alert.setMessage(2131886567);
                        // The handler receives the same preferences object; this method itself
                        // only reads the flag.
                        DialogClickHandler handler = new DialogClickHandler(2, preferences);
                        alert.setPositiveButton(2131886265, handler);
                        // With cancelable turned off, back presses and taps outside don't dismiss
                        // the dialog, so the positive button is the way to close it.
                        alert.setCancelable(false);
                        Dialog dialog = alert.create();
                        if (!disableDialogAnimation) {
                            Window window = dialog.getWindow();
                            if (null != window) {
                                window.setWindowAnimations(2131951918);
                            }
                        }
                        dialog.show();
                    }
                }
            }

        }
        return contentView;
    }

    @OnClick
    public final void onYesClicked$app_externalNonPlayRelease() {
        // If the locator's provider was never set, Kotlin's uninitialized-property exception is
        // thrown and neither the log call nor the store callback runs; the throw null after it is
        // unreachable.
        AnalyticsProvider provider = ServiceLocator.provider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        provider.logEvent("Onboarding Is Child Device");
        ((WelcomeStore) viewModel.getValue())
                .setCallback(new YesEvent());
    }

    @OnClick
    public final void onNoClicked$app_externalNonPlayRelease() {
        AnalyticsProvider provider = ServiceLocator.provider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        // Same guard and order as the yes handler: the event is logged before the store is told.
        provider.logEvent("Onboarding Is Not Child Device");
        ((WelcomeStore) viewModel.getValue())
                .setCallback(new NoEvent());
    }
}
