/*
 * Android input filter that removes every whitespace character from inserted text.
 */
package app.login;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class WhitespaceInputFilter implements InputFilter {
    /**
     * Scans the whole source and keeps only characters that Kotlin's isWhitespace rejects. For
     * example, " a\tb " gives "ab", and all-whitespace input gives an empty string, which drops
     * the insertion.
     */
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dStart, int dEnd) {
        StringBuilder sb = new StringBuilder();
        String obj = source.toString();
        int i = 0;
        while (i < obj.length()) {
            char charAt = obj.charAt(i);
            if (!CharsKt.isWhitespace(charAt)) {
                sb.append(charAt);
            }
            i++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
