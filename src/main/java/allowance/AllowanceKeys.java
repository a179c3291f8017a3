package allowance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The log messages of a failed play or pause of the allowance, picked by kind.
 */
public final class AllowanceKeys extends Lambda implements Function0 {
    public static final AllowanceKeys PAUSE = new AllowanceKeys(0);
    public static final AllowanceKeys PLAY = new AllowanceKeys(1);
    public final int kind;

    public AllowanceKeys(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to pause allowance";
            default:
                return "Failed to play allowance";
        }
    }
}
