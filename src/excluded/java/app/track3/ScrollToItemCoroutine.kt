/*
 * Scrolls by the gap between the offset at the current index and scrollState.a.j(), with a
 * stiffness-800 spring, doing nothing when the gap is zero.
 */
package app.track3

import androidx.compose.animation.core.spring

internal class ScrollToItemCoroutine(
    private val offsets: IntArray,
    private val scrollState:u.y0_2,
    private val index: V.U0_2,
){

    internal suspend operator fun invoke(){
        val layoutItemOffset = offsets[index.getValue().toInt()]
        if(layoutItemOffset != scrollState.a.j()){
            ComposeUtils.animateScrollBy(scrollState,
                offsets[index.getValue().toInt()] - scrollState.a.j(),
                spring(stiffness = 800f))
        }
    }
}
