package app.coroutine2

import androidx.compose.runtime.Applier
import app.map.overlay.DriveMode

/**
 * The applier of a composition over a map (Compose's AbstractApplier, under the names its subclass OverlayManager
 * overrides): the nodes it walks start at [root]; a node is inserted top-down ([insert]), bottom-up ([validate]),
 * removed ([removeRange]), moved ([move]) and all of them cleared ([clear]).
 */
abstract class OverlayListBase(private val root: DriveMode) : Applier<DriveMode> {
    private val stack = ArrayList<DriveMode>()

    final override var current: DriveMode = root
        private set

    override fun down(node: DriveMode) {
        stack.add(current)
        current = node
    }

    override fun up() {
        current = stack.removeAt(stack.lastIndex)
    }

    abstract fun insert(index: Int, element: DriveMode)

    abstract fun validate(index: Int, element: DriveMode)

    abstract fun removeRange(index: Int, count: Int)

    override fun insertTopDown(index: Int, instance: DriveMode) = insert(index, instance)

    override fun insertBottomUp(index: Int, instance: DriveMode) = validate(index, instance)

    override fun remove(index: Int, count: Int) = removeRange(index, count)
}
