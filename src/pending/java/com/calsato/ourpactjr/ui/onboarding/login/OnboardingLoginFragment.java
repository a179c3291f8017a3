package com.calsato.ourpactjr.ui.onboarding.login;

import account.AccountLogout;
import app.dispatch.DispatchLambda;
import app.dispatch.EventDispatcher;
import editor.EditorActionListenerWrapper;
import environment.EnvironmentCache;
import dispatch.SwitchLambda;
import insets.InsetsListener;
import app.onboarding.login.FunctionObserver;
import app.onboarding.login.LoginCoroutine;
import app.onboarding.login.OnboardingErrorLogger;
import app.onboarding.login.OnboardingLoginNavigator;
import app.presenter.StateLambda;
import provider.ProviderLazy;
import scope.ScopeLauncher;
import app.startup.StartupTask;
import app.support.CompatUtils;
import viewmodel.ViewModelFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Hosts the login screen. It observes view-model events for the bound view and logout events from
 * the repository.
 */
public final class OnboardingLoginFragment extends Fragment {
    public final ViewModelLazy viewModelLazy;
    public final AccountLogout logOutUseCase;
    public final EnvironmentCache environmentCache;
    public final boolean animateDialogs;
    public j.e_2 dialog;
    public android.app.AlertDialog alertDialog;
    public b9.d_2 disposable;

    public OnboardingLoginFragment(ProviderLazy viewModelProvider, AccountLogout logOutUseCase, EnvironmentCache environmentCache) {
        super();

        // Null dependencies fail here at construction instead of later when first used.
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        Intrinsics.checkNotNullParameter(logOutUseCase, "logOutUseCase");
        Intrinsics.checkNotNullParameter(environmentCache, "environmentCache");
        this.logOutUseCase = logOutUseCase;
        this.environmentCache = environmentCache;
        this.animateDialogs = true;
        // The view model is created lazily from the injected provider, scoped to a lazily resolved owner.
        ViewModelFactory viewModelFactory = new ViewModelFactory(viewModelProvider, 6);
        StartupTask startupTask = new StartupTask(9, this);
        Function0 ownerProducer = new ScopeLauncher(startupTask, 8);
        // The owner is resolved lazily. The view model is therefore created only on the first
        // getViewModel call, not while the fragment is being constructed.
        Lazy owner = Ga.a_2.H(ownerProducer);
        Function0 storeProducer = new StateLambda(owner, 0);
        Function0 extrasProducer = new StateLambda(owner, 1);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OnboardingLoginNavigator.class);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, viewModelFactory, extrasProducer);
    }

    public final OnboardingLoginNavigator getViewModel() {
        return (OnboardingLoginNavigator)this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logout events are subscribed in onCreate. The observer is kept so it can be disposed in
        // onDestroyView.
        V8.c_2 logOutEvents = this.getViewModel().repository.logOutEvents().j(U8.c_2.a());
        EventDispatcher eventDispatcher = new EventDispatcher(27, this);
        OnboardingErrorLogger errorLogger = OnboardingErrorLogger.INSTANCE;
        b9.d_2 observer = new b9.d_2(eventDispatcher, errorLogger);
        logOutEvents.k(observer);
        this.disposable = observer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 32 is SOFT_INPUT_ADJUST_RESIZE, so the layout resizes for the keyboard while this screen
        // is resumed.
        this.requireActivity().getWindow().setSoftInputMode(32);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View layout = inflater.inflate(2131493019, container, false);
        OnboardingLoginView loginView = new OnboardingLoginView(this.getViewModel());
        Intrinsics.checkNotNull(layout);
        // Bindings follow the view lifecycle, not the fragment's. They are released when the view
        // is destroyed, even if the fragment survives.
        Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
        CompatUtils.bindViewWithLifecycle(loginView,layout,lifecycle);
        TextView passwordView = loginView.getPassword();
        Function1 function = new SwitchLambda(5,loginView);
        passwordView.setOnEditorActionListener(new EditorActionListenerWrapper(function));
        LiveData events = this.getViewModel().repository.events();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        DispatchLambda dispatchLambda = new DispatchLambda(27,loginView);
        // Observing with the view lifecycle owner removes the observer at onDestroyView. A
        // recreated view does not collect duplicate observers.
        events.observe(lifecycleOwner, new FunctionObserver(0,dispatchLambda));
        InsetsListener insetsListener = new InsetsListener(3);
        // The layout handles window insets itself.
        ViewCompat.setOnApplyWindowInsetsListener(layout, insetsListener);
        BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new LoginCoroutine(this, null), 3, null);
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the mode to 0 on pause, so the resize behaviour does not carry over to other
        // screens in the same activity.
        this.requireActivity().getWindow().setSoftInputMode(0);
    }

    @Override
    public void onDestroyView() {
        // The disposable stays null only if onCreate never ran, so the check avoids disposing
        // nothing.
        if(this.disposable != null) {
            Z8.a_2.a(this.disposable);
        }
        super.onDestroyView();
    }

    public final void showDialog(j.e_2 dialog) {
        // The animation override applies only when animations are disabled. It must be set before
        // show(), and getWindow() may return null.
        if(!this.animateDialogs) {
            Window window = dialog.getWindow();
            if(window != null) {
                window.setWindowAnimations(2131951918);
            }
        }

        dialog.show();
    }
}
