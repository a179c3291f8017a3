package app.onboarding.login;

import vision.text.SyncScheduler;
import ui.ViewEffect;

/**
 * Coroutine body that clears the busy state and then sends a single effect.
 */
public final class EmitEffect extends z9.i_2 implements G9.e_2 {
    public final OnboardingLoginViewModel this$0;
    public final ViewEffect effect;

    public EmitEffect(OnboardingLoginViewModel viewModel, ViewEffect effect, x9.d_2 continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.effect = effect;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        EmitEffect emitEffect = (EmitEffect) o((R9.z_2) scope, (x9.d_2) continuation);
        t9.o_2 unit = t9.o_2.a;
        emitEffect.q(unit);
        return unit;
    }

    @Override
    public final x9.d_2 o(Object value, x9.d_2 continuation) {
        return new EmitEffect(this.this$0, this.effect, continuation);
    }

    @Override
    public final Object q(Object result) {
        v7.a_2.R(result);
        SyncScheduler viewModel = this.this$0;
        // The busy-clearing update is requested before the effect is queued. Keep that order when
        // adding steps.
        viewModel.runOnMainThread(LoginStateUpdate.clear_busy);
        ((q9.d_2) viewModel.primary).b(this.effect);
        return t9.o_2.a;
    }
}
