package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: R8-merged foundation-layout holder. a = BoxWithConstraintsKt.BoxWithConstraints, c = FlowLayoutKt.FlowRow
 * (the form without overflow), d = SpacerKt.Spacer (composer first), m/n/o = WindowInsetsPadding_androidKt
 * navigationBarsPadding / statusBarsPadding / systemBarsPadding (guess from R8's alphabetical naming and the uses:
 * bottom buttons, top spacers, whole screens).
 */
public final class c_2 {
    private c_2() {}

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints (dropped: default), content, composer, $changed, $default) */
    @SuppressWarnings("unchecked")
    public static void a(Object modifier, Object alignment, Object content, V.o_2 c, int changed, int dflt) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(h0.p_2.un(modifier),
                (Alignment) Wrap.un(alignment), false, Sc.f3(content), c.r, changed, dflt);
        c.sync();
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, $changed, $default) */
    @SuppressWarnings("unchecked")
    public static void c(Object modifier, Object hArrangement, Object vArrangement, Object itemAlignment, int maxItems, int maxLines,
                         Object content, V.o_2 c, int changed, int dflt) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(h0.p_2.un(modifier), (Arrangement.Horizontal) Wrap.un(hArrangement),
                (Arrangement.Vertical) Wrap.un(vArrangement), (Alignment.Vertical) Wrap.un(itemAlignment), maxItems, maxLines,
                Sc.f3(content), c.r, changed, dflt);
        c.sync();
    }

    /** SpacerKt.Spacer(modifier, composer, 0) */
    public static void d(V.o_2 c, Object modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(h0.p_2.un(modifier), c.r, 0);
        c.sync();
    }

    /** WindowInsetsPadding_androidKt.navigationBarsPadding(modifier) (guess) */
    public static h0.p_2 m(Object modifier) {
        return h0.p_2.wrap(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(h0.p_2.un(modifier)));
    }

    /** WindowInsetsPadding_androidKt.statusBarsPadding(modifier) (guess) */
    public static h0.p_2 n(Object modifier) {
        return h0.p_2.wrap(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(h0.p_2.un(modifier)));
    }

    /** WindowInsetsPadding_androidKt.systemBarsPadding(modifier) (guess) */
    public static h0.p_2 o(Object modifier) {
        return h0.p_2.wrap(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(h0.p_2.un(modifier)));
    }
}
