package compose;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Binding: Compose runtime steps under a made-up name (`compose.ComposeUtils`) that the map node's content
 * (app.backup.MapContentLambda) calls: invalidApplier = ComposablesKt.invalidApplier (the applier is not the one
 * the node needs); setValue and setUpdate = Updater.set and Updater.update of a node (spelled out: their mangled
 * names can't be written in Java); bindEffect = DisposableEffect(key, effect) (V.b_2.d); getKey =
 * RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ComposeUtils {
    private ComposeUtils() {}

    /** ComposablesKt.invalidApplier(): throws. */
    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, block): block runs on the node when it is inserted and each time value changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setValue(Composer c, Function2 block, Object value) {
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }

    /** Updater.update(value, block): block runs when value changes, not when the node is inserted (its factory took it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setUpdate(Composer c, Function2 block, Object value) {
        boolean inserting = c.getInserting();
        if (inserting || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            if (!inserting) c.apply(value, block);
        }
    }

    /** DisposableEffect(key, effect): the effect gets its scope as V.F_2 (V.b_2.d). */
    public static void bindEffect(Object key, Function1 effect, Composer c) {
        V.b_2.d(key, effect, c);
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags) */
    public static int getKey(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
