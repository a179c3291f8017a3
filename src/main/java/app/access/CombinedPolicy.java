/*
 * Immutable value holder for a policy made of rules, an optional allowance, a web filter
 * permission flag and an optional time zone. Two instances are equal only when all four fields
 * match.
 */
package app.access;

import app.optional.OptionalValue;

import helpers.LogFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedPolicy {

    public final List rules;
    public final OptionalValue allowance;

    public final boolean needsWebFilterPermission;
    public final OptionalValue timeZone;

    /**
     * The list and both optional values are null-checked and stored as given. The boolean flag
     * needs no check.
     */
    public CombinedPolicy(List list, OptionalValue optionalValue, boolean z, OptionalValue optionalValue2) {
        Intrinsics.checkNotNullParameter(list, "rules");
        Intrinsics.checkNotNullParameter(optionalValue, "allowance");
        Intrinsics.checkNotNullParameter(optionalValue2, "timeZone");
        this.rules = list;
        this.allowance = optionalValue;
        this.needsWebFilterPermission = z;
        this.timeZone = optionalValue2;
    }

    /**
     * The four fields are compared in order: rules, allowance, flag, time zone. The check stops at
     * the first one that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedPolicy)) {
            return false;
        }
        CombinedPolicy combinedPolicy = (CombinedPolicy) obj;
        List list = combinedPolicy.rules;
        List list2 = this.rules;
        if (!Intrinsics.areEqual(list2, list) || !Intrinsics.areEqual(this.allowance, combinedPolicy.allowance) || this.needsWebFilterPermission != combinedPolicy.needsWebFilterPermission || !Intrinsics.areEqual(this.timeZone, combinedPolicy.timeZone)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same four fields as equals, so equal policies give equal hashes. Rules are weighted
     * most heavily by the repeated multiplications by 31.
     */
    public final int hashCode() {
        return this.timeZone.hashCode() + LogFormatter.combineFlag((this.allowance.hashCode() + (this.rules.hashCode() * 31)) * 31, 31, this.needsWebFilterPermission);
    }

    /**
     * The text begins with "Combined(" rather than the class name.
     */
    public final String toString() {
        return "Combined(rules=" + this.rules + ", allowance=" + this.allowance + ", needsWebFilterPermission=" + this.needsWebFilterPermission + ", timeZone=" + this.timeZone + ")";
    }
}
