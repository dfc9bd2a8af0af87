package app.util6

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable

/**
 * Binding: library members under the made-up member names that app/util6/AppUtils.kt calls, each handing on to the
 * real one: RecomposeScopeImpl.block (the restart lambda, set as ScopeUpdateScope.updateScope with the composer
 * handed in as V.o_2), Rect.topLeft and LayoutCoordinates.localToWindow on raw packed offsets, Measurable.parentData,
 * LazyListLayoutInfo.viewportSize as its raw packed IntSize, and the body text style of the Material 3 typography.
 */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.block: Any?
    get() = null
    set(block) {
        val b = block as Function2<Any?, Any?, Any?>
        updateScope { composer: Composer, changed: Int -> b.invoke(V.o_2.wrap(composer), changed); Unit }
    }

/** topLeft, as a raw packed Offset */
internal fun Rect.topLeft(): Long = stubs.bind.Sc.raw(topLeft) as Long

/** localToWindow(relativeToLocal), on raw packed Offsets */
internal fun LayoutCoordinates.localToWindow(relativeToLocal: Long): Long =
    stubs.bind.Sc.raw(localToWindow(Offset(Float.fromBits((relativeToLocal shr 32).toInt()), Float.fromBits(relativeToLocal.toInt())))) as Long

internal fun Measurable.parentData(): Any? = parentData

/** viewportSize, as a raw packed IntSize (width in the high 32 bits) */
internal fun LazyListLayoutInfo.viewportSize(): Long = stubs.bind.Sc.raw(viewportSize) as Long

/** The body text style (bodyLarge, the style Text takes by default) */
internal val Typography.bodyStyle get() = bodyLarge
