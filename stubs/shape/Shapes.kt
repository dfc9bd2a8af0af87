package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Binding: foundation's shapes under a made-up name: avatarShape = CircleShape (an avatar's round clip). */
object Shapes {
    @JvmField val avatarShape: Shape = CircleShape
}
