/*
 * Drives the parent access removal screen, receiving view events through setCallback. Selection
 * events update the state through SelectOptionAction, and ProceedEvent turns the current selection
 * into a navigation emission. Submit events start coroutines in GlobalScope. The initial state has
 * no option selected. UnpairCoroutine reads identityProvider, parentIdentity, logOutUseCase and
 * supervisionClient from this object, so those fields are its inputs.
 */
package app.parentaccess.remove;

import app.account.Identity;
import app.data.store.AccountStore;
import app.device.ManagementUnenrollTask;
import app.device.UnenrollManager;
import app.devices.DeviceSyncContext;
import channel.EventChannel;
import supervision.SupervisionClient;
import app.util2.CommonUtils;
import app.presenter.PresenterBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import session.AccountLogout;
import vision.text.SyncScheduler;

public final class ParentAccessRemovalViewModel extends SyncScheduler {
    public final AccountStore identityProvider;
    public final Identity parentIdentity;
    public final AccountLogout logOutUseCase;
    public final DeviceSyncContext retireDeviceUseCase;
    public final SupervisionClient supervisionClient;
    public final UnenrollManager selfDestruct;

    public ParentAccessRemovalViewModel(AccountStore identityProvider, Identity parentIdentity, DeviceSyncContext retireDeviceUseCase, AccountLogout logOutUseCase, SupervisionClient supervisionClient, UnenrollManager selfDestruct) {
        super(5);
        // Each dependency is null-checked before any field is set.
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(parentIdentity, "parentIdentity");
        Intrinsics.checkNotNullParameter(retireDeviceUseCase, "retireDeviceUseCase");
        Intrinsics.checkNotNullParameter(logOutUseCase, "logOutUseCase");
        Intrinsics.checkNotNullParameter(supervisionClient, "supervisionClient");
        Intrinsics.checkNotNullParameter(selfDestruct, "selfDestruct");
        this.identityProvider = identityProvider;
        this.parentIdentity = parentIdentity;
        this.retireDeviceUseCase = retireDeviceUseCase;
        this.logOutUseCase = logOutUseCase;
        this.supervisionClient = supervisionClient;
        this.selfDestruct = selfDestruct;
    }

    @Override
    public final Object getState() {
        // The starting state has nothing selected, so a ProceedEvent that arrives before any
        // selection navigates nowhere.
        return new ParentAccessRemovalState(null);
    }

    @Override
    public final void setCallback(CommonUtils event) {
        SelectOptionAction action;
        ParentAccessRemovalState currentState;
        // Selection events only choose an action here. The state change is applied once by
        // runOnMainThread at the end, which is why every other branch returns early to skip it.
        if (event instanceof SelectUnpairEvent) {
            action = SelectOptionAction.unpairOption;
        } else if (event instanceof SelectRemoveManagementEvent) {
            action = SelectOptionAction.removeManagementOption;
        } else if (event instanceof ProceedEvent) {
            // The current value is cast to ParentAccessRemovalState, so the cast fails if
            // resultValue holds another type.
            currentState = (ParentAccessRemovalState) resultValue();
            UnpairOption selectedOption = currentState.selectedOption;
            // primary is cast to EventChannel, and the chosen navigation object is emitted through
            // it.
            final EventChannel destinationScreen = (EventChannel) primary;
            PresenterBase navigation;
            if (selectedOption == UnpairOption.UNPAIR) {
                navigation = new UnpairNavigation();
            } else if (selectedOption == UnpairOption.REMOVE_MANAGEMENT) {
                navigation = new RemoveManagementNavigation();
            } else {
                // With no option selected, ProceedEvent emits nothing.
                return;
            }
            destinationScreen.emit(navigation);
            return;
        } else if (event instanceof SubmitUnpairEvent) {
            // Because the unpair work is launched in GlobalScope, it is not tied to this view
            // model and keeps running after the screen is gone.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnpairCoroutine(this, null));
            return;
        } else if (event instanceof SelfDestructEvent) {
            // Self-destruct runs ManagementUnenrollTask with the selfDestruct manager, also in
            // GlobalScope.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManagementUnenrollTask(this.selfDestruct, null));
            return;
        } else {
            // Any other event type is ignored.
            return;
        }
        // This line is reached only for the two selection events. For example, SelectUnpairEvent
        // passes unpairOption, which replaces the state with UNPAIR selected.
        runOnMainThread(action);
    }
}
