/*
 * Forwards every Logger call unchanged to whichever Logger is stored in the static logger field,
 * which starts as a ConsoleLogger. The field is public, static and not final, so reassigning it
 * redirects every later call made through INSTANCE or through any other facade object. The facade
 * keeps no state of its own beyond that shared field.
 */
package app.logging;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates every call to the shared {@link Logger}, which defaults to {@link ConsoleLogger}.
 */
public final class LoggerFacade implements Logger {

    // -- Shared delegate -- defaults to ConsoleLogger

    public static Logger logger = new ConsoleLogger();

    /** The facade itself, for the callers that log through an instance. */
    public static final LoggerFacade INSTANCE = new LoggerFacade();

    // -- Logger delegation

    @Override
    public final void warning(Throwable throwable, Function0<?> message) {
        // The facade checks the message supplier for null itself before delegating, so a null
        // supplier fails here even if the current delegate would accept it.
        Intrinsics.checkNotNullParameter(message, "message");
        logger.warning(throwable, message);
    }

    @Override
    public final void wtf(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logger.wtf(throwable, message);
    }

    @Override
    public final void printEntry(String key, String value) {
        // The printEntry and printFlag methods are forwarded without any null checks, leaving null
        // keys and values to the delegate.
        logger.printEntry(key, value);
    }

    @Override
    public final void info(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logger.info(throwable, message);
    }

    @Override
    public final void debug(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logger.debug(throwable, message);
    }

    @Override
    public final void printFlag(String key, boolean value) {
        logger.printFlag(key, value);
    }

    @Override
    public final void verbose(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logger.verbose(throwable, message);
    }

    @Override
    public final void error(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        logger.error(throwable, message);
    }
}
