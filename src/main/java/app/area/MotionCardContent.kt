/*
 * Draws the content of one list card, either a recorded workout or an administrative area, as
 * chosen by kind when the object is built. The two public constructors fix the pairing: an
 * AdminAreaBean with its number gives the area tile, and a motion type with a State<MotionEntity>
 * gives the workout summary. When invoked as a composable body, the workout branch reads fields of
 * model.value to lay out distance, date range, type name, an optional speed legend and a row of
 * three stats. Each formatted string is cached with remember, keyed on the fields it uses. The
 * motion type in number decides which legend and stats appear.
 */
package app.area

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AppHelper
import stubs.bind.Cmp
import app.palette.SpeedPalette
import app.stats.MotionStats
import app.ui.Gradients
import com.iq.sports.bean.MotionEntity
import com.iq.zujimap.bean.AdminAreaBean
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import motion.Motion

/** item内容，跑步数据与地区数据共用 */
class MotionCardContent private constructor(
    val kind: Int,
    val number: Int,
    val content: Any
) : Function2<Composer, Int, Unit> {

    /**
     * Area cards store the index in number, and the area branch shows it through CountBadge.
     */
    constructor(data: AdminAreaBean, index: Int) : this(ITEM_AREA, index, data)

    /**
     * Here number holds the motion type: 0 adds the speed legend, pace and kcal, 1 swaps in steps,
     * and any other value shows average and top speed.
     */
    constructor(motionType: Int, model: State<MotionEntity>) : this(ITEM_MOTION, motionType, model)

    override fun invoke(composer: Composer, changed: Int) = Cmp.run(composer, changed) {
        when (kind) {
            ITEM_MOTION -> {
                // The cast cannot fail for objects made through the constructors, since the
                // private primary constructor only pairs ITEM_MOTION with the State passed to the
                // second one.
                val model = content as State<MotionEntity>
                Column(Modifier.fillMaxWidth()) {
                    Row(Modifier.padding(start = 16.dp, top = 7.dp)) { // 总公里
                        // Distance is divided by 1000 and shown as kilometres with two decimals,
                        // so 5234 becomes 5.23; both texts align by baseline so the large figure
                        // and its small unit share one line.
                        Text(
                            String.format("%.2f", model.value.distance / 1000f),
                            Modifier.alignByBaseline(),
                            fontSize = 50.sp
                        )
                        Text(
                            "公里",
                            Modifier.alignByBaseline(),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Box(
                        Modifier
                            .padding(top = 1.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                    ) {
                        // Both times are epoch seconds converted in the device zone; the start
                        // gets date and time, the end only hours and minutes, joined by a dash.
                        // Keyed on both fields, so the string is rebuilt only when either changes.
                        val date = remember(model.value.startTime, model.value.endTime) { // 日期
                            LocalDateTime
                                .ofInstant(
                                    Instant.ofEpochSecond(model.value.startTime),
                                    ZoneId.systemDefault()
                                )
                                .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")) +
                                "-" + LocalDateTime
                                .ofInstant(
                                    Instant.ofEpochSecond(model.value.endTime),
                                    ZoneId.systemDefault()
                                )
                                .format(DateTimeFormatter.ofPattern("HH:mm"))
                        }
                        // Date and type share the box, each given fraction 0.5f and aligned to
                        // opposite top corners.
                        Text(
                            date,
                            AppHelper.withFraction(Modifier.align(Alignment.TopStart), 0.5f),
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Looks up the name of the entry in Motion.MOTIONS whose type equals
                        // number, falling back to an empty string when none matches.
                        val data = remember(number) {
                            Motion.MOTIONS.firstOrNull { it.type == number }?.name ?: ""
                        } // 运动类型
                        Text(
                            data,
                            AppHelper.withFraction(Modifier.align(Alignment.TopEnd), 0.5f),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The slow-to-fast colour legend is drawn only for motion type 0.
                    if (number == 0) {
                        Row(
                            Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Colors must hold at least one entry, since first() and last() throw
                            // on an empty list; the first colour marks slow and the last marks
                            // fast.
                            val colors = SpeedPalette.colors
                            Text(
                                "慢",
                                color = colors.first(),
                                style = MaterialTheme.typography.bodySmall
                            )
                            // Weight 1f lets the gradient bar take all the width left between the
                            // two labels.
                            Box(
                                Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp)
                                    .height(6.dp)
                                    .background(Gradients.horizontal(colors), CircleShape)
                            )
                            Text(
                                "快",
                                color = colors.last(),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    Row(
                        Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp)
                            .fillMaxWidth()
                    ) {
                        if (number == 0) { // 配速
                            // Pace is seconds per kilometre: duration*1000/distance, rounded and
                            // capped at 5999 so it never exceeds 99’59”. For 1800 s over 6000 m
                            // this gives 300, shown as 5’0”, because seconds are not zero padded.
                            // Zero distance shows 0’0” instead of dividing by zero.
                            val pace = remember(model.value.distance, model.value.duration) {
                                val avgPaceInt = if (model.value.distance == 0f) {
                                    0
                                } else {
                                    (model.value.duration * 1000.0 / model.value.distance)
                                        .roundToInt()
                                        .coerceAtMost(5999)
                                }
                                String.format(
                                    "%d’%d”",
                                    avgPaceInt / 60,
                                    avgPaceInt % 60
                                )
                            }
                            // Every stat cell gets weight 1f, so the three cells in the row share
                            // its width equally.
                            MotionStats.StatItem(
                                Modifier
                                    .weight(1f)
                                    .height(52.dp)
                                    .fillMaxHeight(),
                                "配速",
                                pace,
                                Alignment.Start
                            )
                        } else { // 均速
                            // Average speed in km/h is metres per second times 3.6: 6000 m in 1200
                            // s gives 18.0. A zero duration shows 0.0.
                            val avgSpeed = remember(model.value.distance, model.value.duration) {
                                String.format(
                                    "%.1f",
                                    if (model.value.duration != 0) model.value.distance * 3.6 / model.value.duration else 0.0
                                )
                            }
                            MotionStats.StatItem(
                                Modifier
                                    .weight(1f)
                                    .height(52.dp)
                                    .fillMaxHeight(),
                                "均速(km/h)",
                                avgSpeed,
                                Alignment.Start
                            )
                        }
                        // Splits duration seconds into hours, minutes and seconds: 3725 becomes
                        // 01:02:05. Hours are not wrapped, so 100 hours or more print three
                        // digits.
                        val time = remember(model.value.duration) { // 运动时长
                            String.format(
                                "%02d:%02d:%02d",
                                model.value.duration / 3600,
                                model.value.duration / 60 % 60,
                                model.value.duration % 60
                            )
                        }
                        MotionStats.StatItem(
                            Modifier
                                .weight(1f)
                                .height(52.dp)
                                .fillMaxHeight(),
                            "用时",
                            time,
                            Alignment.CenterHorizontally
                        )
                        // The right-hand cell depends on motion type: kcal with no decimals for 0,
                        // steps for 1 with null read as 0, and top speed with one decimal for
                        // every other type.
                        if (number == 0) {
                            MotionStats.StatItem(
                                Modifier
                                    .weight(1f)
                                    .height(52.dp)
                                    .fillMaxHeight(),
                                "千卡",
                                String.format("%.0f", model.value.kcal),
                                Alignment.End
                            )
                        } else if (number == 1) {
                            MotionStats.StatItem(
                                Modifier
                                    .weight(1f)
                                    .height(52.dp)
                                    .fillMaxHeight(),
                                "步数",
                                (model.value.steps ?: 0).toString(),
                                Alignment.End
                            )
                        } else {
                            val maxSpeed = remember(model.value.maxSpeed) {
                                String.format("%.1f", model.value.maxSpeed)
                            }
                            MotionStats.StatItem(
                                Modifier
                                    .weight(1f)
                                    .height(52.dp)
                                    .fillMaxHeight(),
                                "最高速度(km/h)",
                                maxSpeed,
                                Alignment.End
                            )
                        }
                    }
                }
            }

            // The area tile centres the name on one line, ellipsized when too long, with the badge
            // in the top-end corner.
            ITEM_AREA -> {
                val data = content as AdminAreaBean
                Box(Modifier.fillMaxSize()) {
                    Text(
                        data.name,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 4.dp),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Uses the AppHelper from app.helper, not the imported app.common one.
                    app.helper.AppHelper.CountBadge(
                        number,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 4.dp, end = 2.dp)
                    )
                }
            }
        }
    }

    /**
     * Private so that kind can only be set through the two constructors.
     */
    companion object {
        private const val ITEM_AREA = 0
        private const val ITEM_MOTION = 1
    }
}
