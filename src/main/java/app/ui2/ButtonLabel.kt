package app.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/**
 * Composable content built from [text]: kind 0 loads it as a full-size image,
 * kind 1 shows it as a button label, any other kind as a label in the onSurface color.
 */
internal class ButtonLabel(private val text: String, private val kind: Int) {
    /**
     * The receiver is ignored, so this lambda fits any slot that passes a receiver, such as
     * AnimatedVisibility content.
     */
    val content: @Composable Any.() -> Unit = {
        when (kind) {
            0 -> {
                // A null description makes accessibility services skip the image.
                AsyncImage(model = text, contentDescription = null, modifier = Modifier.fillMaxSize())
            }
            1 -> {
                Text(text)
            }
            else -> {
                Text(text, color = MaterialTheme.colorScheme.onSurface)
            }
        }
    }
}
