package app.access;

import app.dispatch3.MultiTypeHandler;

import app.rules.data.RulesRepository;

import app.data.store.AccountStore;

import app.supervision.SupervisionService;
import app.supervision.SupervisionAction;

import app.supervision.api.SupervisionClient;

import app.workers.DiagnosticMessage;

import app.ui.core.TaskDispatcher;

import ui.state.BaseState;

import app.logging.LoggerFacade;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;

import O6.A_2;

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
     * Enabling a restriction adds it with no ownership check. Clearing needs the app to be device
     * owner, so otherwise the clear is skipped and only a log line is written. supervisionClient
     * must be a SupervisionService, or the cast throws.
     */
    public static final void setRestriction(RestrictionSyncTask restrictionSyncTask, String restriction, boolean enabled) {
        SupervisionClient supervisionClient = restrictionSyncTask.supervisionClient;
        if (enabled) {
            DiagnosticMessage message = new DiagnosticMessage(restriction, 5);
            LoggerFacade.INSTANCE.info(null, message);
            ((SupervisionService) supervisionClient).addUserRestriction(restriction);
        } else {
            DiagnosticMessage message = new DiagnosticMessage(restriction, 6);
            LoggerFacade.INSTANCE.info(null, message);
            SupervisionService service = (SupervisionService) supervisionClient;
            DevicePolicyManager manager = service.getDevicePolicyManager();
            ComponentName adminComponent = service.adminComponent;
            // clearUserRestriction is called only when this package is device owner. Otherwise a
            // not-device-owner action is logged and the restriction stays.
            if (manager.isDeviceOwnerApp(adminComponent.getPackageName())) {
                service.getDevicePolicyManager().clearUserRestriction(adminComponent, restriction);
            } else {
                SupervisionAction notOwner = SupervisionAction.NOT_DEVICE_OWNER;
                LoggerFacade.INSTANCE.info(null, notOwner);
            }
        }
    }

    @Override
    public final W8.c_2 subscribe() {
        // Every identity update, including one without a ChildIdentity, reaches MultiTypeHandler
        // as an optional device id, so the handler must accept an empty optional.
        V8.c_2 source = this.identityProvider.identityUpdates().i(StatePredicates.IDENTITY_DEVICE_ID).h(new MultiTypeHandler(8, this), Integer.MAX_VALUE);
        TaskDispatcher taskDispatcher = new TaskDispatcher(10, this);
        A_2 onError = a9.c_2.e;
        b9.d_2 observer = new b9.d_2(taskDispatcher, onError);
        source.k(observer);
        return observer;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
