package colorspace

import app.ui.recording.UiUtils

// Type 0 clamps the input before the eotf, any other type clamps the oetf result.
class ConvertFunction(val cs: TransitMode, val type: Int) : (Number) -> Number {
    override fun invoke(value: Number): Number {
        // Every Number is widened to Double, so Int, Float and Double inputs share one path.
        val x = value.toDouble()
        return when (type) {
            0 -> cs.eotf.invoke(UiUtils.coerceInDouble(x, cs.min, cs.max))
            else -> UiUtils.coerceInDouble(cs.oetf.invoke(x), cs.min, cs.max)
        }
    }
}
