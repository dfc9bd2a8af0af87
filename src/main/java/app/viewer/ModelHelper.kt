package app.viewer

import java.nio.ByteBuffer
import math.Float3

/**
 * The 3D model view of the animation (a glTF vehicle over the map, drawn by Filament): what the
 * screens and view models call on it.
 */
interface ModelHelper {
    /** Shows the model read from a glTF binary. */
    fun loadModel(buffer: ByteBuffer)

    /** The model's size, 1 being its own. */
    fun setScale(scale: Float3)

    /** The rotation the model starts from (degrees). */
    fun setInitRotation(rotation: Float3)

    /** Turns the model to [rotation] (degrees) on top of its initial rotation. */
    fun rotate(rotation: Float3)

    /** Turns the model through a heading and two turns (degrees), over a time scaled by [duration]. */
    fun animateRotations(duration: Float, reverse: Boolean, angles: FloatArray)

    /** Draws the model into [view] (a SurfaceView), its camera moved by [manipulator]. */
    fun attachSurfaceView(view: android.view.SurfaceView?, manipulator: com.google.android.filament.utils.Manipulator?)

    /** Draws the model into [view] (a TextureView), its camera moved by [manipulator]. */
    fun attachTextureView(view: android.view.TextureView?, manipulator: com.google.android.filament.utils.Manipulator?)

    /** Stops drawing (the screen is paused). */
    fun release()

    /** Frees the renderer and the model. */
    fun destroy()
}
