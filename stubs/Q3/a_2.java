package Q3;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import stubs.bind.Wrap;

/** Binding: androidx.sqlite.SQLiteConnection (wrapper, and a SQLiteConnection by delegation). C0(sql) = prepare(sql). */
public class a_2 implements SQLiteConnection, Wrap {
    public final SQLiteConnection r;

    protected a_2(SQLiteConnection r) { this.r = r; }

    public static a_2 wrap(SQLiteConnection r) { return r == null || r instanceof a_2 ? (a_2) r : new a_2(r); }

    /** A value handed in by the library: a real SQLiteConnection becomes a Q3.a_2, the rest as is. */
    public static Object in(Object o) { return o instanceof SQLiteConnection c ? wrap(c) : o; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof a_2 a ? a.r.equals(r) : r.equals(o); }
    @Override public int hashCode() { return r.hashCode(); }

    /** prepare(sql) */
    public c_2 C0(String sql) { return c_2.wrap(r.prepare(sql)); }

    @Override public SQLiteStatement prepare(String sql) { return r.prepare(sql); }
    @Override public boolean inTransaction() { return r.inTransaction(); }
    @Override public void close() { r.close(); }
}
