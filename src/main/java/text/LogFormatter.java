package text;

/** The minifier's outlined string joining, written once: the parts joined in order. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
