package app.track3

import com.iq.zujimap.bean.AdminAreaBean
import kotlin.coroutines.Continuation

/**
 * A combine transform of the area flows, chosen by [mode]; the callers build it as a suspend lambda
 * (`MapSourceOptions(3, null, mode)`: arity and completion, not kept). Mode 2 (AreaViewModel): the
 * area list of the first flow, each marked selected when its id is in the set of the second.
 */
class MapSourceOptions(arity: Int, completion: Continuation<*>?, private val mode: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        2 -> {
            val selected = second as Set<*>
            (first as List<AdminAreaBean>).map { it.copy(selected = it.id in selected) }
        }
        // Mode 1 (FlowMapCoroutine, the World): a section for each lit country or region of the second list, with the
        // names of its lit places
        1 -> (second as List<AdminAreaBean>).map { area ->
            app.bean.MapLightBean(area.id, area.name, area.children.orEmpty().map { it.name })
        }
        else -> throw IllegalArgumentException("mode $mode")
    }
}
