package E0

import androidx.compose.ui.layout.LayoutCoordinates
import stubs.bind.Wrap

/**
 * Binding: shrunk androidx.compose.ui.layout.LayoutCoordinates (the onGloballyPositioned argument;
 * stubs.bind.Fn hands it in wrapped). Wraps the real coordinates and is LayoutCoordinates by delegation
 * (Kotlin: its value-class members can't be spelled in Java). F(source, clip) = localBoundingBoxOf.
 */
class t_2(@JvmField val r: LayoutCoordinates) : LayoutCoordinates by r, Wrap {
    override fun real(): Any = r

    /** localBoundingBoxOf(sourceCoordinates, clipBounds), as {@link Bounds} */
    fun F(source: Any?, clipBounds: Boolean): Bounds =
        Bounds(r.localBoundingBoxOf(Wrap.un(source) as LayoutCoordinates, clipBounds))

    override fun equals(other: Any?): Boolean = r == Wrap.un(other)
    override fun hashCode(): Int = r.hashCode()

    /** androidx.compose.ui.geometry.Rect as the shrunk code reads it: a left, b top, c right, d bottom (its shrunk class is not named in the files). */
    class Bounds(@JvmField val rect: androidx.compose.ui.geometry.Rect) : Wrap {
        @JvmField val a: Float = rect.left
        @JvmField val b: Float = rect.top
        @JvmField val c: Float = rect.right
        @JvmField val d: Float = rect.bottom
        override fun real(): Any = rect
    }
}
