package app.widgets;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.device.AppHelper;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/** The widgets the app's screens are built of, called with their composer and change masks. */
public final class CommonWidgets {
    private CommonWidgets() {}

    /**
     * The app's confirmation dialog: [title], [text], the cancel button running onDismiss (as does dismissing the
     * dialog) and the confirm button running onConfirm (AppHelper.drawConfirmDialog with its labels, theme colour and
     * dialog properties). The change slots of title and text go through as they are, onDismiss's to both its slots.
     */
    public static void confirmDialog(String title, String text, Object onDismiss, Object onConfirm, V.o_2 c, int changed,
                                     int dflt) {
        int dismissSlot = (changed >> 6) & 7;
        int confirmSlot = (changed >> 9) & 7;
        AppHelper.drawConfirmDialog(title, text, null, null, 0L, (eb.a_2) onDismiss, (eb.a_2) onDismiss,
                (eb.a_2) onConfirm, null, c, (changed & 0x7f) | (dismissSlot << 15) | (dismissSlot << 18) | (confirmSlot << 21),
                0x10);
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
     * flingBehavior, userScrollEnabled, overscrollEffect, content, composer, $changed, $changed1, $default): reverseLayout,
     * false at every call, is the parameter R8 dropped; the content gets its grid scope as D.k.
     */
    public static void verticalGrid(Object columns, Object modifier, Object state, Object contentPadding,
                                    Object verticalArrangement, Object horizontalArrangement, Object flingBehavior,
                                    boolean userScrollEnabled, Object overscrollEffect, Object content, V.o_2 c, int changed,
                                    int changed1, int dflt) {
        LazyGridDslKt.LazyVerticalGrid((GridCells) Wrap.un(columns), h0.p_2.un(modifier), (LazyGridState) Wrap.un(state),
                (PaddingValues) Wrap.un(contentPadding), false, (Arrangement.Vertical) Wrap.un(verticalArrangement),
                (Arrangement.Horizontal) Wrap.un(horizontalArrangement), (FlingBehavior) Wrap.un(flingBehavior),
                userScrollEnabled, (OverscrollEffect) Wrap.un(overscrollEffect), Fn.f1(content), c.r, changed, changed1, dflt);
        c.sync();
    }
}
