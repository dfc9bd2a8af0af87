package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;

/** Binding: CompositionLocalsKt (androidx.compose.ui.platform) under a made-up name. */
public final class PlatformLocals {
    private PlatformLocals() {}

    public static final ProvidableCompositionLocal<FocusManager> localFocusManager =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager();
}
