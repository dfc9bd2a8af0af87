package i1;

import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.window.AndroidPopup_androidKt; a = Popup(positionProvider, onDismissRequest, properties, content). */
public final class i_2 {
    private i_2() {}

    /** Popup(popupPositionProvider, onDismissRequest, properties, content, composer, $changed, $default) */
    public static void a(Object positionProvider, Object onDismissRequest, Object properties, Object content, V.o_2 c,
                         int changed, int dflt) {
        androidx.compose.ui.window.AndroidPopup_androidKt.Popup((PopupPositionProvider) Wrap.un(positionProvider),
                Fn.f0(onDismissRequest), (PopupProperties) Wrap.un(properties), Fn.f2(content), c.r, changed, dflt);
        c.sync();
    }
}
