package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import stubs.bind.Wrap

/** Binding: androidx.compose.ui.focus.FocusRequesterModifierKt; a = focusRequester. */
object a_2 {
    /**
     * A null modifier is taken as the empty Modifier, which the library's non-null parameter does
     * not allow.
     */
    @JvmStatic fun a(modifier: Any?, focusRequester: Any?): h0.p_2 =
        h0.p_2.wrap((h0.p_2.un(modifier) ?: Modifier).focusRequester(Wrap.un(focusRequester) as FocusRequester))
}
