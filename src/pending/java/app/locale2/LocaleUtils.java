/*
 * Helpers for building a Locale from a tag and for deciding whether a candidate locale matches an
 * app-specific one.
 */
package app.locale2;

import r1.c_2;

import java.util.Locale;

public abstract class LocaleUtils {

    public static final Locale[] pseudoLocales = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale forLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static boolean matchesLocale(Locale appSpecific, Locale candidate) {
        // The checks run in order: exact equality wins first, so a pseudo-locale still matches an
        // identical candidate. A different language rejects next. For example, en-XA against en-US
        // passes the language test, but the pseudo-locale check then returns false.
        if(appSpecific.equals(candidate))
            return true;

        if(!appSpecific.getLanguage().equals(candidate.getLanguage()))
            return false;

        Locale[] pseudoLocalesArray = pseudoLocales;

        // Pseudo-locales only match themselves.
        for(Locale pseudoLocale : pseudoLocalesArray) {
            if(pseudoLocale.equals(appSpecific)) {
                return false;
            }
        }

        for(Locale pseudoLocale : pseudoLocalesArray) {
            if(pseudoLocale.equals(candidate)) {
                return false;
            }
        }

        // When the c_2 chain gives empty text for appSpecific, only country is compared: an
        // appSpecific without a country matches any same-language candidate, and otherwise the
        // countries must be equal. When the text is not empty, both locales go through the same
        // chain and the results must be equal.
        String candidateMaximized = c_2.c(c_2.a(c_2.b(appSpecific)));
        if(candidateMaximized.isEmpty()) {
            String appSpecificCountry = appSpecific.getCountry();
            return appSpecificCountry.isEmpty() || appSpecificCountry.equals(candidate.getCountry());
        } else {
            String existingMaximized = c_2.c(c_2.a(c_2.b(candidate)));
            return candidateMaximized.equals(existingMaximized);
        }
    }
}
