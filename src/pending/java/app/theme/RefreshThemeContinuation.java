/*
 * A continuation for a suspending ThemeCollector.collect call. Resuming it stores the result, sets
 * label's sign bit and calls collect again, passing null and itself.
 */
package app.theme;

import app.theme2.ThemeCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshThemeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ThemeCollector repository;
    public U9.h theme;
    public K1.b_2 preferences;

    public RefreshThemeContinuation(ThemeCollector repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in, so the low bits of label are kept.
        label |= Integer.MIN_VALUE;
        return this.repository.collect(null, this);
    }
}
