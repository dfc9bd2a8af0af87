// Binding: androidx.sqlite.SQLiteConnection, under the recovered code's made-up name.
package sqlite

typealias SqliteConnection = androidx.sqlite.SQLiteConnection
