@file:JvmName("RawQueries")

package E3

import androidx.room.RoomRawQuery

/** Binding: shrunk androidx.room.RoomRawQuery(sql, onBindStatement); the binding function gets the statement as a Q3.c_2. */
@Suppress("FunctionName")
fun G_2(sql: String, onBind: Any?): RoomRawQuery {
    @Suppress("UNCHECKED_CAST")
    val bind = onBind as (Any?) -> Any?
    return RoomRawQuery(sql) { statement -> bind(Q3.c_2.wrap(statement)) }
}
