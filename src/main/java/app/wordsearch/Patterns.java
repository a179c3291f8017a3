/*
 * Holds one compiled pattern matching any single character other than an ASCII letter.
 */
package app.wordsearch;

import java.util.regex.Pattern;

public abstract class Patterns {
    /**
     * In "a-b1" it matches "-" and "1". Accented letters also match, because only A–Z and a–z are
     * excluded.
     */
    public static final Pattern NON_LETTERS = Pattern.compile("[^a-zA-Z]");
}
