package Ya;

/** Outlined toString tail: appends a long and the closing text. */
public final class LogStrings {
    private LogStrings() {
    }

    public static String i(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
