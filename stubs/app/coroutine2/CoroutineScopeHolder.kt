package app.coroutine2

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * Binding: androidx.room.RoomDatabase, under the recovered code's made-up name (the app's Room databases
 * extend it); onOpen(connection) = internalInitInvalidationTracker(connection), which Room's generated open
 * delegate calls when the database opens.
 */
abstract class CoroutineScopeHolder : RoomDatabase() {
    /** internalInitInvalidationTracker(connection) */
    fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
