/*
 * Turns one function object into one of several composable UI pieces, chosen by an integer id,
 * each reading its data from a single captured object. When Compose calls invoke with a composer
 * and change flags, content() picks the composable for the id, and invoke runs it with those same
 * arguments. Each branch casts captured to the one type that its id expects, so the id and the
 * captured object have to be created as a matching pair. Id 0 draws a track summary card. Ids 1 to
 * 9 draw navigation, buttons, dial codes and flow grids. Any other id wraps captured composable
 * content in a CompositionLocalProvider.
 */
package app.backup

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.iq.track.bean.TrackEntity
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.anim.RoadMapActivity
import java.time.Instant
import java.util.Locale
import kotlin.math.roundToInt
import u.o0_2
import u.p0_2
import app.display.DateUtils
import app.media.DateFormats
import app.navigation.MainNavHost
import app.roadmap.ClickAction
import app.roadmap.RoadMapComposables
import app.common.AppHelper
import app.account.LoginViewModel
import app.account.LoginComposables
import app.account.OptionItems
import app.track3.MapViewModel
import app.track3.AnimTrackViewModel
import app.track3.MapClickAction
import app.track3.TrackClickAction
import app.track3.TrackComposables
import app.track3.AnimTrackComposables
import app.city.LitCityViewModel
import app.citylist.LitCityItems
import ui.theme.Palette

/**
 * The id is fixed at construction and picks the branch in content(). captured must be the object
 * that branch casts to, or the first composition of that branch throws ClassCastException. Ids
 * outside 0 to 9 need captured to be a composable lambda.
 */
