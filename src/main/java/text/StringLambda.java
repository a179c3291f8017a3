package text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log texts about a name. Kind 18: a realtime channel being detached and released. */
public final class StringLambda extends Lambda implements Function0 {
    public final String value;
    public final int kind;

    public StringLambda(String value, int kind) {
        super(0);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "detach and release " + value;
    }
}
