/*
 * Draws the update prompt: a title, the current and offered versions, a cancel button unless the
 * update is forced, a download button, and a market link once downloadState holds a value. Render
 * shows this content bare for index 0 and inside a dialog-shaped Surface for any other index.
 * Clicks go to ActivityAction, DownloadAction and MarketAction objects built from the activity and
 * the update info. downloadState is also passed to MarketAction.
 */
package app.flow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.action.ActivityAction
import app.back.BackPressHandler
import app.click.trackedClick
import app.guard.BackAction
import app.theme.AppShapes
import app.theme.AppTextStyles
import app.update.DownloadAction
import app.update.MarketAction
import com.iq.zujimap.bean.UpdateInfoBean
import com.iq.zujimap.ui.act.UpdateActivity

class UpdateDialogContent (val updateInfo: UpdateInfoBean, val downloadState: MutableState<Any?>, val activity: UpdateActivity, val index: Int) {
    @Composable
    public fun Render() {
        if (index == 0) {
            Content()
        } else {
            Surface(
                shape = AppShapes.dialog,
                content = {
                    Content()
                }
            )
        }
    }

    @Composable
    private fun Content() {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(text = "新版本发布啦~", modifier = Modifier.align(Alignment.CenterHorizontally), style = AppTextStyles.title)
            // The current version is fixed text; only the offered version comes from
            // updateInfo.lastestVersion.
            Text(text = "当前版本：1.2.7\n更新版本：${updateInfo.lastestVersion}", modifier = Modifier.padding(top = 16.dp), style = AppTextStyles.body)
            Row(modifier = Modifier.padding(top = 24.dp)) {
                if (!updateInfo.upgradeForce) {
                    // Both buttons take weight 1, so they split the row evenly; in a forced update
                    // the download button is the only weighted child and fills the row. Clipping
                    // before clickable keeps the press ripple inside the circle. remember keyed on
                    // activity reuses one click lambda across recompositions, and that lambda runs
                    // ActivityAction(12, activity) and returns Unit.
                    Box(modifier = Modifier.weight(1f).height(40.dp)
                        .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), CircleShape)
                        .clip(CircleShape)
                        .clickable(onClick = remember(activity) { val cancel = ActivityAction(12, activity); { cancel(); Unit } })) {
                        Text(text = "取消", modifier = Modifier.align(Alignment.Center).alpha(0.6f), style = AppTextStyles.button)
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                } else {
                    // A forced update intercepts the back button
                    BackPressHandler(onBack = remember { BackAction(1) })
                }
                // background follows clip, so the blue fill is drawn in the circle shape.
                Box(modifier = Modifier.weight(1f).height(40.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF31A8FF))
                    .trackedClick("update", onClick = remember(activity, updateInfo) { DownloadAction(6, activity, updateInfo) })) {
                    Text(text = "下载更新", modifier = Modifier.align(Alignment.Center), color = Color.White, style = AppTextStyles.button)
                }
            }
            // Reading downloadState.value during composition subscribes to it, so setting it to a
            // non-null value recomposes and shows the market link.
            val state = downloadState.value
            if (state != null) {
                Text(
                    text = "去应用市场更新",
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp).alpha(0.6f)
                        .trackedClick("update", onClick = remember(activity, updateInfo) { MarketAction(1, downloadState, activity, updateInfo) }),
                    textDecoration = TextDecoration.Underline,
                    style = AppTextStyles.body
                )
            }
        }
    }
}
