package S3;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (wrapper), the fields its lazy delegate
 * (ActionDispatcher 17) reads: a = context, b = name, c = callback, d = useNoBackupDirectory,
 * e = allowDataLossOnRecovery, g = writeAheadLoggingEnabled (the library's own private fields).
 */
public final class h_2 implements Wrap {
    public final SupportSQLiteOpenHelper r;
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;
    public final boolean g;

    public h_2(SupportSQLiteOpenHelper r) {
        this.r = r;
        this.a = (Context) Mh.field(r, "context");
        this.b = (String) Mh.field(r, "name");
        this.c = (SupportSQLiteOpenHelper.Callback) Mh.field(r, "callback");
        this.d = (Boolean) Mh.field(r, "useNoBackupDirectory");
        this.e = (Boolean) Mh.field(r, "allowDataLossOnRecovery");
        this.g = (Boolean) Mh.field(r, "writeAheadLoggingEnabled");
    }

    @Override public Object real() { return r; }
}
