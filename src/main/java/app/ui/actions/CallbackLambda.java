package app.ui.actions;

import app.assign.AssignViewState;

import com.calsato.ourpactjr.ui.components.assign.AssignView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 renders each assign state on its AssignView.
 */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        ((AssignView) target).render((AssignViewState) state);
        return Unit.INSTANCE;
    }
}
