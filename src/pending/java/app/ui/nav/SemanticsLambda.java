/*
 * Applies one SemanticsConfig to a semantics receiver through SemanticsHelpers.applySemantics.
 * Every branch of the switch does the same thing, so the variant number has no effect on the
 * result. Each branch checks the receiver for null first and passes the config on without any
 * check.
 */
package app.ui.nav;

import constraint.SemanticsConfig;
import constraint.SemanticsHelpers;

import core.Unit;

import functions.DomainFilter;

import internal.Intrinsics;
import internal.Lambda;

import semantics.SemanticsPropertyReceiver;

public final class SemanticsLambda extends Lambda implements DomainFilter {
    public final int variant;
    /**
     * Shared by every variant; whatever value it holds, null included, is passed straight to
     * applySemantics.
     */
    public final SemanticsConfig config;

    public SemanticsLambda(SemanticsConfig config, int variant) {
        super(1);
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // A null receiver fails here, before any config is applied.
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsHelpers.applySemantics(semantics, this.config);
                return Unit.INSTANCE;
            case 1:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsHelpers.applySemantics(semantics2, this.config);
                return Unit.INSTANCE;
            case 2:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                SemanticsHelpers.applySemantics(semantics3, this.config);
                return Unit.INSTANCE;
            case 3:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                SemanticsHelpers.applySemantics(semantics4, this.config);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                SemanticsHelpers.applySemantics(semantics5, this.config);
                return Unit.INSTANCE;
        }
    }
}
