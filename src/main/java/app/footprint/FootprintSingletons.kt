package app.footprint

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The footprint map's contents that capture nothing. */
object FootprintSingletons {
    /** The statistics card's tab row has no divider. */
    @JvmField val tabDivider: @Composable () -> Unit = {}

    /** The share button's content: the share icon. */
    @JvmField val shareButtonContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(Icons.Filled.Share, contentDescription = "分享") }
    }
}
