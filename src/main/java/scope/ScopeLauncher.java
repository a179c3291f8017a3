package scope;

import kotlin.jvm.functions.Function0;

/**
 * Producer whose kind picks what it gives: 8 the value of the producer it wraps.
 */
public final class ScopeLauncher implements Function0 {
    public final Function0 producer;
    public final int kind;

    public ScopeLauncher(Function0 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                return producer.invoke();
            default:
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
