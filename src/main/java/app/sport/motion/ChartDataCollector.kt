package app.sport.motion

import motion.Motion

/**
 * The collector FlowCollector hands each value of the sport page's flows to, on to [collector]: mode 0 the chosen
 * sport types as their sports, in the order chosen (types no sport has are dropped); mode 1 (FlowCollector's other
 * kinds, which no caller makes) the values as they come.
 */
class ChartDataCollector(private val collector: sb.i_2, private val owner: MotionViewModel, private val mode: Int) : sb.i_2 {
    override suspend fun h(value: Any?) {
        collector.h(if (mode == 0) sportsOf(value) else value)
    }

    companion object {
        fun sportsOf(types: Any?): List<Motion> = (types as List<*>).mapNotNull { type -> Motion.MOTIONS.find { it.type == type } }
    }
}
