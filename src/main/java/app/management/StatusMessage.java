package app.management;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A log text of the automated vew's timer, missing from the tree and written from its caller
 * (RetryWithBackoffJob: StatusMessage(seconds, 1)): kind 1 names the wait before the next run.
 */
public final class StatusMessage extends Lambda implements Function0 {
    public final int value;
    public final int kind;

    public StatusMessage(int value, int kind) {
        super(0);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "next automated vew in " + value + " s";
    }
}
