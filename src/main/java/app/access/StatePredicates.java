/*
 * Supplies the small predicates, mappers and the four-way combiner used by the access Rx
 * pipelines. test handles kind 2 specially and treats every other kind as a Boolean pair check.
 * The single-argument apply handles kinds 0, 1, 3, 5 and 6 and sends the rest to the identity
 * mapping. The four-argument apply ignores kind. A constant therefore behaves as named only when
 * called through the matching interface method; otherwise it falls into a default branch and casts
 * its input.
 */
package app.access;

import app.optional.OptionalValue;

import app.restrictions.OmnibusDirectives;

import app.account.ChildIdentity;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * One class serves as predicate, mapper and four-way combiner. The kind field picks the branch,
 * and each shared constant fixes the kind for its use. The build holds every kind; kind 6 (the
 * automated capture's config) reads the one device-info model of the build (app.model.DeviceInfo, whose
 * field is automated).
 */
public final class StatePredicates implements Predicate, Function, Function4 {

    /**
     * Kind 0, used as a map over a Boolean pair.
     */
    public static final StatePredicates FIRST_AND_NOT_SECOND = new StatePredicates(0);

    /**
     * Kind 1, used as a map from an OptionalValue of directives to a Boolean.
     */
    public static final StatePredicates HAS_WEB_FILTER = new StatePredicates(1);

    /**
     * Kind 2, the only kind with its own branch in test.
     */
    public static final StatePredicates NOT_TRUE = new StatePredicates(2);

    public static final StatePredicates IDENTITY_DEVICE_ID = new StatePredicates(3);

    /**
     * Kind 4 has no case of its own; as a filter it uses the default branch of test, which is the
     * both-true check.
     */
    public static final StatePredicates BOTH_TRUE = new StatePredicates(4);

    /**
     * Kinds 5 and 7 run the same mapping as kind 3, an identity to an OptionalValue device id.
     */
    public static final StatePredicates IDENTITY_DEVICE_ID_2 = new StatePredicates(5);

    public static final StatePredicates AUTOMATED_CONFIG = new StatePredicates(6);

    public static final StatePredicates IDENTITY_DEVICE_ID_3 = new StatePredicates(7);

    // Selects which of the merged predicate / mapping behaviours this instance performs.
    public final int kind;

    public StatePredicates(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 reads an OptionalValue. Every other kind expects a Pair of Booleans.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                {
                    OptionalValue optional = (OptionalValue) obj;
                    Intrinsics.checkNotNullParameter(optional, "it");
                    Boolean trueValue = Boolean.TRUE;
                    // For example, OptionalValue(TRUE) gives false, while OptionalValue(FALSE) or
                    // an OptionalValue holding null gives true.
                    return !Intrinsics.areEqual(optional.value, trueValue);
                }
            default:
                {
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    Boolean first = (Boolean) pair.getFirst();
                    Boolean second = (Boolean) pair.getSecond();
                    // A null first value throws. The second value is checked only when the first
                    // is true, so (false, null) returns false without throwing. (true, true) is
                    // the only pair that passes.
                    Intrinsics.checkNotNull(first);
                    if (first) {
                        Intrinsics.checkNotNull(second);
                        if (second) {
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    Boolean first = (Boolean) pair.getFirst();
                    // The second value is unboxed at once, so a null second throws even when the
                    // first is false. For example, (true, false) gives true, (true, true) gives
                    // false, and (false, false) gives false.
                    boolean second = (Boolean) pair.getSecond();
                    Intrinsics.checkNotNull(first);
                    return first && !second;
                }
            case 1:
                {
                    OptionalValue optional = (OptionalValue) obj;
                    Intrinsics.checkNotNullParameter(optional, "it");
                    OmnibusDirectives directives = (OmnibusDirectives) optional.value;
                    boolean filtering = false;
                    if (directives != null) {
                        // A directives value of null gives false. Otherwise either auto filtering
                        // or a non-empty blacklist is enough. For example, auto filtering off with
                        // a blacklist of one entry gives true.
                        boolean hasBlacklist = !((Collection) directives.webBlacklist).isEmpty();
                        if (directives.webAutoFilterEnabled || hasBlacklist) {
                            filtering = true;
                        }
                    }
                    return filtering;
                }
            case 3:
                {
                    OptionalValue optional = (OptionalValue) obj;
                    Intrinsics.checkNotNullParameter(optional, "optIdentity");
                    Object value = optional.value;
                    boolean isIdentity = value instanceof ChildIdentity;
                    String missing = null;
                    ChildIdentity identity;
                    if (isIdentity) {
                        identity = (ChildIdentity) value;
                    } else {
                        identity = null;
                    }
                    // A value that is not a ChildIdentity, including an empty optional, maps to
                    // OptionalValue(null). The stream therefore still emits one item for every
                    // input when the identity goes away.
                    String deviceId = identity != null ? identity.deviceId : missing;
                    return new OptionalValue(deviceId);
                }
            case 5:
                {
                    OptionalValue optional = (OptionalValue) obj;
                    Intrinsics.checkNotNullParameter(optional, "optIdentity");
                    Object value = optional.value;
                    boolean isIdentity = value instanceof ChildIdentity;
                    String missing = null;
                    ChildIdentity identity;
                    if (isIdentity) {
                        identity = (ChildIdentity) value;
                    } else {
                        identity = null;
                    }
                    String deviceId = identity != null ? identity.deviceId : missing;
                    return new OptionalValue(deviceId);
                }
            case 6:
                {
                    OptionalValue optional = (OptionalValue) obj;
                    Intrinsics.checkNotNullParameter(optional, "it");
                    app.model.DeviceInfo deviceInfo2 = (app.model.DeviceInfo) optional.value;
                    // A missing DeviceInfo gives OptionalValue(null), not an error.
                    app.model.AutomatedConfig automatedConfig = deviceInfo2 != null ? deviceInfo2.automated : null;
                    return new OptionalValue(automatedConfig);
                }
            // Reached by kind 7 and by any kind without its own case here, such as 2, 4 or 8, so
            // those kinds also perform the identity-to-device-id mapping.
            default:
                {
                    OptionalValue optional = (OptionalValue) obj;
                    Intrinsics.checkNotNullParameter(optional, "optIdentity");
                    Object value = optional.value;
                    boolean isIdentity = value instanceof ChildIdentity;
                    String missing = null;
                    ChildIdentity identity;
                    if (isIdentity) {
                        identity = (ChildIdentity) value;
                    } else {
                        identity = null;
                    }
                    String deviceId = identity != null ? identity.deviceId : missing;
                    return new OptionalValue(deviceId);
                }
        }
    }

    /**
     * The kind is not read. All four values must be non-null. t1 is cast to List, t2 and t4 to
     * OptionalValue, and t3 is unboxed to boolean; a source of another type makes a cast throw
     * ClassCastException at combine time.
     */
    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4) {
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        Intrinsics.checkNotNullParameter(t3, "t3");
        Intrinsics.checkNotNullParameter(t4, "t4");
        OptionalValue enforcement = (OptionalValue) t4;
        boolean enabled = (Boolean) t3;
        OptionalValue policy = (OptionalValue) t2;
        List targets = (List) t1;
        return new CombinedPolicy(targets, policy, enabled, enforcement);
    }
}
