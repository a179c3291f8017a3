/*
 * Hosts the onboarding login screen. It lazily obtains an OnboardingLoginNavigator view model and
 * listens to that model's event stream for the fragment's lifetime. Each time the view is created,
 * it inflates the layout, binds an OnboardingLoginView whose events go to the view model, and
 * feeds the view model's LiveData back to that view. The event subscription opened in onCreate is
 * disposed in onDestroy, while the LiveData observation is tied to the view lifecycle. The
 * window's soft-input mode is changed on resume and reset on pause.
 */
package com.calsato.ourpactjr.ui.onboarding.login;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import session.AccountLogout;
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
import javax.inject.Provider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import kotlin.LazyKt;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class OnboardingLoginFragment extends Fragment {
    public final ViewModelLazy viewModelLazy;
    public final AccountLogout logOutUseCase;
    public final EnvironmentCache environmentCache;
    public final boolean animateDialogs;
    public androidx.appcompat.app.AlertDialog dialog;
    public android.app.AlertDialog alertDialog;
    public LambdaObserver disposable;

    public OnboardingLoginFragment(Provider viewModelProvider, AccountLogout logOutUseCase, EnvironmentCache environmentCache) {
        super();

        // All three arguments must be non-null; checkNotNullParameter throws otherwise.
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
        // LazyKt.lazy defers producing the owner until the store or extras producer first asks for
        // it, which happens on the first getViewModel call, not here.
        Lazy owner = LazyKt.lazy(ownerProducer);
        Function0 storeProducer = new StateLambda(owner, 0);
        Function0 extrasProducer = new StateLambda(owner, 1);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OnboardingLoginNavigator.class);
        // ViewModelLazy builds the OnboardingLoginNavigator through the factory only when the
        // store has none. Later getValue calls return the same instance.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, viewModelFactory, extrasProducer);
    }

    /**
     * Resolves viewModelLazy, creating the view model on first use. The cast holds because the
     * lazy was built for the OnboardingLoginNavigator class.
     */
    public final OnboardingLoginNavigator getViewModel() {
        return (OnboardingLoginNavigator)this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logout events are subscribed in onCreate. The observer is kept so it can be disposed in
        // onDestroy.
        Observable logOutEvents = this.getViewModel().getEvents().observeOn(AndroidSchedulers.mainThread());
        // Because observeOn comes before subscribe, each event reaches EventDispatcher on the main
        // thread, and errors go to OnboardingErrorLogger.
        EventDispatcher eventDispatcher = new EventDispatcher(27, this);
        OnboardingErrorLogger errorLogger = OnboardingErrorLogger.INSTANCE;
        // The empty action and empty consumer make completion and the subscription callback do
        // nothing.
        LambdaObserver observer = new LambdaObserver(eventDispatcher, errorLogger, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        logOutEvents.subscribe(observer);
        this.disposable = observer;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mode set here lasts only while the fragment is resumed; onPause puts it back to 0.
        this.requireActivity().getWindow().setSoftInputMode(32);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves the layout unattached, because the fragment manager adds the
        // returned view to the container itself.
        View layout = inflater.inflate(2131493019, container, false);
        OnboardingLoginView loginView = new OnboardingLoginView(this.getViewModel());
        Intrinsics.checkNotNull(layout);
        // The view's lifecycle is used rather than the fragment's, because the fragment's view can
        // be destroyed and recreated while the fragment lives on.
        Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
        CompatUtils.bindViewWithLifecycle(loginView,layout,lifecycle);
        // getPassword throws while the password field is unbound, so this step must come after the
        // binding call.
        TextView passwordView = loginView.getPassword();
        Function0 function = new SwitchLambda(5,loginView);
        passwordView.setOnEditorActionListener(new EditorActionListenerWrapper(function));
        // LiveData observed with the view lifecycle owner stops delivering when the view is
        // destroyed. Each delivered value reaches loginView through DispatchLambda.
        LiveData events = this.getViewModel().getViewModel();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        DispatchLambda dispatchLambda = new DispatchLambda(27,loginView);
        events.observe(lifecycleOwner, new FunctionObserver(0,dispatchLambda));
        InsetsListener insetsListener = new InsetsListener(3);
        ViewCompat.setOnApplyWindowInsetsListener(layout, insetsListener);
        // GlobalScope ties this coroutine to no lifecycle, so it is not cancelled with the
        // fragment or its view. A new one starts on every onCreateView.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(this, null));
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.requireActivity().getWindow().setSoftInputMode(0);
    }

    @Override
    public void onDestroy() {
        // disposable is null only if onCreate never subscribed. Disposing it before
        // super.onDestroy stops event delivery before teardown continues.
        if(this.disposable != null) {
            this.disposable.dispose();
        }
        super.onDestroy();
    }

    public final void showDialog(androidx.appcompat.app.AlertDialog dialog) {
        // With animations off, the window's animations are replaced by a style resource before
        // show. A dialog without a window is shown unchanged.
        if(!this.animateDialogs) {
            Window window = dialog.getWindow();
            if(window != null) {
                window.setWindowAnimations(2131951918);
            }
        }

        dialog.show();
    }
}