class ScreenContentLambda(
    val id: Int,
    val captured: Any
) : (Composer, Int) -> Unit {

    // A composable lambda is compiled to a function taking the composer, so it can be run from here.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content() as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * content() builds a new lambda on each call, and invoke calls it on every invocation. Only
     * the remember blocks inside a branch keep values across recompositions.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun content(): @Composable () -> Unit = when (id) {
        // Draws a track card from a TrackEntity in three parts. First a header with the date and
        // distance, then the time range and duration, then the average speed and point count.
        0 -> {
            {
                // The fields are copied into locals so that each remember below can use the values
                // it depends on as its keys.
                val entity = captured as TrackEntity
                val distance = entity.distance
                val endTime = entity.endTime
                val startTime = entity.startTime
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp)) {
                    // Recomputed only when startTime changes. startTime is an epoch millisecond
                    // value, turned into a LocalDateTime through DateUtils and formatted as a date
                    // only.
                    val dateText = remember(startTime) {
                        val instant = Instant.ofEpochMilli(startTime)
                        DateFormats.formatDate(DateUtils.toLocalDateTime(instant).toLocalDate())
                    }
                    val distanceText = remember(distance) {
                        // Dividing by 1000 treats distance as metres. For example, 12345 becomes
                        // "12.35 公里". Locale.CHINA fixes the decimal point and the digits,
                        // whatever the device locale is.
                        String.format(Locale.CHINA, "%.2f 公里", distance / 1000)
                    }
                    // Only hours and minutes are shown, zero-padded, as in "08:05 - 09:40". If a
                    // track crosses midnight, the end time shows no date.
                    val timeRangeText = remember(startTime, endTime) {
                        val start = DateUtils.toLocalDateTime(Instant.ofEpochMilli(startTime))
                        val end = DateUtils.toLocalDateTime(Instant.ofEpochMilli(endTime))
                        String.format(
                            Locale.CHINA,
                            "%02d:%02d - %02d:%02d",
                            start.hour,
                            start.minute,
                            end.hour,
                            end.minute
                        )
                    }
                    val durationText = remember(startTime, endTime) {
                        // A negative span, where endTime comes before startTime, is clamped to 0
                        // and so shows as "0小时0分钟".
                        val durationMs = (endTime - startTime).let { if (it < 0L) 0L else it }
                        // Milliseconds are rounded to the nearest minute and then split into hours
                        // and minutes. For example, 5,700,000 ms is 95 minutes, which shows as
                        // "1小时35分钟". 89,999 ms rounds to 1 minute.
                        val durationMin = (durationMs / 60000f).roundToInt()
                        "${durationMin / 60}小时${durationMin % 60}分钟"
                    }
                    // Keyed on all three inputs, because the speed depends on both the distance
                    // and the span.
                    val speedText = remember(distance, startTime, endTime) {
                        val durationMs = (endTime - startTime).let { if (it < 0L) 0L else it }
                        // Spans under one minute, including clamped or zero spans, show a dash.
                        // This avoids dividing by zero or by a tiny span. Otherwise metres per
                        // millisecond times 3600 gives km/h. For example, 5000 over 1,800,000 ms
                        // gives 10.0.
                        if (durationMs < 60000L) "平均：- km/h"
                        else String.format(Locale.CHINA, "平均：%.1f km/h", distance / durationMs * 3600)
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(painter = painterResource(2131230978), contentDescription = null)
                        Text(
                            text = dateText,
                            modifier = Modifier.padding(start = 4.dp),
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The weighted spacer takes up all the leftover width, which pushes the
                        // distance badge to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = distanceText,
                            modifier = Modifier
                                .background(Color(0xFF4A93FF).copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                                .padding(horizontal = 10.dp, vertical = 4.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // Read from the surrounding content color at 60% alpha. It is shared by every
                    // icon and text in the two lower rows.
                    val secondaryColor = LocalContentColor.current.copy(alpha = 0.6f)
                    // Each inner Row has weight 1f, so the two halves split the width equally.
                    // This lines them up with the matching columns in the row below.
                    Row(modifier = Modifier.padding(top = 12.dp).fillMaxWidth()) {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(2131231119),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = secondaryColor
                            )
                            Text(
                                text = timeRangeText,
                                modifier = Modifier.padding(start = 2.dp),
                                color = secondaryColor,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(2131231166),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = secondaryColor
                            )
                            Text(
                                text = durationText,
                                modifier = Modifier.padding(start = 2.dp),
                                color = secondaryColor,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }

                    Row(modifier = Modifier.fillMaxWidth().padding(top = 6.dp)) {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(2131231107),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = secondaryColor
                            )
                            Text(
                                text = speedText,
                                modifier = Modifier.padding(start = 2.dp),
                                color = secondaryColor,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(2131231014),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = secondaryColor
                            )
                            // The point count is written straight into the label, so it needs no
                            // remember.
                            Text(
                                text = "轨迹点：${entity.pointCount}个",
                                modifier = Modifier.padding(start = 2.dp),
                                color = secondaryColor,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        }
        // Hosts the app's navigation graph, using the NavController held by the captured
        // MainActivity.
        1 -> {
            {
                MainNavHost((captured as MainActivity).navController)
            }
        }
        2 -> {
            {
                val activity = captured as RoadMapActivity
                // ClickAction gets id 0 and the activity, and the button's icon comes from
                // RoadMapComposables. A new ClickAction is made on each recomposition.
                IconButton(
                    onClick = ClickAction(0, activity),
                    content = RoadMapComposables.iconButtonContent
                )
            }
        }
        3 -> {
            {
                val helper = captured as AppHelper
                Row(
                    modifier = Modifier.padding(end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The dial code of the country selected in AppHelper, read during composition.
                    // The 8 dp end padding separates it from whatever follows.
                    Text(text = helper.selectedCountry.value.dialCode)
                }
            }
        }
        4 -> {
            {
                val context = captured as Context
                // Same shape as branch 2, but uses ClickAction id 1 with a plain Context and the
                // icon content from LoginComposables.
                IconButton(
                    onClick = ClickAction(1, context),
                    content = LoginComposables.iconButtonContent
                )
            }
        }
        5 -> {
            {
                val viewModel = captured as LoginViewModel
                Row(
                    modifier = Modifier.padding(end = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Mirrors branch 3, but reads the selected country from LoginViewModel.
                    Text(text = viewModel.selectedCountry.value.dialCode)
                }
            }
        }
        6 -> {
            {
                val vm = captured as MapViewModel
                val colors = ButtonDefaults.buttonColors(
                    containerColor = Palette.accent,
                    contentColor = Color.White
                )
                // remember(vm) keeps one MapClickAction, with code 5, for as long as the same view
                // model is captured. The button is full width and 48 dp tall, in the accent and
                // white colors.
                Button(
                    onClick = remember(vm) { MapClickAction(vm, 5) },
                    modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth().height(48.dp),
                    colors = colors,
                    content = TrackComposables.confirmButtonContent
                )
            }
        }
        7 -> {
            {
                // collectAsState subscribes to the view model's flow. Each new list of lit cities
                // recomposes this branch.
                val cities = (captured as LitCityViewModel).litCities.collectAsState()
                // An empty list shows a faded placeholder image and a message instead of the grid.
                if (cities.value.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp).alpha(0.5f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(2131231196),
                            contentDescription = null,
                            modifier = Modifier.size(102.dp, 80.dp),
                            tint = Color.Unspecified
                        )
                        Text(
                            text = "暂无点亮城市",
                            color = Color(0xFF808080),
                            fontSize = 13.sp
                        )
                    }
                } else {
                    // Items wrap into rows spaced 14 dp apart horizontally and 12 dp vertically.
                    // With maxLines = 100, rows past the hundredth are not laid out.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 88.dp),
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        maxLines = 100
                    ) {
                        // Gets the State itself rather than its value, so the items read the list
                        // when they compose.
                        LitCityItems(cities)
                    }
                }
            }
        }
        8 -> {
            {
                val vm = captured as AnimTrackViewModel
                // Like branch 6, remember(vm) keeps one TrackClickAction, with code 5, for each
                // AnimTrackViewModel. Here it is a text button whose content comes from
                // AnimTrackComposables.
                TextButton(
                    onClick = remember(vm) { TrackClickAction(vm, 5) },
                    content = AnimTrackComposables.actionButtonContent
                )
            }
        }
        9 -> {
            {
                FlowRow(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    maxLines = 100
                ) {
                    // captured is cast only to List<*>, so the element type is left for
                    // OptionItems to handle. The grid spacing matches branch 7.
                    OptionItems(captured as List<*>)
                }
            }
        }
        else -> {
            {
                // On SDK 31 and above, p0_2.a is given a new o0_2 instance, and below that it is
                // given null. The captured composable then runs inside that provider.
                CompositionLocalProvider(
                    p0_2.a provides (if (Build.VERSION.SDK_INT >= 31) o0_2() else null),
                    captured as @Composable () -> Unit
                )
            }
        }
    }
}
