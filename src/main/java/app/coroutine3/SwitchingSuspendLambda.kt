package app.coroutine3

import app.track3.BoundaryLayerUpdater
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of several jobs (R8's lambda group), picked by [kind], with the values they captured in
 * [first], [second] and [third].
 * Kind 3 collects the lit-city map's country codes (MapViewModel.routeFilter) at the levels past the province:
 * each list restyles the boundary layers of the style [first] as the boundary job does ([BoundaryLayerUpdater]
 * past its city mode: the areas of the codes in the line colour [second], the others in the fill colour [third]).
 */
class SwitchingSuspendLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : FlowCollector<Any?> {
    /**
     * The collector of FlowOperator 6 (dropWhile): values are dropped while [predicate] holds; from the first one
     * that fails it, [passed] is set and every value goes on to [downstream].
     */
    constructor(passed: kotlin.jvm.internal.r_2, downstream: FlowCollector<Any?>, predicate: sb.n0_2) :
        this(DROP_WHILE, passed, downstream, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> BoundaryLayerUpdater(first as com.mapbox.maps.F_2, 2, second as String, third as String).emit(value)
            DROP_WHILE -> {
                val passed = first as kotlin.jvm.internal.r_2
                val downstream = second as FlowCollector<Any?>
                if (passed.a) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    passed.a = true
                    downstream.emit(value)
                }
            }
        }
    }

    private companion object {
        /** FlowOperator 6's form, which names no kind. */
        const val DROP_WHILE = -1
    }
}
