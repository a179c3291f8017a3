/*
 * Writes log entries to the process's standard streams. The warning, info, debug and verbose
 * methods go to System.out, and the wtf and error methods go to System.err, each through the
 * static log method, which prefixes a level tag. The printEntry and printFlag methods bypass log
 * and print key=value with print, adding no tag and no line break. Every level writes its output,
 * so each message supplier passed in is always evaluated.
 */
package app.logging;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import java.io.PrintStream;

/**
 * Logger implementation that delegates to {@link System#out} / {@link System#err}.
 */
public final class ConsoleLogger implements Logger {

    // -- Shared formatter

    /**
     * Formats a log entry and writes it to {@code stream}.
     * If {@code throwable} is non-null, its description and stack trace are appended.
     */
    public static void log(String tag, Function0<?> message, Throwable throwable, PrintStream stream) {
        // The message supplier is invoked once per call, here, so any work inside it runs for
        // every entry at every level; a null result prints as the text null.
        Object msg = message.invoke();

        if (throwable == null) {
            stream.println(tag + ": " + msg);
        } else {
            // With a throwable, the line is the tag, the message, a newline and the throwable's
            // toString, followed by its stack trace on the same stream; for example tag ERROR,
            // message x and a bare IOException give "ERROR: x" and then "java.io.IOException" on
            // the next line.
            stream.println(tag + ": " + msg + "\n" + throwable);
            throwable.printStackTrace(stream);
        }
    }

    // -- Logger interface -- all levels route to stdout/stderr

    @Override
    public final void warning(Throwable throwable, Function0<?> message) {
        // Rejects a null message supplier before any output; a null throwable is allowed and
        // selects the single-line form in log.
        Intrinsics.checkNotNullParameter(message, "message");
        PrintStream out = System.out;
        Intrinsics.checkNotNullExpressionValue(out, "out");
        log("WARNING", message, throwable, out);
    }

    @Override
    public final void wtf(Throwable throwable, Function0<?> message) {
        // The wtf and error methods write to System.err rather than System.out, so their output
        // can be separated from the other levels by redirecting the streams.
        Intrinsics.checkNotNullParameter(message, "message");
        PrintStream err = System.err;
        Intrinsics.checkNotNullExpressionValue(err, "err");
        log("WTF", message, throwable, err);
    }

    @Override
    public final void printEntry(String key, String value) {
        // Uses print rather than println, so consecutive entries run together unless the caller
        // adds separators; for example key a with value b, then key c with value d, prints a=bc=d.
        String entry = key + "=" + value;
        System.out.print(entry);
    }

    @Override
    public final void info(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        PrintStream out = System.out;
        Intrinsics.checkNotNullExpressionValue(out, "out");
        log("INFO", message, throwable, out);
    }

    @Override
    public final void debug(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        PrintStream out = System.out;
        Intrinsics.checkNotNullExpressionValue(out, "out");
        log("DEBUG", message, throwable, out);
    }

    @Override
    public final void printFlag(String key, boolean value) {
        // A boolean concatenates as true or false, so key x with value true prints x=true, also
        // without a line break.
        String entry = key + "=" + value;
        System.out.print(entry);
    }

    @Override
    public final void verbose(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        PrintStream out = System.out;
        Intrinsics.checkNotNullExpressionValue(out, "out");
        log("VERBOSE", message, throwable, out);
    }

    @Override
    public final void error(Throwable throwable, Function0<?> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        PrintStream err = System.err;
        Intrinsics.checkNotNullExpressionValue(err, "err");
        log("ERROR", message, throwable, err);
    }
}
