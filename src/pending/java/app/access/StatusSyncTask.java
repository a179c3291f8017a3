package app.access;

import app.dispatch.BroadcastAction;
import app.dispatch.EventDispatcher;

import app.handlers.UpdateHandler;

import app.location.LocationStartupCoroutine;

import app.work.WorkScheduler;

import app.ui.core.TaskDispatcher;

import app.push.PushRegistrationSync;

import app.workers.ReceiverObservables;

import app.screentime.CompositeMapper;

import ui.state.BaseState;

import app.rules.data.AccessStateRepository;

import app.permissions.GmsPackageMonitor;
import app.permissions.PermissionStateBuilder;

import android.content.Context;
import android.content.IntentFilter;

import O6.A_2;
import O6.y_2;

import R9.B_2;
import R9.X_2;

import rx.maybe.flatmap.E_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * One class backs several status sources. The constructor used fixes the kind, the label and what
 * primary and secondary hold.
 */
public final class StatusSyncTask extends BaseState {

    // Selects which status source this task subscribes to.
    public final int kind;

    public final Object secondary;

    public final Object primary;

    public final String label;

    /**
     * Here the Context goes in secondary and the repository in primary. Both kind 1 in subscribe
     * and StartupCoroutine cast secondary to Context and rely on this layout.
     */
    public StatusSyncTask(Context context, AccessStateRepository accessStateRepository) {
        super(8);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.secondary = context;
        this.primary = accessStateRepository;
        this.label = "apps";
    }

    @Override
    public final W8.c_2 subscribe() {
        X_2 scope = X_2.a;
        Object primary = this.primary;
        switch (this.kind) {
            case 0:
                {
                    e9.o_2 accessState = ((AccessStateRepository) primary).observeAccessState();
                    V8.c_2 source = new e9.o_2(accessState).j(p9.f_2.c);
                    UpdateHandler handler = new UpdateHandler(7, this);
                    A_2 onError = a9.c_2.e;
                    b9.d_2 observer = new b9.d_2(handler, onError);
                    source.k(observer);
                    return observer;
                }
            case 1:
                {
                    B_2.u(scope, null, null, new StartupCoroutine(this, null), 3);
                    q9.b_2 packagesChanged = q9.b_2.n(Boolean.FALSE);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                    intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                    // Package added and removed broadcasts carry package data, so a filter without
                    // the package scheme would match none of them.
                    intentFilter.addDataScheme("package");
                    BroadcastAction action = new BroadcastAction(11, packagesChanged);
                    ReceiverObservables.observeReceiver(packagesChanged, (Context) this.secondary, intentFilter, action);
                    q9.b_2 ready = q9.b_2.n(Boolean.TRUE);
                    // ready starts as TRUE, packagesChanged as FALSE. Only pairs where both are
                    // true continue, so a package change is acted on only while ready holds.
                    E_2 combined = V8.c_2.e(new V8.c_2[]{packagesChanged, ready}, new a9.a_2(0), V8.a_2.a).j(p9.f_2.c);
                    e9.o_2 changes = new e9.o_2(combined);
                    StatePredicates bothTrue = StatePredicates.BOTH_TRUE;
                    V8.c_2 source = new e9.q_2(changes, bothTrue, 1).i(new CompositeMapper(ready, packagesChanged, this, 4)).g(15L, TimeUnit.SECONDS)
                            .i(new EventDispatcher(11, ready));
                    y_2 onNext = a9.c_2.d;
                    A_2 onError = a9.c_2.e;
                    b9.d_2 observer = new b9.d_2(onNext, onError);
                    source.k(observer);
                    return observer;
                }
            case 2:
                {
                    V8.c_2 source = ((PermissionStateBuilder) primary).observe();
                    TaskDispatcher handler = new TaskDispatcher(11, this);
                    A_2 onError = a9.c_2.e;
                    b9.d_2 observer = new b9.d_2(handler, onError);
                    source.k(observer);
                    return observer;
                }
            case 3:
                {
                    V8.c_2 source = ((GmsPackageMonitor) primary).observe().j(p9.f_2.c);
                    EventDispatcher handler = new EventDispatcher(13, this);
                    A_2 onError = a9.c_2.e;
                    b9.d_2 observer = new b9.d_2(handler, onError);
                    source.k(observer);
                    return observer;
                }
            // Every kind other than 0 to 3 lands here, and it casts primary to Context.
            default:
                {
                    B_2.u(scope, null, null, new LocationStartupCoroutine(this, null), 3);
                    q9.d_2 providerChanges = new q9.d_2();
                    IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
                    ProvidersChangeCallback callback = new ProvidersChangeCallback(providerChanges, 3);
                    V8.c_2 source = ReceiverObservables.observeReceiver(providerChanges, (Context) primary, intentFilter, callback);
                    EventDispatcher handler = new EventDispatcher(17, this);
                    A_2 onError = a9.c_2.e;
                    b9.d_2 observer = new b9.d_2(handler, onError);
                    source.k(observer);
                    return observer;
                }
        }
    }

    @Override
    public final String getLabel() {
        switch (this.kind) {
            case 0:
                return this.label;
            case 1:
                return this.label;
            case 2:
                return this.label;
            case 3:
                return this.label;
            default:
                return this.label;
        }
    }

    /**
     * Kind 4 keeps the Context in primary, where the default branch of subscribe reads it.
     */
    public StatusSyncTask(Context context, WorkScheduler workScheduler) {
        super(8);
        this.kind = 4;
        Intrinsics.checkNotNullParameter(context, "context");
        this.primary = context;
        this.secondary = workScheduler;
        this.label = "location status";
    }

    public StatusSyncTask(AccessStateRepository accessStateRepository, WorkScheduler workScheduler) {
        super(8);
        this.kind = 0;
        this.primary = accessStateRepository;
        this.secondary = workScheduler;
        this.label = "access update";
    }

    public StatusSyncTask(PermissionStateBuilder permissionStateBuilder, WorkScheduler workScheduler) {
        super(8);
        this.kind = 2;
        this.primary = permissionStateBuilder;
        this.secondary = workScheduler;
        this.label = "device status";
    }

    public StatusSyncTask(GmsPackageMonitor gmsPackageMonitor, PushRegistrationSync pushRegistrationSync) {
        super(8);
        this.kind = 3;
        this.primary = gmsPackageMonitor;
        this.secondary = pushRegistrationSync;
        this.label = "push notification";
    }
}
