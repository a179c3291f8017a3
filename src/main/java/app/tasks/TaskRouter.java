package app.tasks;

import account.api.AccountFetcher;

import app.account.AccountRepository;
import app.assign.AssignChildViewModel;
import app.devices.DevicePairingAction;
import app.devices.SyncFailure;
import app.parentaccess.remove.ParentAccessRemovalViewModel;
import app.support.CompatUtils;

import com.calsato.shared.data.network.model.PairCode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import users.AvatarProcessor;
import users.SyncErrorMessage;

/**
 * One Function0 whose body depends on kind, run under an identity by the view models' use cases:
 * 2 asks the service for a pair code for the child arg (target: the AvatarProcessor) and returns
 * it as an app.user.PairCode; 8 adds the child named arg (target: the assign view model); 11 tells whether the account can upgrade for more devices (target: the
 * AccountRepository); 9 opens the dashboard drawer's categories (target: the dashboard's view
 * model; state: the categories' shown state, set true); 23 removes the device arg from the account
 * at the service (target: the parent-access removal's view model).
 */
public final class TaskRouter extends Lambda implements Function0 {
    public final Object target;
    public final int kind;
    public final String arg;
    public final MutableState state;

    public TaskRouter(Object target, int kind, String arg) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.arg = arg;
        this.state = null;
    }

    public TaskRouter(Object target, int kind, Object state) {
        super(0);
        this.target = target;
        this.kind = kind;
        this.arg = null;
        this.state = (MutableState) state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: {
                AccountFetcher fetcher = ((AvatarProcessor) target).api.dataSource;
                PairCode pairCode = (PairCode) fetcher.executor.execute(fetcher.api.requestPairCode(arg));
                return new app.user.PairCode(pairCode.getCodeValue(), pairCode.getExpiryValue());
            }
            case 8: {
                // The new child, or the failure code of adding it.
                AvatarProcessor addChild = ((AssignChildViewModel) target).addChildUseCase;
                return CompatUtils.executeSafely(() -> addChild.addChild(arg), SyncErrorMessage.ADD_CHILD_FAILURE);
            }
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                return ((AccountRepository) target).canUpgradeForMoreDevices();
            case 23:
                return CompatUtils.executeWithResult(SyncFailure.RETIRE_DEVICE_FAILED,
                        new DevicePairingAction(((ParentAccessRemovalViewModel) target).retireDeviceUseCase, arg));
            default:
                throw new IllegalStateException("TaskRouter has no kind " + kind);
        }
    }
}
