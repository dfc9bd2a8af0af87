/*
 * Adapts values from an upstream flow before emitting them to source. In mode 0, an Int key is
 * looked up in the page cache and the cached entry is emitted. In any other mode, a OneDay is
 * turned into a styled Chinese summary of the places visited and the distance moved that day.
 */
package app.track3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class TrackSummaryProvider(
    private val source: FlowCollector<Any?>,
    private val viewModel: MapViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val report = value as Int
                // The !! throws if the cache holds no entry for this key.
                val data = viewModel.pageCache.get(report)!!
                this.source.emit(data)
            }

            else -> {
                // 发射每日摘要的主要逻辑
                val date = value as OneDay

                val temp = date.date

                val tracks = viewModel.getDailyStats(temp)

                val b = AnnotatedString.Builder()
                val color = Color(0xFF00E0FF)
                val style = SpanStyle(
                    color,
                    16.sp,
                    fontWeight = V0.t_2.h.r,
                )

                // Only the place count and the distance number get the highlight style; the
                // surrounding text stays plain.
                b.append("${temp.year}年，${temp.monthValue}月${temp.dayOfMonth}日\n在")
                b.append(
                    AnnotatedString(
                        tracks.placeCount.toString(),
                        style
                    )
                )
                b.append("个地方停留\n移动了")

                val data = tracks.distance / 1000.0
                //区分处理 1公里
                val resTxt = if (data < 1) {
                    val df = DecimalFormat()
                    df.minimumFractionDigits = 1
                    df.maximumFractionDigits = 1
                    //使用HALF_UP模式
                    df.roundingMode = RoundingMode.HALF_UP
                    //格式化保留到以位小数
                    val b = df.format(data)
                    b
                } else {
                    data.roundToInt().toString()
                }
                b.append(AnnotatedString(resTxt, style))
                b.append("公里")

                this.source.emit(b.toAnnotatedString())
            }
        }
    }
}
