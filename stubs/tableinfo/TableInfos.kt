// Binding: androidx.room.util.TableInfo.read(connection, tableName), under the recovered code's made-up name.
package tableinfo

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/** TableInfo.read(connection, tableName) */
fun SQLiteConnection.readTableInfo(tableName: String): TableInfo = TableInfo.read(this, tableName)
