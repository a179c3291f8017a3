/*
 * State reducers for option selection. Each of the two shared instances maps the current
 * ParentAccessRemovalState to a new one holding a fixed option, ignoring the old selection. The
 * view model hands them to runOnMainThread.
 */
package app.parentaccess.remove;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectOptionAction extends Lambda implements Function1 {
    public static final SelectOptionAction removeManagementOption = new SelectOptionAction(1, 1);
    public static final SelectOptionAction unpairOption = new SelectOptionAction(1, 0);
    public final int v;

    public SelectOptionAction(int i, int v2) {
        super(i);
        this.v = v2;
    }

    @Override
    public final Object invoke(Object task) {
        int v2 = this.v;
        ParentAccessRemovalState currentState = (ParentAccessRemovalState) task;
        // A v of 0 yields UNPAIR, and any other value yields REMOVE_MANAGEMENT. The input is only
        // null-checked, so selecting the same option twice produces an equal state.
        switch (v2) {
            case 0:
                Intrinsics.checkNotNullParameter(currentState, "it");
                return new ParentAccessRemovalState(UnpairOption.UNPAIR);
            default:
                Intrinsics.checkNotNullParameter(currentState, "it");
                return new ParentAccessRemovalState(UnpairOption.REMOVE_MANAGEMENT);
        }
    }
}
