/*
 * Logging contract with four levels, and each level takes a tag, a record and a throwable.
 */
package app.logging;

import app.logs.LogRecord;
import app.logs.LogTag;

public interface Logger2 {
    void debug(LogTag str, LogRecord msg, Throwable th);

    void error(LogTag str, LogRecord msg, Throwable th);

    void info(LogTag str, LogRecord msg, Throwable th);

    void warn(LogTag str, LogRecord msg, Throwable th);
}
