/*
 * Holds an abstract base for a view that takes text input and, in its companion, static helpers
 * that callers use independently of each other. The helpers cover little-endian byte reads and
 * writes, integer-code conversions that reject unknown codes, a small least-squares fit, pointer
 * velocity sampling, JSON and Bundle edits, decoding of serialized trigger and network-request
 * data, a suspending reverse-geocode call, and two Compose settings screens. The screens keep
 * their state in the composer's remembered slots. A slot is filled once when it holds EMPTY and
 * rebuilt when its keys change. The only mutable statics are the three endpoint strings.
 */
package app.track2

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import actionmode.ActionModeCallback
import actionview.ActionModeHandle
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.view.inputmethod.ExtractedText
import stubs.bind.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import app.account.ComparatorBuilder
import app.common.ArrayUtil
import app.common.CollectionUtil
import app.common.EmptyListHolder
import app.common.EmptyMapHolder
import app.common.ListUtil
import app.feedback.ImagePickerContent
import app.feedback.ResultContract
import app.footprint.DispatchedAction
import app.footprint.PermissionCallback
import app.footprint.PermissionCheckEffect
import app.footprint.TrackToggleHandler
import app.viewer.ViewerRestart as ActionHandler
import app.map.track.PermissionRequestHandler
import app.map.track.ScreenContent
import app.track3.EffectFactory
import app.track3.StateReader
import app.track3.UpdateTrackNameCoroutine
import app.viewer.ViewFactory
import app.viewer.ViewerDisposer
import app.viewer.ViewerState
import bytesink.ByteSink
import callbacks.Action
import callbacks.BiAction
import cancellation.CancellableTask
import clicks.ClickModifiers
import closing.Closeables
import com.baidu.mapapi.BMapManager
import com.umeng.analytics.pro.aa
import com.umeng.commonsdk.service.UMGlobalContext
import composeshortcuts.ComposerShortcuts
import app.dialog.SwitchLambda
import coroutines.Continuations
import dispatch.DataDispatcher
import drawables.DrawableResources
import drawing.CanvasScope
import effectkeys.UnitKey
import formatting.Concat
import geocode.GeoCoderHolder
import geocode.ReverseGeoCodeRequest
import geolistener.GeoCodeResultHandler
import geometry.Bounds
import geosearch.GeoSearch
import graphics.ColorUtils
import graphics.OutlineShape
import graphics.ShapeDefaults
import graphics.SolidBrush
import keyhash.KeyHashUpdater
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import app.ui.lambda.LayoutModifiers
import layout.RowPolicies
import layout.WeightModifiers
import layoutconstraints.ConstraintsFactory
import lifecyclelocals.LifecycleLocals
import app.track4.TrackingPermissionState as BackgroundLocationState
import maplayers.LayerSpec
import material.AppColors
import material.CardWidget
import material.ColorLocals
import material.IconWidget
import material.StateOrdinals
import material.TextWidget
import mathutil.MathUtil
import app.map.ui.NavigationSetup
import navigation.NavigationController
import navlocals.NavLocals
import netrequest.NetworkRequestData
import netrequest.NetworkRequests
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import permissions.PermissionUtils
import pointer.CancelHandler
import pointer.DrawCommandHelper
import pointer.HistoricalPoint
import pointer.PointerChange
import preconditions.Requirements
import resources.NoMatchingBranchException
import resources.StringResources
import roomdb.DatabaseBuilder
import runtime.ComposerConstants
import runtime.MutableValue
import runtime.RuntimeComposer
import runtime.RuntimeHelpers
import runtime.SaveableValue
import runtime.ValueState
import screenwidgets.ScreenWidgets
import settings.Preferences
import statewidgets.PermissionPrompt
import statewidgets.SaveableState
import strings.StringUtil
import textinput.EditorValue
import textlayout.AnnotatedText
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import textlayout.TextRanges
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import theme.AppShapes
import theme.AppTypography
import uihelpers.UiHelpers
import uilocals.LocalBoolean
import uimodifier.Alignments
import uimodifier.EmptyUiModifier
import uimodifier.ModifierMaterializer
import uimodifier.UiModifier
import uinode.NodeSetters
import velocity.PointerVelocityTracker
import windowinsets.WindowInsetsHelper
import work.UriTrigger
import work.WorkData
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Collections

/**
 * Declares the hooks a concrete input view must or may supply: context, UI refresh, key handling,
 * edit and composing state, cursor visibility and input type. The open members default to false,
 * meaning not handled, or to null, meaning no action mode, so a subclass overrides only what it
 * supports. The abstract members have no default and every subclass must implement them.
 */
abstract class TrackBase {

    abstract fun getContext(): Context

    /**
     * Off unless a subclass returns true.
     */
    open fun isOverlayEnabled(): Boolean {
        return false
    }

    abstract fun refreshUi()

    open fun onDetach() {
    }

    /**
     * Returns whether the key was consumed. Unlike onKeyPressed it has no default, so every
     * subclass decides.
     */
    abstract fun onKeyAction(keyCode: Int, event: KeyEvent): Boolean

    /**
     * The default false reports the event as not consumed.
     */
    open fun onKeyPressed(event: KeyEvent): Boolean {
        return false
    }

    /**
     * The default false reports the back press as not handled.
     */
    open fun handleBackPress(): Boolean {
        return false
    }

    abstract fun setInputEnabled(enabled: Boolean)

    abstract fun finishEditing()

    abstract fun setComposingEnabled(enabled: Boolean)

    abstract fun setInputText(text: CharSequence)

    /**
     * By default no handle is created for the given callback, so the caller receives null.
     */
    open fun createActionModeCallback(platformActionModeCallback: ActionModeCallback): ActionModeHandle? {
        return null
    }

    /**
     * Read-only unless a subclass returns true.
     */
    open fun isEditable(): Boolean {
        return false
    }

    abstract fun isInputActive(): Boolean

    abstract fun setCursorVisible(visible: Boolean)

    abstract fun getInputType(): Int

