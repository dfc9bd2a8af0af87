// Binding: androidx.sqlite's SQLiteConnection.execSQL, under the recovered code's made-up package.
package sql

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL as sqliteExecSQL

/** androidx.sqlite.execSQL(sql) */
fun SQLiteConnection.execSQL(sql: String) = sqliteExecSQL(sql)
