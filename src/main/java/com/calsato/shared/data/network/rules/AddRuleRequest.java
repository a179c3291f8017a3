/*
 * Holds the list of Rule objects sent as the body of an add-rules call, under the JSON key
 * rules_obj. The @JsonClass annotation has Moshi read and write it through
 * AddRuleRequestJsonAdapter.
 */
package com.calsato.shared.data.network.rules;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.Rule;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class AddRuleRequest {
    public final List<Rule> rules;

    /**
     * A null list throws NullPointerException, so the field is never null and hashCode can call it
     * directly. An empty list is accepted.
     */
    public AddRuleRequest(@Json(name = "rules_obj") List<Rule> rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.rules = rules;
    }

    public final AddRuleRequest copy(@Json(name = "rules_obj") List<Rule> rules) {
        Intrinsics.checkNotNullParameter(rules, "rules");
        return new AddRuleRequest(rules);
    }

    /**
     * Equality and hashing delegate to the list, so two requests holding equal rules in the same
     * order are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AddRuleRequest) && Intrinsics.areEqual(this.rules, ((AddRuleRequest) obj).rules);
    }

    public int hashCode() {
        return this.rules.hashCode();
    }

    public String toString() {
        return "AddRuleRequest(rules=" + this.rules + ")";
    }
}
