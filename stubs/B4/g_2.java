package B4;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Binding: androidx.room.EntityInsertAdapter, which the app's insert adapters extend (k() = createQuery(),
 * h(statement, entity) = bind(statement, entity), the statement as a Q3.c_2; r(connection, entity) =
 * insert). R8 also merged static helpers of other libraries into this class: z = stringResource, n = WorkManager's
 * generationalId, d = the app's location permission request.
 */
public abstract class g_2<T> extends EntityInsertAdapter<T> {
    /** createQuery() */
    public abstract String k();

    /** bind(statement, entity) */
    public abstract void h(Q3.c_2 statement, T entity);

    @Override protected final String createQuery() { return k(); }

    @Override protected final void bind(SQLiteStatement statement, T entity) { h(Q3.c_2.wrap(statement), entity); }

    /** insert(connection, entity) */
    public final void r(Q3.a_2 connection, T entity) { insert(connection.r, entity); }

    /** WorkSpecKt.generationalId(spec) (WorkManager; a copy of its Processor calls it here) */
    public static Gen n(f4.d_2.Spec spec) { return new Gen(androidx.work.impl.model.WorkSpecKt.generationalId(spec.r)); }

    /** Binding: androidx.work.impl.model.WorkGenerationalId (wrapper): a workSpecId, b generation. */
    public static final class Gen implements stubs.bind.Wrap {
        public final androidx.work.impl.model.WorkGenerationalId r;
        public final String a;
        public final int b;

        Gen(androidx.work.impl.model.WorkGenerationalId r) { this.r = r; a = r.getWorkSpecId(); b = r.getGeneration(); }

        @Override public Object real() { return r; }
    }

    /** StringResources_androidKt.stringResource(id, composer, 0) */
    public static String z(int id, V.o_2 c) {
        String s = StringResources_androidKt.stringResource(id, c.r, 0);
        c.sync();
        return s;
    }

    /**
     * Also (R8 merged it here): d(onResult, composer, changed) = the app's location permission request
     * (B4.RequestLocationPermission): precise and approximate location asked for once while composed.
     */
    @SuppressWarnings("unchecked")
    public static void d(Object onResult, V.o_2 c, int changed) {
        kotlin.jvm.functions.Function1<Object, Object> f = stubs.bind.Fn.f1(onResult);
        LocationRequestKt.RequestLocationPermission(granted -> { f.invoke(granted); return kotlin.Unit.INSTANCE; }, c.r, 0);
        c.sync();
    }
}
