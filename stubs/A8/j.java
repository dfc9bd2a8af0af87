package A8;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: merged holder. Y = painterResource; C = Room's FlowUtil.createFlow; m = the app's heading effect
 * (ScreenLambda's sensor kind in a DisposableEffect). Also called, not bound:
 * K/L/M (in copies of POI records, no app caller).
 */
public final class j {
    private j() {}

    /**
     * The app's heading effect (kind, onValues, composer, changed), a composable whose source is not here, as its
     * DisposableEffect is: keyed by the context and the lifecycle, its body is ScreenLambda's sensor kind (the rotation
     * vector's readings go to onValues, kept up to date, while the screen is started).
     */
    public static void m(int kind, Object onValues, V.o_2 c, int changed) {
        Composer r = c.r;
        Context context = r.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Lifecycle lifecycle = r.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
        State<Object> current = SnapshotStateKt.rememberUpdatedState(Fn.f1(onValues), r, 0);
        EffectsKt.DisposableEffect(context, lifecycle, scope -> (DisposableEffectResult) new app.backup.ScreenLambda(21, context,
                androidx.lifecycle.y_2.wrap(lifecycle), V.X_2.wrap((MutableState<?>) current)).invoke(V.F_2.wrap(scope)), r, 0);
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
