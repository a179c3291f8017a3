/*
 * View model behind the assign-child screen. setCallback receives UI events, updates the
 * AssignViewState through runOnMainThread transforms, and launches AssignChildCoroutine or
 * PairDeviceCoroutine on GlobalScope for the slow work. Those coroutines call back into the static
 * helpers here, which run use cases with the current identity installed in AccountStore, either by
 * setting and clearing cachedIdentity around the call or through withIdentity. Outcomes leave as
 * events on the EventChannel held in primary. Selection, reset and load events are ignored while
 * the current state has a non-null inProgressUserId.
 */
package app.assign;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import app.presenter.StatefulPresenter;

import app.account.AccountErrorType;
import app.account.AccountIdentity;
import app.account.AccountRepository;
import app.account.ChildIdentity;
import app.account.Identity;
import app.account.ParentIdentity;
import app.data.store.AccountStore;
import app.devices.DevicePairingAction;
import app.devices.DeviceSyncContext;
import app.devices.SyncFailure;
import channel.EventChannel;
import app.logging.LoggerFacade;
import app.dispatch.BranchingLambda;
import app.result.FailureResponse;
import app.result.LoginResult;
import app.result.PairResult;
import app.result.SuccessResponse;
import app.result.SyncGateway;
import app.result.VoidResponse;
import app.rules.data.UserRepository;
import app.state.PendingChildTransform;
import app.support.CompatUtils;
import app.sync.SyncRepository;
import app.tasks.TaskRouter;
import app.user.PairCode;
import app.util2.CommonUtils;
import users.AvatarProcessor;
import users.SyncErrorMessage;
import vision.text.SyncScheduler;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AssignChildViewModel extends SyncScheduler {
    public final DeviceSyncContext pairDeviceUseCase;
    public final SyncGateway syncUseCase;
    public final Identity identity;
    public final AvatarProcessor generatePairCodeUseCase;
    public final AvatarProcessor addChildUseCase;
    public final UserRepository userCache;
    public final AccountRepository canUpgradeUseCase;
    public final AvatarProcessor refreshUsers;
    public final AccountStore identityProvider;
    public final DeviceSyncContext reassignDevice;
    
    /**
     * Every dependency except identity goes through a Kotlin null check, so a missing binding
     * fails here with that parameter's name. A null identity fails the identity checks in
     * setCallback, so selections and loads only log.
     */
    public AssignChildViewModel(UserRepository userCache, AccountStore identityProvider, AvatarProcessor refreshUsers, DeviceSyncContext reassignDevice, SyncGateway syncUseCase, AvatarProcessor addChildUseCase, AvatarProcessor generatePairCodeUseCase, DeviceSyncContext pairDeviceUseCase, AccountRepository canUpgradeForMoreDevicesUseCase, Identity identity) {
        super(5);
        
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(identityProvider, "identityProvider");
        Intrinsics.checkNotNullParameter(refreshUsers, "refreshUsers");
        Intrinsics.checkNotNullParameter(reassignDevice, "reassignDevice");
        Intrinsics.checkNotNullParameter(syncUseCase, "syncUseCase");
        Intrinsics.checkNotNullParameter(addChildUseCase, "addChildUseCase");
        Intrinsics.checkNotNullParameter(generatePairCodeUseCase, "generatePairCodeUseCase");
        Intrinsics.checkNotNullParameter(pairDeviceUseCase, "pairDeviceUseCase");
        Intrinsics.checkNotNullParameter(canUpgradeForMoreDevicesUseCase, "canUpgradeForMoreDevicesUseCase");
        
        this.userCache = userCache;
        this.identityProvider = identityProvider;
        this.refreshUsers = refreshUsers;
        this.reassignDevice = reassignDevice;
        this.syncUseCase = syncUseCase;
        this.addChildUseCase = addChildUseCase;
        this.generatePairCodeUseCase = generatePairCodeUseCase;
        this.pairDeviceUseCase = pairDeviceUseCase;
        this.canUpgradeUseCase = canUpgradeForMoreDevicesUseCase;
        this.identity = identity;
    }
    
    /**
     * Installs identity in the store's cachedIdentity just for the upgrade check and clears it in
     * finally, so an exception from the check still leaves no identity behind. executeSafely tags
     * failures with FAILED_UPGRADE_CHECK, and only a SuccessResponse supplies the boolean that
     * AssignToggled carries.
     */
    public static final void emitUpgradeState(AssignChildViewModel viewModel) {
        viewModel.getClass();
        AccountStore store = viewModel.identityProvider;
        store.getClass();
        Identity identity = viewModel.identity;
        Intrinsics.checkNotNullParameter(identity, "identity");
        store.cachedIdentity = identity;

        SuccessResponse success = null;
        LoginResult result;
        try {
            AccountRepository canUpgradeUseCase = viewModel.canUpgradeUseCase;
            canUpgradeUseCase.getClass();
            result = CompatUtils.executeSafely(
                    new TaskRouter(canUpgradeUseCase, 11, (String) null),
                    AccountErrorType.FAILED_UPGRADE_CHECK
            );
        } finally {
            store.cachedIdentity = null;
        }

        if (result instanceof SuccessResponse) {
            success = (SuccessResponse) result;
        }
        // a failed check still lets the user upgrade
        boolean canUpgrade = success != null ? ((Boolean) success.value).booleanValue() : true;
        AssignToggled toggled = new AssignToggled(canUpgrade);
        ((EventChannel) viewModel.primary).emit(toggled);
    }

    /**
     * Two-step linking for a child when there is no device id. First a pair code is generated for
     * childId while cachedIdentity is set, then DevicePairingAction submits that code through
     * pairDeviceUseCase. A failure in the first step returns its result code at once and skips
     * pairing; otherwise the pairing step's code is returned.
     */
    public static final PairResult assignChild(AssignChildViewModel viewModel, String childId) {
        viewModel.getClass();
        AccountStore store = viewModel.identityProvider;
        store.getClass();
        Identity identity = viewModel.identity;
        Intrinsics.checkNotNullParameter(identity, "identity");
        store.cachedIdentity = identity;

        LoginResult codeResult;
        try {
            AvatarProcessor generatePairCode = viewModel.generatePairCodeUseCase;
            generatePairCode.getClass();
            Intrinsics.checkNotNullParameter(childId, "childId");
            codeResult = CompatUtils.executeSafely(
                    new TaskRouter(generatePairCode, 2, childId),
                    SyncErrorMessage.PAIR_CODE_FAILURE
            );
        } finally {
            store.cachedIdentity = null;
        }

        PairResult resultCode;
        if (codeResult instanceof FailureResponse) {
            resultCode = ((FailureResponse) codeResult).resultCode;
        } else {
            // Any result that isn't a FailureResponse is treated as a SuccessResponse carrying a
            // PairCode.
            String pairCode = ((PairCode) ((SuccessResponse) codeResult).value).code;
            DeviceSyncContext pairDevice = viewModel.pairDeviceUseCase;
            pairDevice.getClass();
            Intrinsics.checkNotNullParameter(pairCode, "pairCode");
            DevicePairingAction action = new DevicePairingAction(pairCode, pairDevice);
            resultCode = CompatUtils.executeWithResult(SyncFailure.PAIR_CHILD_DEVICE, action).resultCode;
        }

        return resultCode;
    }

    /**
     * Runs the BranchingLambda for this device id and child id inside withIdentity, under the view
     * model's identity. Only a SUCCESS result starts sync observation through syncUseCase.
     */
    public static final PairResult pairChildDevice(AssignChildViewModel viewModel, String deviceId, String childId) {
        viewModel.getClass();
        AccountStore store = viewModel.identityProvider;
        Identity identity = viewModel.identity;
        BranchingLambda task = new BranchingLambda(viewModel, deviceId, childId, 4);
        VoidResponse response = (VoidResponse) store.withIdentity(identity, task);
        if (response.resultCode == PairResult.SUCCESS) {
            ((SyncRepository) viewModel.syncUseCase).observeSync();
        }

        return response.resultCode;
    }

    /**
     * Picks one of two string resources through the switch map and emits it as a FormatMessage
     * with no format arguments. OutcomeSwitchMap sets only index 2 to 1, so a result of ordinal 2
     * gets the first message. Every other ordinal reads 0 from the table and takes the default.
     */
    public static final void showResultError(AssignChildViewModel viewModel, PairResult resultCode) {
        EventChannel events = (EventChannel) viewModel.primary;
        int messageRes;
        switch (OutcomeSwitchMap.$SwitchMap$app$result$PairResult[resultCode.ordinal()]) {
            case 1:
                messageRes = 2131886259;
                break;
            default:
                messageRes = 2131886260;
                break;
        }

        Object[] formatArgs = new Object[0];
        events.emit(new FormatMessage(messageRes, formatArgs));
    }
    
    @Override
    public Object getState() {
        return new AssignViewState(EmptyList.INSTANCE, null, null, "");
    }
    
    @Override
    public void setCallback(CommonUtils event) {
        // Picking a child from the list links that existing child. The event is dropped while the
        // current state still has an inProgressUserId.
        if (event instanceof UserSelected) {
            UserSelected selected = (UserSelected) event;
            AssignViewState cur = (AssignViewState) getViewModel().getValue();
            if ((cur != null ? cur.inProgressUserId : null) != null) return;

            // Only parent or account logins may link children; anything else, a null identity
            // included, just logs through wtf.
            if (identity instanceof ParentIdentity || identity instanceof AccountIdentity) {
                Object loadedIdentity = identityProvider.loadIdentity();

                // A device id exists only when the loaded identity is a ChildIdentity. With null,
                // the coroutine falls back to assignChild and generates a pair code.
                String deviceId = null;
                if (loadedIdentity instanceof ChildIdentity) {
                    deviceId = ((ChildIdentity) loadedIdentity).deviceId;
                }

                ChildListItem item = selected.user;
                String childId = item.user.userId;
                runOnMainThread(new PendingChildTransform(childId, 4));
                // GlobalScope with an empty context runs the job on Dispatchers.Default, outside
                // any lifecycle of this view model.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AssignChildCoroutine(deviceId, this, childId, item, null));

            } else {
                LoggerFacade.logger.wtf(null, IdentityErrorMessage.UNPAIR_ERROR);
            }

        } else if (event instanceof AssignReset) {
            // Cancelling is refused while an operation is in progress. Otherwise the fourth state
            // field goes back to an empty string and AssignCancelled is emitted.
            AssignViewState cur = (AssignViewState) getViewModel().getValue();
            if ((cur != null ? cur.inProgressUserId : null) != null) return;

            runOnMainThread(ResetStateTransform.EMPTY_TEXT);
            ((EventChannel) primary).emit(new AssignCancelled());

        } else if (event instanceof ChildNamed) {
            // Name edits skip the in-progress guard, so the state still takes them while an
            // operation runs.
            runOnMainThread(new PendingChildTransform(((ChildNamed) event).name, 5));

        } else if (event instanceof AssignLoaded) {
            // Creating or reusing a child by the entered name passes the same in-progress and
            // identity guards as selection.
            AssignViewState cur = (AssignViewState) getViewModel().getValue();
            if ((cur != null ? cur.inProgressUserId : null) != null) return;

            if (identity instanceof ParentIdentity || identity instanceof AccountIdentity) {
                AssignViewState cur2 = (AssignViewState) getViewModel().getValue();
                if (cur2 == null) return;

                Object loadedIdentity = identityProvider.loadIdentity();

                String deviceId = null;
                if (loadedIdentity instanceof ChildIdentity) {
                    deviceId = ((ChildIdentity) loadedIdentity).deviceId;
                }

                Iterable users = (Iterable) cur2.users;
                String newName = cur2.newChildName;

                // reuse an existing child whose name matches, ignoring case
                ChildListItem matched = null;
                // The first match wins: with users Sam and SAM and a new name of sam, the earlier
                // list entry is reused. Locale.ROOT keeps the lower-casing independent of the
                // device language, for example the Turkish dotted I.
                for (Object user : users) {
                    ChildListItem item = (ChildListItem) user;
                    String n1 = item.user.userName.toLowerCase(Locale.ROOT);
                    String n2 = newName.toLowerCase(Locale.ROOT);
                    if (n1.equals(n2)) {
                        matched = item;
                        break;
                    }
                }

                // childId stays null when no name matches, which makes PairDeviceCoroutine create
                // a new child before linking.
                String childId = null;
                if (matched != null && matched.user != null) {
                    childId = matched.user.userId;
                }

                runOnMainThread(ResetStateTransform.NEW_IDENTITY);
                // The constructor order is (pairCode, view model, deviceName, childId). So the
                // matched child id lands in $pairCode, the entered name in $deviceName and the
                // device id in $childId.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PairDeviceCoroutine(childId, this, newName, deviceId, null));
            } else {
                LoggerFacade.logger.wtf(null, IdentityErrorMessage.ASSIGN_ERROR);
            }

        } else if (event instanceof AssignRefreshed) {
            ((EventChannel) primary).emit(new AssignDismissed());
        }
    }
    
    @Override
    public StatefulPresenter createReceiverFilter() {
        return new AssignSourceFlow(this, 0);
    }
}
