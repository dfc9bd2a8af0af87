/*
 * Defines a composable overlay for use inside AnimatedVisibility: a full-width band 105dp tall
 * whose background fades from a fully transparent surface colour to an opaque one, with a
 * half-transparent scroll-hint icon and hint text centred in it. The solid lower part keeps the
 * hint readable over whatever content scrolls underneath.
 */
package app.area

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.icons.ScrollHintIcon
import ui.theme.ComponentStyles

/**
 * The four gradient colours are spread evenly over the height. The top third (0–35dp) fades from
 * alpha 0 to 0.5, the middle third (35–70dp) goes from 0.5 to 1, and the bottom third is solid.
 */
val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        Modifier
            .fillMaxWidth()
            .height(105.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colorScheme.surface.copy(alpha = 0f),
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                        MaterialTheme.colorScheme.surface.copy(alpha = 1f),
                        MaterialTheme.colorScheme.surface.copy(alpha = 1f)
                    )
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 60dp top padding places the 18dp icon at 60–78dp, so it straddles the point where
        // the band turns opaque, and the text sits below it.
        Icon(
            ScrollHintIcon,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 60.dp)
                .alpha(0.5f)
                .size(18.dp)
        )
        Text(
            "滑动查看完整长图",
            modifier = Modifier.alpha(0.5f),
            style = ComponentStyles.hintText
        )
    }
}
