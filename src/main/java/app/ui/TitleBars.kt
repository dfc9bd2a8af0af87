package app.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** [TitleBar] on a [containerColor] background, its back arrow and title in [contentColor]. */
@Composable
fun TitleBar(title: String, containerColor: Color, contentColor: Color, onBack: () -> Unit = navigator()::popBackStack) {
    Surface(color = containerColor, contentColor = contentColor) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { TitleBar(title, onBack) }
    }
}

/** A card's shadow: [elevation] deep, in [color], following [shape]. */
fun Modifier.cardShadow(elevation: Dp, shape: Shape, color: Color): Modifier =
    shadow(elevation, shape, clip = false, ambientColor = color, spotColor = color)
