/*
 * Draws a histogram chart onto a Compose DrawScope by reading the current Histogram from a State
 * on every call. It first lays out a plot rectangle from fixed dp paddings and draws six
 * horizontal grid lines with value labels. It then draws one column per date label, which is a
 * solid bar with a number above it for up to seven dates or a thin vertical line for more. The Y
 * scale is rounded up to a multiple of the tick count, and bar heights are measured against that
 * rounded maximum. The canvas is saved at the start and restored at the end.
 */
package app.stats2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.AppThemeProvider
import kotlin.math.ceil

/**
 * Implements the function type (DrawScope) -> Unit, so an instance can be passed wherever a draw
 * lambda is expected.
 */
class ChartDrawer(
    private val lineColor: Color,
    private val labelStyle: TextStyle,
    private val textMeasurer: TextMeasurer,
    private val barColor: Color,
    private val histogramState: State<Histogram>
) : (DrawScope) -> Unit {
    override fun invoke(d: DrawScope) {
        // Paired with the restore at the end of invoke, so the canvas state is unchanged after
        // drawing.
        d.drawContext.canvas.save()
        val gridLineColor = this.lineColor.copy(alpha = 0.1f)
        // The left padding reserves a margin for the Y labels, and the right edge of the plot area
        // is inset by paddingTopPx (8dp).
        val paddingStartPx = d.run { 24.dp.toPx() }
        val paddingTopPx = d.run { 8.dp.toPx() }

        // Doubles as the plot's top inset and as the height of the text band above each bar.
        val labelPaddingTop = d.run { 16.dp.toPx() }
        val labelHeight = d.run { 26.dp.toPx() }
        val bottomPadding = d.run { 8.dp.toPx() }
        val valueTextSpacing = d.run { 3.dp.toPx() }

        // 图表绘制区域
        val r = Rect(
            left = paddingStartPx,
            top = labelPaddingTop,
            right = d.size.width - paddingTopPx,
            bottom = d.size.height - labelHeight
        )

        // Reading the State inside drawing ties redraws to histogram changes.
        val histogram = histogramState.value
        val valueRange = histogram.max

        // 计算Y轴步长，保证合理的刻度间隔
        val tickCount = 5  // 固定显示5个刻度
        // The step is max/5 rounded up, and never below 1. Example: max 23 gives ceil(4.6) = 5, so
        // adjustedMaxValue is 25 and the ticks read 0, 5, 10, 15, 20, 25. A max of 0 gives step 1
        // and a top of 5.
        val stepValue = ceil(valueRange / tickCount.toFloat()).toInt().coerceAtLeast(1)
        val adjustedMaxValue = stepValue * tickCount
        // 绘制横向网格线和Y轴标签
        for (i in 0..tickCount) {
            // i = 0 sits on r.bottom, and each tick rises one fifth of the plot height, so i = 5
            // lands on r.top.
            val y = r.bottom - (r.bottom - r.top) / tickCount * i
            val value = i * stepValue
            // Y labels are placed at half the left padding, inside the margin left of the grid.
            AppThemeProvider.drawTextAt(
                d,
                this.labelStyle,
                this.textMeasurer,
                value.toString(),
                Offset(paddingStartPx / 2, y)
            )
            // 绘制网格线，确保不超出图表区域
            d.drawLine(
                color = gridLineColor,
                start = Offset(paddingStartPx, y),
                end = Offset(r.right, y),
                strokeWidth = 0f
            )
        }

        // 绘制柱状图和X轴标签
        if (histogram.dates.isNotEmpty()) {
            // 计算柱子和间距
            val barWidth: Float
            val barSpacing: Float
            // With seven or fewer dates, bars are a fixed 28dp and the leftover width becomes the
            // gaps. The divisor is coerced to 1 so that a single date does not divide by zero.
            if (histogram.dates.size <= 7) {
                // 数据量少时，使用较小的柱子和适中的间距
                barWidth = d.run { 28.dp.toPx() }
                val availableWidth = r.right - r.left - barWidth * histogram.dates.size
                barSpacing = availableWidth / (histogram.dates.size - 1).coerceAtLeast(1)
            } else {
                // 数据量多时，自动计算
                barWidth = (r.right - r.left) / histogram.dates.size.toFloat()
                // With more than seven dates, the bars split the width evenly with no gaps.
                // Example: 30 dates over 300px gives 10px columns.
                barSpacing = 0f
            }

            // 是否显示数值文本
            val showValueText = histogram.dates.size <= 7

            // Date labels are drawn even when the histogram is flagged empty. The empty check
            // below only skips the bars.
            histogram.dates.forEachIndexed { index, dateLabel ->
                val barStartX = r.left + index * (barWidth + barSpacing)
                val barEndX = barStartX + barWidth

                // 对于大量数据点(>12)，隔5个显示一个标签
                if (histogram.dates.size <= 12 || index % 5 == 4) {
                    // Up to 12 dates, every label is drawn. Beyond that only indices 4, 9, 14… are
                    // labelled, so 30 dates show 6 labels. Each label is vertically centred in the
                    // band below r.bottom.
                    AppThemeProvider.drawTextAt(
                        d,
                        this.labelStyle,
                        this.textMeasurer,
                        dateLabel,
                        Offset((barStartX + barEndX) / 2, (labelHeight + bottomPadding) / 2 + r.bottom)
                    )
                }

                // 如果没有数据，不绘制柱子
                if (histogram.empty) return@forEachIndexed

                // A date with no matching entry in times counts as 0 and gets no bar.
                val timeValue = histogram.times.getOrNull(index) ?: 0
                // 只有数值大于0时才绘制柱子
                if (timeValue > 0) {
                    // The height is scaled against the rounded maximum, not the raw max. Example:
                    // a 200px plot, a value of 10 and an adjusted max of 25 give an 80px bar.
                    val barHeight = (r.bottom - r.top) * timeValue / adjustedMaxValue
                    val barTopY = r.bottom - barHeight

                    // 数据量少时绘制柱形图，数据量多时绘制纵向细线
                    if (showValueText) {
                        // Only in the seven-or-fewer case is a filled bar drawn, with its value
                        // text in the labelPaddingTop-high band directly above it. The else branch
                        // draws a centred line whose stroke is valueTextSpacing (3dp).
                        d.drawRect(
                            color = this.barColor,
                            topLeft = Offset(barStartX, barTopY),
                            size = Size(barWidth, barHeight)
                        )
                        // 绘制柱子上方的数值文本
                        AppThemeProvider.drawTextInRect(
                            d,
                            this.labelStyle,
                            this.textMeasurer,
                            timeValue.toString(),
                            Rect(
                                barStartX,
                                barTopY - labelPaddingTop,
                                barEndX,
                                barTopY
                            ),
                            this.barColor
                        )
                    } else {
                        // 绘制从X轴到数值点的纵向线条（细线）
                        // 获取当前索引对应的列中心x（与柱子绘制逻辑一致）
                        val currentBarCenterX = barStartX + barWidth / 2
                        // 纵向细线：从数值点到X轴，宽度3dp
                        d.drawLine(
                            color = this.barColor,
                            start = Offset(currentBarCenterX, barTopY),
                            end = Offset(currentBarCenterX, r.bottom),
                            strokeWidth = valueTextSpacing  // 3dp细线条
                        )
                    }
                }
            }

            // 无数据时在图表区域显示提示文本
            if (histogram.empty) {
                // This placeholder is reached only when dates are non-empty and the empty flag is
                // set, and it is drawn inside the whole plot rectangle.
                val emptyText = "暂无数据"
                AppThemeProvider.drawTextInRect(
                    d,
                    this.labelStyle,
                    this.textMeasurer,
                    emptyText,
                    r,
                    this.barColor
                )
            }
        }
        d.drawContext.canvas.restore()
    }
}
