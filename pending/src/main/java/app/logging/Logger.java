/*
 * Single-method contract through which a LogRecord is handed to a logging backend.
 */
package app.logging;

import app.records.LogRecord;

public interface Logger {
    public void log(LogRecord logRecord);
}
