/*
 * Restricted-suspension counterpart of the lambda continuation base: its arity is fixed, and
 * without a completion it prints as a rendered lambda.
 */
package app.coroutine;

import coroutines.Continuation;

import jvm.FunctionBase;
import jvm.Intrinsics;
import jvm.Lambdas;

public abstract class RestrictedCoroutineImpl extends RestrictedCoroutine implements FunctionBase {
    public final int arity;

    public RestrictedCoroutineImpl(Continuation<Object> continuation) {
        super(continuation);
        // Unlike the unrestricted lambda base, the arity is not passed in, so every instance
        // reports 2.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // A non-null completion selects the parent's text instead.
        if (this.completion != null) {
            return super.toString();
        }
        String renderLambdaToString = Lambdas.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
