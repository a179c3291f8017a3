/*
 * Immutable pairing of a content category with a phrase. Instances are equal when the category is
 * the same constant and the phrases are equal.
 */
package app.wordsearch;

import kotlin.jvm.internal.Intrinsics;

import app.model.ContentCategory;

public final class WordMatch {

    public final ContentCategory category;
    public final String phrase;

    /**
     * Only the category is null-checked, and the phrase is stored as given.
     */
    public WordMatch(ContentCategory category, String str) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.phrase = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordMatch)) {
            return false;
        }
        WordMatch wordMatch = (WordMatch) obj;
        // Categories are enum constants, so comparing them by identity is enough. Phrases are
        // compared with areEqual, which accepts null.
        if (this.category != wordMatch.category || !Intrinsics.areEqual(this.phrase, wordMatch.phrase)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the phrase hash with 31 times the category hash, using the same fields as
        // equals.
        return this.phrase.hashCode() + (this.category.hashCode() * 31);
    }

    public final String toString() {
        return "Match(category=" + this.category + ", phrase=" + this.phrase + ")";
    }
}
