package R3;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import stubs.bind.Wrap;

/** Binding: androidx.sqlite.db.SupportSQLiteOpenHelper (wrapper); N() = getWritableDatabase(). */
public final class f_2 implements Wrap {
    public final SupportSQLiteOpenHelper r;

    f_2(SupportSQLiteOpenHelper r) { this.r = r; }

    public static f_2 wrap(SupportSQLiteOpenHelper r) { return r == null ? null : new f_2(r); }

    @Override public Object real() { return r; }

    /** getWritableDatabase() */
    public SupportSQLiteDatabase N() { return r.getWritableDatabase(); }
}
