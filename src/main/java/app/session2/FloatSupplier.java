/*
 * Wraps one float, fixed at construction, as a no-argument function; each invoke boxes and returns
 * that same value.
 */
package app.session2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FloatSupplier extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return Float.valueOf(this.value);
    }

    public FloatSupplier(float scale) {
        super(0);
        this.value = scale;
    }

    public final float value;
}
