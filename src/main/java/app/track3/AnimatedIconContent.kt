/*
 * Draws a Material 3 icon showing the stop drawable while isRunning is true and play otherwise;
 * both states use the map_utils_settings string as description.
 */
package app.track3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.iq.zujimap.R

object AnimatedIconContent {

    @Composable
    fun PlayPauseIcon(isRunning: Boolean) {
        val painter = painterResource(if (isRunning) R.drawable.ic_stop else R.drawable.ic_play)

        Icon(
            painter = painter,
            contentDescription = stringResource(R.string.map_utils_settings)
        )
    }

}
