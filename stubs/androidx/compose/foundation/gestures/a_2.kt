package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import stubs.bind.Wrap

/** Binding: R8-merged foundation-gestures holder; b = ScrollableKt.scrollable$default. */
object a_2 {
    /** scrollable$default(modifier, state, orientation, enabled, reverseDirection, flingBehavior, interactionSource, mask) */
    @JvmStatic fun b(modifier: Any?, state: Any?, orientation: Any?, enabled: Boolean, reverseDirection: Boolean,
                     flingBehavior: Any?, interactionSource: Any?, mask: Int): h0.p_2 =
        h0.p_2.wrap((h0.p_2.un(modifier) ?: Modifier).scrollable(
            Wrap.un(state) as ScrollableState, Wrap.un(orientation) as Orientation,
            if (mask and 4 != 0) true else enabled, if (mask and 8 != 0) false else reverseDirection,
            if (mask and 16 != 0) null else Wrap.un(flingBehavior) as FlingBehavior?,
            if (mask and 32 != 0) null else Wrap.un(interactionSource) as MutableInteractionSource?))
}
