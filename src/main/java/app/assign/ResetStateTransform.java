/*
 * State updaters handed to runOnMainThread; each returns a changed copy of AssignViewState, and
 * the variant picks the change. copy$default keeps the original for each argument whose mask bit
 * is set, so mask 11 (binary 1011) replaces only the third argument and mask 7 (0111) only the
 * fourth. IDENTITY_RESET clears the third field to null, NEW_IDENTITY sets it to "new", and
 * EMPTY_TEXT sets the fourth to an empty string.
 */
package app.assign;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateTransform extends Lambda implements Function1 {
    public static final ResetStateTransform IDENTITY_RESET = new ResetStateTransform(1, 0);
    public static final ResetStateTransform NEW_IDENTITY = new ResetStateTransform(1, 1);
    public static final ResetStateTransform EMPTY_TEXT = new ResetStateTransform(1, 2);
    public final int variant;

    public ResetStateTransform(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AssignViewState assignViewState = (AssignViewState) obj;
                Intrinsics.checkNotNullParameter(assignViewState, "it");
                return AssignViewState.copy$default(assignViewState, null, null, null, null, 11);
            case 1:
                AssignViewState assignViewState2 = (AssignViewState) obj;
                Intrinsics.checkNotNullParameter(assignViewState2, "it");
                return AssignViewState.copy$default(assignViewState2, null, null, "new", null, 11);
            default:
                AssignViewState assignViewState3 = (AssignViewState) obj;
                Intrinsics.checkNotNullParameter(assignViewState3, "it");
                return AssignViewState.copy$default(assignViewState3, null, null, null, "", 7);
        }
    }
}