    companion object {
        /** Location once its permission is granted (ActionHandler kind 9): a fix is asked for, kept as the latest. */
        @JvmStatic
        fun startLocation(context: android.content.Context) {
            // Each call builds a fresh CoroutineScope on the Default dispatcher that is not stored
            // anywhere. firstOrNull takes the first emitted location, or null if the flow
            // completes empty, and the coroutine then ends.
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch { app.media.LocationSource.locations.firstOrNull() }
        }

        /** A circle layer of [sourceId]'s features (the lit cities' points, CityLightStyle), styled by [block] (NavigationActions 21, 22). */
        @JvmStatic
        fun buildSourceLayer(layerId: String, sourceId: String, block: (Any?) -> Any?) =
            com.mapbox.maps.extension.style.layers.generated.CircleLayer(layerId, sourceId).also { block(v9.b_2(it)) }

        /** [modifier] then a border of [width] and [color] in [shape] (the unlock card's code card). */
        @JvmStatic
        fun borderModifier(modifier: Any?, width: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
            h0.p_2.un(modifier).border(width, color, shape)

        /** ComposableRouteFactory 5 (深色模式) draws the dark mode settings as TrackSettingsContent(changed, composer). */
        @JvmStatic
        fun TrackSettingsContent(changed: Int, composer: androidx.compose.runtime.Composer) = darkModeSettings(changed, V.o_2.wrap(composer))

        /** ComposableRouteFactory 8 (轨迹设置) draws the track settings as TrackSettingsScreen(changed, composer). */
        @JvmStatic
        fun TrackSettingsScreen(changed: Int, composer: androidx.compose.runtime.Composer) = trackSettings(changed, V.o_2.wrap(composer))

        @JvmField
        var sdkUrl: String = "https://loc.map.baidu.com/sdk.php"

        @JvmField
        var configUrl: String = "https://loc.map.baidu.com/cfgs/loc/commcfgs"

        @JvmField
        var uploadUrl: String = "https://daup.map.baidu.com/cltr/rcvr"

        @JvmStatic
        fun readUnsignedShortLE(bytes: ByteArray, offset: Int): Int {
            // Masking with 0xff undoes sign extension, so the result is always 0 to 65535. For
            // example, bytes 0x34, 0x12 give 0x1234 = 4660, where readShortLE would give the same
            // value signed.
            val low = bytes[offset].toInt() and 0xff
            return ((bytes[offset + 1].toInt() and 0xff) shl 8) + low
        }

        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            // Code 0 maps to 1 and code 1 maps to 2. Any other code, including a negative one,
            // throws IllegalArgumentException with the code in the message.
            if (value != 0) {
                if (value != 1) {
                    throw IllegalArgumentException(Concat.wrapInt(value, "Could not convert ", " to BackoffPolicy"))
                }
                return 2
            }
            return 1
        }

        @JvmStatic
        fun intToNetworkType(value: Int): Int {
            // Codes 0 to 4 each map to the next integer up, so 3 gives 4.
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> {
                    // Code 5 maps to 6 only on API 30 or newer. On older devices, and for any code
                    // below 0 or above 5, an IllegalArgumentException is thrown.
                    if (Build.VERSION.SDK_INT < 30 || value != 5) {
                        throw IllegalArgumentException(Concat.wrapInt(value, "Could not convert ", " to NetworkType"))
                    }
                    6
                }
            }
        }

        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            // Same shape as intToBackoffPolicy: 0 gives 1, 1 gives 2, and anything else throws.
            if (value != 0) {
                if (value != 1) {
                    throw IllegalArgumentException(Concat.wrapInt(value, "Could not convert ", " to OutOfQuotaPolicy"))
                }
                return 2
            }
            return 1
        }

        @JvmStatic
        fun intToState(value: Int): Int {
            // The six codes 0 to 5 map to 1 to 6, so 5 gives 6. A seventh code or a negative one
            // throws.
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException(Concat.wrapInt(value, "Could not convert ", " to State"))
            }
        }

        /**
         * Fits a polynomial of degree at most 2 through the points (xs, ys) with a QR decomposition
         * (Gram-Schmidt) followed by back substitution; the coefficients go into [out].
         */
        @JvmStatic
        fun solveLeastSquares(xs: FloatArray, ys: FloatArray, count: Int, out: FloatArray) {
            // Zero points are rejected through Requirements.fail. With one or more points the fit
            // proceeds.
            if (count == 0) {
                Requirements.fail("At least one point must be provided")
            }
            // The degree is capped by the number of points: one point fits a constant, two fit a
            // line, and three or more fit a parabola. out must hold at least degree + 1
            // coefficients, with out[0] the constant term. xs and ys must have at least count
            // entries.
            var degree = 2
            if (2 >= count) {
                degree = count - 1
            }
            val size = degree + 1
            // powers[j][i] holds xs[i] raised to j. Each row is built by multiplying the row
            // before it, so row 0 is all ones.
            val powers = Array(size) { FloatArray(count) }
            for (i in 0 until count) {
                powers[0][i] = 1.0f
                for (j in 1 until size) {
                    powers[j][i] = powers[j - 1][i] * xs[i]
                }
            }
            val q = Array(size) { FloatArray(count) }
            val r = Array(size) { FloatArray(size) }
            for (i in 0 until size) {
                val qRow = q[i]
                powers[i].copyInto(qRow, 0, 0, count)
                // Each projection uses the row as already reduced by earlier steps. This leaves
                // every q row orthogonal to all rows before it.
                for (j in 0 until i) {
                    val previous = q[j]
                    val projection = dot(qRow, previous)
                    for (k in 0 until count) {
                        qRow[k] -= previous[k] * projection
                    }
                }
                var norm = Math.sqrt(dot(qRow, qRow).toDouble()).toFloat()
                // Flooring the norm at 1e-6 keeps the division finite when a column depends on
                // earlier ones. For example, two equal x values with degree 1 leave the second row
                // near zero instead of producing NaN.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverse = 1.0f / norm
                for (k in 0 until count) {
                    qRow[k] *= inverse
                }
                val rRow = r[i]
                // r is upper triangular. Entries left of the diagonal are 0, and the others are
                // the dot product of q row i with power row j. r[i][i] equals row i's norm before
                // scaling, unless the floor applied.
                for (j in 0 until size) {
                    rRow[j] = if (j < i) 0.0f else dot(qRow, powers[j])
                }
            }
            // Back substitution runs from the highest coefficient down, so each out[i] subtracts
            // terms for out[j] with j > i that are already solved. Example: points (0,1) and (1,3)
            // give degree 1, out[1] = 2, then out[0] = 1, i.e. y = 1 + 2x.
            for (i in degree downTo 0) {
                var sum = dot(q[i], ys)
                val rRow = r[i]
                val next = i + 1
                if (next <= degree) {
                    var j = degree
                    while (true) {
                        sum -= rRow[j] * out[j]
                        if (j == next) {
                            break
                        }
                        j--
                    }
                }
                out[i] = sum / rRow[i]
            }
        }

        @JvmStatic
        fun putIntLEAt(offset: Int, value: Int, bytes: ByteArray) {
            // Writes the low byte first, so 0x12345678 becomes 78 56 34 12 at offset to offset +
            // 3. All four positions must be inside the array.
            bytes[offset] = (value and 0xff).toByte()
            bytes[offset + 1] = ((value ushr 8) and 0xff).toByte()
            bytes[offset + 2] = ((value ushr 16) and 0xff).toByte()
            bytes[offset + 3] = ((value ushr 24) and 0xff).toByte()
        }

        @JvmStatic
        fun writeIntLE(value: Int, sink: ByteSink) {
            // Same byte order as putIntLEAt, appended to the sink one byte at a time.
            sink.write((value and 0xff).toByte())
            sink.write(((value ushr 8) and 0xff).toByte())
            sink.write(((value ushr 16) and 0xff).toByte())
            sink.write(((value ushr 24) and 0xff).toByte())
        }

        @JvmStatic
        fun writeLongLE(value: Long, sink: ByteSink) {
            // Eight bytes go out, least significant first. Masking each byte with 0xffL isolates
            // it from the sign bits of a negative value.
            sink.write((value and 0xffL).toByte())
            sink.write(((value ushr 8) and 0xffL).toByte())
            sink.write(((value ushr 16) and 0xffL).toByte())
            sink.write(((value ushr 24) and 0xffL).toByte())
            sink.write(((value ushr 32) and 0xffL).toByte())
            sink.write(((value ushr 40) and 0xffL).toByte())
            sink.write(((value ushr 48) and 0xffL).toByte())
            sink.write(((value ushr 56) and 0xffL).toByte())
        }

        @JvmStatic
        fun putLongLE(value: Long, bytes: ByteArray) {
            // Always fills indices 0 to 7, so the array needs at least 8 entries. This method
            // applies no offset.
            bytes[0] = (value and 0xffL).toByte()
            bytes[1] = ((value ushr 8) and 0xffL).toByte()
            bytes[2] = ((value ushr 16) and 0xffL).toByte()
            bytes[3] = ((value ushr 24) and 0xffL).toByte()
            bytes[4] = ((value ushr 32) and 0xffL).toByte()
            bytes[5] = ((value ushr 40) and 0xffL).toByte()
            bytes[6] = ((value ushr 48) and 0xffL).toByte()
            bytes[7] = ((value ushr 56) and 0xffL).toByte()
        }

        @JvmStatic
        fun putNullString(bundle: Bundle, key: String) {
            bundle.putString(key, null)
        }

        @JvmStatic
        fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        @JvmStatic
        fun putShortLEAt(bytes: ByteArray, offset: Int, value: Short) {
            // The short is widened to Int before masking, so -1 writes FF FF with the low byte
            // first.
            bytes[offset] = (value.toInt() and 0xff).toByte()
            bytes[offset + 1] = ((value.toInt() ushr 8) and 0xff).toByte()
        }

        @JvmStatic
        fun putString(key: String, value: String, bundle: Bundle) {
            bundle.putString(key, value)
        }

        @JvmStatic
        fun putStringList(bundle: Bundle, key: String?, list: List<String>) {
            // An ArrayList is passed as it is. Any other List is copied into a new ArrayList
            // because putStringArrayList requires that type.
            bundle.putStringArrayList(key, if (list is ArrayList<String>) list else ArrayList(list))
        }

        @JvmStatic
        fun putUnsignedIntLEAt(offset: Int, value: Long, bytes: ByteArray) {
            // Only the low 32 bits of value are written. 4294967295 gives FF FF FF FF, and any
            // bits above 32 are dropped.
            bytes[offset] = (value and 0xffL).toByte()
            bytes[offset + 1] = ((value ushr 8) and 0xffL).toByte()
            bytes[offset + 2] = ((value ushr 16) and 0xffL).toByte()
            bytes[offset + 3] = ((value ushr 24) and 0xffL).toByte()
        }

        @JvmStatic
        fun writeUnsignedIntLE(value: Long, sink: ByteSink) {
            // Streaming form of putUnsignedIntLEAt: four bytes, low first, with bits above 32
            // ignored.
            sink.write((value and 0xffL).toByte())
            sink.write(((value ushr 8) and 0xffL).toByte())
            sink.write(((value ushr 16) and 0xffL).toByte())
            sink.write(((value ushr 24) and 0xffL).toByte())
        }

        @JvmStatic
        fun putShortLE(bytes: ByteArray, value: Int) {
            // Writes only indices 0 and 1, low byte first. Any bits of value above 16 are dropped.
            bytes[0] = (value and 0xff).toByte()
            bytes[1] = ((value ushr 8) and 0xff).toByte()
        }

        @JvmStatic
        fun reverseGeoCode(request: ReverseGeoCodeRequest, continuation: UpdateTrackNameCoroutine): Any? {
            // The intercepted continuation is wrapped in a CancellableTask so that the result
            // handed to the geocoding listener can complete the waiting caller.
            val task = CancellableTask(1, Continuations.intercepted(continuation))
            task.initCancellability()
            // BMapManager.init runs before the GeoSearch object is created.
            BMapManager.init()
            val holder = GeoCoderHolder()
            val search = GeoSearch(0)
            search.result = null
            holder.geoCoder = search
            // Both the result listener and the cancellation handler are attached before the
            // request is sent, so they are in place whenever a callback or a cancellation happens
            // after the send.
            search.setOnGetGeoCodeResultListener(GeoCodeResultHandler(holder, task))
            task.invokeOnCancellation(CancelHandler(5, holder))
            // If the task is no longer active at this point, no request is sent.
            if (task.isActive()) {
                if (request.location == null) {
                    // A request without a location is refused here, before it reaches the search
                    // object. By then the listener and cancellation handler are already attached.
                    throw IllegalArgumentException("BDMapSDKException: option or mLocation can not be null")
                }
                search.reverseGeoCode(request)
            }
            return task.getResult()
        }

        @JvmStatic
        fun darkModeSettings(changed: Int, composer: RuntimeComposer) {
            // This integer is the group key. startRestartGroup must be matched by the
            // endRestartGroup at the bottom on both the skip path and the full path.
            composer.startRestartGroup(1879866613)
            // changed == 0 means the caller reports nothing new. If the composer also allows
            // skipping, the body is passed over and the existing UI kept.
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val columnModifier = LayoutModifiers.wrap(androidx.compose.foundation.layout.d_2.c)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.constructor
                // Creates the column's layout node while inserting on first composition, or reuses
                // the existing node later. The endGroup(true) at the end of the block closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                RuntimeHelpers.applySetter(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key-hash setter runs only while inserting or when the remembered hash
                // differs, so an unchanged hash is not applied again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, NodeSetters.setModifier, materialized)
                ScreenWidgets.titleBar(StringResources.stringResource(2131951692, composer), null, 0L, 0L, null, composer, 0, 30)
                // When this consumed flag is true, both switches start on instead of reading
                // Preferences.
                val inspectionMode = composer.consume(LocalBoolean.local) as Boolean
                composer.startReplaceGroup(1849434622)
                // Each state is created once, when its slot still holds EMPTY, and then kept
                // across recompositions. A later change in Preferences is not picked up here.
                var followHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (followHolder === empty) {
                    followHolder = RuntimeHelpers.mutableStateOf(if (inspectionMode) true else Preferences.instance.getFlag("dark_mode_follow_system"))
                    composer.updateRememberedValue(followHolder)
                }
                val followSystem = followHolder as MutableValue
                // The second state is fetched from the next remembered slot under the same group
                // key. It is set up the same way, from the "dark_mode_manual" preference.
                var manualHolder = ComposerShortcuts.endThenRemembered(composer, false, 1849434622)
                if (manualHolder === empty) {
                    manualHolder = RuntimeHelpers.mutableStateOf(if (inspectionMode) true else Preferences.instance.getBoolean("dark_mode_manual"))
                    composer.updateRememberedValue(manualHolder)
                }
                val manualDark = manualHolder as MutableValue
                composer.endGroup(false)
                val horizontalPadding = 16f
                // The card's content lambda holds both states and is remembered under its own key,
                // so its instance survives recomposition.
                CardWidget.card(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.o(EmptyUiModifier.INSTANCE, horizontalPadding, 20f, horizontalPadding, 0.0f, 8),
                        1.0f
                    ),
                    AppShapes.card, (composer.consume(ColorLocals.colors) as AppColors).cardBackground, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.remember(1478527812, ImagePickerContent(followSystem, manualDark, 0), composer),
                    composer, 12582966, 120
                )
                // The first argument is true only while followSystem is false, so this block
                // tracks whether the manual choice applies. Its remembered content again holds
                // both states.
                androidx.compose.animation.b_2.b(
                    !isFollowingSystem(followSystem), null, null, null, null,
                    ComposableLambdas.remember(-1546610201, ScreenContent(4, manualDark, followSystem), composer),
                    composer, 1572870
                )
                // Closes the column node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            // An update callback is attached only when a scope comes back. It receives the
            // caller's original changed value.
            if (scope != null) {
                scope.updateScope = ComparatorBuilder(changed, 21)
            }
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            val sdkInt = Build.VERSION.SDK_INT
            // Checks go from the highest API level down, so API 35 and newer use their own helper
            // and do not fall through to the API 30 path.
            if (sdkInt >= 35) {
                WindowInsetsHelper.applyApi35(window, decorFitsSystemWindows)
                return
            }
            if (sdkInt >= 30) {
                WindowInsetsHelper.applyApi30(window, decorFitsSystemWindows)
                return
            }
            // Below API 30 the three bits in 0x700 are cleared when decorFitsSystemWindows is true
            // and set when it is false. The other systemUiVisibility bits are left as they were.
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            decorView.systemUiVisibility =
                if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
        }

        @JvmStatic
        fun isFollowingSystem(state: MutableValue): Boolean {
            // The state must hold a Boolean, which is read here as the follow-system flag.
            return state.value as Boolean
        }

        @JvmStatic
        fun requirePositivePx(px: Int) {
            // Zero is rejected as well as negatives, so 1 is the smallest accepted value.
            if (px <= 0) {
                throw IllegalArgumentException("px must be > 0.")
            }
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The first float's raw bits go in the high 32 bits and the second's in the low 32.
            // Masking keeps a negative bit pattern from filling the high half. Example: 1.0f and
            // 2.0f give 0x3F800000_40000000.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun embeddedView(
            state: ViewerState,
            modifier: UiModifier,
            enabled: Boolean,
            onUpdate: Function1<*, *>,
            composer: RuntimeComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1827088965)
            // Each argument has a three-bit slot: state in 0xe, modifier in 0x70, enabled in
            // 0x380, onUpdate in 0x1c00. An empty slot is filled by asking the composer, with a
            // changed code (4, 32, 256, 2048) or a same code (2, 16, 128, 1024). Bit 8 in state's
            // slot selects changedInstance over changed.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onUpdate)) 2048 else 1024)
            }
            // 0x493 covers bit 0 and the same bit of every slot, and 1170 = 2 + 16 + 128 + 1024.
            // The body is therefore skipped only when all four arguments report same, bit 0 is
            // clear and the composer allows skipping.
            if ((dirty and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1746271574)
                val stateBits = dirty and 0xe
                // The view factory is rebuilt when enabled changed, when onUpdate changed, or when
                // state changed or its instance check reports a change. The modifier plays no part
                // because it is passed separately.
                val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or
                    (if (stateBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(state))) 0 else 1) or
                    (if ((dirty and 0x1c00) == 2048) 1 else 0)
                var factoryHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (invalid != 0 || factoryHolder === empty) {
                    factoryHolder = ViewFactory(enabled, state, onUpdate)
                    composer.updateRememberedValue(factoryHolder)
                }
                val viewFactory = factoryHolder as Function1<*, *>
                composer.endGroup(false)
                // dirty and 0x70 forwards only the modifier's change bits to the call.
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, modifier, null, composer, dirty and 0x70, 4)
                composer.startReplaceGroup(5004770)
                // The disposer is rebuilt only on a state change. Toggling enabled or swapping
                // onUpdate keeps the same dispose callback.
                val stateChanged = if (stateBits != 4 && ((dirty and 8) == 0 || !composer.changedInstance(state))) 0 else 1
                var disposerHolder = composer.rememberedValue()
                if (stateChanged != 0 || disposerHolder === empty) {
                    disposerHolder = ViewerDisposer(state, 0)
                    composer.updateRememberedValue(disposerHolder)
                }
                val disposeCallback = disposerHolder as Function1<*, *>
                composer.endGroup(false)
                // The effect is keyed on state and receives the disposer remembered above.
                // stateBits forwards state's change bits.
                ScreenWidgets.keyedEffect(state, null, disposeCallback, composer, stateBits)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ActionHandler is given all four arguments plus the caller's original changed
                // value, not the computed dirty bits.
                scope.updateScope = ActionHandler(state, modifier, enabled, onUpdate, changed, 1)
            }
        }

        @JvmStatic
        fun trackSettings(changed: Int, composer: RuntimeComposer) {
            // Same restart and skip contract as darkModeSettings, under this screen's own group
            // key.
            composer.startRestartGroup(-814097318)
            if (changed == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The controller feeds the three navigation rows. Each row's action is remembered
                // and rebuilt only when the controller instance changes.
                val navController = composer.consume(NavLocals.navController) as NavigationController
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.applySetter(composer, setLocalMap, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.applySetter(composer, setModifier, columnModifier)
                ScreenWidgets.titleBar(StringResources.stringResource(2131952008, composer), null, 0L, 0L, null, composer, 0, 30)
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composer.consume(localContext) as Context
                composer.startReplaceGroup(1849434622)
                var promptHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The prompt flag starts false. It is handed to the switch's toggle handler and to
                // the permission request handler, and it gates the permission prompt at the end.
                if (promptHolder === empty) {
                    promptHolder = RuntimeHelpers.mutableStateOf(false)
                    composer.updateRememberedValue(promptHolder)
                }
                val showPermissionPrompt = promptHolder as MutableValue
                var trackHolder = ComposerShortcuts.endThenRemembered(composer, false, 1849434622)
                if (trackHolder === empty) {
                    // Recording starts as on only when the stored "track_enable" flag is set and
                    // PermissionUtils.isGranted accepts the two location permissions. Otherwise
                    // the switch starts off even if the flag is stored as true. This is evaluated
                    // once, when the slot is EMPTY.
                    trackHolder = RuntimeHelpers.mutableStateOf(
                        Preferences.get().getBoolean("track_enable") && PermissionUtils.isGranted(
                            context,
                            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
                        )
                    )
                    composer.updateRememberedValue(trackHolder)
                }
                val trackEnabled = trackHolder as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-1633490746)
                val contextChanged = composer.changedInstance(context)
                var resumeHolder = composer.rememberedValue()
                if (contextChanged || resumeHolder === empty) {
                    // The same EffectFactory class is built with kind 1 for the keyed effect and
                    // kind 2 for the disposable effect. Both share context and trackEnabled and
                    // are rebuilt only if the context instance changes.
                    resumeHolder = EffectFactory(context, trackEnabled, 1)
                    composer.updateRememberedValue(resumeHolder)
                }
                val onStart = resumeHolder as Function1<*, *>
                composer.endGroup(false)
                val unitKey = UnitKey.INSTANCE
                // The key is the constant UnitKey, so it never differs between recompositions.
                // Only the remembered callback can change.
                ScreenWidgets.keyedEffect(unitKey, null, onStart, composer, 6)
                composer.startReplaceGroup(-1633490746)
                val contextChangedForDispose = composer.changedInstance(context)
                var disposeHolder = composer.rememberedValue()
                if (contextChangedForDispose || disposeHolder === empty) {
                    disposeHolder = EffectFactory(context, trackEnabled, 2)
                    composer.updateRememberedValue(disposeHolder)
                }
                val onDispose = disposeHolder as Function1<*, *>
                composer.endGroup(false)
                RuntimeHelpers.disposableEffect(unitKey, onDispose, composer)
                // This group wraps the background-location state and its lifecycle observer. It is
                // closed by the endGroup(false) after the disposable effect.
                composer.startReplaceGroup(130989546)
                val stateContext = composer.consume(localContext) as Context
                composer.startReplaceGroup(1849434622)
                var stateHolder = composer.rememberedValue()
                if (stateHolder === empty) {
                    // Created once from the context on first composition. Its granted and
                    // partiallyGranted values drive the status text and the derived request state
                    // below.
                    stateHolder = BackgroundLocationState(stateContext)
                    composer.updateRememberedValue(stateHolder)
                }
                val backgroundState = stateHolder as BackgroundLocationState
                composer.endGroup(false)
                val lifecycle = (composer.consume(LifecycleLocals.lifecycleOwner) as LifecycleOwner).lifecycle
                composer.startReplaceGroup(-1633490746)
                val lifecycleChanged = composer.changedInstance(lifecycle)
                var observerHolder = composer.rememberedValue()
                if (lifecycleChanged || observerHolder === empty) {
                    // The observer links lifecycle and backgroundState. The disposable effect is
                    // keyed on lifecycle, and the observer is rebuilt when the lifecycle instance
                    // changes.
                    observerHolder = SwitchLambda(20, lifecycle, backgroundState)
                    composer.updateRememberedValue(observerHolder)
                }
                val observeLifecycle = observerHolder as Function1<*, *>
                composer.endGroup(false)
                RuntimeHelpers.disposableEffect(lifecycle, observeLifecycle, composer)
                composer.endGroup(false)
                // The contract and the PermissionCallback remembered below produce the launcher
                // that the permission prompt's request handler receives.
                val contract = ResultContract(7)
                composer.startReplaceGroup(5004770)
                val contextChangedForResult = composer.changedInstance(context)
                var resultHolder = composer.rememberedValue()
                if (contextChangedForResult || resultHolder === empty) {
                    resultHolder = PermissionCallback(context, 0)
                    composer.updateRememberedValue(resultHolder)
                }
                val onResult = resultHolder as Function1<*, *>
                composer.endGroup(false)
                val launcher = ResultContract.rememberLauncher(contract, onResult, composer, 0)
                val modifier = EmptyUiModifier.INSTANCE
                val spacing = 6f
                // The switch row spans the full width, with top spacing of 6, the item background
                // in a rectangle, and padding of 16. Its children align to the top.
                val switchRowBase = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 1.0f
                )
                val colorsLocal = ColorLocals.colors
                val itemBackground = (composer.consume(colorsLocal) as AppColors).itemBackground
                val rectangle = ShapeDefaults.rectangle
                val switchRowBackground = androidx.compose.foundation.a_2.b(switchRowBase, itemBackground, rectangle)
                val padding = 16f
                val switchRowPadded = androidx.compose.foundation.layout.a_2.k(switchRowBackground, padding)
                val rowStart = Arrangements.start
                val switchRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, Alignments.top, composer, 0)
                val switchRowKeyHash = composer.compoundKeyHash
                val switchRowLocalMap = composer.currentLocalMap()
                val switchRowModifier = ModifierMaterializer.materialize(composer, switchRowPadded)
                // Nodes nest. This opens the switch row, and the text column opened next sits
                // inside it. The endGroup(true) after the captions closes the column and the one
                // after the switch closes the row, so opens and closes must stay paired in this
                // order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, switchRowPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, switchRowLocalMap)
                if (composer.inserting || composer.rememberedValue() != switchRowKeyHash) {
                    KeyHashUpdater.update(switchRowKeyHash, composer, switchRowKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, switchRowModifier)
                val switchTextWeight = WeightModifiers.weight(modifier, 1.0f)
                val switchTextPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val switchTextKeyHash = composer.compoundKeyHash
                val switchTextLocalMap = composer.currentLocalMap()
                val switchTextModifier = ModifierMaterializer.materialize(composer, switchTextWeight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, switchTextPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, switchTextLocalMap)
                if (composer.inserting || composer.rememberedValue() != switchTextKeyHash) {
                    KeyHashUpdater.update(switchTextKeyHash, composer, switchTextKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, switchTextModifier)
                val titleStyle = AppTypography.title
                TextWidget.text(
                    "\u542f\u52a8\u8db3\u8ff9\u8bb0\u5f55", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 1572864, 65534
                )
                val captionStyle = AppTypography.caption
                TextWidget.text(
                    "\u5173\u95ed\u540e\u4e0d\u518d\u8bb0\u5f55\u8f68\u8ff9\u548c\u8db3\u8ff9\u70b9",
                    UiHelpers.alpha(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0.6f), 0L, 0L,
                    null, 0L, null, null, 0L, 0, true, 0, 0, captionStyle, composer, 54, 1573248, 61436
                )
                composer.endGroup(true)
                // The switch shows the current recording state. Changes go to TrackToggleHandler,
                // which holds trackEnabled and the prompt flag.
                val trackOn = isTrackEnabled(trackEnabled)
                composer.startReplaceGroup(-1746271574)
                val contextChangedForToggle = composer.changedInstance(context)
                var toggleHolder = composer.rememberedValue()
                if (contextChangedForToggle || toggleHolder === empty) {
                    toggleHolder = TrackToggleHandler(context, trackEnabled, showPermissionPrompt, 1)
                    composer.updateRememberedValue(toggleHolder)
                }
                val onToggle = toggleHolder as Function1<*, *>
                composer.endGroup(false)
                androidx.compose.material3.a_2.a(trackOn, onToggle, null, false, null, composer, 0, 124)
                composer.endGroup(true)
                // The background-permission row is drawn at half opacity while recording is off.
                // Its click is enabled only while recording is on.
                val backgroundRowBase = UiHelpers.alpha(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        (composer.consume(colorsLocal) as AppColors).itemBackground, rectangle
                    ),
                    if (trackEnabled.value as Boolean) 1.0f else 0.5f
                )
                val backgroundRowEnabled = trackEnabled.value as Boolean
                composer.startReplaceGroup(5004770)
                val navChangedForBackground = composer.changedInstance(navController)
                var backgroundActionHolder = composer.rememberedValue()
                if (navChangedForBackground || backgroundActionHolder === empty) {
                    // Each navigation row builds its action with a different NavigationSetup kind:
                    // 6 here, 7 for import and export, and 8 for management.
                    backgroundActionHolder = NavigationSetup(navController, 6)
                    composer.updateRememberedValue(backgroundActionHolder)
                }
                val openBackgroundSettings = backgroundActionHolder as Action
                composer.endGroup(false)
                val backgroundRowPadded = androidx.compose.foundation.layout.a_2.k(
                    ClickModifiers.clickable(backgroundRowBase, "track", 0L, backgroundRowEnabled, openBackgroundSettings, 10), padding
                )
                val centerVertically = Alignments.centerVertically
                val backgroundRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48)
                val backgroundRowKeyHash = composer.compoundKeyHash
                val backgroundRowLocalMap = composer.currentLocalMap()
                val backgroundRowModifier = ModifierMaterializer.materialize(composer, backgroundRowPadded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, backgroundRowPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, backgroundRowLocalMap)
                if (composer.inserting || composer.rememberedValue() != backgroundRowKeyHash) {
                    KeyHashUpdater.update(backgroundRowKeyHash, composer, backgroundRowKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, backgroundRowModifier)
                val backgroundTextWeight = WeightModifiers.weight(modifier, 1.0f)
                val backgroundTextPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val backgroundTextKeyHash = composer.compoundKeyHash
                val backgroundTextLocalMap = composer.currentLocalMap()
                val backgroundTextModifier = ModifierMaterializer.materialize(composer, backgroundTextWeight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, backgroundTextPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, backgroundTextLocalMap)
                if (composer.inserting || composer.rememberedValue() != backgroundTextKeyHash) {
                    KeyHashUpdater.update(backgroundTextKeyHash, composer, backgroundTextKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, backgroundTextModifier)
                TextWidget.text(
                    "\u540e\u53f0\u5b9a\u4f4d\u6743\u9650\u8bbe\u7f6e", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 6, 1572864, 65534
                )
                TextWidget.text(
                    "\u5f00\u542f\u540e\u53ef\u4ee5\u540e\u53f0\u8bb0\u5f55\u8f68\u8ff9\u548c\u8db3\u8ff9\u70b9",
                    UiHelpers.alpha(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0.6f), 0L, 0L,
                    null, 0L, null, null, 0L, 0, true, 0, 0, captionStyle, composer, 54, 1573248, 61436
                )
                composer.endGroup(true)
                val granted = backgroundState.granted
                val partiallyGranted = backgroundState.partiallyGranted
                // Granted takes precedence: the first status applies when granted is true, even if
                // partiallyGranted is also true. The second applies when only partiallyGranted is
                // true, and the third otherwise.
                val status = if (granted.value as Boolean) "\u5df2\u5f00\u542f"
                else if (partiallyGranted.value as Boolean) "\u672a\u5b8c\u5168\u5f00\u542f" else "\u672a\u5f00\u542f"
                val statusColor: Long
                // The colour depends only on partiallyGranted. It is primary when partial, and
                // onSurface at 40% alpha otherwise, including when fully granted. The two distinct
                // group keys keep each branch's slots apart.
                if (partiallyGranted.value as Boolean) {
                    composer.startReplaceGroup(302952720)
                    statusColor = (composer.consume(colorsLocal) as AppColors).primary
                } else {
                    composer.startReplaceGroup(302954337)
                    statusColor = ColorUtils.withAlpha((composer.consume(colorsLocal) as AppColors).onSurface, 0.4f)
                }
                composer.endGroup(false)
                val labelStyle = AppTypography.label
                TextWidget.text(
                    status, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 8f, 0.0f, 11), statusColor, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 1572864, 65528
                )
                // The same arrow drawable ends each of the three navigation rows and is drawn with
                // the unspecified tint value.
                val arrow = DrawableResources.painter(2131230974, 0, composer)
                val unspecifiedIndex = ColorUtils.unspecifiedIndex
                val unspecified = ColorUtils.unspecified
                IconWidget.icon(arrow, null, null, unspecified, composer, 3120, 4)
                composer.endGroup(true)
                // The import row has a top padding of 12 instead of 6, and the management row that
                // follows has no top padding.
                val importRowBase = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), 1.0f
                    ),
                    (composer.consume(colorsLocal) as AppColors).itemBackground, rectangle
                )
                composer.startReplaceGroup(5004770)
                val navChangedForImport = composer.changedInstance(navController)
                var importActionHolder = composer.rememberedValue()
                if (navChangedForImport || importActionHolder === empty) {
                    importActionHolder = NavigationSetup(navController, 7)
                    composer.updateRememberedValue(importActionHolder)
                }
                val openImportExport = importActionHolder as Action
                composer.endGroup(false)
                val importRowPadded = androidx.compose.foundation.layout.a_2.k(
                    ClickModifiers.clickable(importRowBase, "track", 0L, false, openImportExport, 14), padding
                )
                val importRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48)
                val importRowKeyHash = composer.compoundKeyHash
                val importRowLocalMap = composer.currentLocalMap()
                val importRowModifier = ModifierMaterializer.materialize(composer, importRowPadded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, importRowPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, importRowLocalMap)
                if (composer.inserting || composer.rememberedValue() != importRowKeyHash) {
                    KeyHashUpdater.update(importRowKeyHash, composer, importRowKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, importRowModifier)
                val importTextWeight = WeightModifiers.weight(modifier, 1.0f)
                val importTextPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val importTextKeyHash = composer.compoundKeyHash
                val importTextLocalMap = composer.currentLocalMap()
                val importTextModifier = ModifierMaterializer.materialize(composer, importTextWeight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, importTextPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, importTextLocalMap)
                if (composer.inserting || composer.rememberedValue() != importTextKeyHash) {
                    KeyHashUpdater.update(importTextKeyHash, composer, importTextKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, importTextModifier)
                TextWidget.text(
                    StringResources.stringResource(2131951998, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 1572864, 65534
                )
                TextWidget.text(
                    "\u8fdb\u884c\u8db3\u8ff9\u6570\u636e\u7684\u5bfc\u5165\u548c\u5bfc\u51fa",
                    UiHelpers.alpha(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0.6f), 0L, 0L,
                    null, 0L, null, null, 0L, 0, true, 0, 0, captionStyle, composer, 54, 1573248, 61436
                )
                composer.endGroup(true)
                IconWidget.icon(DrawableResources.painter(2131230974, 0, composer), null, null, unspecified, composer, 3120, 4)
                composer.endGroup(true)
                val manageRowBase = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    (composer.consume(colorsLocal) as AppColors).itemBackground, rectangle
                )
                composer.startReplaceGroup(5004770)
                val navChangedForManage = composer.changedInstance(navController)
                var manageActionHolder = composer.rememberedValue()
                if (navChangedForManage || manageActionHolder === empty) {
                    manageActionHolder = NavigationSetup(navController, 8)
                    composer.updateRememberedValue(manageActionHolder)
                }
                val openManage = manageActionHolder as Action
                composer.endGroup(false)
                val manageRowPadded = androidx.compose.foundation.layout.a_2.k(
                    ClickModifiers.clickable(manageRowBase, "track", 0L, false, openManage, 14), padding
                )
                val manageRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48)
                val manageRowKeyHash = composer.compoundKeyHash
                val manageRowLocalMap = composer.currentLocalMap()
                val manageRowModifier = ModifierMaterializer.materialize(composer, manageRowPadded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, manageRowPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, manageRowLocalMap)
                if (composer.inserting || composer.rememberedValue() != manageRowKeyHash) {
                    KeyHashUpdater.update(manageRowKeyHash, composer, manageRowKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, manageRowModifier)
                val manageTextWeight = WeightModifiers.weight(modifier, 1.0f)
                val manageTextPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val manageTextKeyHash = composer.compoundKeyHash
                val manageTextLocalMap = composer.currentLocalMap()
                val manageTextModifier = ModifierMaterializer.materialize(composer, manageTextWeight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.applySetter(composer, setMeasurePolicy, manageTextPolicy)
                RuntimeHelpers.applySetter(composer, setLocalMap, manageTextLocalMap)
                if (composer.inserting || composer.rememberedValue() != manageTextKeyHash) {
                    KeyHashUpdater.update(manageTextKeyHash, composer, manageTextKeyHash, setKeyHash)
                }
                RuntimeHelpers.applySetter(composer, setModifier, manageTextModifier)
                TextWidget.text(
                    StringResources.stringResource(2131952005, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 1572864, 65534
                )
                TextWidget.text(
                    "\u8fdb\u884c\u8db3\u8ff9\u7684\u5220\u9664\u548c\u7f16\u8f91",
                    UiHelpers.alpha(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0.6f), 0L, 0L,
                    null, 0L, null, null, 0L, 0, true, 0, 0, captionStyle, composer, 54, 1573248, 61436
                )
                composer.endGroup(true)
                IconWidget.icon(DrawableResources.painter(2131230974, 0, composer), null, null, unspecified, composer, 3120, 4)
                composer.endGroup(true)
                // These current values serve as keys. The derived state is rebuilt when any of the
                // three changes.
                val trackOnNow = trackEnabled.value as Boolean
                val partiallyGrantedNow = partiallyGranted.value as Boolean
                val grantedNow = backgroundState.granted.value as Boolean
                composer.startReplaceGroup(-1746271574)
                val statesChanged = composer.changedBoolean(trackOnNow) or composer.changedBoolean(partiallyGrantedNow) or
                    composer.changedBoolean(grantedNow)
                var derivedHolder = composer.rememberedValue()
                if (statesChanged || derivedHolder === empty) {
                    // The derived state's value is read below as a number, which keys the
                    // permission-check effect.
                    derivedHolder = RuntimeHelpers.derivedStateOf(DispatchedAction(0, backgroundState, trackEnabled))
                    composer.updateRememberedValue(derivedHolder)
                }
                val requestState = derivedHolder as ValueState
                composer.endGroup(false)
                val saveKeys = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(5004770)
                val requestChanged = composer.changed(requestState)
                var initHolder = composer.rememberedValue()
                if (requestChanged || initHolder === empty) {
                    initHolder = StateReader(6, requestState)
                    composer.updateRememberedValue(initHolder)
                }
                val initialValue = initHolder as Action
                composer.endGroup(false)
                // No keys are given. The saved value is set from StateReader only when first
                // created and is not reset when requestState changes.
                val savedState = SaveableState.rememberSaveable(saveKeys, null, null, initialValue, composer, 0, 6) as SaveableValue
                val requestKey: Int = (requestState.value as Number).toInt()
                composer.startReplaceGroup(-1746271574)
                val effectChanged = composer.changed(savedState) or composer.changed(requestState) or composer.changedInstance(context)
                var effectHolder = composer.rememberedValue()
                if (effectChanged || effectHolder === empty) {
                    effectHolder = PermissionCheckEffect(context, savedState, requestState, null)
                    composer.updateRememberedValue(effectHolder)
                }
                val permissionCheck = effectHolder as BiAction
                composer.endGroup(false)
                // The permission check is keyed on requestKey, so it is launched again whenever
                // the derived number changes. It is also rebuilt when the saved state, the request
                // state or the context changes.
                RuntimeHelpers.launchedEffect(composer, permissionCheck, requestKey)
                composer.startReplaceGroup(-857223977)
                if (showPermissionPrompt.value as Boolean) {
                    // Background location is added to the same request only on API 29. On API 30
                    // and newer the platform does not grant it together with the foreground
                    // location permissions.
                    val permissions = if (Build.VERSION.SDK_INT == 29) {
                        ListUtil.asList(
                            arrayOf(
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"
                            )
                        )
                    } else {
                        ListUtil.asList(
                            arrayOf(
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"
                            )
                        )
                    }
                    val rationale = StringResources.stringResource(2131951994, composer)
                    composer.startReplaceGroup(-1746271574)
                    val launcherChanged = composer.changedInstance(launcher) or composer.changedInstance(context)
                    var requestHolder = composer.rememberedValue()
                    if (launcherChanged || requestHolder === empty) {
                        requestHolder = PermissionRequestHandler(9, launcher, context, showPermissionPrompt)
                        composer.updateRememberedValue(requestHolder)
                    }
                    val onPermissionRequest = requestHolder as BiAction
                    composer.endGroup(false)
                    PermissionPrompt.show(permissions, rationale, onPermissionRequest, composer, 0)
                }
                // Closes the prompt's replace group. The endGroup(true) that follows closes the
                // outer column node.
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ComparatorBuilder(changed, 27)
            }
        }

        @JvmStatic
        fun deflateSize(packedSize: Long, amount: Float): Long {
            // Width comes from the high 32 bits and height from the low 32, and each is clamped at
            // 0. Example: 10 by 4 deflated by 6 gives 4 by 0.
            val width = Math.max(0.0f, Float.fromBits((packedSize shr 32).toInt()) - amount)
            val height = Math.max(0.0f, Float.fromBits((packedSize and 0xffffffffL).toInt()) - amount)
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun isTrackEnabled(state: MutableValue): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun stripAnalyticsKeys(json: JSONObject, keepSessions: Boolean) {
            // keepSessions guards only "sessions". Every other listed key is removed whenever
            // present.
            if (!keepSessions && json.has("sessions")) {
                json.remove("sessions")
            }
            if (json.has("active_user")) {
                json.remove("active_user")
            }
            if (json.has("error")) {
                json.remove("error")
            }
            if (json.has("ekv")) {
                json.remove("ekv")
            }
            if (json.has("gkv")) {
                json.remove("gkv")
            }
            if (json.has("active_user")) {
                json.remove("active_user")
            }
            if (json.has("userlevel")) {
                json.remove("userlevel")
            }
        }

        @JvmStatic
        fun showFeedback(context: Context) {
            val map = LinkedHashMap<String, Any>()
            map["icon"] = 2131231022
            map["title"] = context.getString(2131951654)
            val data = WorkData(map)
            // The data is prepared before it is dispatched, and the map keeps insertion order:
            // icon, then title.
            UiHelpers.prepareData(data)
            DataDispatcher.dispatch(data)
        }

        @JvmStatic
        fun addPointerInputChange(tracker: PointerVelocityTracker, change: PointerChange) {
            val yTracker = tracker.yTracker
            val xTracker = tracker.xTracker
            val changedToDown = DrawCommandHelper.changedToDown(change)
            val uptime = change.uptimeMillis
            // A down event clears earlier samples before any new ones are added, so each gesture
            // starts fresh.
            if (changedToDown) {
                tracker.reset()
            }
            // An up event adds no samples. Otherwise history entries are added in order, then the
            // current position, with x from the high 32 bits and y from the low 32.
            if (!DrawCommandHelper.changedToUp(change)) {
                var history = change.historical
                if (history == null) {
                    history = EmptyListHolder.INSTANCE
                }
                val size = history.size
                for (index in 0 until size) {
                    val point = history[index] as HistoricalPoint
                    val pointTime = point.uptimeMillis
                    val pointPosition = point.position
                    xTracker.addDataPoint(pointTime, Float.fromBits((pointPosition shr 32).toInt()))
                    yTracker.addDataPoint(pointTime, Float.fromBits((pointPosition and 0xffffffffL).toInt()))
                }
                val position = change.position
                xTracker.addDataPoint(uptime, Float.fromBits((position shr 32).toInt()))
                yTracker.addDataPoint(uptime, Float.fromBits((position and 0xffffffffL).toInt()))
            }
            // On an up event more than 40 ms after the previous event, all samples are cleared.
            // Example: previous at 1000 and up at 1050 clears, while up at 1030 keeps them.
            if (DrawCommandHelper.changedToUp(change) && uptime - tracker.lastTimestamp > 40L) {
                tracker.reset()
            }
            // Updated on every event, including ones that reset the tracker.
            tracker.lastTimestamp = uptime
        }

        @JvmStatic
        fun stateToInt(state: Int): Int {
            ComposerShortcuts.checkNotNullEnum(state, "state")
            // Ordinals 0 to 5 are returned unchanged. Any other ordinal throws
            // NoMatchingBranchException.
            return when (StateOrdinals.ordinal(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw NoMatchingBranchException(0)
            }
        }

        @JvmStatic
        fun buildDefaultSessions(): JSONArray {
            val array = JSONArray()
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val session = JSONObject()
                session.put("id", aa.a().a(UMGlobalContext.getAppContext(null)))
                // The single session is stamped now and ends 60000 ms later, so duration equals
                // end minus start.
                session.put("start_time", currentTimeMillis)
                session.put("end_time", currentTimeMillis + 60000L)
                session.put("duration", 60000L)
                array.put(session)
            } catch (e: JSONException) {
                // a session that cannot be built is left out
            }
            return array
        }

        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.annotatedString.text
            extracted.text = text
            // Reporting the whole text with partialStartOffset -1 marks a full replacement rather
            // than a changed range.
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRanges.start(selection)
            extracted.selectionEnd = TextRanges.end(selection)
            // flags is 1 (single line) only when the text has no newline. Otherwise it is 0.
            extracted.flags = if (!StringUtil.contains(value.annotatedString.text, '\n')) 1 else 0
            return extracted
        }

        @JvmStatic
        fun border(modifier: UiModifier, width: Float, color: Long, shape: OutlineShape): UiModifier {
            val brush = SolidBrush(color)
            // The border element is appended with then, so it comes after every element already in
            // modifier.
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun immutableListCopy(list: List<Any?>): List<Any?> {
            val size = list.size
            // Zero elements return the shared empty list. One element returns a singleton list.
            // More return an unmodifiable copy, so later changes to the source list do not show
            // through.
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableList(ArrayList(list))
                }
                return Collections.singletonList(CollectionUtil.firstOfList(list))
            }
            return EmptyListHolder.INSTANCE
        }

        @JvmStatic
        fun deserializeContentUriTriggers(bytes: ByteArray): LinkedHashSet<UriTrigger> {
            val triggers = LinkedHashSet<UriTrigger>()
            // An empty array returns an empty set without opening any stream.
            if (bytes.isEmpty()) {
                return triggers
            }
            val stream = ByteArrayInputStream(bytes)
            try {
                val input = ObjectInputStream(stream)
                try {
                    // The layout is an int count, then a UTF string for the URI and a boolean per
                    // trigger. The LinkedHashSet keeps the order they were read in.
                    val count = input.readInt()
                    for (index in 0 until count) {
                        val uri = Uri.parse(input.readUTF())
                        val triggerForDescendants = input.readBoolean()
                        triggers.add(UriTrigger(triggerForDescendants, uri))
                    }
                } catch (e: Throwable) {
                    // Errors while reading are passed with the input stream to
                    // Closeables.closeFinally and rethrown. An IOException then reaches the outer
                    // catch.
                    Closeables.closeFinally(input, e)
                    throw e
                }
                input.close()
            } catch (e: IOException) {
                // unreadable data leaves the triggers read so far
            } catch (e: Throwable) {
                // Any non-IO failure is passed with the byte stream to Closeables.closeFinally and
                // propagates to the caller.
                Closeables.closeFinally(stream, e)
                throw e
            }
            stream.close()
            return triggers
        }

        @JvmStatic
        fun immutableMapCopy(map: Map<Any?, Any?>): Map<Any?, Any?> {
            val size = map.size
            // Follows the same three cases as immutableListCopy: the shared empty map, a singleton
            // map, or an unmodifiable copy that keeps insertion order.
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                // The one entry's key and value are copied into a singletonMap as they are at this
                // moment.
                val entry = CollectionUtil.first(map.entries) as Map.Entry<*, *>
                return Collections.singletonMap(entry.key, entry.value)
            }
            return EmptyMapHolder.INSTANCE
        }

        @JvmStatic
        fun checkedAdd(first: Int, second: Int): Int {
            // Widening to Long keeps the true sum. MAX_VALUE + 1 gives 2147483648, which narrows
            // to -2147483648, and the mismatch throws ArithmeticException.
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(Concat.wrapTwoInts(first, second, "overflow: checkedAdd(", ", ", ")"))
            }
            return result
        }

        @JvmStatic
        fun deserializeNetworkRequest(bytes: ByteArray): NetworkRequestData {
            // Empty input yields a NetworkRequestData holding null instead of throwing.
            if (bytes.isEmpty()) {
                return NetworkRequestData(null)
            }
            val stream = ByteArrayInputStream(bytes)
            val request = try {
                val input = ObjectInputStream(stream)
                val result = try {
                    // The layout is a transport count and its ints, then a capability count and
                    // its ints. A negative count throws from IntArray. Unlike the trigger reader,
                    // no exception is swallowed here.
                    val transportCount = input.readInt()
                    val transports = IntArray(transportCount)
                    for (index in 0 until transportCount) {
                        transports[index] = input.readInt()
                    }
                    val capabilityCount = input.readInt()
                    val capabilities = IntArray(capabilityCount)
                    for (index in 0 until capabilityCount) {
                        capabilities[index] = input.readInt()
                    }
                    // create takes capabilities first and transports second, the reverse of the
                    // order they are read.
                    NetworkRequests.create(capabilities, transports)
                } catch (e: Throwable) {
                    Closeables.closeFinally(input, e)
                    throw e
                }
                input.close()
                result
            } catch (e: Throwable) {
                Closeables.closeFinally(stream, e)
                throw e
            }
            stream.close()
            return request
        }

        @JvmStatic
        fun buildLayer(layerId: String, sourceId: String, block: (LayerSpec) -> Unit): LayerSpec {
            val layer = LayerSpec(layerId, sourceId)
            // The block configures the new layer before it is returned.
            block.invoke(layer)
            return layer
        }

        @JvmStatic
        fun databaseBuilder(context: Context, klass: Class<*>, name: String?): DatabaseBuilder {
            // Null, empty and blank names are all rejected.
            if (StringUtil.isNullOrBlank(name)) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            // The special in-memory name is refused here. The message points callers to the
            // in-memory builder instead.
            if (name == ":memory:") {
                throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return DatabaseBuilder(context, klass, name)
        }

        @JvmStatic
        fun dot(first: FloatArray, second: FloatArray): Float {
            // The length comes from first, so second must be at least as long and any extra
            // entries are ignored. Example: [1,2] and [3,4] give 11, and an empty first gives 0.
            val length = first.size
            var sum = 0.0f
            for (index in 0 until length) {
                sum += first[index] * second[index]
            }
            return sum
        }

        @JvmStatic
        fun CanvasScope.drawCenterText(textMeasurer: TextMeasurer, textStyle: TextStyle, text: String, center: Long) {
            // Measured with ConstraintsFactory.create(0, 0, 15) and the canvas's own layout
            // direction and density.
            val layout = textMeasurer.measure(
                AnnotatedText(text), textStyle, constraints = ConstraintsFactory.create(0, 0, 15),
                layoutDirection = layoutDirection, density = this
            )
            val color = textStyle.color
            val x = Float.fromBits((center shr 32).toInt())
            val size = (layout.size.width.toLong() shl 32) or layout.size.height.toLong()
            // Half the height is subtracted from the centre's y and half the width from its x.
            // Example: centre (100,50) with a 40 by 20 layout gives a top-left of (80,40).
            val y = Float.fromBits((center and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt() / 2.0f
            drawText(
                layout, color,
                Offset(x - (size shr 32).toInt() / 2.0f, y)
            )
        }

        @JvmStatic
        fun CanvasScope.drawCenterText(
            textMeasurer: TextMeasurer,
            textStyle: TextStyle,
            text: String,
            bounds: Bounds,
            color: Long
        ) {
            // Constraints come from the bounds' width and height, each rounded to an int before
            // use.
            val layout = textMeasurer.measure(
                AnnotatedText(text), textStyle,
                constraints = ConstraintsFactory.create(
                    MathUtil.roundToInt(bounds.right - bounds.left), MathUtil.roundToInt(bounds.bottom - bounds.top), 5
                ),
                layoutDirection = layoutDirection, density = this
            )
            val size = (layout.size.width.toLong() shl 32) or layout.size.height.toLong()
            // The unspecified colour value falls back to the style's colour. Any other value is
            // used as given.
            val textColor = if (ColorUtils.equalsColor(color, ColorUtils.unspecified)) textStyle.color else Color(color.toULong())
            // Centres the measured text on the bounds' centre, halving width and height as in the
            // overload above.
            val x = bounds.center.x - (size shr 32).toInt() / 2.0f
            val y = bounds.center.y - (size and 0xffffffffL).toInt() / 2.0f
            drawText(
                layout, textColor,
                Offset(x, y)
            )
        }

        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
            var columnIndex = cursor.getColumnIndex(name)
            if (columnIndex < 0) {
                // Falls back to the backquoted form, so a lookup for order also finds a column
                // named `order`.
                columnIndex = cursor.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Column names are gathered only for the error message. If reading them fails, the
            // failure is logged and "unknown" is reported, so the missing-column error still
            // surfaces.
            val availableColumns = try {
                val columnNames = cursor.columnNames
                ArrayUtil.joinToString(columnNames)
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun readIntLE(bytes: ByteArray, offset: Int): Int {
            val byte0 = bytes[offset].toInt() and 0xff
            val byte1 = bytes[offset + 1].toInt() and 0xff
            val byte2 = bytes[offset + 2].toInt() and 0xff
            // The top byte carries the sign. Bytes 01 00 00 80 give 0x80000001, which is
            // -2147483647 as an Int.
            return ((bytes[offset + 3].toInt() and 0xff) shl 24) + (byte2 shl 16) + (byte1 shl 8) + byte0
        }

        @JvmStatic
        fun readLongLE(bytes: ByteArray, offset: Int): Long {
            // The result has bytes[offset] as its lowest byte and bytes[offset + 7] as its
            // highest, so eight bytes from offset must exist.
            var value = (bytes[offset + 7].toInt() and 0xff).toLong()
            for (index in offset + 7 downTo offset) {
                value = (value shl 8) or (bytes[index].toInt() and 0xff).toLong()
            }
            return value
        }

        @JvmStatic
        fun readShortLE(bytes: ByteArray, offset: Int): Short {
            val low = bytes[offset].toInt() and 0xff
            // toShort keeps the sign. FF FF gives -1 here, while readUnsignedShortLE gives 65535.
            return (((bytes[offset + 1].toInt() and 0xff) shl 8) + low).toShort()
        }
    }
}
