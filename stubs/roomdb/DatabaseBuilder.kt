@file:JvmName("DatabaseBuilders")

package roomdb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/** Binding: RoomDatabase.Builder under a made-up name. */
typealias DatabaseBuilder = RoomDatabase.Builder<*>

/** Binding: the builder of a database file (Room.databaseBuilder(context, klass, name)). */
@Suppress("UNCHECKED_CAST")
fun DatabaseBuilder(context: Context, klass: Class<*>, name: String?): DatabaseBuilder =
    Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
