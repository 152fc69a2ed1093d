/*
 * Writes trace events for one owner to a java.util.logging logger that all instances share and
 * that is named after DiagnosticsHelper. Construction records a "<description> created" event at
 * info severity. Each event's severity is mapped to a fine-grained Level, and a record is built
 * only when the logger would accept that level.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class TraceEventLogger {
    public static final Logger LOGGER = Logger.getLogger(DiagnosticsHelper.class.getName());

    public final Object lock = new Object();
    public final LogOwner owner;

    public TraceEventLogger(LogOwner channelz, long time, String str) {
        // Rejects a null description before concat is called on it.
        Preconditions2.checkNotNull(str, "description");
        this.owner = channelz;
        String description = str.concat(" created");
        LogSeverity logSeverity =
                LogSeverity.CT_INFO;
        Preconditions2.checkNotNull(description, "description");
        Preconditions2.checkNotNull(logSeverity, "severity");
        LogEvent logEvent = new LogEvent(description, logSeverity, time, null);
        logEvent(logEvent);
    }

    public final void logEvent(LogEvent logEvent) {
        Level level;
        // Info maps to FINEST, warning to FINER and error to FINE, and any other severity falls
        // back to FINEST.
        switch (logEvent.severity) {
            case CT_INFO:
                level = Level.FINEST;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            case CT_ERROR:
                level = Level.FINE;
                break;
            default:
                level = Level.FINEST;
        }
        synchronized (this.lock) {
        }

            logRecord(this.owner, level, logEvent.message);
    }

    public static void logRecord(LogOwner logOwner, Level level, String str) {
        Logger logger = LOGGER;
        // The message string and the record are built only when the level is loggable, so filtered
        // events skip that work.
        if (logger.isLoggable(level)) {
            LogRecord logRecord = new LogRecord(level, "[" + logOwner + "] " + str);
            logRecord.setLoggerName(logger.getName());
            logRecord.setSourceClassName(logger.getName());
            logRecord.setSourceMethodName("log");
            logger.log(logRecord);
        }
    }
}
