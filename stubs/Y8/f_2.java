package Y8;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: merged holder. M = Room's DBUtil.performBlocking(db, isReadOnly, inTransaction, block); the
 * block gets the connection as a Q3.a_2. Only the member the background jobs' files call.
 */
public final class f_2 {
    private f_2() {}

    /** DBUtil.performBlocking(db, isReadOnly, inTransaction, block) */
    public static Object M(Object db, boolean isReadOnly, boolean inTransaction, Object block) {
        Function1<Object, Object> f = Fn.f1(block);
        return DBUtil.performBlocking((RoomDatabase) Wrap.un(db), isReadOnly, inTransaction, conn -> f.invoke(Q3.a_2.in(conn)));
    }
}
