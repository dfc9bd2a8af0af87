/*
 * Draws the motion statistics screen from a StatsViewModel: a coloured header with a back button,
 * title and date button, a horizontal row of type tabs, the summary totals, and then a paged list
 * of motion records. StatisticsScreen composes the other functions; StatisticsSummary reads the
 * summary flow, TrendChartSection collects the paged motions flow and renders each loaded entry
 * with MotionRecordItem, and NavigationItem draws one tab. The shared selection state is
 * viewModel.selectedType: tabs read it to decide their highlight, the scroll effect reads it once,
 * and the date button forwards its current value. Record taps reach navDetail through a remembered
 * lambda.
 */
package app.stats2

import http2.DispatchTask
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text as MaterialText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.iq.sports.bean.MotionEntity
import motion.Motion
import motion.PrimaryColor
import theme.NumberTextStyle
import app.display.DateUtils.toLocalDateTime
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Built once at file level and shared by every list row, since DateTimeFormatter instances are
 * immutable; the year-bearing pattern is only used for start times outside the current year, and
 * the end time always uses the time-only pattern.
 */
private val monthDayTimeFormatter = DateTimeFormatter.ofPattern("MM月dd日 HH:mm")
private val yearDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm")
private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

/**
 * Shows the three running totals from viewModel.summary, recomposing whenever that flow emits a
 * new summary.
 */
@Composable
fun StatisticsSummary(viewModel: StatsViewModel) {
    // collectAsState reads the StateFlow's current value on first composition, so the totals
    // render immediately without a loading state.
    val summary by viewModel.summary.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Column {
            Text(
                text = "累计里程(公里)",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Formatted straight from totalDistance with two decimals and no unit conversion,
            // unlike the per-record distance, which is divided by 1000.
            Text(
                text = String.format("%.2f", summary.totalDistance),
                modifier = Modifier.offset(y = (-2).dp),
                color = Color.White,
                fontSize = 34.sp,
                style = NumberTextStyle
            )
        }
        // Both columns take weight 1f, so hours and count each get half the width regardless of
        // how long their numbers are.
        Row(modifier = Modifier.padding(top = 14.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "累计时长(小时)",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Converts seconds to hours with float division, e.g. 5400 seconds shows as 1.50.
                Text(
                    text = String.format("%.2f", summary.totalSeconds / 3600f),
                    modifier = Modifier.offset(y = (-2).dp),
                    color = Color.White,
                    fontSize = 24.sp,
                    style = NumberTextStyle
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "累计次数",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = summary.totalCount.toString(),
                    modifier = Modifier.offset(y = (-2).dp),
                    color = Color.White,
                    fontSize = 24.sp,
                    style = NumberTextStyle
                )
            }
        }
    }
}

/**
 * Despite its name, renders the paged motion records as a vertical list; each tap passes the
 * tapped entity to onAction.
 */
@Composable
fun TrendChartSection(viewModel: StatsViewModel, onAction: (Any?) -> Unit) {
    // collectAsLazyPagingItems turns the Paging flow into items that load further pages as indexes
    // near the end are read.
    val records = viewModel.motions.collectAsLazyPagingItems()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentPadding = PaddingValues(vertical = 12.dp)
    ) {
        // Reading records[index] is what triggers paging loads; a slot not yet loaded returns null
        // and is skipped rather than drawn as a placeholder.
        items(count = records.itemCount) { index ->
            val entity = records[index]
            if (entity != null) {
                MotionRecordItem(entity = entity, onClick = { onAction(entity) })
            }
        }
    }
}

/**
 * Lays out a fixed 264dp coloured header (top bar, tabs, summary) above the record list, which
 * fills the remaining height.
 */
