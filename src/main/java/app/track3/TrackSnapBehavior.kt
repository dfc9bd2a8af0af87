package app.track3

/**
 * [TrackSnapBehavior] 负责轨迹滚动时的吸附行为逻辑。
 * 这个类实现了 [x.n_2] 接口，计算滚动停止时应该停靠在哪个位置。
 *
 * 它的核心原理是“最近邻匹配”：
 * 通过比较当前滚动位置与每一个节点的偏移量，找出当前位置前后最近的节点，并计算需要移动的距离。
 *
 * @param scrollState 用于读取当前滚动偏移量的状态
 * @param density 屏幕密度（当前逻辑未使用）
 * @param itemOffsets 每个节点的像素偏移量数组
 */
internal class TrackSnapBehavior(
    private val scrollState: u.y0_2,
    density: e1.c_2,
    private val itemOffsets: IntArray,
) : x.n_2 {

    /**
     * 在 [velocity] 的基础上减去平均节点间距（不小于 0），并带上 [initialVelocity] 的方向。
     *
     * @param initialVelocity 只取其方向
     * @param velocity 需要减去平均间距的值
     * @return 补偿后的带方向的值
     */
    override fun a(initialVelocity: Float, velocity: Float): Float {
        // 减去平均节点间距
        var finalVelocity = velocity - spacing

        // spacing is the last offset over the count, e.g. 900 / 4 = 225; an empty itemOffsets
        // throws at construction. A velocity of 150 then clamps to 0.
        if (finalVelocity < 0) {
            finalVelocity = 0f
        }

        // 使用 initialVelocity 的方向（正负）
        return if (finalVelocity == 0f) finalVelocity else Math.signum(initialVelocity) * finalVelocity
    }

    /**
     * 核心：计算下一个“吸附目标点”的距离。
     *
     * @param velocity 滚动方向（大于0取后方节点，小于0取前方节点）
     * @return 距离吸附点需要移动的像素距离
     */
    override fun b(velocity: Float): Float {
        // 1. 获取当前的滚动位移（整数像素）
        val currentOffset = scrollState.a.j()

        // 2. 遍历所有节点偏移量，寻找最近邻
        var start = Float.NEGATIVE_INFINITY // 当前位置之前最近的一个节点距离（负数）
        // Before the first offset both stay infinite, so 0 is returned; past the last offset both
        // end up on the last node.
        var end = Float.POSITIVE_INFINITY   // 当前位置之后最近的一个节点距离（正数）

        var index = 0
        // Offsets must be ascending. E.g. [0, 200, 400] at 250 gives start = -50 and end = 150.
        while (index < itemOffsets.size) {
            val position = itemOffsets[index]
            // 遇到第一个还没到达的节点就停止
            if (position > currentOffset) {
                break
            }
            // 当前点已经超过了这个节点的位置，记录这个“已经过去的”点
            start = position - currentOffset.toFloat()
            index++
            // 并且记录下一个“即将到来”的点
            if (index < itemOffsets.size) {
                end = itemOffsets[index] - currentOffset.toFloat()
            }
        }

        // 3. 根据滚动方向决定返回哪一个节点
        // 如果静止 (velocity == 0)，则选择绝对值较小的那个节点
        // 否则，跟随滚动方向选择节点
        val snapDistance = if (velocity == 0f) {
            // A tie picks end.
            if (Math.abs(end) > Math.abs(start)) start else end
        } else {
            if (velocity > 0) end else start
        }

        // 4. 没有可吸附的节点（距离为无穷大）时不移动
        return if (Math.abs(snapDistance) > Float.MAX_VALUE) 0f else snapDistance
    }

    // 平均节点间距
    private val spacing = itemOffsets.last().toFloat() / itemOffsets.size
}
