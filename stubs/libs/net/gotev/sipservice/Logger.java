package net.gotev.sipservice;

import android.util.Log;

/**
 * Stand-in for the SIP library's logger (net.gotev.sipservice, not served by any registry): the
 * members the app uses, with the library's names. Messages at or above the set level go to the
 * delegate given with setLogger, or to Logcat when none is set.
 */
public final class Logger {

    /**
     * Levels from most to least verbose; OFF drops everything.
     */
    public enum LogLevel {
        VERB, DEBUG, INFO, WARNING, ERROR, OFF
    }

    /**
     * Receives the library's log lines, with the library's tag.
     */
    public interface LoggerDelegate {
        void error(String tag, String message);

        void error(String tag, String message, Throwable exception);

        void debug(String tag, String message);

        void info(String tag, String message);
    }

    private static volatile LogLevel logLevel = LogLevel.ERROR;
    private static volatile LoggerDelegate delegate;

    private Logger() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level == null ? LogLevel.OFF : level;
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Null sends the lines to Logcat again.
     */
    public static void setLogger(LoggerDelegate loggerDelegate) {
        delegate = loggerDelegate;
    }

    public static void debug(String tag, String message) {
        if (!enabled(LogLevel.DEBUG)) {
            return;
        }
        LoggerDelegate d = delegate;
        if (d != null) {
            d.debug(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (!enabled(LogLevel.INFO)) {
            return;
        }
        LoggerDelegate d = delegate;
        if (d != null) {
            d.info(tag, message);
        } else {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (!enabled(LogLevel.ERROR)) {
            return;
        }
        LoggerDelegate d = delegate;
        if (d != null) {
            d.error(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable exception) {
        if (!enabled(LogLevel.ERROR)) {
            return;
        }
        LoggerDelegate d = delegate;
        if (d != null) {
            d.error(tag, message, exception);
        } else {
            Log.e(tag, message, exception);
        }
    }

    private static boolean enabled(LogLevel level) {
        LogLevel current = logLevel;
        return current != LogLevel.OFF && level.ordinal() >= current.ordinal();
    }
}
