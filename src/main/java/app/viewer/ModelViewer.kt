/*
 * Drives a glTF model viewer on Filament. The constructor fills the engine, scene, view, camera,
 * renderer, loader and light fields, and the companion loads filament-utils-jni before any
 * instance exists. A bind method must run before the surface and resize callbacks, because it
 * creates the camera manipulator, the gesture controller and the display helper that those
 * callbacks read. A loaded asset's root gets rootTransform times currentTransform, which is
 * rebuilt whenever scale or rotation changes, and three named joints get chained rotations. start
 * and pause2 post and remove a Choreographer callback, and elapsed frame time carries across a
 * pause.
 */
package app.viewer

import Ac.z_2
import overlay.OverlayHolder
import listeners.ViewAttachListener
import display.DisplayChangeListener
import markers.MarkerResult
import compat.BuildVersionHelper
import parcel.ParcelMode
import natives.NativeHandle
import options.ViewModeOptions
import app.captions.DisplayHelper
import app.host.ViewSession
import app.media.LogConfig
import app.media.LogLevel
import app.util6.AppUtils
import math.Float2
import math.Float3
import math.Float4
import math.Float4x4
import attachment.SurfaceViewAttachment
import attachment.TextureViewAttachment
import attachment.ViewAttachment

import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.Log
import android.view.Choreographer
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView

import com.google.android.filament.Camera
import com.google.android.filament.Colors
import com.google.android.filament.Engine
import com.google.android.filament.Fence
import com.google.android.filament.IndirectLight
import com.google.android.filament.LightManager
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.SwapChain
import com.google.android.filament.View
import com.google.android.filament.gltfio.Animator
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.gltfio.ResourceLoader
import com.google.android.filament.gltfio.UbershaderProvider
import com.google.android.filament.utils.Manipulator

import java.nio.Buffer

import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * [ModelHelper] implementation.
 */
