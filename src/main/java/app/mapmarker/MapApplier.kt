package app.mapmarker

import androidx.compose.runtime.AbstractApplier
import com.baidu.mapapi.map.BaiduMap

/**
 * The applier of a composition over a Baidu map: its nodes are the map's markers, each added to [map] when it is
 * inserted and removed with it; a tap on a marker goes to its node's click callback.
 */
class MapApplier(@JvmField val map: BaiduMap) : AbstractApplier<Any>(map) {
    private val nodes = ArrayList<Any>()

    init {
        map.setOnMarkerClickListener { marker -> nodes.filterIsInstance<MarkerNode>().firstOrNull { it.marker === marker }?.click() ?: false }
    }

    override fun insertTopDown(index: Int, instance: Any) {
        // At its place among the nodes, so that a later remove or move by index takes the right ones
        nodes.add(index, instance)
        if (instance is MarkerNode) instance.attach(map)
    }

    override fun insertBottomUp(index: Int, instance: Any) {}

    override fun remove(index: Int, count: Int) {
        repeat(count) { (nodes.removeAt(index) as? MarkerNode)?.detach() }
    }

    override fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList(nodes.subList(from, from + count))
        nodes.subList(from, from + count).clear()
        nodes.addAll(if (to > from) to - count else to, moved)
    }

    override fun onClear() {
        nodes.forEach { (it as? MarkerNode)?.detach() }
        nodes.clear()
    }
}
