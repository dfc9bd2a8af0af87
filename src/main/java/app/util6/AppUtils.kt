/*
 * Groups unrelated static helpers in the companion object of an abstract class: matrix builders,
 * byte and stream copying, XML output, theme lookups, coroutine-context element helpers,
 * emoji-font metadata location and hand-expanded Compose screens. Several helpers share one
 * encoding, two Floats in a Long with x or left in the high 32 bits and y or top in the low 32
 * bits: packFloats, toRect, lerpPacked and getMainAxisSize all read or write it. ScreenContent,
 * MotionScreen and MotionEntries drive the composer directly. Each opens a restart group, decides
 * from its change bits whether to skip, emits nodes in a fixed order and closes with a restart
 * block. cachedClearIcon keeps its built vector in the shared clearIcon field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.util6

import android.content.Context
import android.content.pm.PackageManager
import android.system.ErrnoException
import android.system.Os
import android.util.Log
import android.util.TypedValue
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.util5.DeviceUtils
import asyncimage.ImagePainters
import asyncimage.SourceWrapper
import buttons.SportButtonClick
import common.Contents
import common.DefaultAction
import common.Groups
import composables.Widgets
import constraint.AnonymousLayoutId
import constraint.ConstraintState
import coroutinecontext.ContextChain
import coroutinecontext.ContextElement
import coroutinecontext.ContextKey
import coroutinecontext.EmptyContext
import emoji.MetadataHolder
import errors.UnreachableBranchError
import exif.ByteSink
import exif.ByteSource
import flowui.FlowContainers
import font.FontWeight
import functions.Action
import functions.Callback
import androidx.compose.ui.geometry.Rect
import gestures.Orientation
import graphics.ColorValues
import graphics.GraphicsDefaults
import androidx.compose.ui.graphics.SolidColor
import handlers.ContextCombiner
import handlers.EntryContent
import handlers.SportRowContent
import images.Images
import keyhash.KeyHashUpdater
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.Boxes
import layout.Columns
import layout.FunctionWrapper
import layout.LayoutElements
import layoutchecks.Checks
import lazylist.ListLayoutInfo
import lazylist.ListStates
import locals.AppLocals
import androidx.compose.material3.ColorScheme
import material.ColorSchemes
import material.Icons
import material.Surfaces
import material.Texts
import material.Typographies
import androidx.compose.material3.Typography
import math.Float3
import math.Float4
import math.Float4x4
import math.RotationsOrder
import mathutils.Fraction
import measure.ContentScales
import measure.Coordinates
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import modifiers.Modifiers
import motion.EntriesRestart
import motion.MotionScreenRestart
import app.sport.motion.MotionViewModel
import motion.ValueReader
import androidx.navigation.NavController
import navigation.NavigatorName
import navigation.NavigatorRegistry
import navscreens.ScreenRestart
import androidx.compose.ui.node.ComposeUiNode
import paths.PathBuilder
import permissions.PermissionChecker
import precondition.Preconditions
import resources.Painters
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.DerivedState
import runtime.State
import runtime.StateFunctions
import scopes.UiScope
import screens.PanelContent
import screens.RestartAction
import screens.StateReader
import shapes.Circles
import shared.SharedComposables
import sources.SourceDefaults
import app.sport.motion.FlagResetCallback as SportPicked
import app.sport.motion.MotionViewModel as SportViewModel
import motion.Motion as Sport
import streams.OutputStreamAdapter
import style.TextAlign
import androidx.compose.ui.text.AnnotatedString
import theme.AppShapes
import toggles.Toggle
import ui.Alignment
import ui.EmptyModifier
import ui.Materializer
import ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import vector.VectorBuilder
import vector.VectorDefaults
import viewmodel.EmptyExtras
import viewmodelcompose.LocalOwners
import java.io.Closeable
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import xmlsupport.TransformerFactoryHolder

/**
 * Being abstract, it cannot be constructed directly; callers reach everything through the
 * companion, as AppUtils.member.
 */
abstract class AppUtils {

