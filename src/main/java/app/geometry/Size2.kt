/*
 * Holds a width and a height as CameraMove values; ZERO uses CameraRotate for both.
 */
package app.geometry

data class Size2(val width: CameraMove, val height: CameraMove) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Size2(CameraRotate, CameraRotate)
    }
}
