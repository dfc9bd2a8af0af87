package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's shapes: cards of the setting pages and dialogs. */
object AppShapes {
    @JvmField val card = RoundedCornerShape(12.dp)
    @JvmField val dialog = RoundedCornerShape(16.dp)
    /** the panels over a map (util6 AppUtils.MotionScreen) */
    @JvmField val panel = RoundedCornerShape(12.dp)
    /** the tab pills over the lit-city map (MapContent kind 8) */
    @JvmField val chip = RoundedCornerShape(20.dp)
}
