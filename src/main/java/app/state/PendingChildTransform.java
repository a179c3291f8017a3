package app.state;

import app.assign.AssignViewState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reducers of the assign state that carry a value: kind 4 marks that child's pairing as in
 * progress, kind 5 keeps the new child's name as typed.
 */
public final class PendingChildTransform extends Lambda implements Function1 {
    public final String value;
    public final int kind;

    public PendingChildTransform(String value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        AssignViewState state = (AssignViewState) obj;
        if (kind == 4) {
            return AssignViewState.copy$default(state, null, null, value, null, 11);
        }
        return AssignViewState.copy$default(state, null, null, null, value, 7);
    }
}
