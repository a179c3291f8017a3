package format;

/**
 * The minifier's outlined ending of data-class toString.
 */
public final class IndentUtils {
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
