/*
 * Wraps a Locale so that equality, hashing and text all use its BCP 47 language tag. Two distinct
 * Locale objects with the same tag, such as en-US, act as one key.
 */
package app.locale;

import internal.Intrinsics;

import java.util.Locale;

public final class LocaleKey {

	public final Locale locale;

	public LocaleKey(Locale locale_) {
		locale = locale_;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == null) {
			return false;
		}

		if (!(other instanceof LocaleKey)) {
			return false;
		}

		if (this == other) {
			return true;
		}

		// Compares tags rather than Locale objects, matching hashCode so the equals and hash
		// contract holds.
		return Intrinsics.areEqual(locale.toLanguageTag(), ((LocaleKey) other).locale.toLanguageTag());
	}

	@Override
	public final int hashCode() {
		return locale.toLanguageTag().hashCode();
	}

	@Override
	public final String toString() {
		return locale.toLanguageTag();
	}

}
