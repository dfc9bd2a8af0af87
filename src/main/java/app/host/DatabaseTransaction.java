package app.host;

/** The database transaction an IndexedAction's entries are applied in; no file in the program makes one. */
public final class DatabaseTransaction {
}
