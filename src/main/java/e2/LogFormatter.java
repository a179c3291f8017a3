package e2;

/** Outlined hashCode steps: adds a value's hash, then multiplies. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
