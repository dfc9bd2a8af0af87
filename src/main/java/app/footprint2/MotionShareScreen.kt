/*
 * Shows a motion's track on a map with a card laid over it, lets the user switch between a map tab
 * and a track tab, and saves or shares a picture of the card. The line flow from the view model is
 * collected into state and drawn by MotionAMap, while motion feeds both the card and the two
 * button handlers. One capture controller and one snapshotter are created per composition and
 * handed together to captureShareBitmap, so each capture can draw on both the overlay and the map.
 * The isMap flag picks the map's track style and the card's light or dark contrast, and one
 * AtomicBoolean is shared by both buttons.
 */
package app.footprint2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.iq.zujimap.R
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import kotlinx.coroutines.CoroutineScope
import app.holder.BlockHolder as MapSnapshotter
import modifier.noRippleClickable
import motionmap.MotionAMap
import permission.RequestPermissionDialog
import app.footprint2.ShareCallback
import theme.AccentColor
import app.map.overlay.OverlayType as TrackStyle
import trackmap.rememberTrackCameraState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TopAppBar is still experimental in Material3, so the screen has to opt in to use it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MotionShareScreen(
    state: MotionViewModel,
    enabled: Boolean,
    shareContent: ShareCallback,
    motionId: Long,
    context: Context,
    title: String,
    subtitle: String
) {
    // navigationBarsPadding keeps the bottom tab bar above the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // true: map tab selected, false: track tab selected
        var isMap by remember { mutableStateOf(true) }
        // This controller is tied to the overlay Box through capturable, so a capture records that
        // Box and nothing outside it.
        val captureController = rememberCaptureController()
        // Remembered so that MotionAMap and captureBitmap keep working with the same snapshotter
        // instance across recompositions.
        val snapshotter = remember { MapSnapshotter() }
        val cameraState = rememberTrackCameraState { initCamera(enabled) }
        TopAppBar(
            title = { ShareTitle() },
            navigationIcon = { BackIcon(shareContent) }
        )
        val trackStyle = state.trackStyle
        // Only line is collected as state, so each new emission from the flow recomposes the map
        // with the new points.
        val line = state.line.collectAsState()
        val motion = state.motion
        // aspectRatio(0.8f) makes the height the width divided by 0.8, so a 320dp-wide box is
        // 400dp tall.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .aspectRatio(0.8f)
                .shadow(6.dp, RoundedCornerShape(8.dp))
        ) {
            // With zIndex 1 against the overlay's 2, the map is drawn under the card. On the track
            // tab it gets OverlayType NONE instead of the view model's style.
            MotionAMap(
                Modifier
                    .zIndex(1f)
                    .fillMaxSize(),
                line.value,
                cameraState,
                if (isMap) trackStyle else TrackStyle.NONE,
                snapshotter
            )
            // The overlay card is the part that gets captured for saving and sharing
            Box(
                modifier = Modifier
                    .zIndex(2f)
                    .fillMaxSize()
                    .capturable(captureController)
            ) {
                // The remember keys rebuild the derived state when the tab, the track style or the
                // system theme changes. derivedStateOf also follows any snapshot state that
                // isLightContent reads.
                val isDark = isSystemInDarkTheme()
                val lightContent = remember(isMap, trackStyle, isDark) {
                    derivedStateOf { isLightContent(state, isDark, isMap) }
                }
                // Light content uses white text, otherwise near-black text.
                val contentColor = remember(lightContent.value) {
                    if (lightContent.value) Color.White else Color(0xFF1E1E1E)
                }
                // Both are ARGB literals with alpha about 66 percent (0xA8 is 168 of 255, 0xA9 is
                // 169). A dark veil sits behind white text and a light veil behind dark text.
                val overlayColor = remember(lightContent.value) {
                    Color(if (lightContent.value) 0xA8000000 else 0xA9FFFFFF)
                }
                // Providing LocalContentColor makes Text and Icon inside the card use the chosen
                // color by default.
                CompositionLocalProvider(LocalContentColor provides contentColor) {
                    MotionShareCard(overlayColor, motion, motionId, context, title, subtitle)
                }
            }
        }
        // The weighted spacer takes the leftover height, which pushes the buttons and the tab bar
        // to the bottom of the column.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // This scope is cancelled when the screen leaves composition, which also stops any
            // save or share still running in it.
            val scope = rememberCoroutineScope()
            // Guards against starting a second save/share while one is running
            val isSaving = remember { AtomicBoolean(false) }
            // Remembered once, the lambda keeps capturing the same controller and snapshotter.
            // Both buttons pass it on, so they capture the same way.
            val captureBitmap = remember<suspend CoroutineScope.() -> ImageBitmap?> {
                { captureShareBitmap(captureController, snapshotter) }
            }
            val showPermission = remember { mutableStateOf(false) }
            // saveShareImage receives showPermission and can turn this dialog on. The dialog's
            // result callback ignores both arguments and only hides the dialog.
            if (showPermission.value) {
                RequestPermissionDialog(
                    listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    "保存图片需要写入存储权限"
                ) { _, _ ->
                    showPermission.value = false
                }
            }
            // Saving is the only action that also gets showPermission, so only this button can ask
            // for storage permission.
            Image(
                painter = painterResource(id = R.drawable.ic_sheet_share_sqlite),
                contentDescription = "保存到本地",
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .clickable {
                        saveShareImage(motion, context, scope, showPermission, isSaving, captureBitmap, shareContent)
                    },
                contentScale = ContentScale.Inside
            )
            // Both buttons pass the same isSaving flag and capture lambda, so a save and a share
            // cannot run at the same time.
            Image(
                painter = painterResource(id = R.drawable.ic_sheet_share_wechat),
                contentDescription = "分享到微信",
                modifier = Modifier
                    .padding(start = 44.dp)
                    .size(42.dp)
                    .clip(CircleShape)
                    .clickable {
                        shareToWeChat(motion, scope, isSaving, captureBitmap, context, shareContent)
                    },
                contentScale = ContentScale.Inside
            )
        }
        // Three equal weighted spacers split the leftover width evenly around the two 80dp tabs.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(74.dp)
                .background(MaterialTheme.colorScheme.surfaceContainerHigh),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.weight(1f))
            // Modifier order matters here. The bottom 6dp padding comes before noRippleClickable
            // and stays outside the tap area, while the vertical 8dp padding comes after and sits
            // inside it.
            Column(
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .fillMaxHeight()
                    .width(80.dp)
                    .noRippleClickable { isMap = true }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The selected tab's icon and label use AccentColor, and the label is bold.
                Icon(
                    painter = painterResource(id = R.drawable.i_map),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isMap) AccentColor else MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = "地图",
                    modifier = Modifier.padding(top = 6.dp),
                    color = if (isMap) AccentColor else MaterialTheme.colorScheme.onSurface,
                    fontWeight = if (isMap) FontWeight.Bold else FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(Modifier.weight(1f))
            // Mirrors the map tab with the condition inverted, and tapping it sets isMap to false.
            Column(
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .fillMaxHeight()
                    .width(80.dp)
                    .noRippleClickable { isMap = false }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.i_track),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (!isMap) AccentColor else MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = "轨迹",
                    modifier = Modifier.padding(top = 6.dp),
                    color = if (!isMap) AccentColor else MaterialTheme.colorScheme.onSurface,
                    fontWeight = if (!isMap) FontWeight.Bold else FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(Modifier.weight(1f))
        }
    }
}
