package B4;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Binding: androidx.room.EntityInsertAdapter, which the app's insert adapters extend (k() = createQuery(),
 * h(statement, entity) = bind(statement, entity), the statement as a Q3.c_2; r(connection, entity) =
 * insert). R8 also merged static helpers of other libraries into this class: z = stringResource. Also
 * called, not bound: n(WorkSpec) (WorkManager's generationalId, in a copy of WorkManager's Processor) and
 * d(Function1, Composer, int) (a composable taking a permission-result callback, not identified).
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

    /** StringResources_androidKt.stringResource(id, composer, 0) */
    public static String z(int id, V.o_2 c) {
        String s = StringResources_androidKt.stringResource(id, c.r, 0);
        c.sync();
        return s;
    }
}
