/*
 * Drives one ModelViewer frame per Choreographer callback. Each frame it reposts the viewer's
 * frame callback, settles a pending fence, and eases either the joint rotations or the model
 * rotation toward their targets. It then steps the animator by elapsed time and, when a surface
 * and swap chain exist, adds ready renderables, moves the camera from the manipulator and renders.
 * All state lives on the viewer except the first and last frame times kept here for the animator
 * clock.
 */
package app.viewer

import android.util.Log
import android.view.Choreographer
import app.media.LogConfig
import app.media.LogLevel
import app.util6.AppUtils
import math.Float3

class FrameLoop(
    val viewer: ModelViewer,
    val choreographer: Choreographer,
    val baseNanos: Long
) : Choreographer.FrameCallback {
    var lastFrameNanos: Long = 0L
    var firstFrameNanos: Long = 0L

    override fun doFrame(frameTimeNanos: Long) {
        val timeoutMs = this.viewer.timeoutMillis
        val engine = this.viewer.engine
        val frameCallback = this.viewer.frameCallback

        // Re-register frame callback
        if (frameCallback != null) {
            // Posted before any other work so the loop continues on the next vsync; when the
            // viewer's frameCallback is null nothing is posted and the loop stops after this
            // frame.
            choreographer.postFrameCallback(frameCallback)
        }

        // Check pending fence
        val fence = this.viewer.pendingFence
        if (fence != null) {
            // The fence is polled with a(0L) each frame; only a result of 2 passes it to engine.o
            // and clears pendingFence, otherwise it is polled again next frame.
            if (fence.a(0L) == 2) {
                if (LogLevel.Debug >= LogConfig.logLevel) {
                    Log.d("FLog.Model", "The Filament backend load the model geometry finished.")
                }
                engine.o(fence)
                this.viewer.pendingFence = null
            }
        }

        // Update timing
        if (firstFrameNanos == 0L) {
            // Zero means no frame seen yet, so only the first frame's time is kept here while
            // lastFrameNanos follows every frame.
            firstFrameNanos = frameTimeNanos
        }
        lastFrameNanos = frameTimeNanos

        // Apply pending animations (rotations)
        if (this.viewer.pendingRotations != null) {
            var target = this.viewer.pendingWeights
            if (target != null && !this.viewer.pendingRotations!!.contentEquals(target)) {
                // Progress is whole elapsed milliseconds over 60% of timeoutMillis: 300 ms after
                // pendingFrameTime with a 1000 ms timeout gives 300 / 600 = 0.5, and from 0.995
                // the target is applied unchanged.
                val elapsed = ((frameTimeNanos - this.viewer.pendingFrameTime) / 1000000L).let { it.toFloat() / (timeoutMs * 0.6f) }

                if (!(elapsed >= 0.995f)) {
                    val n = this.viewer.pendingRotations!!.size
                    val result = FloatArray(n)
                    for (i in 0..n - 1) {
                        val tgt = target!![i]
                        val src = this.viewer.pendingRotations!![i]
                        val delta = tgt - src
                        // Later joints are scaled down more: joint 10 keeps 1 - 0.15 = 0.85 of its
                        // eased angle.
                        val fade = 1 - i.toFloat() * 0.015f
                        // A gap over 180 degrees shifts the target by 360 so the interpolation
                        // goes the shorter way round, and the result is then wrapped back into
                        // -180..180.
                        var v = when {
                            delta > 180.0f -> AppUtils.lerp(src, tgt - 360.0f, elapsed)
                            delta < -180.0f -> AppUtils.lerp(src, tgt + 360.0f, elapsed)
                            else -> AppUtils.lerp(src, tgt, elapsed)
                        }
                        v = when {
                            v > 180.0f -> v - 360.0f
                            v < -180.0f -> v + 360.0f
                            else -> v
                        }
                        result[i] = v * fade
                    }
                    target = result
                }

                this.viewer.applyJointRotations(target)
            }
        } else if (this.viewer.pendingTranslation != null && this.viewer.pendingTranslation != this.viewer.baseRotation) {
            // This branch runs only when pendingRotations is null; progress is milliseconds over
            // the whole timeoutMillis, and at 1 or more the target is set exactly and
            // pendingTranslation cleared.
            val elapsed = ((frameTimeNanos - this.viewer.pendingFrameTime) / 1000000L).toFloat().let { it / timeoutMs }
            val tVec = if (elapsed >= 1.0f) {
                val target = this.viewer.pendingTranslation!!
                this.viewer.pendingTranslation = null
                target
            } else {
                val src = this.viewer.baseRotation
                val target = this.viewer.pendingTranslation!!

                var dx = target.x - src.x
                // Each axis difference is folded into -180..180: from x 170 to -170 the raw -340
                // becomes 20, so at t 0.5 x is 180 rather than 0.
                if (dx < -180.0f) dx += 360.0f else if (dx > 180.0f) dx -= 360.0f

                var dy = target.y - src.y
                if (dy < -180.0f) dy += 360.0f else if (dy > 180.0f) dy -= 360.0f

                var dz = target.z - src.z
                if (dz < -180.0f) dz += 360.0f else if (dz > 180.0f) dz -= 360.0f

                val t = elapsed
                Float3(
                    src.x + dx * t,
                    src.y + dy * t,
                    src.z + dz * t
                )
            }
            this.viewer.setRotation(tVec)
        }

        // Apply animations to model if loaded
        this.viewer.animator?.let { animator ->
            val elapsed = (baseNanos + lastFrameNanos - firstFrameNanos).toDouble() / 1000000000
            for (i in 0..animator.b() - 1) {
                animator.a(elapsed.toFloat(), i)
            }
            animator.d()
        }

        val tempDoubleC = this.viewer.upVector
        val tempInts = this.viewer.renderableBuffer
        val tempDoubleB = this.viewer.targetPos
        val tempDoubleA = this.viewer.eyePos

        val renderer = this.viewer.renderer

        // Render if the surface is attached and ready
        if (this.viewer.surfaceAttachment.attached && this.viewer.swapChain != null) {
            this.viewer.resourceLoader.b()
            this.viewer.asset?.let { asset ->
                val scene = this.viewer.scene
                val renderableManager = engine.d

                // Pull ready renderables from the asset
                while (true) {
                    val count = asset.g(tempInts)
                    if (count == 0) break

                    for (i in 0..count - 1) {
                        val entity = tempInts[i]
                        val instance = renderableManager.a(entity)
                        renderableManager.b(instance)
                    }

                    // tempInts is reused for every batch, so only its first count entries belong
                    // to this one and are copied before scene.a.
                    val batch = tempInts.copyOf(count)
                    scene.a(batch)
                }

                scene.a(asset.e())
            }

            // Update Filament camera position from manipulator
            val manipulator = this.viewer.cameraManipulator
            // h fills the eye, target and up arrays, which camera.d then takes as nine values in
            // that order.
            manipulator.h(tempDoubleA, tempDoubleB, tempDoubleC)
            this.viewer.camera.d(
                tempDoubleA[0], tempDoubleA[1], tempDoubleA[2],
                tempDoubleB[0], tempDoubleB[1], tempDoubleB[2],
                tempDoubleC[0], tempDoubleC[1], tempDoubleC[2]
            )

            // Render scene
            val swap = this.viewer.swapChain!!
            if (renderer.a(swap, frameTimeNanos)) {
                renderer.d(this.viewer.view)
                renderer.b()
            }
        }
    }
}
