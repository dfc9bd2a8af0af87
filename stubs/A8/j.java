package A8;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: merged holder. Y = painterResource; C = Room's FlowUtil.createFlow; m = the app's sensor effect
 * (app.motion2.SensorEffect: the rotation vector's values handed on while composed). Also called, not bound:
 * K/L/M (in copies of POI records, no app caller).
 */
public final class j {
    private j() {}

    /** The app's sensor effect (kind, onValues, composer, changed): app.motion2.SensorEffect. */
    public static void m(int kind, Object onValues, V.o_2 c, int changed) {
        app.motion2.SensorEffectKt.SensorEffect(kind, Fn.f1(onValues), c.r, 0);
        c.sync();
    }

    /** PainterResources_androidKt.painterResource(id, composer, changed) */
    public static androidx.compose.ui.graphics.painter.Painter Y(int id, int changed, V.o_2 c) {
        androidx.compose.ui.graphics.painter.Painter p = PainterResources_androidKt.painterResource(id, c.r, changed);
        c.sync();
        return p;
    }

    /**
     * FlowUtil.createFlow(db, inTransaction, tableNames, block): R8 dropped inTransaction (false at every
     * call: guess); the block gets the connection as a Q3.a_2.
     */
    @SuppressWarnings("unchecked")
    public static Flow<Object> C(Object db, String[] tables, Object block) {
        Function1<Object, Object> f = Fn.f1(block);
        return FlowUtil.createFlow((RoomDatabase) Wrap.un(db), false, tables, conn -> f.invoke(Q3.a_2.in(conn)));
    }
}
