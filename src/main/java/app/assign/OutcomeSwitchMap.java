package app.assign;

import app.result.PairResult;

public abstract class OutcomeSwitchMap {
    // Maps a result's ordinal to the message case used by showResultError.
    public static final int[] $SwitchMap$app$result$PairResult;

    static {
        // Sized by the number of PairResult values. Ordinals that are never set stay 0, which
        // falls to the default message.
        int[] cases = new int[PairResult.values().length];
        try {
            PairResult success = PairResult.SUCCESS;
            cases[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$PairResult = cases;
    }
}
