package app.util2

import app.area.AnimatedVisibilityContent
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.widget.TopBars
import app.area.StorageTask
import app.crash.UserViewModel
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.iq.zujimap.R
import com.iq.zujimap.bean.AdminAreaBean
import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.bean.UserBean
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.io.File
import kotlinx.coroutines.sync.Mutex
import stubs.bind.Co

/*
 * The share_light page: the title bar and the lit-map card of the recovered CommonUtils.MapScreen, with the
 * long-image save of TrackPageContent 3 (which takes the same path, sheet and statistics; that file stays
 * out): the card scrolls, is captured whole and saved to the gallery by saveMapBitmap
 * (area/SaveBitmapCoroutine), as StorageTask 0 launches it.
 */

/** The map statistics' field and the user's field under the names CommonUtils.StatisticCard reads. */
val MapStatisticBean.displayType: Int get() = type
val UserBean.nickname: String? get() = name

/** The page: title bar, then the card of the previous entry's map_path, map_sheet and map_statistic. */
@Composable
fun SaveMapImagePage(m: NavController) {
    // Read from the previous entry's handle once per controller; missing values: "", [], empty statistics
    val mapPath = remember(m) { m.previousBackStackEntry?.savedStateHandle?.get<String>("map_path") ?: "" }
    val mapSheet = remember(m) { m.previousBackStackEntry?.savedStateHandle?.get<List<Any?>>("map_sheet") ?: emptyList() }
    val mapStatistic = remember(m) {
        m.previousBackStackEntry?.savedStateHandle?.get<MapStatisticBean>("map_statistic") ?: MapStatisticBean()
    }
    Column(Modifier.fillMaxSize()) {
        TopBars.TitleBar(stringResource(R.string.map_statistic_title), MaterialTheme.colorScheme.surfaceDim)
        Surface(Modifier.fillMaxSize()) {
            SaveImageContent(m as NavHostController, mapPath, mapSheet, mapStatistic)
        }
    }
}

/**
 * TrackPageContent 3: the card in a scrolling, captured box with the "滑动查看完整长图" hint while
 * there is more below, the "保存图片" button, and the storage permission asked for before Android 10.
 */
@Composable
private fun SaveImageContent(navController: NavHostController, title: String, items: List<*>, statistic: MapStatisticBean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mutex = remember { Mutex() }
    val controller = rememberCaptureController()
    val scrollState = rememberScrollState()
    // StorageTask 0: the storage permission asked for before Android 10, else saveMapBitmap on the IO dispatcher
    lateinit var save: StorageTask
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) save() else CommonUtils.showShortResId(R.string.storage_permission_rationale)
    }
    save = StorageTask(
        context, { _: Any? -> permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }, Co.`in`(scope) as pb.x_2,
        yb.a_2(mutex), Ja.b_2(controller), v3.m_2.wrap(navController), 0
    )
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.weight(1f)) {
            Box(
                Modifier
                    .padding(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 36.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFF999999))
            ) {
                CommonUtils.StatisticCard(
                    title, items, statistic,
                    Modifier.fillMaxWidth().verticalScroll(scrollState).capturable(controller)
                )
            }
            ScrollHint(scrollState, Modifier.align(Alignment.BottomCenter))
        }
        Button(
            onClick = { save() },
            modifier = Modifier.padding(bottom = 24.dp)
        ) { Text("保存图片") }
    }
}

/** The hint at the bottom while the card can still scroll down (ToggleHintCoroutine's rule), AnimatedVisibilityContent. */
@Composable
private fun ScrollHint(state: ScrollState, modifier: Modifier) {
    val visible = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(true) }
    LaunchedEffect(state.value, state.isScrollInProgress, state.maxValue) {
        app.area.updateSpinnerVisibility(state, visible, pending)
    }
    AnimatedVisibility(visible.value, modifier, content = AnimatedVisibilityContent)
}

/** The sheet below the map (guess: the lit places of map_sheet, by name). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExpandedContent(sheet: List<*>, statistic: MapStatisticBean) {
    Column(Modifier.padding(16.dp)) {
        Text("点亮的城市（${statistic.cityCount}）", fontWeight = FontWeight.Bold)
        FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sheet.forEach { area ->
                if (area is AdminAreaBean) Text(area.name, Modifier.padding(vertical = 4.dp))
            }
        }
    }
}
