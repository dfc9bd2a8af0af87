/*
 * Target is item height × targetIndex (100 × 3 = 300; from value 120 the delta is 180), passed to
 * Hc.b_2.n before pendingRef.k(targetIndex).
 */
package app.dialog

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Ref

import t.g0_2

suspend fun ScrollToItemJob(
    picker: ScrollState, targetIndex: Int, offsetRef: Ref.IntRef, pendingRef: V.c0_2
) {
    val target = offsetRef.element * targetIndex
    // 以动画滚动到目标项
    Hc.b_2.n(picker, target - picker.value, g0_2(7, null))
    pendingRef.k(targetIndex)
}
