package O

/**
 * Binding: an R8 lambda class of material's slider code that the app's brush slider (app.dialog.SliderContent)
 * shares: kind 1 = scaleToOffset, a value of [valueRange] placed between the track's two ends ([start], [end],
 * read when called), as material's Slider scales it.
 */
class Q(
    private val valueRange: kb.a_2,
    private val start: kotlin.jvm.internal.t_2,
    private val end: kotlin.jvm.internal.t_2,
    private val kind: Int,
) : (Float) -> Float {
    override fun invoke(value: Float): Float {
        val span = valueRange.b - valueRange.a
        val fraction = (if (span == 0f) 0f else (value - valueRange.a) / span).coerceIn(0f, 1f)
        return start.a + (end.a - start.a) * fraction
    }
}
