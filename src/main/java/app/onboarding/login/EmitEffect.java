/*
 * Coroutine body that ends a busy period and then hands a view effect to the view model's event
 * channel. It captures the view model and the effect, and create copies both into a fresh instance
 * bound to the new continuation. invokeSuspend passes clearBusy to runOnMainThread before
 * emitting, so the busy update is always requested ahead of the effect.
 */
package app.onboarding.login;

import channel.EventChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import vision.text.SyncScheduler;
import ui.ViewEffect;

public final class EmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingLoginViewModel this$0;
    public final ViewEffect effect;

    public EmitEffect(OnboardingLoginViewModel viewModel, ViewEffect effect, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend never suspends, so the body runs to completion here and Unit is returned
        // whatever it yields.
        EmitEffect emitEffect = (EmitEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmitEffect(this.this$0, this.effect, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SyncScheduler viewModel = this.this$0;
        viewModel.runOnMainThread(LoginStateUpdate.clearBusy);
        ((EventChannel) viewModel.primary).emit(this.effect);
        return Unit.INSTANCE;
    }
}
