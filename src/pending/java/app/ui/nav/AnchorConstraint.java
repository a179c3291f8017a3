/*
 * Builds constraint blocks that pin a composable to its parent. Variant 0 links start, top and
 * bottom to the parent's matching edges, and any other variant links only start and top. Start
 * edges go through CompatUtils.linkVertical, and top and bottom edges through
 * AnchorLinks.linkHorizontal. The two shared instances cover both cases, so callers reuse them
 * instead of allocating new ones.
 */
package app.ui.nav;

import app.constraints.AnchorLinks;
import app.support.CompatUtils;

import constraint.ConstraintReference;
import constraint.ConstraintScope;

import core.Unit;

import functions.DomainFilter;

import internal.Intrinsics;
import internal.Lambda;

public final class AnchorConstraint extends Lambda implements DomainFilter {
    /**
     * TopBarLambda uses this instance for its title, tying the title's start, top and bottom to
     * the parent.
     */
    public static final AnchorConstraint START_TOP_BOTTOM = new AnchorConstraint(1, 0);
    public static final AnchorConstraint START_TOP = new AnchorConstraint(1, 1);
    public final int variant;

    /**
     * Both shared instances pass arity 1, matching the one-argument invoke.
     */
    public AnchorConstraint(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ConstraintScope constrainAs = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // The parent is read once, and every link in this branch targets one of its edges.
                ConstraintReference parent = constrainAs.parent;
                CompatUtils.linkVertical(constrainAs.start, parent.start);
                AnchorLinks.linkHorizontal(constrainAs.top, parent.top);
                AnchorLinks.linkHorizontal(constrainAs.bottom, parent.bottom);
                return Unit.INSTANCE;
            default:
                ConstraintScope constrainAs2 = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs2, "$this$constrainAs");
                ConstraintReference parent2 = constrainAs2.parent;
                CompatUtils.linkVertical(constrainAs2.start, parent2.start);
                AnchorLinks.linkHorizontal(constrainAs2.top, parent2.top);
                return Unit.INSTANCE;
        }
    }
}
