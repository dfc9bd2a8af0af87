package app.database.migration

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object AppUtils {
    /** The result of [block] on [db], again each time one of [tables] changes (Room's query flow). */
    @JvmStatic
    fun queryFlow(db: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> Any?): Flow<Any?> =
        createFlow(db, false, tables, block)
}
