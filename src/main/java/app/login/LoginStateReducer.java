/*
 * Ten shared reducers, each mapping a ParentAccessLoginViewState to an edited copy chosen by
 * index; the view model applies them through runOnMainThread. Each instance is one branch of a
 * single invoke switch, so one class serves every transition. Every branch calls the state's
 * copy$default with a resource id or null, two flags, two nulls, a false and a mask, and returns
 * that copy instead of changing the input.
 */
package app.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStateReducer extends Lambda implements Function1 {
    /**
     * Selects the switch branch. The constants below use 0 to 9 in declaration order, and any
     * value outside 0 to 8 takes the default branch.
     */
    public final int index;
    /**
     * The constructor's first argument is the Lambda arity, 1 for every instance since invoke
     * takes one argument.
     */
    public static final LoginStateReducer stateInProgress = new LoginStateReducer(1, 0);
    public static final LoginStateReducer stateCodeSent = new LoginStateReducer(1, 1);
    public static final LoginStateReducer stateErrorA = new LoginStateReducer(1, 2);
    public static final LoginStateReducer loginInProgress = new LoginStateReducer(1, 3);
    public static final LoginStateReducer clearState = new LoginStateReducer(1, 4);
    public static final LoginStateReducer resetInProgress = new LoginStateReducer(1, 5);
    public static final LoginStateReducer stateErrorD = new LoginStateReducer(1, 6);
    public static final LoginStateReducer codeSent = new LoginStateReducer(1, 7);
    public static final LoginStateReducer codeRequestDeclined = new LoginStateReducer(1, 8);
    public static final LoginStateReducer codeRequestFailed = new LoginStateReducer(1, 9);

    public LoginStateReducer(int arity, int index) {
        super(arity);
        this.index = index;
    }

    // The last argument of each copy marks which fields keep their current value.
    @Override
    public final Object invoke(Object p0) {
        ParentAccessLoginViewState updated;
        switch (index) {
            case 0:
                // A null state throws at checkNotNullParameter, and an argument of another type
                // throws ClassCastException at this cast; the same holds in every branch.
                ParentAccessLoginViewState parentAccessLoginViewState = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState, "it");
                // Cases 0 and 3 build the same call, with true as the second argument and mask
                // 125, so stateInProgress and loginInProgress give equal results.
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState, null, true, false, null, null, false, 125);
                break;
            case 1:
                ParentAccessLoginViewState parentAccessLoginViewState2 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState2, "it");
                // Cases 1 and 2 share mask 124 and differ only in the resource id passed first.
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState2, Integer.valueOf(2131886484), false, false, null, null, false, 124);
                break;
            case 2:
                ParentAccessLoginViewState parentAccessLoginViewState3 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState3, "it");
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState3, Integer.valueOf(2131886485), false, false, null, null, false, 124);
                break;
            case 3:
                ParentAccessLoginViewState parentAccessLoginViewState4 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState4, "it");
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState4, null, true, false, null, null, false, 125);
                break;
            case 4:
                ParentAccessLoginViewState parentAccessLoginViewState5 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState5, "it");
                // Cases 4 and 5 share mask 120 and differ only in the third argument: false for
                // clearState and true for resetInProgress.
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState5, null, false, false, null, null, false, 120);
                break;
            case 5:
                ParentAccessLoginViewState parentAccessLoginViewState6 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState6, "it");
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState6, null, false, true, null, null, false, 120);
                break;
            case 6:
                ParentAccessLoginViewState parentAccessLoginViewState7 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState7, "it");
                // Cases 6, 8 and the default share mask 122 and differ only in the resource id.
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState7, Integer.valueOf(2131886481), false, false, null, null, false, 122);
                break;
            case 7:
                ParentAccessLoginViewState parentAccessLoginViewState8 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState8, "it");
                // Case 7 is the only branch with mask 123.
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState8, null, false, false, null, null, false, 123);
                break;
            case 8:
                ParentAccessLoginViewState parentAccessLoginViewState9 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState9, "it");
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState9, Integer.valueOf(2131886259), false, false, null, null, false, 122);
                break;
            default:
                ParentAccessLoginViewState parentAccessLoginViewState10 = (ParentAccessLoginViewState) p0;
                Intrinsics.checkNotNullParameter(parentAccessLoginViewState10, "it");
                // Reached by index 9 and by any index not handled above.
                updated = ParentAccessLoginViewState.copy$default(parentAccessLoginViewState10, Integer.valueOf(2131886470), false, false, null, null, false, 122);
                break;
        }
        return updated;
    }
}
