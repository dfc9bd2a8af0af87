package b6;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import java.lang.invoke.MethodHandle;
import kotlin.reflect.KClass;
import stubs.bind.Fn;
import stubs.bind.Mh;
import stubs.bind.Wrap;
import android.util.Log;

/**
 * Binding: shrunk merged holder (lifecycle-viewmodel-compose ViewModelKt, foundation LazyDslKt, ui ShadowKt,
 * navigation-compose NavHostControllerKt). $changed/$default pass through unchanged; parameters R8 dropped (their
 * $default bits set in every call) are passed as their zero value so the real function applies its default.
 * Only the members identified.
 * Also: Binding: merged holder (its other members are bind-kt's). w = WorkManager's OperationKt.launchOperation. x, z = Mapbox Maps' MapboxLogger.logE / logW (guess: which is which), written to Android's log as the SDK's logger does.
 */
public final class a_2 {
    private a_2() {}

    /**
     * ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0): J(modelClass, owner, key, extras,
     * composer); the factory R8 dropped is null (the owner's default factory).
     */
    @SuppressWarnings("unchecked")
    public static ViewModel J(Object modelClass, Object owner, String key, Object extras, V.o_2 c) {
        ViewModel vm = ViewModelKt.viewModel((KClass<ViewModel>) Wrap.un(modelClass), (ViewModelStoreOwner) Wrap.un(owner),
                key, (ViewModelProvider.Factory) null, (CreationExtras) Wrap.un(extras), c.r, 0, 0);
        c.sync();
        return vm;
    }

    /** The window of the dialog being composed (its DialogWindowProvider's), null outside a dialog. */
    public static android.view.Window m(V.o_2 c) {
        android.view.View view = (android.view.View) c.r.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        c.sync();
        return view.getParent() instanceof androidx.compose.ui.window.DialogWindowProvider p ? p.getWindow() : null;
    }

    /**
     * LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content, composer, $changed, $default): reverseLayout dropped.
     */
    public static void b(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
                         Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
                         Object content, V.o_2 c, int changed, int dflt) {
        LazyDslKt.LazyColumn(h0.p_2.un(modifier), (LazyListState) Wrap.un(state), (PaddingValues) Wrap.un(contentPadding), false,
                (Arrangement.Vertical) Wrap.un(verticalArrangement), (Alignment.Horizontal) Wrap.un(horizontalAlignment),
                (FlingBehavior) Wrap.un(flingBehavior), userScrollEnabled, (OverscrollEffect) Wrap.un(overscrollEffect),
                Fn.f1(content), c.r, changed, dflt);
        c.sync();
    }

    private static final MethodHandle SHADOW = Mh.find("androidx.compose.ui.draw.ShadowKt", "shadow-s4CzXII$default",
            Modifier.class, Modifier.class, float.class, Shape.class, boolean.class, long.class, long.class, int.class, Object.class);

    /**
     * ShadowKt.shadow-s4CzXII$default(modifier, elevation, shape, clip, ambientColor, spotColor, mask): G(modifier,
     * elevation, shape, mask); the three R8 dropped (their mask bits set in every call) are passed as zero values.
     */
    public static h0.p_2 G(Object modifier, float elevation, Object shape, int mask) {
        try {
            return h0.p_2.wrap((Modifier) SHADOW.invokeExact(h0.p_2.un(modifier), elevation, (Shape) Wrap.un(shape), false, 0L, 0L,
                    mask, (Object) null));
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** NavHostControllerKt.rememberNavController(navigators, composer, 0) */
    public static v3.y_2 E(Object[] navigators, V.o_2 c) {
        Navigator<?>[] real = new Navigator<?>[navigators.length];
        for (int i = 0; i < navigators.length; i++) real[i] = (Navigator<?>) Wrap.un(navigators[i]);
        v3.y_2 nav = v3.y_2.wrap(NavHostControllerKt.rememberNavController(real, c.r, 0));
        c.sync();
        return nav;
    }


    /** MapboxLogger.logE(tag, message). */
    public static void x(String tag, String message) {
        Log.e(tag, message);
    }

    /** MapboxLogger.logW(tag, message). */
    public static void z(String tag, String message) {
        Log.w(tag, message);
    }
    /**
     * WorkManager's OperationKt.launchOperation(tracer, label, executor, block): runs the block on the executor
     * and answers its Operation.
     */
    @SuppressWarnings("unchecked")
    public static androidx.work.Operation w(Object tracer, String label, Object executor, Object block) {
        return androidx.work.OperationKt.launchOperation((androidx.work.Tracer) Wrap.un(tracer), label,
                (java.util.concurrent.Executor) Wrap.un(executor), (kotlin.jvm.functions.Function0) Fn.f0(block));
    }
}
