package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Binding: Compose UI's composition locals under a made-up name (`platform.CompositionLocals`): LocalDensity, LocalLayoutDirection. */
public final class CompositionLocals {
    private CompositionLocals() {}

    /** androidx.compose.ui.platform.LocalDensity */
    public static final ProvidableCompositionLocal<Density> LocalDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();

    /** androidx.compose.ui.platform.LocalLayoutDirection */
    public static final ProvidableCompositionLocal<LayoutDirection> LocalLayoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
}
