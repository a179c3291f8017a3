/*
 * Builds constraint blocks that place a composable relative to one reference and to the parent,
 * chosen by variant. Variants 0 and 2, and any value other than 1, 3 or 4, give the same links:
 * start and end follow the reference, and top follows the parent's top. Variant 1 keeps the
 * reference's horizontal edges but pins the bottom to the parent's bottom. Variants 3 and 4 pin
 * start to the parent and place the composable below or above the reference.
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

public final class ConstraintLambda extends Lambda implements DomainFilter {
    public final int variant;
    /**
     * Must be non-null for every variant, because each branch reads at least one of its edges.
     */
    public final ConstraintReference reference;

    /**
     * The arity is always 1 here, unlike AnchorConstraint, which takes it as an argument.
     */
    public ConstraintLambda(ConstraintReference reference, int variant) {
        super(1);
        this.variant = variant;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ConstraintScope constrainAs = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                // Both horizontal edges are tied to the reference's edges. TopBarLambda uses this
                // variant to line the back icon up with the title's horizontal range.
                CompatUtils.linkVertical(constrainAs.start, this.reference.start);
                CompatUtils.linkVertical(constrainAs.end, this.reference.end);
                AnchorLinks.linkHorizontal(constrainAs.top, constrainAs.parent.top);
                return Unit.INSTANCE;
            case 1:
                ConstraintScope constrainAs2 = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs2, "$this$constrainAs");
                CompatUtils.linkVertical(constrainAs2.start, this.reference.start);
                CompatUtils.linkVertical(constrainAs2.end, this.reference.end);
                // Only the bottom edge is pinned vertically, so the composable sits at the
                // parent's bottom within the reference's horizontal range.
                AnchorLinks.linkHorizontal(constrainAs2.bottom, constrainAs2.parent.bottom);
                return Unit.INSTANCE;
            case 2:
                ConstraintScope constrainAs3 = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs3, "$this$constrainAs");
                CompatUtils.linkVertical(constrainAs3.start, this.reference.start);
                CompatUtils.linkVertical(constrainAs3.end, this.reference.end);
                AnchorLinks.linkHorizontal(constrainAs3.top, constrainAs3.parent.top);
                return Unit.INSTANCE;
            case 3:
                ConstraintScope constrainAs4 = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs4, "$this$constrainAs");
                CompatUtils.linkVertical(constrainAs4.start, constrainAs4.parent.start);
                // Top follows the reference's bottom and bottom follows the parent's bottom, so
                // the composable lies in the space below the reference.
                AnchorLinks.linkHorizontal(constrainAs4.top, this.reference.bottom);
                AnchorLinks.linkHorizontal(constrainAs4.bottom, constrainAs4.parent.bottom);
                return Unit.INSTANCE;
            case 4:
                ConstraintScope constrainAs5 = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs5, "$this$constrainAs");
                CompatUtils.linkVertical(constrainAs5.start, constrainAs5.parent.start);
                AnchorLinks.linkHorizontal(constrainAs5.top, constrainAs5.parent.top);
                // Mirror of variant 3: top follows the parent's top and bottom follows the
                // reference's top, so the composable lies above the reference.
                AnchorLinks.linkHorizontal(constrainAs5.bottom, this.reference.top);
                return Unit.INSTANCE;
            default:
                ConstraintScope constrainAs6 = (ConstraintScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs6, "$this$constrainAs");
                CompatUtils.linkVertical(constrainAs6.start, this.reference.start);
                CompatUtils.linkVertical(constrainAs6.end, this.reference.end);
                AnchorLinks.linkHorizontal(constrainAs6.top, constrainAs6.parent.top);
                return Unit.INSTANCE;
        }
    }
}
