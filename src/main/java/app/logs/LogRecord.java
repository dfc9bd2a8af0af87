package app.logs;

/** The message of a Logger2 line; no file in the program makes one. */
public final class LogRecord {
}
