package app.map.overlay

/**
 * Applies a packed anchor to a multi-point overlay: the high 32 bits hold the
 * float bits of anchor x, the low 32 bits those of anchor y.
 */
class AnchorSetter(val anchor: Long) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val node = first as MultiPointNode
        val multiPoint = node.multiPoint
        // 0.5f has bits 0x3F000000 and 1.0f has 0x3F800000, so 0x3F0000003F800000 gives x 0.5 and
        // y 1.0.
        val x = Float.fromBits((anchor shr 32).toInt())
        val y = Float.fromBits((anchor and 0xFFFFFFFFL).toInt())
        // Anchors outside 0..1 are ignored
        if (!(x < 0f) && !(x > 1f) && !(y < 0f) && !(y > 1f)) {
            multiPoint.l = x
            multiPoint.m = y
            multiPoint.g.k(multiPoint)
        }
        return Unit
    }
}