    companion object {
        @Volatile
        var lastTimestamp: Long = 0

        /**
         * Null until cachedClearIcon first builds the icon; after that, that getter returns this
         * instance.
         */
        var clearIcon: ImageVector? = null

        fun requireThemeAttribute(
            context: Context,
            attributeId: Int,
            attributeName: String,
        ): TypedValue {
            // Throws IllegalArgumentException when the current theme cannot resolve attributeId.
            // The message names attributeName and the resource name of attributeId.
            val typedValue = resolveThemeAttribute(attributeId, context)
            // The message lambda runs only on failure, so the resource-name lookup and formatting
            // cost nothing when the attribute resolves.
            require(typedValue != null) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. "
                            + "You can either set the attribute in your theme or update your theme to inherit from "
                            + "Theme.MaterialComponents (or a descendant).",
                    attributeName,
                    context.resources.getResourceName(attributeId)
                )
            }
            // Smart-cast to non-null by the require above, so callers never see null.
            return typedValue
        }

        @JvmStatic
        fun rotationMatrixFromEuler(v: Float3): Float4x4 {
            // The order is a constant, so of the six branches in the when on order.ordinal below,
            // only the one matching ZYX's ordinal runs from this method.
            val order = RotationsOrder.ZYX
            // Degrees to radians.
            val x = v.x * 0.017453292f
            // 0.017453292 is π/180. For example, 90 degrees becomes about 1.5707964 radians.
            val y = v.y * 0.017453292f
            val z = v.z * 0.017453292f
            // Maps each axis enum's ordinal to the matching angle. Ordinals 0, 4 and 8 select x;
            // 1, 5 and 9 select y; 2, 6 and 10 select z. Any other ordinal, such as 3, throws.
            val a = when (order.firstAxis.ordinal) {
                0, 4, 8 -> x
                1, 5, 9 -> y
                2, 6, 10 -> z
                else -> throw IllegalArgumentException("index must be X, Y, Z, R, G, B, S, T or P")
            }
            val b = when (order.secondAxis.ordinal) {
                0, 4, 8 -> x
                1, 5, 9 -> y
                2, 6, 10 -> z
                else -> throw IllegalArgumentException("index must be X, Y, Z, R, G, B, S, T or P")
            }
            val c = when (order.thirdAxis.ordinal) {
                0, 4, 8 -> x
                1, 5, 9 -> y
                2, 6, 10 -> z
                else -> throw IllegalArgumentException("index must be X, Y, Z, R, G, B, S, T or P")
            }
            // Sine and cosine are computed in double precision, then narrowed to Float to match
            // the matrix elements.
            val cosA = Math.cos(a.toDouble()).toFloat()
            val sinA = Math.sin(a.toDouble()).toFloat()
            val cosB = Math.cos(b.toDouble()).toFloat()
            val sinB = Math.sin(b.toDouble()).toFloat()
            val cosC = Math.cos(c.toDouble()).toFloat()
            val sinC = Math.sin(c.toDouble()).toFloat()
            // Each branch fills the upper-left 3×3 with the rotation for one axis order and leaves
            // the last row and column as 0, 0, 0, 1, so the matrix never translates. For all
            // angles zero, every cos is 1 and every sin is 0. Branch 0 then yields the identity:
            // diagonal cosB·cosC = 1, cosCCosA − 0 = 1 and cosA·cosB = 1, with every off-diagonal
            // product 0.
            when (order.ordinal) {
                0 -> {
                    // negCosB, cosCSinA and cosCCosA are products used more than once in the
                    // matrix below, computed once.
                    val negCosB = -cosB
                    val cosCSinA = cosC * sinA
                    val cosCCosA = cosC * cosA
                    return DeviceUtils.createMatrix(
                        cosB * cosC, negCosB * sinC, sinB, 0f,
                        cosCSinA * sinB + cosA * sinC, cosCCosA - sinA * sinB * sinC, negCosB * sinA, 0f,
                        sinA * sinC - cosCCosA * sinB, cosA * sinB * sinC + cosCSinA, cosA * cosB, 0f,
                        0f, 0f, 0f, 1f
                    )
                }

                1 -> {
                    val cosACosC = cosA * cosC
                    val cosCSinA = cosC * sinA
                    return DeviceUtils.createMatrix(
                        cosB * cosC, -sinB, cosB * sinC, 0f,
                        cosACosC * sinB + sinA * sinC, cosA * cosB, cosA * sinB * sinC - cosCSinA, 0f,
                        cosCSinA * sinB - cosA * sinC, cosB * sinA, sinA * sinB * sinC + cosACosC, 0f,
                        0f, 0f, 0f, 1f
                    )
                }

                2 -> {
                    val cosACosC = cosA * cosC
                    val cosCSinA = cosC * sinA
                    return DeviceUtils.createMatrix(
                        sinA * sinB * sinC + cosACosC, cosCSinA * sinB - cosA * sinC, cosB * sinA, 0f,
                        cosB * sinC, cosC * cosB, -sinB, 0f,
                        cosA * sinB * sinC - cosCSinA, sinA * sinC + cosACosC * sinB, cosA * cosB, 0f,
                        0f, 0f, 0f, 1f
                    )
                }

                3 -> {
                    val cosACosC = cosA * cosC
                    val cosCSinA = cosC * sinA
                    val negCosB = -cosB
                    return DeviceUtils.createMatrix(
                        cosA * cosB, sinA * sinC - cosACosC * sinB, cosA * sinB * sinC + cosCSinA, 0f,
                        sinB, cosC * cosB, negCosB * sinC, 0f,
                        negCosB * sinA, cosCSinA * sinB + cosA * sinC, cosACosC - sinA * sinB * sinC, 0f,
                        0f, 0f, 0f, 1f
                    )
                }

                4 -> {
                    val cosACosC = cosA * cosC
                    val negCosB = -cosB
                    val cosCSinA = cosC * sinA
                    return DeviceUtils.createMatrix(
                        cosACosC - sinA * sinB * sinC, negCosB * sinA, cosCSinA * sinB + cosA * sinC, 0f,
                        cosA * sinB * sinC + cosCSinA, cosA * cosB, sinA * sinC - cosACosC * sinB, 0f,
                        negCosB * sinC, sinB, cosB * cosC, 0f,
                        0f, 0f, 0f, 1f
                    )
                }

                5 -> {
                    val cosCSinA = cosC * sinA
                    val cosACosC = cosA * cosC
                    return DeviceUtils.createMatrix(
                        cosA * cosB, cosA * sinB * sinC - cosCSinA, cosACosC * sinB + sinA * sinC, 0f,
                        cosB * sinA, sinA * sinB * sinC + cosACosC, cosCSinA * sinB - cosA * sinC, 0f,
                        -sinB, sinC * cosB, cosB * cosC, 0f,
                        0f, 0f, 0f, 1f
                    )
                }

                else -> throw UnreachableBranchError(0)
            }
        }

        /**
         * An IntArray is widened element by element into a new LongArray, keeping sign: [1, −2]
         * becomes [1L, −2L]. A LongArray is returned as the same instance, not a copy. null and
         * every other type give null.
         */
        fun toLongArray(serializable: Serializable?): LongArray? {
            when (serializable) {
                is IntArray -> {
                    val longArray = LongArray(serializable.size)
                    for (i in serializable.indices) {
                        longArray[i] = serializable[i].toLong()
                    }
                    return longArray
                }

                is LongArray -> {
                    return serializable
                }

                else -> return null
            }
        }

        /**
         * Returns true once the DOM has been written. A TransformerException gives false; any
         * other exception propagates. The stream is not closed here.
         */
        fun writeXmlDocument(
            document: Document,
            stream: OutputStream
        ): Boolean {
            try {
                // Marking the document standalone, together with the STANDALONE property, yields a
                // declaration with standalone="yes". It also changes the document object the
                // caller passed in.
                document.xmlStandalone = true
                val transformer = TransformerFactoryHolder.newTransformer()
                val source = DOMSource(document)
                val result = StreamResult(OutputStreamAdapter(stream, 0))

                // Output properties must be set before transform runs. INDENT "no" keeps the
                // transformer from adding whitespace between elements.
                transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
                transformer.setOutputProperty(OutputKeys.INDENT, "no")
                transformer.setOutputProperty(OutputKeys.STANDALONE, "yes")
                transformer.transform(source, result)
                return true
            } catch (e: TransformerException) {
                return false
            }
        }

        /**
         * Each of the first three columns carries one component of vector3, on its own axis. The
         * remaining entries and the fourth column come from the defaults of Float4 and Float4x4.
         */
        fun scale(vector3: Float3): Float4x4 {
            return Float4x4(
                Float4(x = vector3.x),
                Float4(y = vector3.y),
                Float4(z = vector3.z)
            )
        }

        /**
         * Prefix test. A null searchBytes, or one longer than buffer, gives false. An empty
         * searchBytes gives true because the loop never runs. For example, buffer [1,2,3] with
         * [1,2] gives true, and with [2] gives false.
         */
        fun startsWithBytes(buffer: ByteArray, searchBytes: ByteArray?): Boolean {
            if (searchBytes == null || buffer.size < searchBytes.size) {
                return false
            }

            for (index in searchBytes.indices) {
                if (buffer[index] != searchBytes[index]) {
                    return false
                }
            }

            return true
        }

        @JvmStatic
        fun translation(vector3: Float3): Float4x4 {
            return Float4x4(
                column3 = Float4(vector3)
            )
        }

        /**
         * Row i of the result is column i of x. For example, the new first column collects c0.x,
         * c1.x, c2.x and c3.x, the first row of the input.
         */
        fun transpose(x: Float4x4): Float4x4 {
            val c0 = x.c0
            val c1 = x.c1
            val c2 = x.c2
            val c3 = x.c3

            return Float4x4(
                Float4(c0.x, c1.x, c2.x, c3.x),
                Float4(c0.y, c1.y, c2.y, c3.y),
                Float4(c0.z, c1.z, c2.z, c3.z),
                Float4(c0.w, c1.w, c2.w, c3.w)
            )
        }

        fun toRect(coordinates: LayoutCoordinates): Rect {
            // bounds is in the node's local coordinates. Both corners are converted separately so
            // the result is the window-space box between them.
            val bounds = Coordinates.bounds(coordinates)
            val min = coordinates.localToWindow(bounds.topLeft())
            val right = bounds.right
            val bottom = bounds.bottom
            // Packs bottom-right into the Long form localToWindow takes: right's float bits in the
            // high half, bottom's in the low half. The mask keeps a negative bottom's sign
            // extension from overwriting right.
            val maxPx = coordinates.localToWindow(
                (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
            )
            // Unpacks the two converted corners: high halves give left and right, low halves give
            // top and bottom.
            return Rect(
                Float.fromBits((min shr 32).toInt()),
                Float.fromBits((min and 0xFFFFFFFFL).toInt()),
                Float.fromBits((maxPx shr 32).toInt()),
                Float.fromBits((maxPx and 0xFFFFFFFFL).toInt())
            )
        }

        /**
         * Composes one host widget with a remembered action and a new Toggle(4, false). The
         * callback and toggle arguments are not passed to Widgets.host.
         */
        fun RememberedStateContent(callback: Action, toggle: Toggle, composer: ComposerImpl, changed: Int) {
            // These hold what the restart block will receive. They stay the original arguments
            // when the body is skipped, and are replaced by the remembered action and new toggle
            // otherwise.
            var currentCallback = callback
            var currentToggle = toggle
            composer.startRestartGroup(-1110724983)
            // OR-ing 0x36 forces bits 1 and 4 on, so after masking with 0x13 the result is 18
            // exactly when bit 0 of changed is clear. For example, changed = 0 gives 0x36 & 0x13 =
            // 18, so the body is skipped while the composer is skipping. changed = 1 gives 0x13,
            // so it always recomposes.
            if (((changed or 0x36) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1849434622)
                // Composer.Empty marks a slot never written. The DefaultAction is created on first
                // composition only and reused afterwards.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = DefaultAction(1)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as Action
                composer.end(false)
                val newToggle = Toggle(4, false)
                Widgets.host(action, newToggle, Contents.body, composer, 438, 0)
                currentCallback = action
                currentToggle = newToggle
            }
            // endRestartGroup gives null when no restart is needed. Otherwise the block lets the
            // runtime call this function again with the same inputs.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = RestartAction(changed, 13, currentCallback, currentToggle)
            }
        }

        /**
         * Values of 0 and below are passed to Preconditions.throwIllegalArgument. A positive value
         * is widened to Long unchanged, for example 3 becomes 3L.
         */
        fun toSpanValue(value: Int): Long {
            if (value <= 0) {
                Preconditions.throwIllegalArgument("The span value should be higher than 0")
            }
            return value.toLong()
        }

        /**
         * Puts x's float bits in the high 32 bits and y's in the low 32. The mask matters for
         * negative y: −1f has bits 0xBF800000, a negative Int whose toLong fills the high half
         * with ones and would overwrite x.
         */
        fun packFloats(x: Float, y: Float): Long {
            val xAsULong = x.toRawBits().toLong()
            val yAsULong = y.toRawBits().toLong()
            return (yAsULong and 0xFFFFFFFFL) or (xAsULong shl 32)
        }

        /**
         * Draws the sport screen. It shows a column with a horizontal sport list, the title, a
         * flexible spacer and a box of previous, current and next buttons, plus a picker dialog
         * while dialogState is true.
         */
        fun ScreenContent(onNext: Callback, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-836154798)
            // changedInstance(onNext) adds bit 2 (4) when onNext is a new instance, or bit 1 (2)
            // otherwise. With changed = 0 and the same onNext, (0 | 2) & 3 = 2, so the body is
            // skipped while the composer is skipping. Bit 0 set in changed forces recomposition.
            if (((changed or (if (composer.changedInstance(onNext)) 4 else 2)) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Wrapping onNext in updated state lets the remembered click lambdas below read
                // the newest callback without being recreated when only onNext changes.
                val currentOnNext = StateFunctions.rememberUpdatedState(onNext, composer)
                // Composing without a ViewModelStoreOwner in scope throws IllegalStateException
                // here.
                val owner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that provide default creation extras pass them on. Others get the empty
                // extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    EmptyExtras.instance
                }
                // The result is cast to SportViewModel, so an instance of another type throws
                // ClassCastException.
                val viewModel = SharedComposables.resolveViewModel(
                    SportViewModel::class, owner, null, extras, composer
                ) as SportViewModel
                // Reading .value of these states later in the body makes this group recompose when
                // the flows emit.
                val sportsState = StateFunctions.collectAsState(viewModel.sports, composer)
                val selectedState = StateFunctions.collectAsState(viewModel.selectedSport, composer)
                // A Boolean state remembered once at this slot. It survives recomposition and
                // controls the picker dialog at the end of the body.
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = StateFunctions.mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val dialogState = remembered as State
                composer.end(false)

                // Column holding the sport row, the title and the selector.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    LayoutElements.insetsPadding(androidx.compose.foundation.layout.d_2.c), 0.0f, 56f, 0.0f, 40f, 5
                )
                // Each layout node below follows the same fixed order. It starts a reusable node,
                // creates it when inserting or reuses it otherwise, then applies measure policy,
                // composition locals, compound key hash and materialized modifier. A matching
                // composer.end(true) closes the node later.
                val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = Materializer.materialize(composer, columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                StateFunctions.applyNodeUpdate(composer, setMeasurePolicy, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                StateFunctions.applyNodeUpdate(composer, setLocals, columnLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids a redundant node update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    KeyHashUpdater.update(columnHash, composer, columnHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                StateFunctions.applyNodeUpdate(composer, setModifier, columnMaterialized)

                // The derived state is recreated whenever selected changes, because
                // composer.changed(selected) is part of the remember condition. Its value decides
                // whether the left button is drawn.
                val selected = selectedState.value as Sport
                composer.startReplaceGroup(5004770)
                val selectedChanged = composer.changed(selected)
                var derived = composer.rememberedValue()
                if (selectedChanged || derived === empty) {
                    derived = StateFunctions.derivedStateOf(StateReader(17, selectedState))
                    composer.updateRememberedValue(derived)
                }
                val showLeftButton = derived as DerivedState
                composer.end(false)
                val listState = ListStates.remember(composer)
                val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
                val spacing = Arrangement.spacedBy(8f)
                // The row's item content is rebuilt when either state object or the view model
                // instance changes. Otherwise the remembered function is reused, so the lazy row
                // sees a stable lambda.
                composer.startReplaceGroup(-1224400529)
                val itemsChanged = composer.changed(sportsState) or composer.changed(selectedState) or
                        composer.changedInstance(viewModel)
                var itemContent = composer.rememberedValue()
                if (itemsChanged || itemContent === empty) {
                    itemContent = SportRowContent(sportsState, viewModel, selectedState, dialogState, 4)
                    composer.updateRememberedValue(itemContent)
                }
                val itemContentFunction = itemContent as Function1<*, *>
                composer.end(false)
                SharedComposables.lazyRow(
                    null, listState, contentPadding, spacing, null, null, false, null, itemContentFunction,
                    composer, 24960, 489
                )

                // The title is collected each composition, so a new AnnotatedString from
                // viewModel.title recomposes this text.
                val title = StateFunctions.collectAsState(viewModel.title, composer).value as AnnotatedString
                val titleColor = GraphicsDefaults.color(4288585374L)
                val titleStyle = (composer.consume(Typographies.local) as Typography).bodyStyle
                val fontWeight = FontWeight.Strong
                val centerHorizontally = Alignment.CenterHorizontally
                Texts.annotatedText(
                    title,
                    androidx.compose.foundation.layout.a_2.o(
                        HorizontalAlignElement(centerHorizontally), 0.0f, 24f, 0.0f, 0.0f, 13
                    ),
                    titleColor, 0L, fontWeight, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, null, titleStyle,
                    composer, 196992, 0, 130520
                )
                // The weight is the constant 1.0, so this check passes and the spacer below takes
                // a weight of 1. Greater values would be capped at Float.MAX_VALUE.
                if (!(1.0f > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // As the weighted child of a column, the spacer takes the column's leftover
                // height, which pushes the button box after it to the bottom.
                LayoutElements.spacer(
                    composer,
                    LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                )

                // Box with the previous, current and next buttons.
                val base = EmptyModifier.instance
                val boxModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0f), 36f, 0.0f, 2
                )
                val boxPolicy = Boxes.boxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = Materializer.materialize(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateFunctions.applyNodeUpdate(composer, setMeasurePolicy, boxPolicy)
                StateFunctions.applyNodeUpdate(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    KeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash)
                }
                StateFunctions.applyNodeUpdate(composer, setModifier, boxMaterialized)
                // The replace group keeps slot positions the same whether or not the optional left
                // button is emitted.
                composer.startReplaceGroup(-1722664230)
                val showLeft = showLeftButton.value as Boolean
                val rectangle = GraphicsDefaults.rectangleShape
                val imageScale = ContentScales.fit
                val boxScope = androidx.compose.foundation.layout.b_2.a
                if (showLeft) {
                    val leftPainter = Painters.painterResource(2131231140, 0, composer)
                    val leftModifier = androidx.compose.foundation.a_2.b(
                        Modifiers.border(
                            androidx.compose.foundation.layout.d_2.l(boxScope.a(base, Alignment.CenterStart), 50f),
                            2f, Circles.circle, GraphicsDefaults.color(4281545523L), 4
                        ),
                        (composer.consume(ColorSchemes.local) as ColorScheme).surface, rectangle
                    )
                    // The three buttons share the key −1633490746 but sit at different slot
                    // positions. Each remembers a SportButtonClick keyed on currentOnNext and
                    // selectedState, and the last argument differs: 2 for the left, 3 for the
                    // center, 4 for the right.
                    composer.startReplaceGroup(-1633490746)
                    val leftChanged = composer.changed(currentOnNext) or composer.changed(selectedState)
                    var leftClick = composer.rememberedValue()
                    if (leftChanged || leftClick === empty) {
                        leftClick = SportButtonClick(currentOnNext, selectedState, 2)
                        composer.updateRememberedValue(leftClick)
                    }
                    val leftAction = leftClick as Action
                    composer.end(false)
                    Images.image(
                        leftPainter, null, Modifiers.trackedClick(leftModifier, "sport", 0L, false, leftAction, 14),
                        null, imageScale, 0.0f, composer, 24624, 104
                    )
                }
                // Closes the replace group opened around the optional left button.
                composer.end(false)
                val centerModifier = androidx.compose.foundation.layout.d_2.l(boxScope.a(base, Alignment.Center), 92f)
                val circle = Circles.circle
                // The center button's fill comes from the selected sport's color. Reading
                // selectedState.value here recomposes it when the selection changes.
                val centerBackground = androidx.compose.foundation.a_2.b(
                    Modifiers.border(centerModifier, 4f, circle, GraphicsDefaults.color(4281545523L), 4),
                    (selectedState.value as Sport).color, rectangle
                )
                composer.startReplaceGroup(-1633490746)
                val centerChanged = composer.changed(currentOnNext) or composer.changed(selectedState)
                var centerClick = composer.rememberedValue()
                if (centerChanged || centerClick === empty) {
                    centerClick = SportButtonClick(currentOnNext, selectedState, 3)
                    composer.updateRememberedValue(centerClick)
                }
                val centerAction = centerClick as Action
                composer.end(false)
                val centerClickable = Modifiers.trackedClick(centerBackground, "sport", 0L, false, centerAction, 14)
                // The center button is its own column node. Its icon and name are laid out
                // centered inside it.
                val centerPolicy = Columns.columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
                val centerHash = composer.compoundKeyHash
                val centerLocals = composer.currentCompositionLocalMap()
                val centerMaterialized = Materializer.materialize(composer, centerClickable)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateFunctions.applyNodeUpdate(composer, setMeasurePolicy, centerPolicy)
                StateFunctions.applyNodeUpdate(composer, setLocals, centerLocals)
                if (composer.inserting || composer.rememberedValue() != centerHash) {
                    KeyHashUpdater.update(centerHash, composer, centerHash, setKeyHash)
                }
                StateFunctions.applyNodeUpdate(composer, setModifier, centerMaterialized)
                // Painter for the selected sport's image, remembered through ImagePainters.
                val sportPainter = ImagePainters.rememberPainter((selectedState.value as Sport).image, composer)
                val iconTint = ColorValues.iconTint
                Icons.icon(
                    sportPainter, null, androidx.compose.foundation.layout.d_2.l(base, 30f), iconTint, composer,
                    3504, 0
                )
                val sportName = (selectedState.value as Sport).name
                val labelColor = ColorValues.labelColor
                val fontSize = Widgets.sp(15)
                Texts.text(
                    sportName, androidx.compose.foundation.layout.a_2.o(base, 0.0f, 2.0f, 0.0f, 0.0f, 13),
                    labelColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    200112, 0, 131024
                )
                // Closes the center column node. The next end(true) calls close the box and then
                // the outer column, in reverse order of opening.
                composer.end(true)
                val rightPainter = Painters.painterResource(2131231138, 0, composer)
                val rightModifier = androidx.compose.foundation.a_2.b(
                    Modifiers.border(
                        androidx.compose.foundation.layout.d_2.l(boxScope.a(base, Alignment.CenterEnd), 50f),
                        2f, circle, GraphicsDefaults.color(4281545523L), 4
                    ),
                    (composer.consume(ColorSchemes.local) as ColorScheme).surface, rectangle
                )
                composer.startReplaceGroup(-1633490746)
                val rightChanged = composer.changed(currentOnNext) or composer.changed(selectedState)
                var rightClick = composer.rememberedValue()
                if (rightChanged || rightClick === empty) {
                    rightClick = SportButtonClick(currentOnNext, selectedState, 4)
                    composer.updateRememberedValue(rightClick)
                }
                val rightAction = rightClick as Action
                composer.end(false)
                Images.image(
                    rightPainter, null, Modifiers.trackedClick(rightModifier, "sport", 0L, false, rightAction, 14),
                    null, imageScale, 0.0f, composer, 24624, 104
                )
                composer.end(true)
                composer.end(true)
                // The dialog is composed only while dialogState holds true.
                if (dialogState.value as Boolean) {
                    composer.startReplaceGroup(5004770)
                    var dismiss = composer.rememberedValue()
                    // The dismiss action is remembered without keys, because dialogState is itself
                    // remembered and never replaced.
                    if (dismiss === empty) {
                        dismiss = StateReader(18, dialogState)
                        composer.updateRememberedValue(dismiss)
                    }
                    val dismissAction = dismiss as Action
                    composer.end(false)
                    composer.startReplaceGroup(-1633490746)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onPicked = composer.rememberedValue()
                    // onPicked is keyed on the view model instance so a new view model gets a
                    // fresh callback.
                    if (viewModelChanged || onPicked === empty) {
                        onPicked = SportPicked(viewModel, dialogState)
                        composer.updateRememberedValue(onPicked)
                    }
                    val onPickedFunction = onPicked as Function1<*, *>
                    composer.end(false)
                    DeviceUtils.PickerDialog(6, composer, dismissAction, onPickedFunction)
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // ScreenRestart receives the original changed bits and onNext so a later restart
                // repeats this call.
                restartScope.block = ScreenRestart(changed, 7, onNext)
            }
        }

        /**
         * Lays out viewModel.entries in a FlowContainers container, using EntryContent for each
         * entry.
         */
        fun MotionEntries(modifier: Modifier, viewModel: MotionViewModel, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1250826901)
            // When the caller left bits 1–2 unset, this function compares modifier itself and
            // records 4 (changed) or 2 (same). Bits 4–5 do the same for viewModel with 32 or 16.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(viewModel)) 32 else 16)
            }
            // 18 is 2 | 16, both parameters unchanged. For example, the same modifier and view
            // model with changed = 0 give dirty = 18, and the body is skipped while skipping.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // Bit 0 of changed with valid defaults means the defaults block is skipped. This
                // function has no default arguments, so the block holds nothing else.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // (dirty and 0xe) forwards the modifier's change bits, and 0xc00 is OR-ed in for
                // the container's later parameters.
                FlowContainers.container(
                    modifier, viewModel.entries, null,
                    ComposableLambdas.remember(612554889, EntryContent(5, viewModel), composer), composer,
                    (dirty and 0xe) or 0xc00
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = EntriesRestart(modifier, viewModel, changed, 1)
            }
        }

        /**
         * Fills the screen with a box holding two surface panels, built with PanelContent, and the
         * MotionEntries list.
         */
        fun MotionScreen(viewModel: MotionViewModel, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1225918876)
            // Only viewModel is compared. 4 means changed and 2 means same, and (dirty and 3) == 2
            // allows skipping.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(viewModel)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // The coroutine scope is created once at this slot and reused, so work launched
                // from the panel outlives individual recompositions.
                if (remembered === empty) {
                    remembered = StateFunctions.createCompositionScope(composer)
                    composer.updateRememberedValue(remembered)
                }
                val coroutineScope = remembered as UiScope
                // The NavController comes from AppLocals.navController and is cast, so a different
                // value there throws ClassCastException.
                val navController = composer.consume(AppLocals.navController) as NavController
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val boxPolicy = Boxes.boxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = Materializer.materialize(composer, fillMaxSize)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateFunctions.applyNodeUpdate(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                StateFunctions.applyNodeUpdate(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    KeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash)
                }
                StateFunctions.applyNodeUpdate(composer, ComposeUiNode.SetModifier, boxMaterialized)
                val bottomEnd = Alignment.BottomEnd
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val base = EmptyModifier.instance
                val endModifier = boxScope.a(base, bottomEnd)
                // Both panels share these two values, so they sit at matching offsets from the
                // bottom corners.
                val horizontalPadding = 16f
                val bottomPadding = 24f
                val endPadded = androidx.compose.foundation.layout.a_2.o(
                    endModifier, 0.0f, 0.0f, horizontalPadding, bottomPadding, 3
                )
                val panelShape = AppShapes.panel
                val elevation = 2f
                val colorSchemeLocal = ColorSchemes.local
                Surfaces.surface(
                    endPadded, panelShape, (composer.consume(colorSchemeLocal) as ColorScheme).surface, 0L, 0.0f,
                    elevation, null,
                    ComposableLambdas.remember(
                        1379047549, PanelContent(6, coroutineScope, viewModel, navController, false), composer
                    ),
                    composer, 12779568, 88
                )
                // Both flows become states, and each is wrapped in a derived state remembered once
                // per slot. The derived states are handed to the second panel.
                val firstState = StateFunctions.collectAsState(viewModel.firstValue, composer)
                val secondState = StateFunctions.collectAsState(viewModel.secondValue, composer)
                composer.startReplaceGroup(1849434622)
                var firstRemembered = composer.rememberedValue()
                if (firstRemembered === empty) {
                    firstRemembered = StateFunctions.derivedStateOf(ValueReader(4, firstState))
                    composer.updateRememberedValue(firstRemembered)
                }
                val firstDerived = firstRemembered as DerivedState
                // Groups.endAndRemember is called with the same key as the first group. Its result
                // is tested against Composer.Empty like a rememberedValue, and composer.end(false)
                // below closes the second group.
                var secondRemembered = Groups.endAndRemember(composer, false, 1849434622)
                if (secondRemembered === empty) {
                    secondRemembered = StateFunctions.derivedStateOf(ValueReader(5, secondState))
                    composer.updateRememberedValue(secondRemembered)
                }
                val secondDerived = secondRemembered as DerivedState
                composer.end(false)
                Surfaces.surface(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.o(
                            boxScope.a(base, Alignment.BottomStart), horizontalPadding, 0.0f, 0.0f, bottomPadding, 6
                        ),
                        64f, 0.0f, 2
                    ),
                    panelShape, (composer.consume(colorSchemeLocal) as ColorScheme).surface, 0L, 0.0f, elevation,
                    null,
                    ComposableLambdas.remember(
                        -1664125388, PanelContent(7, viewModel, firstDerived, secondDerived), composer
                    ),
                    composer, 12779568, 88
                )
                // (dirty shl 3) and 0x70 moves viewModel's change bits from positions 1–3 to 4–6,
                // where MotionEntries reads its second parameter. For example, dirty = 4 (changed)
                // becomes 32, so MotionEntries takes it as changed without comparing again.
                MotionEntries(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.layout.a_2.o(
                                    boxScope.a(base, Alignment.BottomCenter), 0.0f, 0.0f, 0.0f, 156f, 7
                                ),
                                1.0f
                            ),
                            200f
                        ),
                        12f, 0.0f, 2
                    ),
                    viewModel, composer, (dirty shl 3) and 0x70
                )
                // Closes the full-size box node opened above.
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = MotionScreenRestart(viewModel, changed, 2)
            }
        }

        /**
         * Links each measurable to the constraint widget whose id matches its layout id, and to
         * that widget's frame when one exists.
         */
        fun setMeasurables(state: ConstraintState, measurables: List<*>) {
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as Measurable
                // Measurables without a layout id get a new AnonymousLayoutId. Its toString is the
                // lookup key, so no existing widget need match it.
                var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
                if (layoutId == null) {
                    measurable.parentData()
                    layoutId = AnonymousLayoutId()
                }
                val widget = state.widgetById(layoutId.toString())
                // Ids with no widget in state are passed over without error.
                if (widget != null) {
                    widget.measurable = measurable
                    val frame = widget.frame
                    if (frame != null) {
                        frame.measurable = measurable
                    }
                }
                measurable.parentData()
            }
        }

        /**
         * An ErrnoException from Os.close is logged and swallowed, so callers never see a close
         * failure.
         */
        fun closeFileDescriptor(descriptor: FileDescriptor) {
            try {
                Os.close(descriptor)
            } catch (e: ErrnoException) {
                Log.e("ExifInterfaceUtils", "Error closing fd.", e)
            }
        }

        /**
         * A null argument does nothing. RuntimeExceptions from close are rethrown. Checked
         * exceptions are swallowed.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                    // Checked failures on close are ignored.
                }
            }
        }

        /**
         * Copies exactly byteCount bytes in chunks of at most 8192. For example, 10000 bytes are
         * read as 8192 and then 1808. A read that returns fewer bytes than asked throws
         * IOException, even if more data would follow. A byteCount of 0 or less copies nothing.
         */
        @Throws(IOException::class)
        fun copyBytes(source: ByteSource, sink: ByteSink, byteCount: Int) {
            var bytesRemaining = byteCount
            val buffer = ByteArray(8192)
            while (bytesRemaining > 0) {
                val bytesToRead = minOf(bytesRemaining, buffer.size)
                val bytesRead = source.read(buffer, 0, bytesToRead)
                if (bytesRead != bytesToRead) {
                    throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                }
                bytesRemaining -= bytesRead
                sink.write(buffer, 0, bytesRead)
            }
        }

        /**
         * Copies until read returns −1. Neither stream is closed or flushed here.
         */
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream) {
            val buffer = ByteArray(8192)
            while (true) {
                val bytesRead = input.read(buffer)
                if (bytesRead == -1) {
                    return
                }
                output.write(buffer, 0, bytesRead)
            }
        }

        /**
         * A single element acts as a context holding only itself. It returns itself when its key
         * equals key, and null otherwise.
         */
        fun getElement(element: ContextElement, key: ContextKey): ContextElement? {
            return if (element.key == key) element else null
        }

        val cachedClearIcon: ImageVector
            get() {
                val current = clearIcon
                if (current != null) {
                    return current
                }
                // The viewport is 24×24 units, matching the default size passed alongside it.
                val builder = VectorBuilder("Rounded.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = VectorDefaults.fillType
                val vectorPaint = SolidColor(ColorValues.black)
                // Traces an X whose arms cross around (12, 12). Each arm end is rounded by a short
                // relative curve, and close() joins the last segment back to the start.
                val path = PathBuilder(18, false).apply {
                    moveTo(18.3f, 5.71f)
                    curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
                    lineTo(12.0f, 10.59f)
                    lineTo(7.11f, 5.7f)
                    curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
                    curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f)
                    lineTo(10.59f, 12.0f)
                    lineTo(5.7f, 16.89f)
                    curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0f, 1.41f)
                    curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
                    lineTo(12.0f, 13.41f)
                    lineToRelative(4.89f, 4.89f)
                    curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0f)
                    curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
                    lineTo(13.41f, 12.0f)
                    lineToRelative(4.89f, -4.89f)
                    curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0f, -1.4f)
                    close()
                }
                VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, vectorPaint)
                val icon = builder.build()
                clearIcon = icon
                return icon
            }

        /**
         * Gets the name of the navigator class from its `@Navigator.Name` annotation, caching the result.
         *
         * @throws IllegalArgumentException if no such annotation could be found.
         */
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val nameCache = NavigatorRegistry.nameCache
            // The cache is consulted first, so the annotation is read by reflection at most once
            // per class that has it.
            var cachedName = nameCache[navigatorClass] as String?
            if (cachedName == null) {
                val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                cachedName = annotation?.value
                // A present but empty name is rejected the same way as a missing annotation.
                require(!(cachedName == null || cachedName.isEmpty())) {
                    "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
                }
                // Only valid names are cached, so a class without the annotation is inspected
                // again, and fails again, on each call.
                nameCache[navigatorClass] = cachedName
            }
            return cachedName
        }

        /**
         * The viewport size is a packed Long. Vertical lists use the low 32 bits and horizontal
         * lists the high 32 bits. For example, a packed value with 1080 high and 1920 low gives
         * 1920 when vertical and 1080 when horizontal.
         */
        fun getMainAxisSize(layoutInfo: ListLayoutInfo): Int = if (layoutInfo.orientation == Orientation.Vertical) {
            layoutInfo.viewportSize() and 0xFFFFFFFFL
        } else {
            layoutInfo.viewportSize() shr 32
        }.toInt()

        /** Added to the image loader's context: a failure in its work is reported (Bugly), not thrown. */
        @JvmField
        val dispatcher: kotlin.coroutines.CoroutineContext =
            kotlinx.coroutines.CoroutineExceptionHandler { _, e -> com.tencent.bugly.crashreport.CrashReport.postCatchedException(e) }

        /** The activity [context] is or wraps, or null. */
        @JvmStatic
        fun findActivity(context: Context): android.app.Activity? {
            var c: Context? = context
            // Follows baseContext through each wrapper and returns the first Activity met. A
            // context that is no wrapper at all, or a chain that ends without an Activity, gives
            // null.
            while (c is android.content.ContextWrapper) {
                if (c is android.app.Activity) return c
                c = c.baseContext
            }
            return null
        }

        @JvmStatic
        fun isPermissionGranted(context: Context, permission: String): Boolean {
            // Compares the checker's result with PackageManager.PERMISSION_GRANTED, so any other
            // result, such as denied, gives false.
            return PermissionChecker.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun arePermissionsGranted(context: Context, vararg permissions: String): Boolean {
            // Stops at the first permission not granted. An empty list gives true.
            return permissions.all { isPermissionGranted(context, it) }
        }

        /**
         * Fraction 0 gives start and 1 gives stop, with no clamping. For example, 10 to 20 at 0.25
         * gives 12.5, and at 2 it extrapolates to 30.
         */
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return (1 - fraction) * start + fraction * stop
        }

        /**
         * Interpolates each half of the packed pair separately, then repacks with x high and y
         * low. For example, (0, 10) to (10, 20) at 0.5 gives (5, 15).
         */
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            val x = Fraction.lerp(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction)
            val y = Fraction.lerp(
                Float.fromBits((start and 0xffffffffL).toInt()),
                Float.fromBits((stop and 0xffffffffL).toInt()), fraction
            )
            val xAsULong = x.toRawBits().toLong()
            val yAsULong = y.toRawBits().toLong()
            return (xAsULong shl 32) or (yAsULong and 0xFFFFFFFFL)
        }

        /**
         * Returns a SourceWrapper pairing the FunctionWrapper around callback with function.
         */
        fun createSourceWrapper(callback: Callback, function: Function1<*, *>): SourceWrapper {
            val wrapper = FunctionWrapper(callback)
            val defaultWrapper = SourceDefaults.instance
            return SourceWrapper(wrapper, function)
        }

        /**
         * Removing the element's own key from a one-element context leaves the empty context. Any
         * other key leaves the element as it is.
         */
        fun minusKey(element: ContextElement, key: ContextKey): ContextChain {
            return if (element.key == key) EmptyContext.instance else element
        }

        @JvmStatic
        fun plus(element: ContextElement, context: ContextChain): ContextChain {
            // Adding to the empty context yields element alone. Otherwise context is folded
            // starting from element, using ContextCombiner(6).
            return if (context === EmptyContext.instance) element else context.fold(element, ContextCombiner(6)) as ContextChain
        }

        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataHolder {
            // A duplicate shares the bytes but has its own position and order, so the caller's
            // buffer is left as it was.
            val duplication = buffer.duplicate()
            duplication.order(ByteOrder.BIG_ENDIAN)
            // Skip the font version.
            (duplication as Buffer).position(duplication.position() + 4)
            // Read as unsigned 16 bits. Counts above 100 are refused before the table directory is
            // scanned.
            val tableCount = duplication.getShort().toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            // Skip search range, entry selector and range shift.
            (duplication as Buffer).position(duplication.position() + 6)
            // Scans the table directory, 16 bytes per entry. When the loop runs out of tables,
            // metaOffset is −1 and the method ends with the IOException below.
            var entryIndex = 0
            var tableIndex = 0
            var metaOffset: Long
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L
                    break
                }
                val tag = duplication.getInt()
                (duplication as Buffer).position(duplication.position() + 4) // skip checksum
                metaOffset = duplication.getInt().toLong() and 0xffffffffL
                (duplication as Buffer).position(duplication.position() + 4) // skip length
                // "meta" table
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }

            if (metaOffset != -1L) {
                // metaOffset is absolute, so the skip is computed from the current position. The
                // next 12 bytes are skipped before the entry count is read.
                val skip = (metaOffset - duplication.position()).toInt()
                (duplication as Buffer).position(duplication.position() + skip)
                (duplication as Buffer).position(duplication.position() + 12)
                val entryCount = duplication.getInt().toLong() and 0xffffffffL
                // Each entry is 12 bytes: tag, offset relative to the meta table and a length that
                // is read and discarded. The first matching entry wins.
                while (entryIndex < entryCount) {
                    val tag = duplication.getInt()
                    val dataOffset = duplication.getInt().toLong() and 0xffffffffL
                    duplication.getInt()
                    // Only "Emji" and "emji" entries hold the emoji metadata.
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++
                        continue
                    }
                    (duplication as Buffer).position((dataOffset + metaOffset).toInt())
                    val result = MetadataHolder()
                    // The data block is little-endian, unlike the big-endian header. The absolute
                    // getInt calls below do not move the position.
                    duplication.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = duplication.getInt(duplication.position())
                    // The int at the block start is the offset from there to the root table. The
                    // int at the root table is subtracted to find the vtable, whose first short is
                    // stored as vtableSize.
                    val tablePosition = duplication.position() + rootOffset
                    result.buffer = duplication
                    result.position = tablePosition
                    val vtableStart = tablePosition - duplication.getInt(tablePosition)
                    result.vtableStart = vtableStart
                    result.vtableSize = (result.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return result
                }
            }
            throw IOException("Cannot read metadata.")
        }

        fun resolveThemeAttribute(attributeId: Int, context: Context): TypedValue? {
            val typedValue = TypedValue()
            // resolveAttribute with resolveRefs true follows references to the final value. A new
            // TypedValue is returned on each success.
            if (context.theme.resolveAttribute(attributeId, typedValue, true)) {
                return typedValue
            }
            return null
        }

        fun getThemeBoolean(context: Context, attributeId: Int, defaultValue: Boolean): Boolean {
            val typedValue = resolveThemeAttribute(attributeId, context)
            // 18 is the boolean value type.
            if (typedValue != null && typedValue.type == 18) {
                return typedValue.data != 0
            }
            return defaultValue
        }

        /** The home's content: the tab's page, the tabs, the menu and toolbar, the drawer (app.captions.contentContainer), restarted by track3/ComposeEffectAction 1. */
        @JvmStatic
        fun ContentContainer(modifier: h0.p_2?, viewModel: app.track3.MapViewModel, composer: V.o_2, changed: Int) =
            app.captions.contentContainer(modifier, viewModel, composer, changed)

        /** The sheet the home's view model asks for (app.captions.mainScreen), restarted by track3/SettingsAction 2. */
        @JvmStatic
        fun MainScreen(viewModel: app.track3.MapViewModel, composer: V.o_2, changed: Int) =
            app.captions.mainScreen(viewModel, composer, changed)
    }
}
