/*
 * Holds a platform LocaleList and forwards equality, hashing and text to it. The constructor's
 * cast means any object other than a LocaleList fails at construction.
 */
package app.locale2;

import android.os.LocaleList;

public final class LocaleListWrapper {

    public final LocaleList locales;

    public LocaleListWrapper(Object obj) {
        this.locales = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return this.locales.equals(((LocaleListWrapper) obj).locales);
    }

    @Override
    public final int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.locales.toString();
    }
}
