package bindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A value's supplier and the callback that applies a value: a screen applies its own value on
 * start, and the callback gets the supplier's earlier value back when the screen stops
 * (app.lifecycle.LifecycleStopObserver).
 */
public final class LazyBinding {
    public final Function0 supplier;
    public final Function1 callback;

    public LazyBinding(Function0 supplier, Function1 callback) {
        this.supplier = supplier;
        this.callback = callback;
    }
}
