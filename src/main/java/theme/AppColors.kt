package theme

/** The app's colours as packed values: [accent] its green (selected options, outlines). */
object AppColors {
    @JvmField val accent: Long = o0.F_2.e(0xFF1FCA82L)
}
