package format;

/** Outlined toString and hashCode steps. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static int mixStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concat(String start, String value, String end) {
        return start + value + end;
    }
}
