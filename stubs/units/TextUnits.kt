package units

/** Binding: Int.sp (TextUnitKt.getSp) under a made-up name; TextUnits are raw longs, as Hc.b_2.J. */
object TextUnits {
    @JvmStatic fun fontSize(v: Int): Long = Hc.b_2.J(v)
}
