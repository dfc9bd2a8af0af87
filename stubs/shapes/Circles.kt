package shapes

/** Binding: foundation's CircleShape under a made-up name. */
object Circles {
    @JvmField val circle: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape
}
