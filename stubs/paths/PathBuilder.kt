package paths

/** Binding: androidx.compose.ui.graphics.vector.PathBuilder under a made-up name (the constructor's $default arguments dropped). */
class PathBuilder(unused: Int, unused2: Boolean) {
    /**
     * Both constructor arguments are ignored; the real builder takes none.
     */
    private val r = androidx.compose.ui.graphics.vector.PathBuilder()
    val nodes get() = r.nodes
    fun moveTo(x: Float, y: Float) { r.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { r.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { r.lineToRelative(dx, dy) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { r.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun close() { r.close() }
}
