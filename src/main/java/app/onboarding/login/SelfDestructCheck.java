/*
 * Coroutine body that tries to remove device management and reports when that did not happen.
 * Unless the current state's failManagementRemoval is set, it runs ManagementUnenrollTask to
 * completion with runBlocking, blocking its GlobalScope thread, and then checks whether the device
 * is still managed. If removal did not succeed it emits ShowRemoveManagement followed by
 * NavigateToHome; on success it emits nothing.
 */
package app.onboarding.login;

import kotlin.coroutines.EmptyCoroutineContext;
import channel.EventChannel;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.device.ManagementUnenrollTask;
import app.device.UnenrollManager;
import management.ManagementState;

public final class SelfDestructCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingLoginViewModel this$0;

    public SelfDestructCheck(OnboardingLoginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelfDestructCheck selfDestructCheck = (SelfDestructCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selfDestructCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelfDestructCheck(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OnboardingLoginViewModel viewModel = this.this$0;
        boolean unenrolled;
        // Example: with failManagementRemoval true no task runs and unenrolled stays false, so
        // both events are still emitted.
        if (!((OnboardingLoginViewState) viewModel.resultValue()).failManagementRemoval) {
            UnenrollManager selfDestruct = viewModel.selfDestructUseCase;
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ManagementUnenrollTask(selfDestruct, null));
            } catch (InterruptedException e) {
                // Java's form of the call declares what Kotlin's passes on unchecked.
                throw new RuntimeException(e);
            }
            // Read only after runBlocking returns, so it reflects the finished task; isManaged
            // true gives unenrolled false.
            unenrolled = !((ManagementState) selfDestruct.managementState).isManaged();
        } else {
            unenrolled = false;
        }
        if (!unenrolled) {
            ShowRemoveManagement showRemoveManagement = new ShowRemoveManagement();
            EventChannel channel = (EventChannel) viewModel.primary;
            // The removal effect goes out before the navigation event on the same channel, and
            // observers receive them in that order.
            channel.emit(showRemoveManagement);
            channel.emit(new NavigateToHome());
        }
        return Unit.INSTANCE;
    }
}
