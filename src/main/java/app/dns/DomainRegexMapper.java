/*
 * Turns a host name into regex text that matches the name itself or any subdomain, with the name
 * quoted so it matches literally.
 */
package app.dns;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import text.LogFormatter;

public final class DomainRegexMapper extends Lambda implements Function1 {

    public static final DomainRegexMapper INSTANCE = new DomainRegexMapper(1);

    public DomainRegexMapper(int i) {

        super(i);

    }

    @Override

    public final Object invoke(Object obj) {

        String str = (String) obj;

        Intrinsics.checkNotNullParameter(str, "it");

        // So "a.com" matches "x.a.com" but not "xa.com".
        return LogFormatter.concat("(^|.*\\.)", Pattern.quote(str), "$");

    }

}
