package app.access;

import app.optional.OptionalValue;

import java.util.List;

/**
 * Value holder for rules, allowance, the web filter permission flag and time zone. Absence is
 * carried by OptionalValue, not by null.
 */
public final class CombinedPolicy {

    public final List rules;
    public final OptionalValue allowance;

    public final boolean needsWebFilterPermission;
    public final OptionalValue timeZone;

    public CombinedPolicy(List list, OptionalValue optionalValue, boolean z, OptionalValue optionalValue2) {
        H9.j_2.e(list, "rules");
        H9.j_2.e(optionalValue, "allowance");
        H9.j_2.e(optionalValue2, "timeZone");
        this.rules = list;
        this.allowance = optionalValue;
        this.needsWebFilterPermission = z;
        this.timeZone = optionalValue2;
    }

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
        // Two policies are equal only when all four fields match.
        if (!H9.j_2.a(list2, list) || !H9.j_2.a(this.allowance, combinedPolicy.allowance) || this.needsWebFilterPermission != combinedPolicy.needsWebFilterPermission || !H9.j_2.a(this.timeZone, combinedPolicy.timeZone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds rules, allowance, the flag and timeZone in that order with multiplier 31. These
        // are the same fields equals compares, so equal policies hash alike.
        return this.timeZone.hashCode() + org.spongycastle.jcajce.provider.symmetric.a_2.e((this.allowance.hashCode() + (this.rules.hashCode() * 31)) * 31, 31, this.needsWebFilterPermission);
    }

    public final String toString() {
        return "Combined(rules=" + this.rules + ", allowance=" + this.allowance + ", needsWebFilterPermission=" + this.needsWebFilterPermission + ", timeZone=" + this.timeZone + ")";
    }
}
