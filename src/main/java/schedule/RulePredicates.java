package schedule;

import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The rule filters of the access-state resolver. Kind 0 (active): the rule is active. Kind 1
 * (valid): the rule is not suspended, and a schedule block is switched on (isEnabled).
 */
public final class RulePredicates extends Lambda implements Function1 {

    public static final RulePredicates active = new RulePredicates(0);

    public static final RulePredicates valid = new RulePredicates(1);

    public final int kind;

    public RulePredicates(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Rule2 rule = (Rule2) obj;
        Intrinsics.checkNotNullParameter(rule, "it");
        switch (this.kind) {
            case 0:
                return rule.isActive();
            default:
                return !rule.isSuspended() && (!(rule instanceof ScheduleBlock) || ((ScheduleBlock) rule).isEnabled);
        }
    }
}
