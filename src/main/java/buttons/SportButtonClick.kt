package buttons

import motion.Motion

/**
 * The sport page's three round buttons (util6 AppUtils.ScreenContent): each hands the page's callback (the latest,
 * held in [onNext]) its click and the sport shown ([selected]): kind 2 the goal button (click 2, the goal sheet),
 * kind 3 the sport itself (click 1, start), kind 4 the history (click 3).
 */
class SportButtonClick(private val onNext: V.U0_2, private val selected: V.U0_2, private val kind: Int) : eb.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val click = when (kind) {
            2 -> 2
            3 -> 1
            else -> 3
        }
        (onNext.value as (Any?, Any?) -> Unit).invoke(click, selected.value as Motion)
        return Unit
    }
}
