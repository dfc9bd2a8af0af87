package app.mapkit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import android.app.Activity
import com.iq.map.baidu.BaiduMapHost

/** The Baidu map (MapContent kind 12's second map) with [content] on it. */
@Composable
fun SecondaryMap(modifier: Modifier, content: (@Composable () -> Unit)?) = BaiduMapHost(modifier, null) { content?.invoke() }

/** Dark status bar icons over the light map page (MapContent kind 11). */
@Composable
fun StatusBarEffect() {
    val view = LocalView.current
    SideEffect {
        (view.context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = true }
    }
}
