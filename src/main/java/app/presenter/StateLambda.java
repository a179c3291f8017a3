package app.presenter;

import T1.c0_2;
import T1.i_2;

import t9.Lazy;

import H9.Lambda;

import G9.Function0;

/**
 * Both kinds force the lazy value on every invoke.
 */
public final class StateLambda extends Lambda implements Function0 {
    public final int kind;
    public final Lazy lazyValue;

    public StateLambda(Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.lazyValue = lazyValue;
    }

    @Override // G9.Function0
    public final Object invoke() {
        // Kind 0 returns f(); any other kind returns d() only for an i_2 value, else the fallback
        // V1.a_2.b.
        switch (kind) {
            case 0:
                return ((c0_2) lazyValue.getValue()).f();
            default:
                c0_2 value = (c0_2) lazyValue.getValue();
                i_2 readyState = null;
                if (value instanceof i_2) {
                    readyState = (i_2) value;
                }
                return readyState != null ? readyState.d() : V1.a_2.b;
        }
    }
}
