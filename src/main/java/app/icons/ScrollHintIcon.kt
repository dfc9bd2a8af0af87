package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The icon of the long image's scroll hint ("滑动查看完整长图", AnimatedVisibilityContent): missing art, a plain
 * placeholder of one solid shape, an arrow pointing down (Icon tints it).
 */
val ScrollHintIcon: ImageVector = ImageVector.Builder("ScrollHint", 18.dp, 18.dp, 18f, 18f).path(fill = SolidColor(Color.Black)) {
    moveTo(3f, 5f)
    lineTo(15f, 5f)
    lineTo(9f, 13f)
    close()
}.build()
