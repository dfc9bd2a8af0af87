package H3;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;

/** Binding: androidx.sqlite.driver.SupportSQLiteConnection(db), as the SQLiteConnection (Q3.a_2) it is. */
public final class a_2 extends Q3.a_2 {
    public a_2(SupportSQLiteDatabase db) { super(new SupportSQLiteConnection(db)); }
}
