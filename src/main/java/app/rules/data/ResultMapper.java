/*
 * Converts each query result from Room's Rx streams into the value callers receive, with one
 * stateless instance per mapping held in the constants. apply switches on kind and casts its input
 * to a List. It then either reduces the list to its first element, most often converted and
 * wrapped in OptionalValue, or maps it element by element into a new list. A kind with no case of
 * its own throws.
 */
package app.rules.data;

import com.calsato.data.local.mappers.LocalDataMapperKt;
import com.calsato.data.local.mappers.LocalDataRulesMapper;
import com.calsato.data.local.mappers.RulesMapperKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import schedule.access.AccessState2;
import app.model.AccessState;
import model.DbRule;
import app.model.Usage2;
import app.optional.OptionalValue;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps query results to domain values; {@link #kind} selects the mapping. The build holds the
 * kinds of the access state, the device directives, the rules and the usage (0, 1, 5, 6, 7, 9,
 * 13) and the plain first-element and allowance kinds (12, 14, 15); the whole class waits in
 * src/pending/java at this path.
 */
public final class ResultMapper implements Function {
    /**
     * These constants are shared singletons whose only state is the final kind, so one instance
     * can serve any number of streams.
     */
    public static final ResultMapper FIRST_ACCESS_STATE = new ResultMapper(0);
    public static final ResultMapper FIRST_OPTIONAL = new ResultMapper(1);
    public static final ResultMapper FIRST_DEVICE_INFO = new ResultMapper(2);
    public static final ResultMapper DEPENDENCIES = new ResultMapper(3);
    public static final ResultMapper FIRST_MERGED_SKU = new ResultMapper(4);
    public static final ResultMapper APP_DIRECTIVES = new ResultMapper(5);
    public static final ResultMapper OMNIBUS = new ResultMapper(6);
    public static final ResultMapper RULES = new ResultMapper(7);
    public static final ResultMapper RULE_SETS = new ResultMapper(8);
    public static final ResultMapper FIRST_USAGE = new ResultMapper(9);
    public static final ResultMapper FIRST_USER = new ResultMapper(10);
    public static final ResultMapper USERS = new ResultMapper(11);
    public static final ResultMapper FIRST_IS_TRUE = new ResultMapper(12);
    public static final ResultMapper FIRST_VALUE = new ResultMapper(13);
    public static final ResultMapper FIRST_RAW = new ResultMapper(14);
    public static final ResultMapper FIRST_ALLOWANCE = new ResultMapper(15);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Every case casts the input to List, so a non-list input throws ClassCastException, and
     * checkNotNullParameter rejects a null input.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // An empty list yields null here. That passes through as an OptionalValue
                    // holding null rather than as an error.
                    AccessState accessState = (AccessState) CollectionsKt.firstOrNull(list);
                    AccessState2 ruleSet = accessState != null ? LocalDataMapperKt.toRuleSet(accessState) : null;
                    return new OptionalValue(ruleSet);
                }
            case 1:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // The first element is passed on unconverted, and kinds 13 and 14 do exactly
                    // the same.
                    Object first = CollectionsKt.firstOrNull(list);
                    return new OptionalValue(first);
                }
            case 5:
                {
                    // Output is a List in input order, one AppDirective per row. An empty input
                    // gives an empty list.
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = (Iterable) list;
                    // Capacity is the collection's size, or 10 for an Iterable that is not a
                    // Collection.
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList directives = new ArrayList<>(size);
                    for (app.model.AppDirective stored : (Iterable<app.model.AppDirective>) iterable) {
                        Intrinsics.checkNotNullParameter(stored, "<this>");
                        // Each stored directive must carry a non-null permission. The shared rules
                        // mapper converts it to a ScheduleModel, which is then paired with the
                        // package name.
                        app.model.AppPermission rules = stored.permission;
                        Intrinsics.checkNotNullParameter(rules, "<this>");
                        app.restrictions.ScheduleModel ruleSet = LocalDataRulesMapper.Companion.mapper.toDomainRuleSet(rules);
                        String appId = stored.packageName;
                        directives.add(new app.restrictions.AppDirective(appId, ruleSet));
                    }
                    return directives;
                }
            case 6:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    app.model.OmnibusDirectives stored = (app.model.OmnibusDirectives) CollectionsKt.firstOrNull(list);
                    app.restrictions.OmnibusDirectives omnibus;
                    // Only a present first row is converted. Its seven fields are copied into the
                    // domain OmnibusDirectives, with the web filter flag first.
                    if (stored != null) {
                        omnibus = new app.restrictions.OmnibusDirectives(stored.webAutoFilterEnabled, stored.webBlacklist, stored.webWhitelist,
                                stored.allowAppRemoval, stored.allowAirplaneMode, stored.allowNetworkTimeLock, stored.forceLimitAdTracking);
                    } else {
                        omnibus = null;
                    }
                    return new OptionalValue(omnibus);
                }
            case 7:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = (Iterable) list;
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList rules = new ArrayList<>(size);
                    // Rules keep their input order, one domain rule for each stored DbRule.
                    for (DbRule rule : (Iterable<DbRule>) iterable) {
                        rules.add(RulesMapperKt.toDomain(rule));
                    }
                    return rules;
                }
            case 9:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    Usage2 usage = (Usage2) CollectionsKt.firstOrNull(list);
                    // As in kind 0, an empty list gives an OptionalValue holding null.
                    app.restrictions.Usage2 usageInfo = usage != null ? LocalDataMapperKt.toUsage(usage) : null;
                    return new OptionalValue(usageInfo);
                }
            case 13:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    Object first = CollectionsKt.firstOrNull(list);
                    return new OptionalValue(first);
                }
            case 12:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Returns a plain Boolean, not an OptionalValue. It is true only when the
                    // first element equals Boolean.TRUE, so [true, false] gives true while [],
                    // [null] and [false] all give false.
                    return Intrinsics.areEqual(CollectionsKt.firstOrNull(list), Boolean.TRUE);
                }
            case 14:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    Object first = CollectionsKt.firstOrNull(list);
                    return new OptionalValue(first);
                }
            case 15:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    app.model.User2 user = (app.model.User2) CollectionsKt.firstOrNull(list);
                    // Yields the allowance map of the first User2. It is null both for an empty
                    // list and for a user whose allowance is null.
                    java.util.Map allowance = user != null ? user.allowance : null;
                    return new OptionalValue(allowance);
                }
            default:
                // Reached for kinds 2, 3, 4, 8, 10 and 11, and for any value outside 0 to 15.
                throw new IllegalArgumentException("kind " + kind + " waits in src/pending");
        }
    }
}
