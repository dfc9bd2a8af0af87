/*
 * Draws a row of map icon buttons. Each button gets a click handler object created through
 * remember, which is rebuilt only when its listed keys change. The play button appears only while
 * showPlayback is true and hands its own Mutex to its handler.
 */
package app.track3

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.background.DeferredAction
import app.map.ui.NavigationSetup
import app.ui3.MapIconButton
import com.iq.zujimap.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

@Composable
fun TrackToolbar(
    showPlayback: Boolean,
    scope: CoroutineScope,
    viewModel: TrackScreenViewModel,
    navigator: ShareCallback,
    context: Context,
    launcher: V.X_2
) {
    // Children are centred vertically, with 6 dp of padding above and below the row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(vertical = 6.dp)
    ) {
        if (showPlayback) {
            // Because this remember sits inside the if, the Mutex leaves composition when
            // showPlayback turns false. A new one is created when showPlayback turns true again.
            val toastRequest = remember { Mutex() }
            val toastRequestLocal = toastRequest

            MapIconButton(
                R.drawable.ic_map_bar_play,
                "播放轨迹",
                remember(scope, toastRequestLocal, viewModel, navigator) {
                    ThrottledLightAction(
                        scope,
                        toastRequestLocal,
                        viewModel,
                        navigator
                    )
                }
            )
        }
        // The remaining four buttons are drawn on every composition, whatever showPlayback is.
        MapIconButton(
            R.drawable.ic_drawer_open, "更多",
            remember(viewModel) { ScreenActionRunnable(viewModel) }
        )
        MapIconButton(
            R.drawable.ic_map_bar_library, "相册列表",
            remember(navigator) {
                NavigationSetup(navigator)
            }
        )
        MapIconButton(
            R.drawable.ic_map_bar_share, "分享",
            remember(scope, viewModel, context, navigator) {
                DeferredAction(scope, viewModel, context, navigator)
            }
        )
        MapIconButton(
            R.drawable.ic_map_bar_location, "回到我的位置",
            remember(context, scope, viewModel) {
                DeferredAction(context, scope, launcher, viewModel)
            })
    }
}
