package dashboard;

import J.A0_2;

import P1.a0_2;

import analytics.Analytics;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsato.ourpactjr.ui.dashboard.AllowanceView;
import com.calsato.ourpactjr.ui.dashboard.DashboardView;
import com.calsato.ourpactjr.ui.dashboard.PermissionView;
import com.calsato.ourpactjr.ui.dashboard.SunView;
import com.google.android.gms.internal.measurement.J1_2;

import push.WakeUpPushServiceUseCase;
import app.management.ManagementServiceController;
import app.result.SyncGateway;
import tracking.AnalyticsProvider;
import app.presenter.Disposables;
import ui.OwnerProducer;
import app.support.CompatUtils;

/**
 * Child dashboard screen. C builds and binds the views, J launches the start and refresh work, and
 * L launches the stop and sync work.
 */
public final class ChildDashboardFragment extends P1.v_2 {

    public final ManagementServiceController serviceStarter;
    public final WakeUpPushServiceUseCase wakeUpUseCase;
    public final SyncGateway syncUseCase;
    public final boolean ready = true;
    public final p3.z_2 viewModelLazy;

    public ChildDashboardFragment(s9.a_2 viewModelProvider, ManagementServiceController serviceStarter, WakeUpPushServiceUseCase wakeUpPushServiceUseCase, SyncGateway syncUseCase) {
        H9.j_2.e(viewModelProvider, "viewModelProvider");
        H9.j_2.e(serviceStarter, "serviceStarter");
        H9.j_2.e(wakeUpPushServiceUseCase, "wakeUpPushServiceUseCase");
        H9.j_2.e(syncUseCase, "syncUseCase");
        this.serviceStarter = serviceStarter;
        this.wakeUpUseCase = wakeUpPushServiceUseCase;
        this.syncUseCase = syncUseCase;
        // The view model is created lazily, and both OwnerProducers share one ownerLazy.
        M3.d_2 factoryProducer = new M3.d_2(viewModelProvider, 2);
        q0.b_2 startupTask = new q0.b_2(9, this);
        t9.f_2 ownerLazy = Ga.a_2.H(new A0_2(startupTask, 8));
        this.viewModelLazy = new p3.z_2(H9.w_2.a(DashboardStateProvider.class), new OwnerProducer(ownerLazy, 0), factoryProducer, new OwnerProducer(ownerLazy, 1));
    }

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        H9.j_2.e(layoutInflater, "inflater");
        // Inflated without attaching; the caller attaches the returned view.
        View view = layoutInflater.inflate(2131493017, viewGroup, false);
        Activity activity = Q();
        // E later sets a different color resource on the same window.
        activity.getWindow().setStatusBarColor(h1.b_2.a(activity, 2131034933));
        p3.z_2 viewModelLazy = this.viewModelLazy;
        DashboardView dashboardView = new DashboardView((DashboardStateProvider) viewModelLazy.getValue());
        H9.j_2.b(view);
        a0_2 viewLifecycleOwner = s();
        viewLifecycleOwner.e();
        T1.u_2 lifecycle = viewLifecycleOwner.d;
        H9.j_2.e(lifecycle, "lifecycle");
        // The dashboard, allowance, sun and permission views are all bound to the same view
        // lifecycle. Only the dashboard and allowance views receive a context.
        CompatUtils.bindViewWithLifecycle(dashboardView, view, lifecycle);
        Context context = view.getContext();
        H9.j_2.d(context, "getContext(...)");
        dashboardView.context = context;
        AllowanceView allowanceView = dashboardView.allowance;
        // getClass() throws at once if the sub-view is null.
        allowanceView.getClass();
        CompatUtils.bindViewWithLifecycle(allowanceView, view, lifecycle);
        Context context2 = view.getContext();
        H9.j_2.d(context2, "getContext(...)");
        allowanceView.context = context2;
        SunView sunView = dashboardView.sun;
        sunView.getClass();
        CompatUtils.bindViewWithLifecycle(sunView, view, lifecycle);
        PermissionView permissionView = dashboardView.permission;
        permissionView.getClass();
        CompatUtils.bindViewWithLifecycle(permissionView, view, lifecycle);
        ((DashboardStateProvider) viewModelLazy.getValue()).getStateLive().e(s(), new DashboardStateRenderer(this, view, dashboardView));
        a0_2 viewLifecycleOwner2 = s();
        viewLifecycleOwner2.e();
        Disposables disposables = new Disposables(viewLifecycleOwner2.d);
        // Observe events on the main thread; the subscription is tied to the view lifecycle.
        V8.c_2 observable = ((DashboardStateProvider) viewModelLazy.getValue()).events.c().j(U8.c_2.a());
        J1_2 consumer = new J1_2(this, 5, dashboardView);
        O6.A_2 onError = a9.c_2.e;
        b9.d_2 observer = new b9.d_2(consumer, onError);
        observable.k(observer);
        disposables.addDisposables(observer);
        AnalyticsProvider provider = Analytics.provider;
        // If the provider was never set, this throws instead of silently skipping the event.
        if (provider == null) {
            H9.j_2.i("provider");
            throw null;
        }
        // Logged every time the view is created, not once per fragment.
        provider.logEvent("Child Dashboard Viewed");
        return view;
    }

    @Override
    public final void E() {
        this.P = true;
        Activity activity = Q();
        activity.getWindow().setStatusBarColor(h1.b_2.a(activity, 2131034237));
    }

    @Override
    public final void J() {
        this.P = true;
        R9.X_2 scope = R9.X_2.a;
        // The two coroutines are launched separately; neither waits for the other.
        R9.B_2.u(scope, null, null, new ChildStartCoroutine(this, null), 3);
        R9.B_2.u(scope, null, null, new DelayedPresenterRefresh(this, null), 3);
    }

    @Override
    public final void L() {
        this.P = true;
        R9.X_2 scope = R9.X_2.a;
        // The two coroutines are launched separately; neither waits for the other.
        R9.B_2.u(scope, null, null, new ChildStopCoroutine(this, null), 3);
        R9.B_2.u(scope, null, null, new ChildSyncCoroutine(this, null), 3);
    }
}