class ModelViewer(
    private val preferredFps: Float?
) : ModelHelper {

    // === Filament core ===

    internal val engine: Engine
    /**
     * After init this is left with enabled false. The bind methods read that flag to pick opaque
     * or translucent output, and they store the bound view, its attachment callback and this
     * viewer on it.
     */
    internal val surfaceAttachment: ViewSession
    /**
     * Passed with the aspect ratio to camera.f on every resize.
     */
    private val fieldOfView = 28.0f

    internal val scene: Scene
    internal val view: View
    internal val camera: Camera
    internal val renderer: Renderer

    private val ubershaderProvider: UbershaderProvider
    private val assetLoader: AssetLoader
    internal val resourceLoader: ResourceLoader

    /**
     * Created from the entity manager in init and given the light component before it is added to
     * the scene. disableLight acts on its light instance, and destroy hands it back to the engine
     * and the entity manager.
     */
    private val entity: Int

    // === Transforms ===

    private val baseTranslation: Float3
    /**
     * Set by the caller's lambda on each loadModel. Uploads use rootTransform times
     * currentTransform, so by the order stated in computeAssetTransform, currentTransform acts on
     * a point first.
     */
    private var rootTransform = Float4x4()
    /**
     * The user scale, rotation and translation as one matrix. applyTransform stores it even with
     * no asset loaded, so the next loadModel composes it.
     */
    private var currentTransform = Float4x4()

    /**
     * Holds a translation along x only and is rebuilt by updateState. applyJointRotations places
     * it on both sides of the second and third joint rotations.
     */
    private var rotationOffset = Float4x4()

    /**
     * Euler angles in the units init derives them in. setRotation compares against this to skip
     * unchanged input.
     */
    internal var baseRotation: Float3
    /**
     * Per-axis scale that setScale compares against. setRotation and screenWidthOf reuse it.
     */
    private var baseScale: Float3

    // === Frame loop / timing ===

    internal var frameLoop: FrameLoop? = null

    /**
     * Elapsed frame time saved by pause2 and handed to the next FrameLoop in start, so time
     * continues across a pause.
     */
    private var savedFrameTime: Long = 0
    /**
     * Frame time recorded when setRotationAsync or updateState defers work instead of applying it.
     */
    internal var pendingFrameTime: Long = 0

    /**
     * Holds the rotation that setRotationAsync defers. setRotationImmediate and updateState clear
     * it.
     */
    internal var pendingTranslation: Float3? = null

    /**
     * The last joint angles given to applyJointRotations. They are kept even with no asset so that
     * loadModel can reapply them.
     */
    internal var pendingRotations: FloatArray? = null
    /**
     * Joint angles stored by updateState while frames run and the model is not grounded. Both
     * rotation setters clear them.
     */
    internal var pendingWeights: FloatArray? = null
    /**
     * Fence made after the latest resource upload. The next loadModel passes it to engine.o before
     * replacing it.
     */
    internal var pendingFence: Fence? = null

    internal val timeoutMillis = 200L

    // === Scene state ===

    internal var asset: FilamentAsset? = null
    internal var animator: Animator? = null

    /**
     * Set by either bind method. handleSurfaceChanged and detachFromSurface read it, so calling
     * them before a bind throws. destroy checks isInitialized to tell whether a bind happened.
     */
    private lateinit var displayHelper: DisplayHelper
    /**
     * Set by either bind method. resize reads it, so calling resize before a bind throws.
     */
    internal lateinit var cameraManipulator: Manipulator

    /**
     * Null until a bind. While it is null, onTouch only handles parent interception.
     */
    private var gestureController: GestureController? = null

    /**
     * At most one of these two views is non-null, because each bind method requires the other one
     * to be null.
     */
    private var surfaceView: SurfaceView? = null
    private var textureView: TextureView? = null

    internal var swapChain: SwapChain? = null

    internal val scratchInts = IntArray(128)

    internal val scratchDoubleA = DoubleArray(3)
    internal val scratchDoubleB = DoubleArray(3)
    internal val scratchDoubleC = DoubleArray(3)

    init {
        // The engine is built from a native builder, and init fails with IllegalStateException
        // when the returned pointer is 0.
        val builder = Engine.b()
        NativeHandle(builder, 3)
        Engine.d(builder, ParcelMode.of(1))

        val ptr = Engine.a(builder)
        if (ptr == 0L) error("Couldn't create Engine")

        engine = Engine(ptr)

        surfaceAttachment = ViewSession().apply { enabled = true }

        scene = engine.i()
        view = engine.k()
        camera = engine.f(engine.e.a())

        renderer = engine.h()

        // baseTranslation, baseRotation and baseScale are decomposed from currentTransform.
        // setScale and setRotation later rebuild that matrix as translation × rotation × scale
        // from these parts.
        val translationColumn = currentTransform.w
        baseTranslation = Float3(translationColumn.x, translationColumn.y, translationColumn.z)

        // Euler angles in degrees, taken from the normalized basis vectors
        val column0 = currentTransform.x
        // Each basis column is divided by its length so the angles read pure directions. For
        // column0 = (2, 0, 0), invLength0 is 0.5, axisX is (1, 0, 0) and the x scale below is 2.
        val invLength0 = 1.0f / sqrt(column0.z * column0.z + (column0.y * column0.y + column0.x * column0.x))
        val axisX = Float3(column0.x * invLength0, column0.y * invLength0, column0.z * invLength0)
        val column1 = currentTransform.y
        val invLength1 = 1.0f / sqrt(column1.z * column1.z + (column1.y * column1.y + column1.x * column1.x))
        val axisY = Float3(column1.x * invLength1, column1.y * invLength1, invLength1 * column1.z)
        val column2 = currentTransform.z
        val invLength2 = 1.0f / sqrt(column2.z * column2.z + (column2.y * column2.y + column2.x * column2.x))
        val axisZ = Float3(column2.x * invLength2, column2.y * invLength2, column2.z * invLength2)
        // When axisZ.y reaches -1 or 1, axisZ.x and axisZ.z are zero and the general formula
        // cannot separate the angles. The first angle is then fixed at ±90, the middle one at 0,
        // and the last one comes from the z components of axisX and axisY.
        baseRotation = if (axisZ.y <= -1.0f) {
            Float3(-90.0f, 0.0f, atan2(axisX.z, axisY.z) * 57.295776f)
        } else if (axisZ.y >= 1.0f) {
            Float3(90.0f, 0.0f, atan2(-axisX.z, -axisY.z) * 57.295776f)
        } else {
            Float3(
                -asin(axisZ.y) * 57.295776f,
                -atan2(axisZ.x, axisZ.z) * 57.295776f,
                atan2(axisX.y, axisY.y) * 57.295776f
            )
        }

        // Scale is the length of each basis column
        baseScale = Float3(
            sqrt(column0.z * column0.z + (column0.y * column0.y + column0.x * column0.x)),
            sqrt(column1.z * column1.z + (column1.y * column1.y + column1.x * column1.x)),
            sqrt(column2.z * column2.z + (column2.y * column2.y + column2.x * column2.x))
        )

        // With enabled false, bindTextureView calls setOpaque(false), and bindSurfaceView puts the
        // SurfaceView on top with a translucent format.
        surfaceAttachment.enabled = false

        // Enabled with a clearColor of zero in all four channels and passed to renderer.e.
        val holder = OverlayHolder(0)
        holder.enabled = true
        holder.clearColor = floatArrayOf(0f, 0f, 0f, 0f)
        renderer.e(holder)

        view.c(2)
        camera.e()
        view.g(scene)
        view.d(camera)

        ubershaderProvider = UbershaderProvider(engine)
        // The same entity manager is used again in destroy to hand back the light entity and the
        // camera entity.
        val entityManager = com.google.android.filament.a_2.a
        assetLoader = AssetLoader(
            engine,
            ubershaderProvider,
            entityManager
        )
        resourceLoader = ResourceLoader(engine)

        scene.f()

        // view.d and view.c are created with defaults only when absent. Each is then changed and
        // passed back through view.e and view.f, so a value already on the view is edited rather
        // than replaced.
        if (view.d == null) {
            view.d = MarkerResult(1).apply { enabled = false }
        }
        val markerOptions = view.d
        markerOptions.enabled = true
        view.e(markerOptions)
        view.b()

        if (view.c == null) {
            view.c = ViewModeOptions().apply { mode = 3 }
        }
        val modeOptions = view.c
        modeOptions.mode = 2
        view.f(modeOptions)

        entity = entityManager.a()

        val sunlight = Colors.a()

        // The light builder is filled with the three Colors.a values. LightManager.a must return
        // true for entity, or init fails with the logged-error message.
        val light = LightManager.f(1)
        NativeHandle(light, 5)
        LightManager.c(light, sunlight[0], sunlight[1], sunlight[2])
        LightManager.e(light)
        LightManager.d(light)
        LightManager.b(light)
        if (!LightManager.a(light, entity, engine.getNativeObject())) {
            error("Couldn't create Light component for entity $entity, see log.")
        }
        scene.b(entity)

        // The indirect light gets two all-ones triples. A 0 pointer aborts init; otherwise the
        // pointer is wrapped in an IndirectLight and given to scene.e.
        val indirect = IndirectLight.b()
        NativeHandle(indirect, 4)
        IndirectLight.d(indirect)
        IndirectLight.f(indirect, floatArrayOf(1.0f, 1.0f, 1.0f))
        IndirectLight.e(indirect, floatArrayOf(1.0f, 1.0f, 1.0f))
        val l = IndirectLight()
        val lptr = IndirectLight.a(indirect, engine.getNativeObject())
        if (lptr == 0L) error("Couldn't create IndirectLight")
        l.a = lptr
        scene.e(l)
    }

    /**
     * Start listening to choreographer frames.
     */
    override fun start() {
        // The frameLoop null check stops a second callback from being posted. A new FrameLoop
        // starts from savedFrameTime, so time continues where pause2 left it.
        if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Model", "start()")

        if (frameLoop != null) return

        val choreographer = Choreographer.getInstance()
        val loop = FrameLoop(this, choreographer, savedFrameTime)
        choreographer.postFrameCallback(loop)
        frameLoop = loop
    }

    /**
     * Stop listening to choreographer frames.
     */
    override fun pause2() {
        if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Model", "pause()")

        // Does nothing when not started. Example: baseNanos 1_000, firstFrameNanos 5_000 and
        // lastFrameNanos 9_000 save 5_000, which start hands to the next FrameLoop.
        val loop = frameLoop
        if (loop != null) {
            Choreographer.getInstance().removeFrameCallback(loop)
            savedFrameTime = loop.let {
                it.baseNanos + (it.lastFrameNanos - it.firstFrameNanos)
            }
            frameLoop = null
        }
    }

    /**
     * Loads a glTF model from [buffer], replacing the current asset.
     */
    override suspend fun loadModel(buffer: Buffer, transform: (FilamentAsset) -> Float4x4) {
        // The old asset is cleared before parsing. So when assetLoader.a returns null, the viewer
        // is left empty and the method returns without waking frames.
        clearAsset()

        val newAsset = assetLoader.a(buffer) ?: return

        // The previous fence goes to engine.o before engine.g makes a new one after
        // resourceLoader.e. pendingFence therefore refers to this upload.
        val pf = pendingFence
        if (pf != null) {
            engine.o(pf)
        }
        resourceLoader.e(newAsset)
        pendingFence = engine.g()

        if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Model", "createFence")

        asset = newAsset
        val newAnimator = newAsset.d().a()
        animator = newAnimator

        newAsset.h()
        // The caller's lambda decides rootTransform, for example computeAssetTransform(asset,
        // scale, offset). It runs after newAsset.h().
        rootTransform = transform(newAsset)

        val tm = engine.b

        val inst = tm.a(newAsset.f())
        // This is the same upload as applyTransform: the product is transposed, flattened and
        // written to the root entity's transform instance. A currentTransform set before loading
        // therefore takes effect here.
        val transform = rootTransform.multiply(currentTransform)
        val transposed = AppUtils.transpose(transform)
        val array = transposed.toFloatArray()

        tm.b(array, inst)

        // Joint angles given while no asset was loaded, or for the previous asset, are replayed on
        // the new one.
        val pr = pendingRotations
        if (pr != null) {
            applyJointRotations(pr)
        }
        wakeFrames() // the frames run again for the new model
    }

    /**
     * Binds the viewer to the given [TextureView].
     */
    override fun bindTextureView(textureView: TextureView, m: Manipulator?) {
        if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Model", "bind textureView")

        // Throws IllegalArgumentException if a SurfaceView is already bound, so a viewer drives
        // only one kind of view.
        require(surfaceView == null)

        // When the caller gives no manipulator, one is built at DEFAULT_MANIPULATOR_POSITION with
        // the view's current width and height. A 0 pointer fails with IllegalStateException.
        val manipulator = m ?: run {
            val builder = Manipulator.f()
            NativeHandle(builder, 8)
            val p = ModelViewer.DEFAULT_MANIPULATOR_POSITION
            Manipulator.c(builder, p.x, p.y, p.z)
            Manipulator.e(builder, textureView.width, textureView.height)
            val p2 = Manipulator.a(ParcelMode.of(1), builder)
            if (p2 == 0L) {
                error("Couldn't create Manipulator")
            }
            Manipulator(p2)
        }
        this.cameraManipulator = manipulator

        this.textureView = textureView
        this.gestureController = GestureController(textureView, manipulator)
        // The gesture controller and the display helper are both replaced on every bind.
        displayHelper = DisplayHelper(textureView.context, 18)

        surfaceAttachment.apply {
            this.viewer = this@ModelViewer

            // If the attachment already sits on this same view, nothing inside apply changes. If
            // it sits on a different view, the old attachment is detached, its callback is dropped
            // and deactivate runs before the new view is taken.
            val ctx = context as android.view.View?

            if (ctx !== null) {
                if (ctx !== textureView) {
                    (callback as ViewAttachment?)?.detach()
                    callback = null
                    deactivate()
                } else {
                    return@apply
                }
            }

            context = textureView

            textureView.setOpaque(enabled)

            callback = TextureViewAttachment(this, textureView)
        }
        textureView.addOnAttachStateChangeListener(
            ViewAttachListener(
                4,
                this
            )
        )
    }

    /**
     * Binds the viewer to the given [SurfaceView].
     */
    override fun bindSurfaceView(surfaceView: SurfaceView, m: Manipulator?) {
        if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Model", "bind surfaceView ")

        // Mirror of bindTextureView for a SurfaceView. It throws IllegalArgumentException if a
        // TextureView is bound.
        require(textureView == null)

        val manipulator = m ?: run {
            val builder = Manipulator.f()
            NativeHandle(builder, 8)
            val p = ModelViewer.DEFAULT_MANIPULATOR_POSITION
            Manipulator.c(builder, p.x, p.y, p.z)
            Manipulator.e(builder, surfaceView.width, surfaceView.height)
            val p2 = Manipulator.a(ParcelMode.of(1), builder)
            if (p2 == 0L) {
                error("Couldn't create Manipulator")
            }
            Manipulator(p2)
        }
        this.cameraManipulator = manipulator

        this.surfaceView = surfaceView

        this.gestureController = GestureController(surfaceView, manipulator)
        displayHelper = DisplayHelper(
            surfaceView.context,
            18
        )

        this.surfaceAttachment.apply {
            this.viewer = this@ModelViewer

            val ctx = context as android.view.View?

            if (ctx !== null) {
                if (ctx !== surfaceView) {
                    (callback as ViewAttachment?)?.detach()
                    callback = null
                    deactivate()
                } else {
                    return@apply
                }
            }

            context = surfaceView

            // With enabled false, as init leaves it, the SurfaceView goes on top in Z order and
            // uses a translucent pixel format. With enabled true it would stay below and opaque.
            surfaceView.setZOrderOnTop(!enabled)
            surfaceView.holder.setFormat(if (enabled) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT)

            callback = SurfaceViewAttachment(this, surfaceView)
        }
        surfaceView.addOnAttachStateChangeListener(
            ViewAttachListener(
                4,
                this
            )
        )
    }

    /**
     * Handles a [MotionEvent] with the camera gesture controller.
     */
    override fun onTouch(view: android.view.View, event: MotionEvent): Boolean {
        // The parent may not intercept from the first ACTION_DOWN until ACTION_UP or
        // ACTION_CANCEL, so an enclosing scroller cannot take over the gesture midway.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        gestureController?.run {

            val manipulator = manipulator

            val singleSamples = singleSamples
            val pairSamples = pairSamples
            val pinchSamples = pinchSamples
            val minSamples = minSamples
            val viewHeight = this.view.height

            // Y is flipped to count up from the bottom edge: in a view 1000 high, a touch at y 200
            // becomes 800. With one pointer, pt0 and pt1 hold the same point; a second pointer
            // overwrites pt1.
            val touch = TouchPair()

            if (event.pointerCount >= 1) {
                val x = event.getX(0)
                val y = viewHeight - event.getY(0)
                touch.pt1 = Float2(x, y).also { touch.pt0 = it }

            }

            if (event.pointerCount >= 2) {
                val x = event.getX(1)
                val y = viewHeight - event.getY(1)
                touch.pt1 = Float2(x, y)
            }

            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {

                    // Once a mode is chosen, a change in pointer count ends the gesture (orbit
                    // needs one pointer, pan and zoom need two). The samples are cleared, mode
                    // returns to NONE and manipulator.j is called, just as on ACTION_UP.
                    if (event.pointerCount != 1 && mode == GestureMode.ORBIT ||
                        event.pointerCount != 2 && mode == GestureMode.PAN ||
                        event.pointerCount != 2 && mode == GestureMode.ZOOM
                    ) {
                        singleSamples.clear()
                        pairSamples.clear()
                        pinchSamples.clear()
                        mode = GestureMode.NONE
                        manipulator.j()
                        return true
                    } else if (mode == GestureMode.ZOOM) {
                        // Zoom passes (previous - current) × zoomScale. Fingers spreading from a
                        // distance of 100 to 120 with zoomScale 0.1 give -2. lastTouch advances,
                        // so each move sends only its own change.
                        val previous = lastTouch.distance()
                        val current = touch.distance()
                        manipulator.l(
                            (previous - current) * zoomScale,
                            touch.midpoint().x.toInt(),
                            touch.midpoint().y.toInt()
                        )
                        lastTouch = touch
                    } else if (mode != GestureMode.NONE) {
                        manipulator.k(
                            touch.midpoint().x.toInt(),
                            touch.midpoint().y.toInt()
                        )
                    } else {
                        // With no mode yet, samples build up, and a mode is picked only once a
                        // list holds more than minSamples entries. Orbit is checked first, then
                        // zoom (the first and last pinch distances differ by more than
                        // rotateThreshold), then pan.
                        if (event.pointerCount == 1) {
                            singleSamples.add(touch)
                        }
                        if (event.pointerCount == 2) {
                            pairSamples.add(touch)
                            pinchSamples.add(touch)
                        }
                        if (singleSamples.size > minSamples) {
                            manipulator.i(
                                touch.midpoint().x.toInt(),
                                touch.midpoint().y.toInt(),
                                false
                            )
                            mode = GestureMode.ORBIT
                            return true
                        }
                        if (pinchSamples.size > minSamples) {
                            val separation0 = pinchSamples.first().distance()
                            val separation1 = pinchSamples.last().distance()
                            val delta = abs(separation1 - separation0)
                            if (delta > rotateThreshold) {
                                mode = GestureMode.ZOOM
                                lastTouch = touch
                                return true
                            }
                        }
                        if (pairSamples.size > minSamples) {
                            val origin0 = pairSamples.first().midpoint()
                            val origin1 = pairSamples.last().midpoint()
                            val dx = origin0.x - origin1.x
                            val dy = origin0.y - origin1.y
                            // Example: pair midpoints (100, 100) and (103, 104) are 5 apart, so
                            // pan starts only if panThreshold is below 5.
                            val distance = sqrt(dy * dy + dx * dx)
                            if (distance > panThreshold) {
                                manipulator.i(
                                    touch.midpoint().x.toInt(),
                                    touch.midpoint().y.toInt(),
                                    true
                                )
                                mode = GestureMode.PAN
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    singleSamples.clear()
                    pairSamples.clear()
                    pinchSamples.clear()
                    mode = GestureMode.NONE
                    manipulator.j()
                }
            }
        }
        // Returns true for every event, so the view consumes the whole touch stream.
        return true
    }

    /**
     * Replaces the swap chain with one for the new [surface].
     */
    override fun handleSurfaceChanged(surface: Surface) {
        // The preferred frame rate is applied only on API 30 and later, and only when the
        // constructor was given one.
        val preferFps = preferredFps

        if (LogLevel.Debug >= LogConfig.logLevel) Log.d(
            "FLog.Model",
            "onNativeWindowChanged(): preferFps=$preferFps"
        )

        if (Build.VERSION.SDK_INT >= 30 && preferFps != null) {
            BuildVersionHelper.setPreferredFrameRate(surface, preferFps)
        }

        // The old swap chain is handed to engine.r before engine.j makes one for the new surface.
        val old = swapChain
        if (old != null) {
            engine.r(old)
        }

        val swapChain = engine.j(surface)
        this.swapChain = swapChain

        // Only one of the two views can be set, so the display helper is bound to that view's
        // display.
        val sv = surfaceView
        val r = renderer
        if (sv !== null) {
            displayHelper.bindRenderer(r, sv.display)
        }

        val tv = textureView
        if (tv !== null) {
            displayHelper.bindRenderer(r, tv.display)
        }
    }

    override fun detachFromSurface() {
        if (LogLevel.Debug >= LogConfig.logLevel) Log.d(
            "FLog.Model",
            "onDetachedFromSurface()"
        )

        // Throws if no bind has happened, because displayHelper is lateinit. The listener is
        // unregistered through the helper's context cast to DisplayManager, and then its listener,
        // target and renderer references are cleared.
        val displayHelper = displayHelper
        val listener = displayHelper.listener as DisplayChangeListener?

        if (listener != null) {
            (displayHelper.context as DisplayManager).unregisterDisplayListener(listener)
            displayHelper.listener = null
            displayHelper.target = null
            displayHelper.renderer = null
        }


        // engine.t runs after engine.r and before the field is nulled. With no swap chain, nothing
        // happens.
        val sw = swapChain
        if (sw != null) {
            engine.r(sw)
            engine.t()
            swapChain = null
        }
    }

    override fun setScale(scale: Float3) {
        // An equal scale returns early. Otherwise the full matrix is rebuilt from the stored
        // translation and rotation, so a point is scaled first, then rotated, then translated.
        if (baseScale == scale) return

        baseScale = scale
        applyTransform(
            AppUtils.translation(baseTranslation)
                .multiply(AppUtils.rotationMatrixFromEuler(baseRotation))
                .multiply(AppUtils.scale(scale))
        )
    }

    override fun computeAssetTransform(
        asset: FilamentAsset,
        scale: Float,
        offset: Float3,
    ): Float4x4 {
        // asset.a() supplies centre and half-extent arrays. The y term is hy·hy/4, so y counts for
        // less than x and z. Example: half-extents (1, 1, 1) and scale 1 give maxdim sqrt(2.25)·2
        // = 3 and s = 2/3.
        val center = asset.a().a as FloatArray
        val cx = center[0]
        val cy = center[1]
        val cz = center[2]
        val halfExtent = asset.a().b as FloatArray
        val hx = halfExtent[0]
        val hy = halfExtent[1]
        val hz = halfExtent[2]
        val maxdim = sqrt(hx * hx + hy * hy / 4 + hz * hz) * 2
        val s = scale * 2 / maxdim
        // offset is divided by s so that after scaling it comes out as offset itself. With s = 2/3
        // and offset.x = 1, cx2 = cx - 1.5, and the centre lands at (2/3)·1.5 = 1.
        val cx2 = cx - offset.x / s
        val cy2 = cy - offset.y / s
        val cz2 = cz - offset.z / s

        val c = Float3(-cx2, -cy2, -cz2)

        val m1 = AppUtils.translation(c)
        val m2 = AppUtils.scale(Float3(s, s, s))

        // For a point p the result is s·(p + c): the translation is applied first, then scaling, so the
        // centre lands at offset.
        return m2.multiply(m1)
    }

    override fun setRotationAsync(rotation: Float3) {
        // Work is deferred when a frame has been drawn and no joint angles are stored: the
        // rotation and the last frame time go into pendingTranslation and pendingFrameTime and are
        // not applied here. Before the first frame, or while pendingRotations is set, stored
        // angles are dropped and the rotation applies at once.
        pendingWeights = null

        val lf = frameLoop?.lastFrameNanos
        if (lf != null && lf != 0L && pendingRotations == null) {
            pendingFrameTime = lf
            pendingTranslation = rotation
        } else {
            pendingRotations = null
            setRotation(rotation)
        }
    }

    fun setRotation(rotation: Float3) {
        // Unchanged angles return early. New angles rebuild translation × rotation × scale using
        // the stored translation and scale.
        if (baseRotation == rotation) return

        baseRotation = rotation
        val transform = AppUtils.translation(baseTranslation)
            .multiply(AppUtils.rotationMatrixFromEuler(rotation))
            .multiply(AppUtils.scale(baseScale))
        applyTransform(transform)
    }

    override fun setRotationImmediate(rotation: Float3) {
        // Drops the deferred joint weights, the stored joint angles and the deferred rotation, so
        // nothing queued remains once this rotation is applied.
        pendingWeights = null

        if (pendingRotations !== null) {
            pendingRotations = null
        }

        pendingTranslation = null
        setRotation(rotation)
    }

    fun applyTransform(transform: Float4x4) {
        // Stored before the asset check, so a transform set while no model is loaded is used by
        // the next loadModel.
        currentTransform = transform

        val a = asset ?: return

        val tm = engine.b
        val transform = rootTransform.multiply(currentTransform)
        val transposed = AppUtils.transpose(transform)
        val array = transposed.toFloatArray()

        tm.b(array, tm.a(a.f()))
    }

    /**
     * Rotates the joint nodes "c1", "c2" and "c3" about the Y axis by the given angles.
     */
    fun applyJointRotations(weights: FloatArray?) {
        // Stored before the null checks so loadModel can replay it. weights needs at least three
        // entries. If asset.c returns 0 for any of the three names, no joint changes.
        pendingRotations = weights

        val asset = asset ?: return
        val weights = weights ?: return

        val c1 = asset.c("c1")
        val c2 = asset.c("c2")
        val c3 = asset.c("c3")

        if (c1 == 0 || c2 == 0 || c3 == 0) return

        val tm = engine.b
        val instance1 = tm.a(c1)
        val instance2 = tm.a(c2)
        val instance3 = tm.a(c3)

        // Each joint's matrix builds on the one before: transform2 = transform1 · offset · R2 ·
        // offset and transform3 = transform2 · offset · R3 · offset. Only the Y slot of each Euler
        // triple is set.
        val rotation1 = Float3(0f, weights[0], 0f)
        val rotation2 = Float3(0f, weights[1], 0f)
        val rotation3 = Float3(0f, weights[2], 0f)
        val transform1 = AppUtils.rotationMatrixFromEuler(rotation1)
        val transform2 = transform1.multiply(rotationOffset).multiply(AppUtils.rotationMatrixFromEuler(rotation2)).multiply(rotationOffset)
        val transform3 = transform2.multiply(rotationOffset).multiply(AppUtils.rotationMatrixFromEuler(rotation3)).multiply(rotationOffset)

        val transposed1 = AppUtils.transpose(transform1)
        val array1 = transposed1.toFloatArray()

        val transposed2 = AppUtils.transpose(transform2)
        val array2 = transposed2.toFloatArray()

        val transposed3 = AppUtils.transpose(transform3)
        val array3 = transposed3.toFloatArray()

        tm.b(array1, instance1)
        tm.b(array2, instance2)
        tm.b(array3, instance3)
    }

    override fun reset() {
        // Only the asset is cleared. Transforms, stored joint angles, the light and the engine
        // objects stay as they are.
        clearAsset()
    }

    override fun resize(w: Int, h: Int) {
        // The viewport is set from z_2(w, h, 4) and the manipulator is resized. Aspect is vp.b
        // over vp.c, the same values projectToScreen scales x and y by, so 1080 by 1920 gives
        // 0.5625.
        view.h(z_2(w, h, 4))
        cameraManipulator.m(w, h)
        val vp = view.b
        val aspect = vp.b.toDouble() / vp.c

        camera.f(fieldOfView.toDouble(), aspect)

        // A fresh fence from engine.g is given a(-1L) and passed to engine.o, the same call
        // loadModel makes on its previous fence.
        val fn = engine.g()
        fn.a(-1L)
        engine.o(fn)
    }

    override fun updateState(translation: Float, grounded: Boolean, jointRotations: FloatArray?) {
        // The deferred rotation is cleared and the rotation reset to ZERO_VECTOR before the joint
        // offset or angles change.
        pendingTranslation = null

        setRotation(ModelViewer.ZERO_VECTOR)

        // rotationOffset.w is compared with -translation so the matrix is rebuilt only when the x
        // shift changes. A translation of 0.5 gives a shift of -0.5 along x.
        val offset = rotationOffset.w

        if (offset.x != -translation) {
            rotationOffset = AppUtils.translation(Float3(-translation, 0f, 0f))
        }

        // While frames run and the model is not grounded, the angles apply now only if none are
        // already stored, and they are kept with the frame time in pendingWeights. Otherwise they
        // apply at once and pendingWeights is cleared.
        val lf = frameLoop?.lastFrameNanos
        if (lf != null && lf != 0L && !grounded) {
            if (pendingRotations == null) applyJointRotations(jointRotations)
            pendingFrameTime = lf
            pendingWeights = jointRotations
            return
        }
        applyJointRotations(jointRotations)
        pendingWeights = null
    }

    fun clearAsset() {
        // The resource loader calls run even when no asset is loaded. The asset's entities leave
        // the scene before the asset goes to assetLoader.c. pendingRotations is kept for the next
        // model.
        resourceLoader.a()
        resourceLoader.d()

        val copy = asset

        if (copy != null) {
            scene.d(copy.b())
            assetLoader.c(copy)
            this.animator = null
            asset = null
        }
    }

    override fun disableLight() {
        // Acts on the light component that init attached to entity.
        val lm = engine.c
        lm.i(lm.h(entity))
    }

    override fun destroy() {
        if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Model", "destroy()")

        // The frame callback is removed first. The attachment, the asset and the views are
        // released only if a bind ran, which is judged by displayHelper being initialized.
        frameLoop?.let {
            Choreographer.getInstance().removeFrameCallback(it)
        }
        frameLoop = null

        if (::displayHelper.isInitialized) {
            val attach = surfaceAttachment
            (attach.callback as ViewAttachment?)?.detach()
            attach.deactivate()

            attach.context = null
            attach.callback = null

            clearAsset()

            surfaceView = null
            textureView = null

            attach.viewer = null
        }

        // The loaders come first. Then the light entity, renderer, view, scene and camera entity
        // go to engine calls, both entities go to the entity manager, and engine.l runs last.
        assetLoader.b()
        ubershaderProvider.b()
        ubershaderProvider.a()
        resourceLoader.c()
        engine.n(entity)
        engine.p(renderer)
        engine.s(view)
        engine.q(scene)
        engine.m(camera.b)
        val entityManager = com.google.android.filament.a_2.a
        entityManager.b(camera.b)
        entityManager.b(entity)
        engine.l()
    }

    override fun screenWidthOf(meters: Float): Float {
        // Uses only rootTransform and baseScale, not rotation or translation. It returns the
        // horizontal pixel distance between the projected origin and a point meters along x, so it
        // depends on the camera and viewport set by resize.
        val t = rootTransform.multiply(AppUtils.scale(baseScale))

        val o4 = t.transform(Float4(0f, 0f, 0f, 1f))
        val m4 = t.transform(Float4(meters, 0f, 0f, 1f))

        val p0 = projectToScreen(Float3(o4.x, o4.y, o4.z))
        val pX = projectToScreen(Float3(m4.x, m4.y, m4.z))

        return abs(pX.x - p0.x)
    }

    private fun projectToScreen(world: Float3): Float2 {
        val cam = camera

        // The projection doubles are narrowed to floats and combined as projection × cam.c(), then
        // clip x and y are divided by w.
        val projection = cam.a()
        val proj = Float4x4(
            Float4(projection[0].toFloat(), projection[1].toFloat(), projection[2].toFloat(), projection[3].toFloat()),
            Float4(projection[4].toFloat(), projection[5].toFloat(), projection[6].toFloat(), projection[7].toFloat()),
            Float4(projection[8].toFloat(), projection[9].toFloat(), projection[10].toFloat(), projection[11].toFloat()),
            Float4(projection[12].toFloat(), projection[13].toFloat(), projection[14].toFloat(), projection[15].toFloat())
        )
        val modelView = cam.c()
        val viewMatrix = Float4x4(
            Float4(modelView[0], modelView[1], modelView[2], modelView[3]),
            Float4(modelView[4], modelView[5], modelView[6], modelView[7]),
            Float4(modelView[8], modelView[9], modelView[10], modelView[11]),
            Float4(modelView[12], modelView[13], modelView[14], modelView[15])
        )

        val mvp = proj.multiply(viewMatrix)
        val clip = mvp.transform(Float4(world))
        val ndcX = clip.x / clip.w
        val ndcY = clip.y / clip.w

        val vp = view.b

        // NDC is mapped to pixels with y flipped: ndcX 0 lands at half of vp.b, and ndcY 1 lands
        // at screen y 0, the top edge.
        val screenX = ndcX / 2.0f + 0.5f
        val screenY = 1f - (ndcY / 2.0f + 0.5f)

        return Float2(screenX * vp.b, screenY * vp.c)
    }


    companion object {
        /**
         * Used by updateState to reset the rotation.
         */
        private val ZERO_VECTOR = Float3(0f, 0f, 0f)

        /**
         * Start position passed to Manipulator.c when a bind builds its own manipulator.
         */
        private val DEFAULT_MANIPULATOR_POSITION = Float3(0f, 0f, -4f)

        /**
         * Runs once, when the class is first initialised, so filament-utils-jni is loaded before
         * any constructor runs.
         */
        init {
            com.google.android.filament.b_2.a

            System.loadLibrary("filament-utils-jni")
        }
    }
}