@Composable
fun StatisticsScreen(
    viewModel: StatsViewModel,
    onBack: () -> Unit,
    navStatistics: (Any?) -> Unit,
    navDetail: (Any?) -> Unit
) {
    Column {
        // Background is applied before statusBarsPadding so the primary colour extends under the
        // status bar while the content starts below it.
        Column(
            modifier = Modifier
                .background(PrimaryColor)
                .statusBarsPadding()
                .height(264.dp)
        ) {
            // The top bar only paints a background when a color is given
            val topBarColor = Color.Unspecified
            Box(
                modifier = Modifier
                    .then(if (topBarColor != Color.Unspecified) Modifier.background(topBarColor) else Modifier)
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp)
            ) {
                // enabled = true lets taps reach onBack.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 4.dp),
                    enabled = true
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                MaterialText(
                    text = "运动统计",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 60.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // Reads selectedType.value at tap time, so navStatistics receives whichever type
                // is selected when the button is pressed.
                IconButton(
                    onClick = { navStatistics(viewModel.selectedType.value) },
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    Icon(
                        imageVector = Icons.Filled.DateRange,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }

            val tabs = viewModel.tabs
            // Remembered so the tab row keeps its scroll position across recompositions.
            val listState = rememberLazyListState()

            // Bring the selected tab into view once
            LaunchedEffect(Unit) {
                // Reads the value directly instead of collecting it, so a later change of
                // selection does not trigger another scroll.
                val index = tabs.indexOfFirst { it.type == viewModel.selectedType.value }
                // indexOfFirst returns -1 when no tab matches the selected type; the row then
                // stays at its start.
                if (index >= 0) {
                    listState.scrollToItem(index)
                }
            }

            LazyRow(
                modifier = Modifier
                    .height(76.dp)
                    .fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(20.dp, 12.dp, 20.dp, 12.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Each tab collects selectedType itself, so a selection change recomposes the tabs
                // and moves the highlight.
                items(tabs) { tab ->
                    val selectedType = viewModel.selectedType.collectAsState()
                    // DispatchTask 12 (its last kind): the tab of the chosen type; 11: a tab chosen
                    NavigationItem(
                        iconRes = tab.iconRes,
                        label = tab.label,
                        selected = DispatchTask(12, tab, selectedType).invoke() as Boolean,
                        onClick = { DispatchTask(11, viewModel, tab).invoke() }
                    )
                }
            }

            StatisticsSummary(viewModel)
        }

        // Remembered without keys, the lambda keeps the same identity on every recomposition, so
        // TrendChartSection is not handed a new onAction each time; it calls the navDetail
        // captured on first composition.
        val openDetail: (Any?) -> Unit = remember { { record -> navDetail(record) } }
        TrendChartSection(viewModel, openDetail)
    }
}

/**
 * One list row: cover image on the left, then the time range with an optional type badge, the
 * distance in kilometres, and a line with the duration and either a pace or a speed.
 */
@Composable
fun MotionRecordItem(
    entity: MotionEntity,
    onClick: () -> Unit
) {
    // Read once here and reused by the distance, duration and pace texts below.
    val type = entity.type
    val distance = entity.distance
    val duration = entity.duration

    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Crop fills the whole 80dp square before the 8dp rounded clip, so covers of any aspect
        // ratio show the same shape.
        AsyncImage(
            model = entity.cover,
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 14.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This block is keyed on the record's times, so it runs again when they change.
                // Start times from the current year drop the year; other years show it.
                val timeText = remember(entity.startTime, entity.endTime) {
                    // startTime is epoch seconds, converted to a local date-time before
                    // formatting.
                    val startTime = toLocalDateTime(Instant.ofEpochSecond(entity.startTime))

                    // Read only when the remember keys change, so the year comparison is not
                    // redone on every recomposition.
                    val currentYear = LocalDate.now().year
                    val startTimeText = if (startTime.year == currentYear) {
                        startTime.format(monthDayTimeFormatter)
                    } else {
                        startTime.format(yearDateTimeFormatter)
                    }

                    // Only the clock time of the end is shown, e.g. a run from 08:10 to 09:05
                    // reads "…08:10-09:05", even if it ends on a later day.
                    val endTimeText = toLocalDateTime(Instant.ofEpochSecond(entity.endTime)).format(timeFormatter)

                    "$startTimeText-$endTimeText"
                }

                Text(
                    text = timeText,
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.bodySmall
                )

                // Looks up the label of the first Motion.MOTIONS entry with this type; an unknown
                // type yields an empty string.
                val typeName = remember(type) {
                    Motion.MOTIONS.firstOrNull { it.type == type }?.label ?: ""
                }

                // An empty label hides the badge entirely instead of drawing an empty outlined
                // box.
                if (typeName.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .border(0.5.dp, PrimaryColor, RoundedCornerShape(4.dp))
                            .height(16.dp)
                            .padding(horizontal = 6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = typeName,
                            color = PrimaryColor,
                            fontSize = 10.sp,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            Row(modifier = Modifier.padding(vertical = 4.dp)) {
                // distance is in metres here, e.g. 5230 shows as 5.23 next to the kilometre unit.
                Text(
                    text = String.format("%.2f", distance / 1000f),
                    modifier = Modifier.alignByBaseline(),
                    color = PrimaryColor,
                    fontSize = 30.sp,
                    style = NumberTextStyle
                )
                Text(
                    text = "公里",
                    modifier = Modifier
                        .alignByBaseline()
                        .padding(start = 2.dp),
                    style = MaterialTheme.typography.labelMedium
                )
            }

            val contentColor = LocalContentColor.current
            // A 60% alpha copy of the inherited content colour, recomputed only when that colour
            // changes.
            val secondaryColor = remember(contentColor) { contentColor.copy(alpha = 0.6f) }

            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(2131231100),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified
                )
                // Splits whole seconds into hours, minutes and seconds, e.g. 3725 becomes
                // 01:02:05; hours are not capped at 99.
                Text(
                    text = String.format(
                        "%02d:%02d:%02d",
                        duration / 3600,
                        (duration / 60) % 60,
                        duration % 60
                    ),
                    modifier = Modifier.padding(start = 4.dp),
                    color = secondaryColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                Icon(
                    painter = painterResource(2131231096),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(16.dp),
                    tint = Color.Unspecified
                )

                // Type 0 shows the pace per kilometre, other types the average speed
                val paceText = remember(entity) {
                    if (type == 0) {
                        // A zero distance yields pace 0 and so the text 0’0”, which avoids
                        // dividing by zero.
                        val pace = if (distance == 0f) {
                            0
                        } else {
                            (duration * 1000.0 / distance).roundToInt().coerceAtMost(5999)
                        }
                        // Minutes and seconds with no zero padding: 1800 s over 5000 m gives 360
                        // s/km, shown as 6’0”; the cap of 5999 limits the display to 99’59”.
                        String.format("%d’%d”", pace / 60, pace % 60)
                    } else {
                        // Metres per second times 3.6 gives km/h, e.g. 5000 m in 1800 s gives
                        // 10.00km/h; zero duration shows 0.00km/h.
                        String.format("%.2fkm/h", if (duration == 0) 0f else distance * 3.6 / duration)
                    }
                }

                Text(
                    text = paceText,
                    modifier = Modifier.padding(start = 4.dp),
                    color = secondaryColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * One 44dp tab tile: selected tiles are filled white with icon and label in PrimaryColor,
 * unselected tiles have a white 1dp outline, an untinted icon and white text.
 */
@Composable
fun NavigationItem(
    iconRes: Int,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // clip comes before clickable so the press ripple stays inside the 12dp rounded corners.
    Column(
        modifier = Modifier
            .size(44.dp)
            .clip(RoundedCornerShape(12.dp))
            .then(
                if (selected) {
                    Modifier.background(Color.White, RoundedCornerShape(12.dp))
                } else {
                    Modifier.border(1.dp, Color.White, RoundedCornerShape(12.dp))
                }
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the vector's own colours in place when the tab is not selected.
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(24.dp),
            tint = if (selected) PrimaryColor else Color.Unspecified
        )
        // The -2dp offset pulls the label up against the icon to fit both inside the 44dp tile.
        Text(
            text = label,
            modifier = Modifier.offset(y = (-2).dp),
            color = if (selected) PrimaryColor else Color.White,
            fontSize = 10.sp,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
