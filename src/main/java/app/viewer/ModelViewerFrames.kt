package app.viewer

import math.Float3

/**
 * The names FrameLoop reads the viewer's frame state under. The frame callback is the running loop only while the
 * model changes (a load's fence not yet done, a turn or a joints' blend under way, an animation): FrameLoop posts
 * itself again only then, so the frames stop when nothing changes; [wakeFrames] starts them again.
 */
internal val ModelViewer.frameCallback: FrameLoop? get() = frameLoop?.takeIf { changing() }

private fun ModelViewer.changing() = pendingFence != null ||
    pendingRotations == null && pendingTranslation.let { it != null && it != baseRotation } ||
    pendingRotations != null && pendingWeights?.let { !it.contentEquals(pendingRotations) } == true || (animator?.b() ?: 0) > 0

/** The frame loop posted again, if the viewer runs and its last frame did not post it. */
internal fun ModelViewer.wakeFrames() {
    val loop = frameLoop ?: return
    val choreographer = android.view.Choreographer.getInstance()
    choreographer.removeFrameCallback(loop)
    choreographer.postFrameCallback(loop)
}
internal val ModelViewer.eyePos: DoubleArray get() = scratchDoubleA
internal val ModelViewer.targetPos: DoubleArray get() = scratchDoubleB
internal val ModelViewer.upVector: DoubleArray get() = scratchDoubleC
internal val ModelViewer.renderableBuffer: IntArray get() = scratchInts

/* The viewer's jobs under the names ViewerFacade runs them by in its scope, each the member that does it. */
fun ModelViewer.startAsync() = start()
fun ModelViewer.pauseAsync() = pause2()
fun ModelViewer.releaseAsync() = destroy()
fun ModelViewer.resetAsync() = reset()
fun ModelViewer.resizeAsync(width: Int, height: Int) = resize(width, height).also { wakeFrames() }
fun ModelViewer.resumeRenderingAsync() = detachFromSurface()
fun ModelViewer.setOrientationAsync(rotation: Float3?) = setRotationAsync(rotation!!).also { wakeFrames() }
fun ModelViewer.setSurfaceAsync(surface: android.view.Surface) = handleSurfaceChanged(surface).also { wakeFrames() }
fun ModelViewer.updateTransformsAsync(rotations: FloatArray?, animate: Boolean, scale: Float) = updateState(scale, animate, rotations).also { wakeFrames() }
