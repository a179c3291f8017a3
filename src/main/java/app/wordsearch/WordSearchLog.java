/*
 * Kotlin no-argument function that returns a fixed log message chosen by its variant. Five shared
 * constants cover variants 0 to 4, so callers reuse them and do not construct new ones.
 */
package app.wordsearch;

public final class WordSearchLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final WordSearchLog NO_NEED_TO_REFRESH = new WordSearchLog(0, 0);

    public static final WordSearchLog NO_CHILD_IDENTITY = new WordSearchLog(0, 1);

    public static final WordSearchLog NO_DEVICE_INFO = new WordSearchLog(0, 2);
    public static final WordSearchLog SEARCH_STARTED = new WordSearchLog(0, 3);

    public static final WordSearchLog SEARCH_FINISHED = new WordSearchLog(0, 4);
    /**
     * Selects the message in invoke. Values 0 to 3 have their own text, and 4 or any other value
     * returns the finished-search text.
     */
    public final int variant;

    /**
     * The first argument is passed to Lambda as the arity. Every constant here uses 0, which
     * matches Function0.
     */
    public WordSearchLog(int arity, int i_2) {
        super(arity);
        this.variant = i_2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The wording differs from case 1: this one says no refresh is needed, while case
                // 1 says the refresh is skipped.
                return "No need to refresh custom blacklist/whitelist because there is no child identity";
            case 1:
                return "Not refreshing custom blacklist/whitelist because there is no child identity";
            case 2:
                return "Not refreshing custom blacklist/whitelist because there is no device info";
            case 3:
                return "starting word search";
            default:
                return "finished word search";
        }
    }
}
