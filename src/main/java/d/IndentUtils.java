package d;

/** Outlined toString tail: appends the last value and the closing text. */
public final class IndentUtils {
    private IndentUtils() {
    }

    public static String f(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
