package text;

/** Outlined toString steps. */
public final class IndentUtils {
    private IndentUtils() {
    }

    public static String finishWith(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static void appendFields(String label1, String value1, String label2, String value2, StringBuilder builder) {
        builder.append(label1).append(value1).append(label2).append(value2);
    }

    public static String appendLast(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }
}
