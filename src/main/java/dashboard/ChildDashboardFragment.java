/*
 * Hosts the child dashboard screen. The constructor receives the view-model provider and three
 * collaborators and sets up a lazily created DashboardStateProvider. onCreateView resolves that
 * provider and shares it with a DashboardView and its allowance, sun and permission subviews.
 * State reaches DashboardStateRenderer through LiveData, and one-off events reach
 * DashboardEffectHandler through an Rx subscription on the main thread, both scoped to the view
 * lifecycle. Lifecycle callbacks launch coroutines on GlobalScope that call the held controller,
 * gateway and refresh code.
 */
package dashboard;

import analytics.AnalyticsProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import com.calsato.ourpactjr.ui.dashboard.AllowanceView;
import com.calsato.ourpactjr.ui.dashboard.DashboardView;
import com.calsato.ourpactjr.ui.dashboard.PermissionView;
import com.calsato.ourpactjr.ui.dashboard.SunView;

import app.usecase.WakeUpPushServiceUseCase;
import app.management.ManagementServiceController;
import app.result.SyncGateway;
import app.presenter.Disposables;
import app.presenter.StateLambda;
import app.startup.StartupTask;
import app.support.CompatUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import locator.ServiceLocator;
import scope.ScopeLauncher;
import viewmodel.ViewModelFactory;

/**
 * Child dashboard screen. onCreateView builds and binds the views, onResume launches the start and
 * refresh work, and onStart launches the stop and sync work.
 */
public final class ChildDashboardFragment extends Fragment {

    /**
     * ChildStartCoroutine calls ensureWebFilterRunning on this controller, and ChildStopCoroutine
     * calls enforceManagementService on it.
     */
    public final ManagementServiceController serviceStarter;
    public final WakeUpPushServiceUseCase wakeUpUseCase;
    /**
     * Read by ChildSyncCoroutine, which casts it to SyncRepository before calling observeSync.
     */
    public final SyncGateway syncUseCase;
    public final boolean ready = true;
    /**
     * Creates the DashboardStateProvider on its first getValue, and every later getValue in
     * onCreateView returns that same cached instance.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * All four arguments are checked for null first, so a missing dependency fails at construction
     * rather than in a later lifecycle callback.
     */
    public ChildDashboardFragment(Provider viewModelProvider, ManagementServiceController serviceStarter, WakeUpPushServiceUseCase wakeUpPushServiceUseCase, SyncGateway syncUseCase) {
        Intrinsics.checkNotNullParameter(viewModelProvider, "viewModelProvider");
        Intrinsics.checkNotNullParameter(serviceStarter, "serviceStarter");
        Intrinsics.checkNotNullParameter(wakeUpPushServiceUseCase, "wakeUpPushServiceUseCase");
        Intrinsics.checkNotNullParameter(syncUseCase, "syncUseCase");
        this.serviceStarter = serviceStarter;
        this.wakeUpUseCase = wakeUpPushServiceUseCase;
        this.syncUseCase = syncUseCase;
        // Builds the factory that ViewModelLazy uses to create the view model from the injected
        // provider.
        ViewModelFactory factoryProducer = new ViewModelFactory(viewModelProvider, 2);
        StartupTask startupTask = new StartupTask(9, this);
        // LazyKt.lazy computes its value at most once, and both StateLambda instances below share
        // it, so they work from one result.
        Lazy ownerLazy = LazyKt.lazy(new ScopeLauncher(startupTask, 8));
        // The arguments follow ViewModelLazy's order: view-model class, store producer, factory
        // producer and extras producer.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DashboardStateProvider.class), new StateLambda(ownerLazy, 0), factoryProducer, new StateLambda(ownerLazy, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without being attached to the container, because the fragment
        // manager attaches the view returned from this method.
        View view = layoutInflater.inflate(2131493017, viewGroup, false);
        Activity activity = requireActivity();
        // onPause later sets a different color resource on the same window.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, 2131034933));
        ViewModelLazy viewModelLazy = this.viewModelLazy;
        // The renderer and the effect handler below receive this DashboardView together with the
        // same cached provider instance.
        DashboardView dashboardView = new DashboardView((DashboardStateProvider) viewModelLazy.getValue());
        Intrinsics.checkNotNull(view);
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Uses the view lifecycle rather than the fragment's own, so the binding is tied to this
        // inflated view and not to the fragment object.
        CompatUtils.bindViewWithLifecycle(dashboardView, view, lifecycle);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The context is assigned after binding, and the allowance subview gets the same step. The
        // sun and permission subviews are bound without any context assigned here.
        dashboardView.context = context;
        AllowanceView allowanceView = dashboardView.allowance;
        // getClass() throws NullPointerException if the subview field is null, before binding
        // starts; the sun and permission subviews get the same check.
        allowanceView.getClass();
        CompatUtils.bindViewWithLifecycle(allowanceView, view, lifecycle);
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        allowanceView.context = context2;
        SunView sunView = dashboardView.sun;
        sunView.getClass();
        CompatUtils.bindViewWithLifecycle(sunView, view, lifecycle);
        PermissionView permissionView = dashboardView.permission;
        permissionView.getClass();
        CompatUtils.bindViewWithLifecycle(permissionView, view, lifecycle);
        ((DashboardStateProvider) viewModelLazy.getValue()).getStateLive().observe(getViewLifecycleOwner(), new DashboardStateRenderer(this, view, dashboardView));
        Disposables disposables = new Disposables(getViewLifecycleOwner().getLifecycle());
        // Observe events on the main thread; the subscription is tied to the view lifecycle.
        Observable observable = ((DashboardStateProvider) viewModelLazy.getValue()).getEvents().observeOn(AndroidSchedulers.mainThread());
        DashboardEffectHandler consumer = new DashboardEffectHandler(this, dashboardView);
        // Functions.ON_ERROR_MISSING means an error from the event stream is reported to
        // RxJavaPlugins as OnErrorNotImplementedException instead of being handled here.
        // Completion and subscription callbacks are ignored.
        LambdaObserver observer = new LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposables.addDisposables(observer);
        AnalyticsProvider provider = ServiceLocator.provider;
        // ServiceLocator.provider must be set before any dashboard view is created. If it is null,
        // Kotlin throws UninitializedPropertyAccessException here, so the view is not returned and
        // nothing is logged.
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        provider.logEvent("Child Dashboard Viewed");
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        Activity activity = requireActivity();
        // This runs on every pause. onResume does not restore the dashboard color, so only a fresh
        // onCreateView sets it again.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, 2131034237));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // GlobalScope with an empty context runs both jobs on Dispatchers.Default. Their Job
        // handles are not kept, so nothing in this fragment cancels them when it is destroyed.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChildStartCoroutine(this, null));
        // Every resume launches a new DelayedPresenterRefresh, so three resumes run three separate
        // refreshes.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedPresenterRefresh(this).refresh(continuation));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart comes before onResume, so these two jobs are launched before the start and
        // refresh jobs. Once they are running, GlobalScope gives no ordering between any of them.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChildStopCoroutine(this, null));
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChildSyncCoroutine(this, null));
    }
}
