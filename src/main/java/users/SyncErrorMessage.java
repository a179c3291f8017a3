/*
 * Supplies fixed log messages as zero-argument Kotlin lambdas. invoke picks the text by kind, and
 * the static block builds one shared instance per message, so callers pass a constant such as
 * REFRESH_AVATAR_FAILURE rather than a string.
 */
package users;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncErrorMessage  extends Lambda
    implements Function0 {

    /**
     * arity goes to Lambda and is 0 for every constant; kind alone selects the message.
     */
    public SyncErrorMessage(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0: {
                return "Failed to add child user";
            }
            case 1: {
                return "Failed to generate pair code";
            }
            case 2: {
                return "Failed to get users";
            }
            case 3: {
                return "Failed to refresh avatar for user";
            }
            // Kind 4 and any kind outside 0 to 3 both give the refresh-users text.
            case 4:     
            default: {
                return "Failed to refresh users";
            } 
        }
    }

    public static final SyncErrorMessage ADD_CHILD_FAILURE;
    public static final SyncErrorMessage PAIR_CODE_FAILURE;
    public static final SyncErrorMessage GET_USERS_FAILURE;
    public static final SyncErrorMessage REFRESH_AVATAR_FAILURE;
    public static final SyncErrorMessage REFRESH_USERS_FAILURE;

    static {
        ADD_CHILD_FAILURE = new SyncErrorMessage(0, 0);
        PAIR_CODE_FAILURE = new SyncErrorMessage(0, 1);

        GET_USERS_FAILURE = new SyncErrorMessage(0, 2);
        REFRESH_AVATAR_FAILURE = new SyncErrorMessage(0, 3);

        REFRESH_USERS_FAILURE = new SyncErrorMessage(0, 4);
    }

    public final int kind;
}
