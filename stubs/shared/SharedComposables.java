package shared;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, extras) (b6.a_2.J) and foundation's
 * LazyRow under made-up names; LazyRow's reverseLayout dropped (default), masks passed through.
 */
public final class SharedComposables {
    private SharedComposables() {}

    public static androidx.lifecycle.ViewModel resolveViewModel(Object modelClass, Object owner, String key, Object extras, Composer c) {
        return b6.a_2.J(modelClass, owner, key, extras, V.o_2.wrap(c));
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, ...) */
    public static void lazyRow(Object modifier, Object state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment,
                               Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content, Composer c,
                               int changed, int dflt) {
        V.o_2 w = V.o_2.wrap(c);
        // Unlike LazyRow, reverseLayout is always passed as false here, so a caller cannot reverse
        // the row, while the changed and default masks still go through as given.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(h0.p_2.un(modifier), (LazyListState) Wrap.un(state),
                (PaddingValues) Wrap.un(contentPadding), false, (Arrangement.Horizontal) Wrap.un(horizontalArrangement),
                (Alignment.Vertical) Wrap.un(verticalAlignment), (FlingBehavior) Wrap.un(flingBehavior), userScrollEnabled,
                (androidx.compose.foundation.OverscrollEffect) Wrap.un(overscrollEffect), Fn.f1(content), w.r, changed, dflt);
        w.sync();
    }
}
