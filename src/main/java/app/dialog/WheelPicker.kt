/*
 * Renders a vertical wheel picker. WheelPicker turns itemHeight into an integer item height, a
 * cylinder radius and a wheel height, builds a ScrollState through ScrollState.Saver starting at
 * selectedIndex, and adds vertical scrolling with a ScrollFlingAware that is given onSnap. A
 * cached WheelDrawer paints the items through the shared textPaint. A pending index is compared
 * with selectedIndex, and any difference starts ScrollToItemJob.
 */
package app.dialog

import androidx.compose.foundation.ScrollState
import H0.q0_2

import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.tan

import scroll.o0_2

fun WheelPicker(
    modifier: h0.p_2,
    items: List<*>,
    width: Float,
    itemHeight: Float,
    fontSize: Long,
    selectedColor: Long,
    unselectedColor: Long,
    suffix: String?,
    selectedIndex: Int,
    onSelectedChanged: (Int) -> Unit,
    composer: V.o_2,
    changed: Int,
    changed1: Int
) {
    var resolvedWidth = width
    composer.a0(-683454873)
    // 计算各参数的变化标志
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(items)) 32 else 16)
    }
    dirty = (if ((changed and 0x180) == 0) dirty or (if (composer.e(4)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.d(itemHeight)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(fontSize)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.g(null)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.f(selectedColor)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.f(unselectedColor)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.g(suffix)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) (if (composer.h(true)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.e(selectedIndex)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.i(onSelectedChanged)) 256 else 128)
    }
    // composer.R() runs alone only when every masked group of dirty and dirty1 matches the pattern
    // and composer.B() returns true.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        // The width argument is overwritten here, so the size modifier uses 80.
        resolvedWidth = 80f
        val onSelectedState = V.b_2.y(onSelectedChanged, composer)
        val itemHeightRef = Ref.IntRef()
        val density = composer.k(q0_2.h) as e1.c_2
        itemHeightRef.element = density.j0(itemHeight)
        // pi/16 is 11.25 degrees, half of WheelDrawer's 22.5-degree step: an item height of 100
        // gives a radius of 50 / tan(11.25°) ≈ 251.4, and ceil(502.7) = 503 goes to density.O.
        val radius = (itemHeightRef.element / 2.0 / tan(1.5707963267948966 / 4 / 2.0)).toFloat()
        val wheelHeight = density.O(ceil(2 * radius).toInt())
        val initialOffset = itemHeightRef.element * selectedIndex
        // 可保存的滚动状态
        composer.Y(1206836803)
        val inputs = arrayOf<Any>()
        val saver = ScrollState.Saver
        composer.Y(5004770)
        val offsetChanged = composer.e(initialOffset)
        var created = composer.L()
        val empty = V.k.a
        if (offsetChanged || created == empty) {
            created = eb.a_2 { ScrollState(initialOffset) }
            composer.j0(created)
        }
        val init = created as eb.a_2
        composer.p(false)
        val scrollState = wa.b_2.O(inputs, saver, null, init, composer, 0, 4) as ScrollState
        composer.p(false)
        // Empty lists clamp to 0; five items at height 100 allow 400.
        val maxScroll = max(items.size - 1, 0) * itemHeightRef.element
        scroll.ScrollStates.setMaxValue(scrollState, maxScroll)
        composer.Y(1849434622)
        var pendingCreated = composer.L()
        // Created once from the first selectedIndex, with no key; after that, k is called on it
        // only by ScrollToItemJob and onSnap.
        if (pendingCreated == empty) {
            pendingCreated = V.c0_2(selectedIndex)
            composer.j0(pendingCreated)
        }
        val pendingIndex = pendingCreated as V.c0_2
        composer.p(false)
        val itemsState = V.b_2.y(items, composer)
        // 外部选中项变化时滚动到该项
        composer.Y(329902174)
        // A mismatch passes V.b_2.g the old and new index plus a block running ScrollToItemJob,
        // which ends with pendingIndex.k(targetIndex), so a later pass can match.
        if (pendingIndex.j() != selectedIndex) {
            val previousIndex: Int = pendingIndex.j()
            val targetIndex: Int = selectedIndex
            composer.Y(-1224400529)
            val effectChanged = composer.g(scrollState) or ((dirty1 and 0x70) == 32) or composer.e(itemHeightRef.element)
            var effect = composer.L()
            if (effectChanged || effect == empty) {
                val scrollToItem: suspend pb.x_2.() -> Unit = {
                    ScrollToItemJob(scrollState, selectedIndex, itemHeightRef, pendingIndex)
                }
                effect = scrollToItem
                composer.j0(effect)
            }
            val block = effect as suspend pb.x_2.() -> Unit
            composer.p(false)
            V.b_2.g(previousIndex, targetIndex, block, composer)
        }
        composer.p(false)
        val textSize = density.u0(fontSize)
        // textPaint is one top-level object, so this size and typeface apply to every wheel drawn
        // after it.
        val paint: Paint = textPaint
        paint.textSize = textSize
        paint.typeface = Typeface.DEFAULT
        val pickerModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.a(modifier, resolvedWidth, wheelHeight), 1.0f), wheelHeight)
        val heightPx = itemHeightRef.element
        // 停止滚动后的选中回调
        composer.Y(-1746271574)
        val snapChanged = composer.g(onSelectedState) or composer.g(itemsState)
        var snapCreated = composer.L()
        if (snapChanged || snapCreated == empty) {
            // pendingIndex.k(index) runs before the caller's callback, as at the end of
            // ScrollToItemJob, so a parent that passes the snapped index back matches and no
            // scroll job starts.
            snapCreated = { index: Int ->
                pendingIndex.k(index)
                (onSelectedState.value as (Int) -> Unit)(index)
            }
            composer.j0(snapCreated)
        }
        val onSnap = snapCreated as (Int) -> Unit
        composer.p(false)
        composer.Y(1539520657)
        val decay = s.W_2.a(composer)
        composer.Y(5004770)
        val decayChanged = composer.g(decay)
        var flingCreated = composer.L()
        if (decayChanged || flingCreated == empty) {
            flingCreated = ScrollFlingAware(scrollState, heightPx, onSnap, decay)
            composer.j0(flingCreated)
        }
        val fling = flingCreated as ScrollFlingAware
        composer.p(false)
        composer.p(false)
        val scrollModifier = androidx.compose.foundation.gestures.a_2.b(pickerModifier, scrollState, o0_2.Vertical, true, true,
                fling, null, 32)
        composer.Y(-1224400529)
        val drawChanged = composer.i(items) or ((dirty and 0x70000000) == 536870912) or ((dirty and 0x380) == 256) or
                composer.e(itemHeightRef.element) or composer.d(radius) or composer.g(scrollState) or
                ((0x1c00000 and dirty) == 8388608) or ((dirty and 0xe000000) == 67108864)
        var drawCreated = composer.L()
        // The drawer reads scrollState.value whenever it draws, so scrolling reuses the cached
        // WheelDrawer; it is rebuilt only when the checked inputs or the suffix and colour bit
        // groups flag a change.
        if (drawChanged || drawCreated == empty) {
            val drawer = WheelDrawer(items, suffix, itemHeightRef, radius, scrollState, selectedColor, unselectedColor)
            composer.j0(drawer)
            drawCreated = drawer
        }
        val onDraw = drawCreated as (q0.d_2) -> Any
        composer.p(false)
        Y8.f_2.a(scrollModifier, onDraw, composer, 0)
    }
    // 注册重组时的重新调用
    val scope = composer.t()
    if (scope != null) {
        // The re-invocation sets bit 0 of changed and passes resolvedWidth, which is 80 only if
        // the else branch ran.
        scope.d = eb.d_2 { nextComposer, _ ->
            WheelPicker(modifier, items, resolvedWidth, itemHeight, fontSize, selectedColor, unselectedColor, suffix,
                    selectedIndex, onSelectedChanged, nextComposer as V.o_2, changed or 1, changed1)
            Pa.p_2.a
        }
    }
}
// 创建复用资源（避免重复分配）
val camera = Camera()
val matrix = Matrix()
val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
/**
 * Camera state is saved and restored around each use, so translate and rotateX do not build up
 * across calls; only the matrix copied out by getMatrix carries them.
 */
fun drawRotatedText(
        canvas: Canvas, text: String, centerX: Float, centerY: Float, offsetY: Float, translateZ: Float, rotationDegrees: Float
) {
        // 设置摄像头参数
        camera.save()
        camera.translate(0f, 0f, translateZ)
        camera.rotateX(rotationDegrees)
        camera.getMatrix(matrix)
        camera.restore()

        // 调整矩阵中心点
        matrix.preTranslate(-centerX, -(centerY + offsetY))
        matrix.postTranslate(centerX, centerY + offsetY)

        // 计算文字位置
        val baselineOffset = (textPaint.fontMetrics.top + textPaint.fontMetrics.bottom) / 2f
        val textWidth = textPaint.measureText(text)
        // The matrix is concatenated into the canvas and never undone here, so callers wrap each
        // call in save and restore.
        canvas.concat(matrix)
        // 绘制文字
        canvas.drawText(text, centerX - textWidth / 2, centerY + offsetY - baselineOffset, textPaint)
}
