package com.calsato.ourpactjr.ui.onboarding.welcome;

import jvm.Intrinsics;
import jvm.KClass;
import jvm.Reflection;

import scope.ScopeLauncher;

import viewmodel.ViewModelFactory;

import fragment.FragmentRef;
import fragment.LifecycleOwner;

import schedulers.Schedulers;

import reactive.Observable;
import reactive.Scheduler;

import insets.InsetsListener;

import app.onboarding.login.DialogClickHandler;

import app.handlers.TaskDispatcher;

import locator.ServiceLocator;

import functions.RetryPolicies;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.onboarding.welcome.NoEvent;
import app.onboarding.welcome.WelcomeStore;
import app.onboarding.welcome.YesEvent;

import butterknife.OnClick;

import java.util.WeakHashMap;

import dialog.InsetDialog;

import alertdialog.AlertParams;

import viewmodels.ViewModelLazy;

import app.startup.StartupTask;

import analytics.AnalyticsProvider;

import providers.ProviderLazy;

import lifecyclebinding.MoreLifecycleOwner;

import viewcompat.ViewCompat;
import viewcompat.ViewTags;

import lazyvalue.Lazy;

import lazyutil.Lazies;

import app.presenter.DialogView;
import app.presenter.StateLambda;
import app.presenter.Disposables;

import observers.ConsumerWrapper;

/**
 * Onboarding screen asking whether this is the child's device. The answer reaches WelcomeStore as
 * a YesEvent or NoEvent, and each click is logged first.
 */
public final class WelcomeFragment extends FragmentRef implements DialogView {

    public WelcomeFragment(ProviderLazy viewModelProvider) {
        super();
        // The WelcomeStore is created lazily and is only resolved at the first
        // viewModel.getValue() call.
        ViewModelFactory factory = new ViewModelFactory(viewModelProvider, 8);
        StartupTask ownerProducer = new StartupTask(9, this);
        Lazy owner = Lazies.create(new ScopeLauncher(ownerProducer, 8));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WelcomeStore.class);
        StateLambda storeProducer = new StateLambda(owner, 0);
        StateLambda extrasProducer = new StateLambda(owner, 1);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer);
    }


    public final boolean disableDialogAnimation = true;

    public final ViewModelLazy viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View contentView;
        contentView = inflater.inflate(2131493026, container, false);
        LifecycleOwner bindOwner = this.getViewLifecycleOwner();
        bindOwner.initialize();
        // Views and click handlers are bound against the view lifecycle, so they are released when
        // the view is destroyed.
        MoreLifecycleOwner.bindView(this, contentView, bindOwner.lifecycleRegistry);
        LifecycleOwner eventsOwner = this.getViewLifecycleOwner();
        eventsOwner.initialize();
        Disposables disposables = new Disposables(eventsOwner.lifecycleRegistry);
        WelcomeStore store = (WelcomeStore) viewModel.getValue();
        Scheduler scheduler = Schedulers.getIoScheduler();
        // Events are subscribed on the IO scheduler. The observer is added to disposables tied to
        // the view lifecycle so the subscription ends with the view.
        Observable events = store.events.subscribeOn(scheduler);
        ConsumerWrapper observer = new ConsumerWrapper(new TaskDispatcher(5, this),
                RetryPolicies.errorAction);
        events.subscribe(observer);
        disposables.add(observer);
        InsetsListener insetsListener = new InsetsListener(11);
        // Reads ViewTags so that class is loaded before the listener is set.
        WeakHashMap viewMap = ViewTags.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);

        Activity activity = this.getActivity();
        if (activity != null) {
            // These preferences are private to this activity. The click handler is given the same
            // instance.
            SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
            if (preferences != null) {
                // The flag defaults to false, so the dialog is shown on every view creation until
                // "welcome_location_usage" reads true.
                boolean shownAlready = preferences.getBoolean("welcome_location_usage", false);
                if (!shownAlready) {
                    Context context = this.getContext();
                    if (context != null) {
                        InsetDialog alert = new InsetDialog(context);
                        alert.setTitle(2131886568);
                        alert.setMessage(2131886567);
                        DialogClickHandler handler = new DialogClickHandler(2, preferences);
                        alert.setButton(2131886265, handler);
                        ((AlertParams) alert.params).cancelable = false;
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
        AnalyticsProvider provider = ServiceLocator.provider;
        if (provider == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        // Logging comes before sendEvent, so a missing provider also stops the event from reaching
        // the store.
        provider.logEvent("Onboarding Is Child Device");
        ((WelcomeStore) viewModel.getValue())
                .sendEvent(new YesEvent());
    }

    @OnClick
    public final void onNoClicked$app_externalNonPlayRelease() {
        AnalyticsProvider provider = ServiceLocator.provider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        // Logging comes before sendEvent, so a missing provider also stops the event from reaching
        // the store.
        provider.logEvent("Onboarding Is Not Child Device");
        ((WelcomeStore) viewModel.getValue())
                .sendEvent(new NoEvent());
    }
}
