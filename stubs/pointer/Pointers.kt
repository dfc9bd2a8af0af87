@file:JvmName("PointerBindings")

package pointer

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

/**
 * Positions come out as a long where Compose gives an Offset, packed as Offset packs it: x's float
 * bits high, y's low, so (1f, 2f) is 0x3F80000040000000.
 */
private fun packed(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** Binding: androidx.compose.ui.input.pointer.PointerInputChange under a made-up name, positions as packed longs. */
class PointerChange(@JvmField val change: PointerInputChange) {
    val uptimeMillis: Long get() = change.uptimeMillis
    val position: Long get() = packed(change.position.x, change.position.y)
    val historical: List<Any?>? get() = change.historical.map { HistoricalPoint(it) }
}

/** Binding: androidx.compose.ui.input.pointer.HistoricalChange under a made-up name. */
class HistoricalPoint(@JvmField val change: HistoricalChange) {
    val uptimeMillis: Long get() = change.uptimeMillis
    val position: Long get() = packed(change.position.x, change.position.y)
}

/** Binding: PointerEventKt's changedToDownIgnoreConsumed / changedToUpIgnoreConsumed under a made-up name. */
object DrawCommandHelper {
    @JvmStatic fun changedToDown(change: PointerChange): Boolean = change.change.changedToDownIgnoreConsumed()

    @JvmStatic fun changedToUp(change: PointerChange): Boolean = change.change.changedToUpIgnoreConsumed()
}
