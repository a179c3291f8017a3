package logging;

/**
 * A minifier-outlined helper of the project, written with the member that the built files call:
 * one step of a generated hashCode, (hash + the value's hash) * factor.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static int combineHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
