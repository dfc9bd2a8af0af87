/*
 * Draws a share card that fills its box. A day-count pill sits at the top left. At the bottom are
 * a distance pill (type 0 only), an avatar-and-title pill and a gradient row of three stats. All
 * pills and the stats row take the passed color. The stats depend on entity.type: 0 shows
 * calories, duration and pace, 1 shows distance, duration and steps, and other types show
 * distance, duration and average km/h. Date text uses the system time zone.
 */
package app.footprint2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.StatItem
import app.display.DateUtils
import coil3.compose.AsyncImage
import coil3.imageLoader
import com.iq.zujimap.R
import com.iq.sports.bean.MotionEntity
import motion.Motion
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

// region Inner composables
/**
 * 分享卡片内容：左上角为足迹天数，底部为记录信息与时长/距离/配速或步数等统计。
 */
@Composable
internal fun RecordCardContent(
    color: Color,
    entity: MotionEntity,
    startSecond: Long,
    context: Context,
    imageUrl: String,
    name: String
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Row(
            Modifier.align(Alignment.TopStart)
                .padding(start = 12.dp, top = 12.dp)
                .background(color, CircleShape)
                .height(32.dp)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(R.drawable.ic_share_right), null, Modifier.size(16.dp), tint = Color.White)
            // Day of the record counted from the footprint map start day, at least 1
            val day = remember {
                // The record's day index comes from shifting startTime by
                // DateUtils.zoneOffsetSeconds and floor-dividing by 86400. The start day is
                // startSecond taken as a local date. If both fall on the same day, the difference
                // is 0 and the label reads day 1.
                val days = Math.floorDiv(entity.startTime + DateUtils.zoneOffsetSeconds, 86400L) -
                    LocalDateTime.ofInstant(Instant.ofEpochSecond(startSecond), ZoneId.systemDefault()).toLocalDate().toEpochDay()
                // A record dated before the start day gives a negative difference, which is
                // clamped to 0, so the label never shows less than day 1.
                days.coerceAtLeast(0L).toInt() + 1
            }
            Text(
                "在足迹地图的第${day}天",
                Modifier.padding(start = 4.dp),
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
            val startTime = entity.startTime
            val distanceMeter = entity.distance
            // Distance is held in metres, so 5000 becomes 5.0 km and is shown as "5.00".
            val distanceKm = distanceMeter / 1000f
            val durationSeconds = entity.duration
            val motionClazz = entity.type
            // Only type 0 gets this large distance pill, which is why the stats row below shows
            // calories instead of distance for that type.
            if (motionClazz == 0) {
                Row(
                    Modifier.padding(start = 12.dp)
                        .height(30.dp)
                        .background(color, CircleShape)
                        .padding(horizontal = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // alignByBaseline on both texts keeps the 20sp number and the 10sp unit on one
                    // baseline despite their different sizes.
                    Text(
                        String.format("%.2f", distanceKm),
                        Modifier.alignByBaseline(),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        "公里",
                        Modifier.alignByBaseline().padding(start = 4.dp),
                        fontSize = 10.sp,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Row(
                Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
                    .height(36.dp)
                    .background(color, CircleShape)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(imageUrl, null, context.imageLoader, Modifier.size(26.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                Column(Modifier.padding(start = 4.dp)) {
                    val recordTitle = remember(name, motionClazz) {
                        // A type not found in Motion.MOTIONS gives an empty label, so the title
                        // becomes name + "的记录".
                        name + "的" + (Motion.MOTIONS.firstOrNull { it.type == motionClazz }?.label ?: "") + "记录"
                    }
                    Text(recordTitle, overflow = TextOverflow.Clip, maxLines = 1, style = MaterialTheme.typography.labelMedium)
                    val timeText = remember(startTime) {
                        // startTime is read as epoch seconds and formatted in the device's default
                        // zone.
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(startTime), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))
                    }
                    Text(timeText, Modifier, fontSize = 8.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
                }
            }
            // The gradient runs from color at 40% alpha on the left edge to full color on the
            // right.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(Brush.horizontalGradient(listOf(color.copy(alpha = 0.4f), color.copy(alpha = 1.0f))))
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (motionClazz == 0) {
                    // Calories are rounded to the nearest whole number.
                    StatItem(Modifier.weight(1f).height(52.dp), "千卡", entity.kcal.roundToInt().toString(), Alignment.Start)
                } else {
                    StatItem(Modifier.weight(1f).height(52.dp), "公里", String.format("%.2f", distanceKm), Alignment.Start)
                }
                val usedTime = durationSeconds
                StatItem(
                    Modifier.weight(1f).height(52.dp),
                    "用时",
                    "%02d:%02d:%02d".format(usedTime / 3600, (usedTime / 60 % 60), (usedTime % 60)),
                    Alignment.CenterHorizontally
                )
                val title = when (motionClazz) {
                    0 -> "配速"
                    1 -> "步数"
                    else -> "均速(km/h)"
                }
                val content = when (motionClazz) {
                    // Pace is seconds per kilometre, and its seconds are not zero-padded. For
                    // example, 1500 s over 5 km gives 300, shown as 5’0”. Zero distance shows
                    // 0’0”. 600 s over 0.01 km gives 60000, which is capped at 3600 and shown as
                    // 60’0”.
                    0 -> {
                        // Seconds per kilometre, capped at one hour
                        val time = if (distanceKm == 0f) 0 else minOf((durationSeconds / distanceKm).roundToInt(), 3600)
                        "%d’%d”".format(time / 60, time % 60)
                    }

                    // A null step count shows an empty value under the title.
                    1 -> entity.steps?.toString() ?: ""
                    else -> {
                        // Average speed is 3600 × km ÷ seconds, so 10 km in 1800 s gives "20.0".
                        // Durations under 2 seconds show 0.0 instead of being divided.
                        val useTime = durationSeconds
                        "%.1f".format(if (useTime < 2) 0f else 3600 * distanceKm / useTime)
                    }
                }
                // The three items have equal weight, so they split the row evenly, aligned start,
                // centre and end.
                StatItem(Modifier.weight(1f).height(52.dp), title, content, Alignment.End)
            }
        }
    }
}
// endregion
