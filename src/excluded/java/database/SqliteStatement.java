/*
 * Wraps a platform SQLiteStatement behind the SupportStatement interface. It hands the statement
 * to the program base class and keeps it to run inserts and update-delete calls.
 */
package database;

import android.database.sqlite.SQLiteStatement;

import app.host.SupportStatement;

public final class SqliteStatement extends SqliteProgram
    implements SupportStatement
{

    public final SQLiteStatement statement;

    public final long insert()
    {
        return statement.executeInsert();
    }

    public SqliteStatement(SQLiteStatement sqlitestatement)
    {
        super(sqlitestatement);
        statement = sqlitestatement;
    }

    public final int executeUpdate()
    {
        return statement.executeUpdateDelete();
    }
}
