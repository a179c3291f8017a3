/*
 * Constraint block that ties three anchors of the constrained item to three anchors of the
 * reference held in scope.c. It uses CompatUtils.linkTo for one pair and AnchorLinks.linkTo for
 * the other two.
 */
package app.schedule.ui;

import H9.Intrinsics;
import H9.Lambda;
import G9.Function1;
import t9.Unit;

import U0.ConstrainScope;
import U0.ConstrainedLayoutReference;

import app.support.CompatUtils;
import app.layout.AnchorLinks;

public final class ConstraintLambda extends Lambda implements Function1 {
    /**
     * Captures nothing, so this one shared instance of arity 1 serves every use.
     */
    public static final ConstraintLambda instance = new ConstraintLambda(1);

    public ConstraintLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object arg1) {
        ConstrainScope scope = (ConstrainScope) arg1;
        // Throws at once if the scope passed in is null.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstrainedLayoutReference parent = scope.c;
        U0.h anchor = parent.c;
        CompatUtils.linkTo(scope.e, anchor);
        U0.i_2 l2 = parent.b;
        AnchorLinks.linkTo(scope.d, l2);
        U0.i_2 l3 = parent.d;
        AnchorLinks.linkTo(scope.f, l3);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
