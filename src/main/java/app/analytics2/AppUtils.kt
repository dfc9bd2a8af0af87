package app.analytics2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.display.DateUtils
import app.feedback.CacheManager
import app.motion.CoverResult
import app.motion.DeleteOpen
import app.motion.MotionTrackViewModel
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.PolylineOptions
import java.time.Instant
import java.time.format.DateTimeFormatter
import motion.Motion
import motion.PrimaryColor
import motion.summary.MotionSummary
import theme.NumberTextStyle

/** The sport screens' composables that the route table names on AppUtils. */
object AppUtils {
    private val dateTime = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm")

    /**
     * A sport record (route sport_detail): its route on the map in its speed colours (running) or
     * the sport's one colour, and its figures: distance, time, pace (running) or average speed,
     * calories (MifitSportsRecordUtil), climb and steps. A record not yet on the server is sent up
     * (CoverResult; its cover needs the OSS uploader, not in the build). Delete asks first, then
     * deletes it here and on the server.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MotionScreen(viewModel: MotionTrackViewModel, onBack: () -> Unit, onShare: () -> Unit, onDeleted: () -> Unit) {
        val motion by viewModel.motionState.collectAsState()
        val track by viewModel.trackInfo.collectAsState()
        var confirmDelete by remember { mutableStateOf(false) }
        LaunchedEffect(motion.uuid, motion.synced) {
            if (motion.uuid.isNotEmpty() && !motion.synced) viewModel.onEvent(CoverResult(null))
        }

        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(Motion.MOTIONS.firstOrNull { it.type == motion.type }?.label ?: "运动详情") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
                actions = {
                    IconButton(onClick = onShare) { Icon(Icons.Filled.Share, contentDescription = "分享") }
                    IconButton(onClick = { confirmDelete = true }) { Icon(Icons.Filled.Delete, contentDescription = "删除") }
                },
            )
            AndroidView(
                factory = { MapView(it) },
                modifier = Modifier.fillMaxWidth().height(280.dp),
                update = { view ->
                    val map = view.map
                    map.clear()
                    if (!track.isEmpty) {
                        val line = PolylineOptions().points(track.points).width(10)
                        val colors = track.colors
                        if (colors != null && colors.size == track.points.size) line.colorsValues(colors) else line.color(PrimaryColor.toArgb())
                        map.addOverlay(line)
                        map.setMapStatus(CacheManager.newLatLngBounds(track.bounds, 40, 40, 40, 40))
                    }
                },
            )
            if (motion.uuid.isNotEmpty()) {
                val summary = remember(motion) { MotionSummary(motion.distance / 1000.0, motion.duration, 1, motion.type) }
                val time = motion.duration
                Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text(DateUtils.toLocalDateTime(Instant.ofEpochSecond(motion.startTime)).format(dateTime), style = MaterialTheme.typography.bodySmall)
                    Row {
                        Text(String.format("%.2f", motion.distance / 1000f), style = NumberTextStyle, fontSize = 40.sp, color = PrimaryColor)
                        Text("公里", modifier = Modifier.padding(start = 4.dp, top = 20.dp))
                    }
                    Figure("时长", String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60))
                    if (motion.type == 0) Figure("配速", summary.pace.value) else Figure("均速(公里/时)", summary.speed.value)
                    Figure("消耗(千卡)", String.format("%.0f", motion.kcal))
                    Figure("爬升(米)", motion.climbAltitude.toString())
                    motion.steps?.let { Figure("步数", it.toString()) }
                }
            }
        }
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                text = { Text("确定删除这条运动记录吗？") },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDelete = false
                        viewModel.onEvent(DeleteOpen)
                        onDeleted()
                    }) { Text("删除") }
                },
                dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text("取消") } },
            )
        }
    }

    @Composable
    private fun Figure(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = NumberTextStyle, fontSize = 18.sp)
        }
    }
}
