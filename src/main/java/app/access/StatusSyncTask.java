/*
 * One BaseState class runs five status tasks, chosen by kind, which each constructor fixes. The
 * kinds are access update (0), apps (1), device status (2), push notification (3) and location
 * status (4). createRequest switches on kind, subscribes the matching source to its handler, and
 * returns the Disposable. getTitle returns the label. primary and secondary hold different types
 * per kind, and the casts in createRequest and StartupCoroutine depend on the right constructor
 * having filled them.
 */
package app.access;

import app.dispatch2.TaggedTaskHandler;

import app.work.WorkScheduler;

import ui.state.BaseState;

import app.rules.data.AccessStateRepository;
import app.permissions.PermissionStateBuilder;
import app.permissions.GmsPackageMonitor;
import app.push.PushRegistrationSync;
import app.ui.core.TaskDispatcher;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.dispatch.EventDispatcher;
import app.workers.ExtrasHelper;
import app.workers.ReceiverObservables;
import app.location.LocationStartupCoroutine;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import java.util.concurrent.TimeUnit;

public final class StatusSyncTask extends BaseState {

    // Selects which status source this task subscribes to.
    public final int kind;

    /**
     * Holds a WorkScheduler for kinds 0, 2 and 4, a PushRegistrationSync for kind 3, and a Context
     * for kind 1.
     */
    public final Object secondary;

    /**
     * Holds the kind's source: AccessStateRepository for kinds 0 and 1, PermissionStateBuilder for
     * 2, GmsPackageMonitor for 3, and Context for 4.
     */
    public final Object primary;

    public final String label;

    @Override
    public final Disposable createRequest() {
        Object primary = this.primary;
        switch (this.kind) {
            case 1: {
                // The installed apps are sent once at the start, and again when a package is
                // added or removed, at most once every 15 seconds (a change meanwhile is sent after them).
                BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupCoroutine(this, null));
                // Acts as the package-changed subject the broadcast observable is built around,
                // starting at false.
                BehaviorSubject<Boolean> packagesChanged = BehaviorSubject.createDefault(Boolean.FALSE);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                intentFilter.addDataScheme("package");
                // The receiver is registered while the changes are observed.
                Observable<Boolean> packageChanges = ExtrasHelper.observeBroadcasts(packagesChanged, (Context) this.secondary, intentFilter, (Intent intent) -> Boolean.TRUE);
                // ready is a gate that starts open. doOnNext closes it before refreshing, and
                // while it stays false every combined pair fails BOTH_TRUE.
                BehaviorSubject<Boolean> ready = BehaviorSubject.createDefault(Boolean.TRUE);
                // Pairs the latest package-change value with the gate on the io scheduler, so the
                // refresh in doOnNext runs there. delay then holds each passing item for 15
                // seconds before it reaches the handler built with ready.
                Disposable refreshes = Observable.combineLatest(packageChanges, ready, Pair::new).observeOn(Schedulers.io())
                        .filter(StatePredicates.BOTH_TRUE)
                        .doOnNext(pair -> {
                            ready.onNext(Boolean.FALSE);
                            packagesChanged.onNext(Boolean.FALSE);
                            // Calls the coroutine's body directly, not through launch. The refresh
                            // therefore finishes synchronously before the item moves on to the
                            // delay.
                            new StartupCoroutine(this, null).invoke(null, null);
                        })
                        .delay(15L, TimeUnit.SECONDS)
                        .subscribe(new EventDispatcher(11, ready));
                // Disposing this stops the combine, delay and handler chain. The coroutine
                // launched earlier runs in GlobalScope and is not cancelled by it.
                return refreshes;
            }
            case 2:
                {
                    // Every combined permission-state emission goes to the TaskDispatcher, on
                    // whatever thread the source emits from.
                    Observable source = ((PermissionStateBuilder) primary).observeCombined();
                    TaskDispatcher handler = new TaskDispatcher(11, this);
                    return source.subscribe(handler);
                }
            case 3:
                {
                    // Package-change events move to the io scheduler before the handler runs.
                    Observable source = ((GmsPackageMonitor) primary).observePackageChanges().observeOn(Schedulers.io());
                    EventDispatcher handler = new EventDispatcher(13, this);
                    return source.subscribe(handler);
                }
            case 0:
                {
                    // The repository's access state is wrapped as an Observable and handled on the
                    // io scheduler.
                    Observable accessState = ((AccessStateRepository) primary).observeAccessState();
                    Observable source = Observable.wrap(accessState).observeOn(Schedulers.io());
                    TaggedTaskHandler handler = new TaggedTaskHandler(7, this);
                    return source.subscribe(handler);
                }
            default:
                {
                    // Only kind 4 is set by a constructor for this branch, but any unmatched kind
                    // would land here. It launches the location startup coroutine and then watches
                    // broadcasts announcing location provider changes.
                    BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationStartupCoroutine(this, null));
                    PublishSubject providerChanges = PublishSubject.create();
                    IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
                    ProvidersChangeListener callback = new ProvidersChangeListener(providerChanges, 3);
                    Observable source = ReceiverObservables.observeReceiver(providerChanges, (Context) primary, intentFilter, callback);
                    EventDispatcher handler = new EventDispatcher(17, this);
                    return source.subscribe(handler);
                }
        }
    }

    /**
     * The switch has only a default branch, so every kind returns its label.
     */
    @Override
    public final String getTitle() {
        switch (this.kind) {
            default:
                return this.label;
        }
    }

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

    /**
     * Here the Context goes into secondary and the repository into primary, because
     * StartupCoroutine reads task.secondary as the Context.
     */
    public StatusSyncTask(Context context, AccessStateRepository accessStateRepository) {
        super(8);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.secondary = context;
        this.primary = accessStateRepository;
        this.label = "apps";
    }
}
