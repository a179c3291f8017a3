/*
 * Background job that links a child by the typed name, started from the view model's AssignLoaded
 * handling. When no existing child matched, it first creates one under the current identity and
 * takes the new user's id. It then pairs that child with the device id if there is one, or else
 * uses assignChild's pair-code route. Results become events on the view model's channel, and every
 * path that returns queues a state reset on the main thread.
 */
package app.assign;

import kotlin.NoWhenBranchMatchedException;
import channel.EventChannel;
import app.result.FailureResponse;
import app.result.LoginResult;
import app.result.PairResult;
import app.result.SuccessResponse;
import kotlin.ResultKt;
import app.tasks.TaskRouter;
import app.model.User2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PairDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $childId;
    public final String $deviceName;
    public final String $pairCode;
    public final AssignChildViewModel this$0;

    /**
     * setCallback passes (matched child id, view model, typed name, device id), so $pairCode holds
     * a user id and $childId holds a device id.
     */
    public PairDeviceCoroutine(String pairCode, AssignChildViewModel assignChildViewModel, String deviceName, String childId, Continuation continuation) {
        super(2, continuation);
        this.$pairCode = pairCode;
        this.this$0 = assignChildViewModel;
        this.$deviceName = deviceName;
        this.$childId = childId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PairDeviceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PairDeviceCoroutine(this.$pairCode, this.this$0, this.$deviceName, this.$childId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        ResetStateTransform resetState = ResetStateTransform.IDENTITY_RESET;
        String deviceName = this.$deviceName;
        AssignChildViewModel assignChildViewModel = this.this$0;
        String userId = this.$pairCode;
        if (userId == null) {
            // no existing child with this name: create one first
            assignChildViewModel.getClass();
            // The creation runs inside withIdentity with the typed name. A FailureResponse shows
            // its error, resets the state and ends the job before any pairing.
            TaskRouter taskRouter = new TaskRouter(assignChildViewModel, 8, deviceName);
            LoginResult loginResult = (LoginResult) assignChildViewModel.identityProvider.withIdentity(assignChildViewModel.identity, taskRouter);
            if (loginResult instanceof FailureResponse) {
                AssignChildViewModel.showResultError(assignChildViewModel, ((FailureResponse) loginResult).resultCode);
                assignChildViewModel.runOnMainThread(resetState);
                return unit;
            }
            // Results that are neither failure nor success throw NoWhenBranchMatchedException.
            if (!(loginResult instanceof SuccessResponse)) {
                throw new NoWhenBranchMatchedException();
            }
            userId = ((User2) ((SuccessResponse) loginResult).value).userId;
        }
        PairResult pairResult;
        String str2 = this.$childId;
        // With a device id the child is paired directly; without one, assignChild generates a pair
        // code for it.
        if (str2 != null) {
            pairResult = AssignChildViewModel.pairChildDevice(assignChildViewModel, str2, userId);
        } else {
            pairResult = AssignChildViewModel.assignChild(assignChildViewModel, userId);
        }
        // For ordinal 0 or 40, AssignDismissed is emitted first. Ordinal 0 then announces the
        // typed name through ChildRenamed, and 40 reports whether upgrading is possible. Any other
        // ordinal emits no dismissal and shows an error.
        switch (pairResult.ordinal()) {
            case 0:
                ((EventChannel) assignChildViewModel.primary).emit(new AssignDismissed());
                ((EventChannel) assignChildViewModel.primary).emit(new ChildRenamed(deviceName));
                break;
            case 40:
                ((EventChannel) assignChildViewModel.primary).emit(new AssignDismissed());
                AssignChildViewModel.emitUpgradeState(assignChildViewModel);
                break;
            default:
                AssignChildViewModel.showResultError(assignChildViewModel, pairResult);
                break;
        }
        assignChildViewModel.runOnMainThread(resetState);
        return unit;
    }
}
