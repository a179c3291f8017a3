/*
 * Keeps platform user restrictions in step with the rules for the current device, as the "app
 * restrictions" BaseState task. createRequest maps each identity emission to an OptionalValue
 * device id and flatMaps it through MultiTypeHandler. The results go to a TaskDispatcher through a
 * LambdaObserver, and that observer is the disposable returned. setRestriction is the static step
 * that adds or clears one named restriction through the supervision service, logging a
 * DiagnosticMessage either way.
 */
package app.access;

import app.dispatch3.MultiTypeHandler;

import app.rules.data.RulesRepository;

import app.data.store.AccountStore;

import app.supervision.SupervisionService;
import app.supervision.SupervisionAction;

import supervision.SupervisionClient;

import app.workers.DiagnosticMessage;

import app.ui.core.TaskDispatcher;

import ui.state.BaseState;

import app.logging.LoggerFacade;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionSyncTask extends BaseState {

    public final RulesRepository repository;

    public final AccountStore identityProvider;

    public final SupervisionClient supervisionClient;

    public final String label;

    public RestrictionSyncTask(RulesRepository rulesRepository, AccountStore identityProvider, SupervisionClient supervisionClient) {
        super(8);
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(supervisionClient, "supervisionClient");
        this.repository = rulesRepository;
        this.identityProvider = identityProvider;
        this.supervisionClient = supervisionClient;
        this.label = "app restrictions";
    }

    /**
     * The supervision client must be a SupervisionService, or the cast throws ClassCastException.
     * When enabled is true the restriction is added. When enabled is false it is cleared only if
     * the admin component's package is the device owner; otherwise only NOT_OWNER is logged and
     * the restriction stays.
     */
    public static final void setRestriction(RestrictionSyncTask restrictionSyncTask, String restriction, boolean enabled) {
        SupervisionClient supervisionClient = restrictionSyncTask.supervisionClient;
        if (enabled) {
            DiagnosticMessage message = new DiagnosticMessage(restriction, 5);
            LoggerFacade.INSTANCE.info(null, message);
            ((SupervisionService) supervisionClient).addRestriction(restriction);
        } else {
            DiagnosticMessage message = new DiagnosticMessage(restriction, 6);
            LoggerFacade.INSTANCE.info(null, message);
            SupervisionService service = (SupervisionService) supervisionClient;
            DevicePolicyManager manager = service.devicePolicyManager();
            ComponentName adminComponent = service.admin();
            // clearUserRestriction is accepted by the platform only from an owner admin. Checking
            // isDeviceOwnerApp first turns the non-owner case into a log line instead of a
            // SecurityException.
            if (manager.isDeviceOwnerApp(adminComponent.getPackageName())) {
                service.devicePolicyManager().clearUserRestriction(adminComponent, restriction);
            } else {
                SupervisionAction notOwner = SupervisionAction.NOT_OWNER;
                LoggerFacade.INSTANCE.info(null, notOwner);
            }
        }
    }

    @Override
    public final Disposable createRequest() {
        // flatMap with Integer.MAX_VALUE keeps every inner stream subscribed. When a new device id
        // arrives, the streams for earlier ids are not cancelled, unlike with switchMap.
        Observable source = this.identityProvider.observeIdentity().map(StatePredicates.IDENTITY_DEVICE_ID).flatMap(new MultiTypeHandler(8, this), Integer.MAX_VALUE);
        TaskDispatcher taskDispatcher = new TaskDispatcher(10, this);
        // With ON_ERROR_MISSING, an error reaching the end of the chain is sent to RxJavaPlugins
        // as OnErrorNotImplementedException instead of being handled here.
        Consumer onError = Functions.ON_ERROR_MISSING;
        LambdaObserver observer = new LambdaObserver(taskDispatcher, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        // LambdaObserver is itself a Disposable, so the caller can end the whole chain by
        // disposing what is returned.
        return observer;
    }

    @Override
    public final String getTitle() {
        return this.label;
    }
}
