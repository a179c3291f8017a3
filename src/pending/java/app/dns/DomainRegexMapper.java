package app.dns;

import H9.j_2;
import H9.k;

import G9.c_2;

import java.util.regex.Pattern;

import text.LogFormatter;

public final class DomainRegexMapper extends k implements c_2 {

    public static final DomainRegexMapper INSTANCE = new DomainRegexMapper(1);

    public DomainRegexMapper(int i) {

        super(i);

    }

    @Override

    public final Object g(Object obj) {

        String str = (String) obj;

        j_2.e(str, "it");

        // Matches the domain and any of its subdomains. For example, "a.com" matches "a.com" and
        // "x.a.com" but not "xa.com", because the dot is quoted.
        return LogFormatter.concat("(^|.*\\.)", Pattern.quote(str), "$");

    }

}
