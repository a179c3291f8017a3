/*
 * Static helpers that read a Configuration's LocaleList, or set it from the platform list a
 * LocaleListCompat wraps.
 */
package app.locale2;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigLocales {

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales(localeListCompat.wrapped.locales);
    }
}
