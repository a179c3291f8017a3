package app.logging;

import kotlin.jvm.functions.Function0;

/**
 * Logging contract.
 *
 * Most methods take an optional throwable and a lazily evaluated message.
 */
public interface Logger {
    /**
     * The throwable may be null. The message is passed as a function, so the text is built only
     * when an implementation invokes it.
     */
    void wtf(Throwable throwable, Function0<?> function0);

    void error(Throwable throwable, Function0<?> function0);

    void warning(Throwable throwable, Function0<?> function0);

    void info(Throwable throwable, Function0<?> function0);

    void debug(Throwable throwable, Function0<?> function0);

    void verbose(Throwable throwable, Function0<?> function0);

    /**
     * printEntry and printFlag write a bare key=value pair with no level tag.
     */
    void printEntry(String key, String value);

    void printFlag(String key, boolean value);
}
