/*
 * Background job that links a child picked from the list, then reports the outcome on the view
 * model's event channel and resets the view state. When the view model supplies a device id in
 * $pairCode, the child is paired with that device directly. Otherwise assignChild first generates
 * a pair code for the child. IDENTITY_RESET is queued on the main thread last whatever the result,
 * so the view also leaves its pending state after an error.
 */
package app.assign;

import channel.EventChannel;
import app.result.PairResult;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AssignChildCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChildListItem $child;
    public final String $childId;
    public final String $pairCode;
    public final AssignChildViewModel this$0;

    public AssignChildCoroutine(String pairCode, AssignChildViewModel assignChildViewModel, String childId, ChildListItem childListItem, Continuation continuation) {
        super(2, continuation);
        this.$pairCode = pairCode;
        this.this$0 = assignChildViewModel;
        this.$childId = childId;
        this.$child = childListItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AssignChildCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssignChildCoroutine(this.$pairCode, this.this$0, this.$childId, this.$child, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PairResult pairChildDevice;
        String childId = this.$childId;
        AssignChildViewModel assignChildViewModel = this.this$0;
        String pairCode = this.$pairCode;
        // setCallback puts the loaded child identity's device id here, and it is null unless the
        // current login loaded a ChildIdentity.
        if (pairCode != null) {
            pairChildDevice = AssignChildViewModel.pairChildDevice(assignChildViewModel, pairCode, childId);
        } else {
            pairChildDevice = AssignChildViewModel.assignChild(assignChildViewModel, childId);
        }
        // Ordinal 0 announces the child's name through ChildRenamed, and ordinal 40 asks
        // emitUpgradeState to report whether upgrading is possible. Any other ordinal becomes an
        // error message.
        switch (pairChildDevice.ordinal()) {
            case 0:
                ((EventChannel) assignChildViewModel.primary).emit(new ChildRenamed(this.$child.user.userName));
                break;
            case 40:
                AssignChildViewModel.emitUpgradeState(assignChildViewModel);
                break;
            default:
                AssignChildViewModel.showResultError(assignChildViewModel, pairChildDevice);
                break;
        }
        assignChildViewModel.runOnMainThread(ResetStateTransform.IDENTITY_RESET);
        return Unit.INSTANCE;
    }
}
