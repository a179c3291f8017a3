package app.notify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Initial view state of a screen; kind 27 is the welcome screen, which has none.
 */
public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 27:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
