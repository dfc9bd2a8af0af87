package dimension

/** Binding: androidx.compose.ui.unit.Dp under a made-up name, made from a whole number of dp. */
class DpValue(@JvmField val value: Int)
