package typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import stubs.bind.Wrap

/**
 * Binding: TextStyle.copy$default under a made-up name (the sport home's distance field). R8 kept eight of its
 * arguments (color, fontSize, then two objects and two longs and two objects that the one call leaves at their
 * defaults) and folded the rest: the mask's clear bits are fontSize (1) and textAlign (15), whose value R8 put into
 * the call; it is read as Center (the number centred in its field).
 */
object TextAppearance {
    @JvmStatic
    fun copyWith(style: Any?, color: Long, fontSize: Long, a: Any?, b: Any?, c: Long, d: Long, e: Any?, f: Any?, mask: Int): TextStyle {
        val s = Wrap.un(style) as TextStyle
        return s.copy(
            fontSize = if (mask and 2 != 0) s.fontSize else unpack(fontSize),
            textAlign = if (mask and (1 shl 15) != 0) s.textAlign else TextAlign.Center,
        )
    }

    /** A TextUnit from its packed long (the unit type in the high word, 1 sp, 2 em; the value's float bits in the low). */
    private fun unpack(v: Long) = TextUnit(Float.fromBits(v.toInt()), if (v ushr 32 == 2L) TextUnitType.Em else TextUnitType.Sp)
}
