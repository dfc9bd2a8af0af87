package Q3;

import androidx.sqlite.SQLiteStatement;
import stubs.bind.Wrap;

/**
 * Binding: androidx.sqlite.SQLiteStatement (wrapper, and a SQLiteStatement by delegation, so `use {}`
 * closes it). Shrunk members: c = bindLong, y = bindText, d(value, index) = bindDouble, f = bindNull,
 * V = getText, w0 = step; getLong, getDouble, isNull and close kept their names.
 */
public final class c_2 implements SQLiteStatement, Wrap {
    public final SQLiteStatement r;

    c_2(SQLiteStatement r) { this.r = r; }

    public static c_2 wrap(SQLiteStatement r) { return r == null || r instanceof c_2 ? (c_2) r : new c_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof c_2 s ? s.r.equals(r) : r.equals(o); }
    @Override public int hashCode() { return r.hashCode(); }

    /** bindLong(index, value) */
    public void c(int index, long value) { r.bindLong(index, value); }
    /** bindLong(index, value), an Int value as some files pass it */
    public void c(int index, int value) { r.bindLong(index, value); }
    /** bindText(index, value) */
    public void y(int index, String value) { r.bindText(index, value); }
    /** bindDouble(index, value), the value first as the files pass it */
    public void d(double value, int index) { r.bindDouble(index, value); }
    /** bindDouble(index, value), a Float value as some files pass it */
    public void d(float value, int index) { r.bindDouble(index, value); }
    /** bindNull(index) */
    public void f(int index) { r.bindNull(index); }
    /** getText(index) */
    public String V(int index) { return r.getText(index); }
    /** step() */
    public boolean w0() { return r.step(); }

    @Override public void bindBlob(int i, byte[] v) { r.bindBlob(i, v); }
    @Override public void bindDouble(int i, double v) { r.bindDouble(i, v); }
    @Override public void bindLong(int i, long v) { r.bindLong(i, v); }
    @Override public void bindText(int i, String v) { r.bindText(i, v); }
    @Override public void bindNull(int i) { r.bindNull(i); }
    @Override public byte[] getBlob(int i) { return r.getBlob(i); }
    @Override public double getDouble(int i) { return r.getDouble(i); }
    @Override public long getLong(int i) { return r.getLong(i); }
    @Override public String getText(int i) { return r.getText(i); }
    @Override public boolean isNull(int i) { return r.isNull(i); }
    @Override public int getColumnCount() { return r.getColumnCount(); }
    @Override public String getColumnName(int i) { return r.getColumnName(i); }
    @Override public int getColumnType(int i) { return r.getColumnType(i); }
    @Override public boolean step() { return r.step(); }
    @Override public void reset() { r.reset(); }
    @Override public void clearBindings() { r.clearBindings(); }
    @Override public void close() { r.close(); }
}
