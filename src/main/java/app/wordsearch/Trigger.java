/*
 * Immutable value pairing a partial-match flag with an optional WordMatch. Equality and hash both
 * use the two fields.
 */
package app.wordsearch;

import kotlin.jvm.internal.Intrinsics;

public final class Trigger {

    public final boolean hasPartial;
    public final WordMatch match;

    public Trigger(boolean z, WordMatch wordMatch) {
        this.hasPartial = z;
        this.match = wordMatch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trigger)) {
            return false;
        }
        Trigger trigger = (Trigger) obj;
        // areEqual treats two null matches as equal.
        if (this.hasPartial != trigger.hasPartial || !Intrinsics.areEqual(this.match, trigger.match)) {
            return false;
        }
        return true;
    }

    /**
     * A null match adds 0. For example, false with no match gives 1237 × 31 = 38347.
     */
    public final int hashCode() {
        int ev = Boolean.hashCode(this.hasPartial) * 31;
        WordMatch wordMatch = this.match;
        return ev + (wordMatch == null ? 0 : wordMatch.hashCode());
    }

    public final String toString() {
        return "TriggerValue(hasPartial=" + this.hasPartial + ", match=" + this.match + ")";
    }
}
