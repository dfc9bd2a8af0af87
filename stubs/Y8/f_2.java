package Y8;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.room.RoomDatabase;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: R8-merged holder. M = androidx.room.util.DBUtil.performBlocking(db, isReadOnly, inTransaction, block)
 * (the block gets the connection as a Q3.a_2);
 * R = activity-compose rememberLauncherForActivityResult(contract, onResult, composer, $changed) (as c.h_2);
 * a = foundation CanvasKt.Canvas(modifier, onDraw, composer, $changed).
 */
public final class f_2 {
    private f_2() {}

    /** DBUtil.performBlocking(db, isReadOnly, inTransaction, block); the block gets the connection as a Q3.a_2 */
    public static Object M(Object db, boolean isReadOnly, boolean inTransaction, Object block) {
        kotlin.jvm.functions.Function1<Object, Object> f = Sc.f1(block);
        return androidx.room.util.DBUtil.performBlocking((RoomDatabase) Wrap.un(db), isReadOnly, inTransaction, conn -> f.invoke(Q3.a_2.in(conn)));
    }

    /** rememberLauncherForActivityResult(contract, onResult, composer, $changed) */
    @SuppressWarnings("unchecked")
    public static c.h_2 R(Object contract, Object onResult, V.o_2 composer, int changed) {
        c.h_2 l = c.h_2.wrap(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContract<Object, Object>) Wrap.un(contract), Sc.f1(onResult), composer.r, changed));
        composer.sync();
        return l;
    }

    /** CanvasKt.Canvas(modifier, onDraw, composer, $changed) */
    public static void a(Object modifier, Object onDraw, V.o_2 c, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(h0.p_2.un(modifier), Sc.f1(onDraw), c.r, changed);
        c.sync();
    }
}
