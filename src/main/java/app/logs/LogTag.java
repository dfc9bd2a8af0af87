package app.logs;

/** The tag a Logger2 line is logged under; no file in the program makes one. */
public final class LogTag {
}
