package f4;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import stubs.bind.Wrap;

/**
 * Binding: androidx.work.impl.WorkManagerImpl (wrapper). Q = getInstance(context); the fields the files
 * read: k_2 = its Configuration (whose m is the tracer) and m = its work task executor (whose b is the
 * serial task executor, as E3.K_2); l = its WorkDatabase, n = its schedulers, j_2 = its application context.
 */
public final class r_2 implements Wrap {
    public final WorkManagerImpl r;
    /** getConfiguration() */
    public final Config k_2;
    /** getWorkTaskExecutor() */
    public final Tasks m;
    /** getWorkDatabase() */
    public final Db l;
    /** getSchedulers() */
    public final java.util.List<androidx.work.impl.Scheduler> n;
    /** getApplicationContext() */
    public final Context j_2;

    r_2(WorkManagerImpl r) {
        this.r = r;
        this.k_2 = new Config(r.getConfiguration());
        this.m = new Tasks(r.getWorkTaskExecutor());
        this.l = new Db(r.getWorkDatabase());
        this.n = r.getSchedulers();
        this.j_2 = r.getApplicationContext();
    }

    /** WorkManagerImpl.getInstance(context) */
    public static r_2 Q(Context context) { return new r_2(WorkManagerImpl.getInstance(context)); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof r_2 w && w.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** Binding: androidx.work.Configuration, as WorkManagerImpl's field; m = getTracer(). */
    public static final class Config {
        public final Configuration r;
        public final androidx.work.Tracer m;

        Config(Configuration c) { this.r = c; this.m = c.getTracer(); }
    }

    /**
     * Binding: a Room database as WorkManager's code calls it (WorkDatabase and RoomDatabase): b() =
     * assertNotSuspendingTransaction(), c() = beginTransaction(), v() = setTransactionSuccessful(), r() =
     * endTransaction(), C() = workSpecDao().
     */
    @SuppressWarnings("deprecation")
    public static final class Db {
        public final androidx.room.RoomDatabase r;

        Db(androidx.room.RoomDatabase r) { this.r = r; }

        public void b() { r.assertNotSuspendingTransaction(); }
        public void c() { r.beginTransaction(); }
        public void v() { r.setTransactionSuccessful(); }
        public void r() { r.endTransaction(); }
        public SpecDao C() { return new SpecDao(((androidx.work.impl.WorkDatabase) r).workSpecDao()); }
    }

    /** Binding: WorkManager's WorkSpecDao_Impl, its private fields: a = __db, m = the reset-scheduled-state statement. */
    public static final class SpecDao {
        public final Db a;
        public final Stmt m;

        SpecDao(androidx.work.impl.model.WorkSpecDao dao) {
            this.a = new Db((androidx.room.RoomDatabase) stubs.bind.Mh.field(dao, "__db"));
            this.m = new Stmt((androidx.room.SharedSQLiteStatement) stubs.bind.Mh.field(dao, "__preparedStmtOfResetScheduledState"));
        }
    }

    /** Binding: androidx.room.SharedSQLiteStatement; d() = acquire() (its statement's g() = executeUpdateDelete()), w(s) = release(s). */
    public static final class Stmt {
        public final androidx.room.SharedSQLiteStatement r;

        Stmt(androidx.room.SharedSQLiteStatement r) { this.r = r; }

        public Statement d() { return new Statement(r.acquire()); }
        public void w(Statement s) { r.release(s.r); }
    }

    /** Binding: androidx.sqlite.db.SupportSQLiteStatement; g() = executeUpdateDelete(). */
    public static final class Statement {
        public final androidx.sqlite.db.SupportSQLiteStatement r;

        Statement(androidx.sqlite.db.SupportSQLiteStatement r) { this.r = r; }

        public int g() { return r.executeUpdateDelete(); }
    }

    /** Binding: androidx.work.impl.utils.taskexecutor.TaskExecutor, as WorkManagerImpl's field; b = getSerialTaskExecutor(). */
    public static final class Tasks {
        public final E3.K_2 b;

        Tasks(TaskExecutor t) { this.b = new E3.K_2(t.getSerialTaskExecutor()); }
    }
}
