/*
 * Wraps a platform locale list behind a small value type. forLanguageTags builds one from
 * comma-separated tags, and equality, hashing and text are delegated to the wrapped list.
 */
package app.locale2;

import java.util.Locale;

public final class LocaleListCompat {

    /**
     * Shared instance returned for null or empty input, built from createLocaleList() with no
     * arguments.
     */
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListWrapper(LocaleListFactory.createLocaleList()));

    public final LocaleListWrapper wrapped;

    public LocaleListCompat(LocaleListWrapper wrapped) {
        this.wrapped = wrapped;
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        if(languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so "en,fr," yields three tags and three
        // locales rather than two.
        String[] tags = languageTags.split(",", -1);
        Locale[] locales = new Locale[tags.length];
        for(int i = 0; i < locales.length; ++i) {
            locales[i] = LocaleUtils.forLanguageTag(tags[i]);
        }

        return new LocaleListCompat(new LocaleListWrapper(LocaleListFactory.createLocaleList(locales)));
    }

    public final int size() {
        return this.wrapped.locales.size();
    }

    /**
     * Two instances are equal when their wrapped lists are equal, and hashCode uses the same list,
     * so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof LocaleListCompat)) {
            return false;
        }

        LocaleListWrapper otherWrapped = ((LocaleListCompat) other).wrapped;
        return this.wrapped.equals(otherWrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapped.toString();
    }
}
