package app.schedules;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import app.restrictions.Rule2;
import app.restrictions.ScheduleBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * Reactive operator that transforms a list of rules into a list of active schedule blocks.
 *
 * <p>Chains two filters:
 * <ol>
 *   <li>{@link Rule2#getIsSuspended()} and {@link Rule2#getIsActive()} remove suspended or inactive rules</li>
 *   <li>an instance check keeps only {@link ScheduleBlock} instances</li>
 * </ol>
 *
 * @return Filtered list containing only active, non-suspended {@link ScheduleBlock}s
 */
public final class ActiveBlockFilter implements Function {
    public static final ActiveBlockFilter INSTANCE = new ActiveBlockFilter();

    @Override // operators.Function
    public final Object apply(Object obj) {
        List<Rule2> list = (List) obj;
        // A null list throws. An empty list, or one with no match, yields a new empty list.
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable<Rule2> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Rule2 rule : iterable) {
            Rule2 it = rule;
            // A rule passes only if it is not suspended and is active.
            if (!it.isSuspended() && it.isActive()) {
                arrayList.add(rule);
            }
        }
        ArrayList result = new ArrayList();
        for (Object obj2 : arrayList) {
            // Rules that are not ScheduleBlock instances are dropped, and input order is kept.
            if (obj2 instanceof ScheduleBlock) {
                result.add(obj2);
            }
        }
        return result;
    }
}
