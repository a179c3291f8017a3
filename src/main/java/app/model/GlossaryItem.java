/*
 * A phrase tagged with its content category; both parts are required and together define equality.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GlossaryItem {
    public final ContentCategory category;
    public final String phrase;

    public GlossaryItem(ContentCategory category, String phrase) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        this.category = category;
        this.phrase = phrase;
    }

    @Override
    public final String toString() {
        return "GlossaryItem(category=" + this.category + ", phrase=" + this.phrase + ")";
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity-based, so this hash can differ between JVM runs; it works for
        // in-memory sets and maps but is not stable enough to persist.
        return (this.category.hashCode() * 31) + this.phrase.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlossaryItem)) {
            return false;
        }
        GlossaryItem glossaryItem = (GlossaryItem) obj;
        // The category is compared by reference, which is exact for enum constants; the phrase
        // comparison is case-sensitive.
        if (this.category != glossaryItem.category || !Intrinsics.areEqual(this.phrase, glossaryItem.phrase)) {
            return false;
        }
        return true;
    }
}
