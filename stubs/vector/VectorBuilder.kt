package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Binding: ImageVector.Builder (name, size, viewport; the other arguments at their defaults) and its addPath under a made-up name. */
class VectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
                    autoMirror: Boolean, mask: Int) {
    val r = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun build(): ImageVector = r.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: ArrayList<*>, fill: Brush) {
            builder.r.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}

/** Binding: androidx.compose.ui.graphics.vector's DefaultFillType under a made-up name. */
object VectorDefaults {
    val fillType = androidx.compose.ui.graphics.vector.DefaultFillType
}
