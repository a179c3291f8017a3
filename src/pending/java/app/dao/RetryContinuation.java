/*
 * Continuation for TypedHolder.withIoContext: q stores the resumed result, sets the top bit of
 * label and calls withIoContext again with this object.
 */
package app.dao;

import app.screentime.TypedHolder;

public final class RetryContinuation extends z9.c_2 {
    public Object result;
    public int label;
    public final TypedHolder owner;

    public RetryContinuation(TypedHolder typedHolder, x9.d_2 continuation) {
        super(continuation);
        this.owner = typedHolder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TypedHolder.withIoContext(this.owner, null, this);
    }
}
