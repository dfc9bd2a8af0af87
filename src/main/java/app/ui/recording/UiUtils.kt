package app.ui.recording

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

object UiUtils {
    @JvmStatic
    fun coerceAtLeastZero(value: Int): Int = value.coerceAtLeast(0)

    /** A state's whole number, not below 0 (the duration slider's longest duration, WatermarkContent 0). */
    @JvmStatic
    fun coerceAtLeastZero(state: V.U0_2): Int = (state.value as Number).toInt().coerceAtLeast(0)

    /** The duration slider's label over its thumb (WatermarkContent 0): [text] in [modifier], centred, small. */
    @JvmStatic
    fun setVisible(modifier: h0.p_2, text: String, composer: V.o_2, changed: Int) = stubs.bind.Cmp.run(composer, changed) {
        androidx.compose.material3.Text(text, h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier, fontSize = 12.sp, textAlign = TextAlign.Center)
    }

    /** BackHandler(enabled, onBack) ([dflt] bit 1: enabled left at its default, true). */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<Unit>, composer: V.o_2, changed: Int, dflt: Int) = stubs.bind.Cmp.run(composer, changed) {
        androidx.activity.compose.BackHandler(dflt and 1 != 0 || enabled) { onBack() }
    }

    /** [value] brought into [min]..[max] (the wheel date picker keeps a picked day in its range). */
    @JvmStatic
    fun <T : Comparable<T>> coerceInComparable(value: T, min: T, max: T): T = value.coerceIn(min, max)

    /** [value] brought into [min]..[max] (a retry's wait). */
    @JvmStatic
    fun coerceInLong(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /**
     * A recorded track's card (ItemLambda 0): the track card of ScreenContentLambda 0 on a surface, in [modifier]
     * (its clicks). The two numbers R8 passes are 0 at every call (their meaning isn't known; unused).
     */
    @JvmStatic
    fun trackItem(entity: com.iq.track.bean.TrackEntity, modifier: h0.p_2, first: Long, second: Long, composer: V.o_2, changed: Int) {
        val card: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Card(modifier = h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier) {
                app.backup.ScreenContentLambda(0, entity).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        stubs.bind.Cmp.run(composer, changed, card)
    }

    /** [value] rounded to the nearest whole number (a touch's coordinates as a Point's). */
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
