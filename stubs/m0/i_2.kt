package m0

import androidx.compose.ui.focus.FocusManager
import stubs.bind.Wrap

/**
 * Binding: shrunk FocusManager (androidx.compose.ui.focus.FocusManager). Wraps a real one and is one by
 * delegation (moveFocus is value-class mangled, so the class is Kotlin); a(fm) = fm.clearFocus().
 */
class i_2(@JvmField val r: FocusManager) : FocusManager by r, Wrap {
    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    companion object {
        /** a real FocusManager (LocalFocusManager's value) as the shrunk type */
        @JvmStatic fun wrap(fm: Any?): i_2? = when (fm) {
            null -> null
            is i_2 -> fm
            else -> i_2(fm as FocusManager)
        }

        /** FocusManager.clearFocus$default(fm, false, 1, null): fm.clearFocus() */
        @JvmStatic fun a(fm: Any?) = (Wrap.un(fm) as FocusManager).clearFocus()
    }
}
