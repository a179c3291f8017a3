/*
 * Continuation base for suspend lambdas that records the lambda's parameter count and, when it has
 * no completion, prints itself as a rendered lambda rather than in continuation form.
 */
package app.coroutine;

import coroutines.Continuation;

import jvm.FunctionBase;
import jvm.Intrinsics;
import jvm.Lambdas;

public abstract class ContinuationImpl extends ContinuationImpl2 implements FunctionBase {
  public final int arity;

  public ContinuationImpl(int i, Continuation<Object> continuation) {
    super(continuation);
    this.arity = i;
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
    String rendered = Lambdas.renderLambdaToString(this);
    Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
    return rendered;
  }
}
