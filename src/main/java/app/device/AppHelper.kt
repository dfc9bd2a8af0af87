/*
 * Collects static helpers on the companion of an abstract class: composer-driven drawing for map
 * markers, dialogs, a track list, a statistics card and the footprint map screen, plus utilities
 * for a persisted device id, an AudioManager cache, lazy holders, navigation arguments, Base64
 * decoding and whitespace collapsing. Most drawing functions fold the caller's changed and
 * defaults words into per-parameter bit slots, skip their body when the compared slots report no
 * change, and end by storing a restart lambda in restartScope.d. drawMapScreen shares its
 * remembered MapController with drawSettingsSection and the share action, and drawMarkerWithTrack
 * resolves an icon before calling drawMarker.
 */
package app.device

import A.k0_2
import E.P
import F.v_2
import H0.D0_2
import H0.d1
import H0.q0_2
import N.A_2
import R0.K_2
import S.G2_2
import S.O1_2
import S.T2_2
import S.T_2
import S.l2_2
import V.X_2
import V.o_2
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.area.MapViewModel
import app.backup.DeleteTrackAction
import app.backup.DismissDialogAction
import app.backup.RestartGroup
import app.backup.TrackListContent
import app.backup.TrackListViewModel
import app.backup.TrackScreenRestart
import app.backup.ViewModelCallback
import app.backup.ViewModelContent
import app.buttons.ButtonContent
import app.callbacks.NoOpCallback
import q9.a_2 as ComposeHash
import app.theme.AppFonts
import q9.a_2 as ComposeGroups
import app.dialog.ConfirmDialogRestart
import app.dialog.DialogText
import app.extensions.ModifierExt
import app.footprint.CameraTargetEffect
import app.footprint.ConfigurationEffect
import app.footprint.ConfirmButtonContent
import app.footprint.FootprintRestart
import app.footprint.FootprintSingletons
import app.footprint.GradientLineDrawer
import app.footprint.MapModeEffect
import app.footprint.ModeSelectAction
import app.footprint.ShareClickAction
import app.footprint.StatsCardRestart
import app.iconcache.IconCache
import app.icons.IconSource
import app.holder.BlockHolder as MapController
import app.mapmarker.IconLoadEffect
import app.mapmarker.IconMarkerPendingRestart
import app.mapmarker.IconMarkerRestart
import app.map.overlay.OverlayManager as MapApplier
import app.map.overlay.MarkerAddProvider as MarkerNodeFactory
import app.mapmarker.MarkerRestart
import app.mapmarker.MarkerUpdater
import G5.e_2 as MarkerIcon
import app.mapview.MapViewComposables
import app.navigation.NavLocals
import app.share.MapRestart
import app.share.SheetContent
import app.share.StatisticTextContent
import app.tabs.TabIndicator
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppTypography
import app.trackmap.MapLoadedCallback
import app.tracklist.MapClickCallback
import app.map.ui.GridContentBuilder
import app.tracklist.TrackLoadEffect
import app.uikit.Gradients
import app.uikit.Insets
import app.widgets.CommonWidgets
import com.baidu.mapapi.model.LatLng
import com.baidu.xclient.gdid.jni.Native
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.bean.MapStatisticBean
import f4.t_2
import h0.p_2
import i1.n_2
import i1.w_2
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.Reader
import java.io.Serializable
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.jvm.internal.x_2
import n.Q0_2
import o0.q_2
import s.O_2
import v3.F_2
import v3.G_2
import v3.H_2

/**
 * The companion functions read and write only the companion's own fields and the objects passed to
 * them, never instance state; the abstract index-based members at the end are a separate contract
 * that a subclass fills in.
 */
abstract class AppHelper {
    companion object {
        @JvmField
        var audioManager: AudioManager? = null

        /**
         * Holds the decrypted id once getGdid succeeds; getGdid sets it to "" after any failure,
         * and because an empty value is not served from the cache, the next call starts the lookup
         * again.
         */
        @JvmField
        var gdid: String? = null

        @JvmField
        var gdidSource: String = "native"

        @JvmField
        var pendingGdid: String = ""

        /**
         * Weak reference to the Future of the last submitted cleanup; scheduleCleanup reads it to
         * avoid queueing a second task while the first is still pending.
         */
        @JvmField
        var cleanerFuture: WeakReference<*>? = null

        /**
         * Emits one map marker node under a MapApplier. changed carries bit slots for the first
         * ten parameters (state through draggable), changed1 for the next ten (perspective through
         * onUpdate), and defaults marks which parameters take their built-in value. A null icon
         * only registers a restart lambda; otherwise a stored MarkerNodeFactory creates the node
         * and one MarkerUpdater per property pushes the current values onto it.
         */
        @JvmStatic
        fun drawMarker(
            state: MarkerState, icon: MarkerIcon?, anchor: Long, scaleX: Float, scaleY: Float, rotation: Float,
            zIndex: Int, startLevel: Int, endLevel: Int, draggable: Boolean, perspective: Boolean, flat: Boolean,
            joinCollision: Boolean, forceDisplay: Boolean, toTop: Boolean, priority: Int, clickable: Boolean,
            onClick: Function1<*, *>?, onDrag: Function1<*, *>?, onUpdate: Function1<*, *>?, composer: o_2,
            changed: Int, changed1: Int, defaults: Int
        ) {
            // The parameters are copied into vars because the defaults step reassigns them, and
            // the restart lambda at the end must record the resolved values so that a later pass
            // repeats the same choices.
            var anchor = anchor
            var scaleX = scaleX
            var scaleY = scaleY
            var rotation = rotation
            var zIndex = zIndex
            var startLevel = startLevel
            var endLevel = endLevel
            var draggable = draggable
            var perspective = perspective
            var joinCollision = joinCollision
            var forceDisplay = forceDisplay
            var toTop = toTop
            var priority = priority
            var clickable = clickable
            composer.a0(-478111659)
            val applier = composer.a_5
            // Each parameter owns a 3-bit slot starting at bit 1 (state uses bits 1 to 3, mask
            // 0xe), and bit 0 stays with the caller. When the caller left a slot empty it is
            // filled with 4 if the composer comparison returns true and 2 otherwise, so state
            // yields 4 or 2, icon 32 or 16, and anchor 256 or 128.
            var dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(icon)) 32 else 16)
            }
            // Bit n of defaults selects the default for the nth parameter counting from zero, so 4
            // is anchor, 0x20 rotation and 0x20000 onClick. A defaulted slot gets both low bits
            // (0x180 for anchor), which satisfies the skip test the same way a 2 does. Bits 0x800
            // (flat) and 0x80000 (onUpdate) are not read, so those two are never defaulted here.
            val defaultAnchor = defaults and 4
            if (defaultAnchor != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(anchor)) 256 else 128)
            }
            val defaultScaleX = defaults and 8
            if (defaultScaleX != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.d(scaleX)) 2048 else 1024)
            }
            val defaultScaleY = defaults and 0x10
            if (defaultScaleY != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.d(scaleY)) 16384 else 8192)
            }
            val defaultRotation = defaults and 0x20
            if (defaultRotation != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.d(rotation)) 131072 else 65536)
            }
            val defaultZIndex = defaults and 0x40
            if (defaultZIndex != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.e(zIndex)) 1048576 else 524288)
            }
            val defaultStartLevel = defaults and 0x80
            if (defaultStartLevel != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.e(startLevel)) 8388608 else 4194304)
            }
            val defaultEndLevel = defaults and 0x100
            if (defaultEndLevel != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.e(endLevel)) 67108864 else 33554432)
            }
            val defaultDraggable = defaults and 0x200
            if (defaultDraggable != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(draggable)) 536870912 else 268435456)
            }
            val defaultPerspective = defaults and 0x400
            var dirty1: Int
            if (defaultPerspective != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.h(perspective)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(flat)) 32 else 16)
            }
            val defaultJoinCollision = defaults and 0x1000
            if (defaultJoinCollision != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.h(joinCollision)) 256 else 128)
            }
            val defaultForceDisplay = defaults and 0x2000
            if (defaultForceDisplay != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(forceDisplay)) 2048 else 1024)
            }
            val defaultToTop = defaults and 0x4000
            if (defaultToTop != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.h(toTop)) 16384 else 8192)
            }
            val defaultPriority = defaults and 0x8000
            if (defaultPriority != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.e(priority)) 131072 else 65536)
            }
            val defaultClickable = defaults and 0x10000
            if (defaultClickable != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (composer.h(clickable)) 1048576 else 524288)
            }
            val defaultOnClick = defaults and 0x20000
            if (defaultOnClick != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0xc00000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onClick)) 8388608 else 4194304)
            }
            val defaultOnDrag = defaults and 0x40000
            if (defaultOnDrag != 0) {
                dirty1 = dirty1 or 0x6000000
            } else if ((changed1 and 0x6000000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onDrag)) 67108864 else 33554432)
            }
            // onUpdate, like flat above, has no defaults branch, so its slot is filled by
            // comparison whenever changed1 leaves it empty.
            if ((changed1 and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (composer.i(onUpdate)) 536870912 else 268435456)
            }
            var currentOnDrag: Function1<*, *>?
            var currentOnClick: Function1<*, *>?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 && composer.B()) {
                composer.R()
                currentOnDrag = onDrag
                currentOnClick = onClick
            } else {
                if (defaultAnchor != 0) {
                    // The anchor default packs 0.5f into both 32-bit halves of the Long: its raw
                    // bits 0x3F000000 give 0x3F0000003F000000. drawMarkerWithTrack packs its
                    // default the same way.
                    val high = 0.5f.toRawBits().toLong()
                    anchor = (0.5f.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                }
                if (defaultScaleX != 0) {
                    scaleX = 1.0f
                }
                if (defaultScaleY != 0) {
                    scaleY = 1.0f
                }
                if (defaultRotation != 0) {
                    rotation = 0.0f
                }
                if (defaultZIndex != 0) {
                    zIndex = 0
                }
                // Built-in values for the remaining defaults: startLevel 4, endLevel 22,
                // perspective true, clickable true, priority Int.MAX_VALUE, and false or zero for
                // the rest. They are applied only on this non-skipping path; when the body is
                // skipped the caller's raw values go to the restart lambda as they were passed.
                if (defaultStartLevel != 0) {
                    startLevel = 4
                }
                endLevel = if (defaultEndLevel != 0) 22 else endLevel
                if (defaultDraggable != 0) {
                    draggable = false
                }
                if (defaultPerspective != 0) {
                    perspective = true
                }
                if (defaultJoinCollision != 0) {
                    joinCollision = false
                }
                if (defaultForceDisplay != 0) {
                    forceDisplay = false
                }
                if (defaultToTop != 0) {
                    toTop = false
                }
                if (defaultPriority != 0) {
                    priority = Int.MAX_VALUE
                }
                if (defaultClickable != 0) {
                    clickable = true
                }
                // V.k.a is compared by identity with what composer.L returns; a match means
                // nothing has been stored at this position yet, so the callback is created and
                // handed to composer.j0 just once. NoOpCallback(21) and NoOpCallback(20) therefore
                // stay the same objects across passes, and the same handler instance reaches the
                // updaters each time.
                val empty = V.k.a
                val clickHandler: Function1<*, *>?
                if (defaultOnClick != 0) {
                    composer.Y(1849434622)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = NoOpCallback(21)
                        composer.j0(remembered)
                    }
                    clickHandler = remembered as Function1<*, *>
                    composer.p(false)
                } else {
                    clickHandler = onClick
                }
                if (defaultOnDrag != 0) {
                    composer.Y(1849434622)
                    var remembered = composer.L()
                    if (remembered === empty) {
                        remembered = NoOpCallback(20)
                        composer.j0(remembered)
                    }
                    currentOnDrag = remembered as Function1<*, *>
                    composer.p(false)
                } else {
                    currentOnDrag = onDrag
                }
                // Without an icon the marker is not emitted; only the restart scope is registered.
                if (icon == null) {
                    val restartScope = composer.t()
                    if (restartScope != null) {
                        restartScope.d = MarkerRestart(state, icon, anchor, scaleX, scaleY, rotation, zIndex, startLevel,
                            endLevel, draggable, perspective, flat, joinCollision, forceDisplay, toTop, priority,
                            clickable, clickHandler, currentOnDrag, onUpdate, changed, changed1, defaults, 1)
                        return
                    }
                    return
                }
                // mapApplier is null when the composer's applier is of another type; it is still
                // passed into the invalid check and the factory, but that case stops at the
                // applier check further down before any node is created.
                val mapApplier: MapApplier? = if (applier is MapApplier) applier else null
                val compositionContext = V.b_2.x(composer)
                composer.Y(-1224400529)
                // The factory is rebuilt when any compared slot in either word reads 4, the value
                // written when a comparison returned true, or when composer.i returns true for
                // mapApplier, icon or compositionContext. icon's own slot is not tested here;
                // composer.i(icon) stands in for it.
                val invalid = ((dirty and 0xe000) == 16384) or
                    (composer.i(mapApplier) or ((dirty and 0xe) == 4) or composer.i(icon)) or
                    ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                    ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
                    ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864) or
                    ((0x70000000 and dirty) == 536870912) or ((dirty1 and 0xe) == 4) or
                    ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256) or ((dirty1 and 0x1c00) == 2048) or
                    ((dirty1 and 0xe000) == 16384) or ((0x70000 and dirty1) == 131072) or
                    ((0x380000 and dirty1) == 1048576) or composer.i(compositionContext) or
                    ((0x70000000 and dirty1) == 536870912) or ((0x1c00000 and dirty1) == 8388608) or
                    ((dirty1 and 0xe000000) == 67108864)
                val rememberedFactory = composer.L()
                val factory: Any?
                if (!invalid && rememberedFactory !== empty) {
                    currentOnClick = clickHandler
                    factory = rememberedFactory
                } else {
                    currentOnClick = clickHandler
                    factory = MarkerNodeFactory(mapApplier, compositionContext, state, onUpdate, clickHandler,
                        currentOnDrag, icon, scaleY, anchor, scaleX, rotation, zIndex, startLevel, endLevel, draggable,
                        perspective, flat, joinCollision, forceDisplay, toTop, priority, clickable)
                    composer.j0(factory)
                }
                val nodeFactory = factory as eb.a_2
                composer.p(false)
                // The caller must run this under a composer whose applier is a MapApplier; any
                // other applier reaches V.b_2.t() and a thrown NullPointerException, after the
                // factory has already been stored with composer.j0.
                if (applier !is MapApplier) {
                    V.b_2.t()
                    throw NullPointerException()
                }
                composer.W()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.m0()
                }
                // The updaters run in a fixed order on every non-skipped pass: the three callbacks
                // through V.b_2.C, then the values through V.b_2.z. position is read from state on
                // each such pass rather than captured once, so it follows the state's current
                // value even when state itself compared equal.
                V.b_2.C(composer, MarkerUpdater(15), onUpdate)
                V.b_2.C(composer, MarkerUpdater(16), currentOnClick)
                V.b_2.C(composer, MarkerUpdater(17), currentOnDrag)
                val position = state.getPosition()
                V.b_2.z(composer, MarkerUpdater(18), position)
                V.b_2.z(composer, MarkerUpdater(19), icon)
                val anchorOffset = n0.b_2(anchor)
                V.b_2.z(composer, MarkerUpdater(20), anchorOffset)
                V.b_2.z(composer, MarkerUpdater(21), scaleX)
                V.b_2.z(composer, MarkerUpdater(22), scaleY)
                V.b_2.z(composer, MarkerUpdater(23), rotation)
                val zIndexUpdater = MarkerUpdater(24)
                // The four Int properties bypass V.b_2.z: the value is stored with composer.j0 and
                // applied with composer.c only when composer.O is true or composer.L returns
                // something other than the value. With zIndex 3 on two passes and composer.O
                // false, the second pass calls neither for this property.
                if (composer.O || composer.L() != zIndex) {
                    composer.j0(zIndex)
                    composer.c(zIndex, zIndexUpdater)
                }
                val startLevelUpdater = MarkerUpdater(25)
                if (composer.O || composer.L() != startLevel) {
                    composer.j0(startLevel)
                    composer.c(startLevel, startLevelUpdater)
                }
                val endLevelUpdater = MarkerUpdater(26)
                if (composer.O || composer.L() != endLevel) {
                    composer.j0(endLevel)
                    composer.c(endLevel, endLevelUpdater)
                }
                V.b_2.z(composer, MarkerUpdater(27), draggable)
                V.b_2.z(composer, MarkerUpdater(8), perspective)
                V.b_2.z(composer, MarkerUpdater(9), flat)
                V.b_2.z(composer, MarkerUpdater(10), joinCollision)
                V.b_2.z(composer, MarkerUpdater(11), forceDisplay)
                V.b_2.z(composer, MarkerUpdater(12), toTop)
                val priorityUpdater = MarkerUpdater(13)
                if (composer.O || composer.L() != priority) {
                    composer.j0(priority)
                    composer.c(priority, priorityUpdater)
                }
                V.b_2.z(composer, MarkerUpdater(14), clickable)
                composer.p(true)
            }
            // The restart lambda receives the resolved values, the handlers actually used and the
            // caller's original changed, changed1 and defaults words; its last argument is 0 here
            // and 1 on the null-icon return above.
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = MarkerRestart(state, icon, anchor, scaleX, scaleY, rotation, zIndex, startLevel,
                    endLevel, draggable, perspective, flat, joinCollision, forceDisplay, toTop, priority, clickable,
                    currentOnClick, currentOnDrag, onUpdate, changed, changed1, defaults, 0)
            }
        }

        /**
         * Builds one item: the key comes from keyProvider.b(index) and the placeables from
         * measureScope.b(index, constraints), and both go with index, span, size and the alignment
         * and direction options into F.k. Nothing is cached, so each call repeats both lookups.
         */
        @JvmStatic
        fun createItem(
            measureScope: P, index: Int, constraints: Long, keyProvider: v_2, size: Long, orientation: w.o0_2,
            horizontalAlignment: h0.f_2?, verticalAlignment: h0.g_2?, layoutDirection: e1.m_2, reverseLayout: Boolean,
            span: Int
        ): F.k {
            val key = keyProvider.b(index)
            val placeables = measureScope.b(index, constraints)
            return F.k(index, span, placeables, size, key, orientation, horizontalAlignment, verticalAlignment,
                layoutDirection, reverseLayout)
        }

        /**
         * Returns the AudioManager and records it in audioManager. The background path waits on
         * condition and then reads audioManager with no other value handed back, so the field is
         * the only channel between the submitted task and this caller.
         */
        @JvmStatic
        @Synchronized
        fun getAudioManager(context: Context): AudioManager {
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                audioManager = null
            }
            val cached = audioManager
            if (cached != null) {
                return cached
            }
            // Only a thread that has a Looper other than the main one takes the executor path; the
            // main thread, and threads without a Looper where myLooper() returns null, call
            // getSystemService directly. On the executor path the !! throws NullPointerException
            // if audioManager is still null when condition.a() returns.
            val looper = Looper.myLooper()
            if (looper != null && looper != Looper.getMainLooper()) {
                // Fetch the service on a background executor and wait for it.
                val condition = K2.I_2(2)
                p2.b_2.o().execute(D2.E_2(21, applicationContext, condition))
                condition.a()
                val fetched = audioManager
                return fetched!!
            }
            // "audio" is the value of Context.AUDIO_SERVICE. The cast accepts null, which is
            // cached, and the !! then turns a missing service into a NullPointerException.
            val systemService = applicationContext.getSystemService("audio") as AudioManager?
            audioManager = systemService
            return systemService!!
        }

        /**
         * Chooses a horizontal alignment from the start/end flag, the text direction and whether
         * the handles are crossed, keeps an N.e_2 callback built from those, and draws through
         * drawContainer with content built around the view configuration, the touch size, the side
         * and the semantics modifier. lineHeight reaches only the restart lambda.
         */
        @JvmStatic
        fun drawCard(
            offsetProvider: N.m_2, isStartHandle: Boolean, direction: c1.j, handlesCrossed: Boolean,
            minTouchTargetSize: Long, lineHeight: Float, modifier: p_2?, composer: o_2, changed: Int
        ) {
            var touchTargetSize = minTouchTargetSize
            composer.a0(-466280168)
            // For offsetProvider, bit 3 of changed (value 8) switches the comparison from
            // composer.g to composer.i; the same rule returns in the remember check below and in
            // drawContainer.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(offsetProvider) else composer.i(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(direction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(handlesCrossed)) 2048 else 1024)
            }
            // minTouchTargetSize is never compared: its slot is set to 0x2000 (value 2), and flags
            // later clears that slot with 0xe000.inv().
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 1048576 else 524288)
            }
            val resultSize: Long
            // 533650 is 0x82492, the low bits of slots 0 to 4 and of slot 6; slot 5 (lineHeight,
            // bit 16) lies outside the mask 0x82493, so a new lineHeight alone does not change
            // this test.
            if (composer.O(dirty and 1, (0x82493 and dirty) != 533650)) {
                composer.T()
                val flags: Int
                // The caller's minTouchTargetSize survives only when bit 0 of changed is set and
                // composer.z() is false; otherwise it is replaced by the constant
                // 9205357640488583168L, and that replacement is also what the restart lambda
                // records.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.R()
                    flags = dirty and 0xe000.inv()
                } else {
                    flags = dirty and 0xe000.inv()
                    touchTargetSize = 9205357640488583168L
                }
                composer.q()
                val rtl = c1.j.Rtl
                val ltr = c1.j.Ltr
                val isLeft: Boolean
                // isLeft is true for a start handle that is Ltr and not crossed or Rtl and
                // crossed, and the end handle takes the opposite. A start handle in Rtl with
                // handlesCrossed false gives false, so alignment becomes h0.a_2.a.
                if (isStartHandle) {
                    A_2.a
                    isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    A_2.a
                    isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                val alignment = if (isLeft) h0.a_2.b else h0.a_2.a
                val providerBits = flags and 0xe
                // The N.e_2 callback is rebuilt when offsetProvider's slot reads 4 (or bit 8 is
                // set and composer.i returns true for it), when isStartHandle's slot reads 32, or
                // when composer.h(isLeft) is true; isLeft is derived, so it has no slot of its
                // own.
                val invalid = (providerBits == 4 || (flags and 8) != 0 && composer.i(offsetProvider)) or
                    ((flags and 0x70) == 32) or composer.h(isLeft)
                var remembered = composer.L()
                if (invalid || remembered === V.k.a) {
                    remembered = N.e_2(offsetProvider, isStartHandle, isLeft)
                    composer.j0(remembered)
                }
                val semanticsModifier = O0.k.a(modifier, false, remembered as Function1<*, *>)
                val viewConfiguration = composer.k(q0_2.s) as d1
                resultSize = touchTargetSize
                // providerBits carries offsetProvider's slot into drawContainer's first parameter,
                // and 0x180 fills the third slot (content) with both low bits, which sets the bit
                // drawContainer's skip test requires for that slot.
                drawContainer(offsetProvider, alignment,
                    d0.j.d(1365123137, N.c_2(viewConfiguration, resultSize, isLeft, semanticsModifier, offsetProvider), composer),
                    composer, providerBits or 0x180)
            } else {
                composer.R()
                resultSize = touchTargetSize
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = N.d_2(offsetProvider, isStartHandle, direction, handlesCrossed, resultSize, lineHeight,
                    modifier, changed)
            }
        }

        /**
         * Passes to A.c_2.d a modifier built from modifier, the A_2 values and N.i_2(onClick,
         * enabled). onClick and enabled are compared on every call whatever changed holds, while
         * modifier is compared only when its slot is empty.
         */
        @JvmStatic
        fun drawClickableButton(modifier: p_2?, onClick: eb.a_2?, enabled: Boolean, composer: o_2, changed: Int) {
            composer.a0(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed) or
                (if (composer.i(onClick)) 32 else 16) or (if (composer.h(enabled)) 256 else 128)
            // 0x93 keeps bit 0 and the lowest bit of each of the three slots, and 146 (0x92)
            // requires bit 0 clear and all three slots at 2 or 6. With onClick reported as 32, bit
            // 4 is clear and the body runs.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                A.c_2.d(composer, h0.a_2.a(androidx.compose.foundation.layout.d_2.m(modifier, A_2.a, A_2.b),
                    N.i_2(onClick, enabled)))
            } else {
                composer.R()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = N.f_2(modifier, onClick, enabled, changed)
            }
        }

        /**
         * Passes TrackListContent to l2_2.a and, while pendingDelete holds a non-empty string,
         * calls CommonWidgets.confirmDialog with the two fixed literals, a dismiss action and a
         * DeleteTrackAction. TrackListContent, DismissDialogAction and DeleteTrackAction all
         * receive the same pendingDelete state object.
         */
        @JvmStatic
        fun drawTrackDeleteDialog(navController: v3.m_2, composer: o_2, changed: Int) {
            composer.a0(-1486989424)
            // Mask 3 keeps bit 0 and bit 1, so the result 2 needs bit 0 clear and the
            // navController slot's low bit set, either from the 2 written when composer.i returns
            // false or from changed, plus composer.B() being true.
            if ((((if (composer.i(navController)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
                composer.R()
            } else {
                // Without a ViewModelStoreOwner the IllegalStateException leaves the function
                // before any restart lambda is stored.
                val owner = j2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.k) owner.c() else i2.a_2.b
                val viewModel = b6.a_2.J(x_2.a(TrackListViewModel::class.java), owner, null, extras, composer)
                    as TrackListViewModel
                composer.Y(1849434622)
                var remembered = composer.L()
                val empty = V.k.a
                if (remembered === empty) {
                    // The state starts as "", so no dialog appears on the first pass; it is
                    // created once per position and kept across later passes.
                    remembered = V.b_2.v("")
                    composer.j0(remembered)
                }
                val pendingDelete = remembered as X_2
                composer.p(false)
                l2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null,
                    d0.j.d(1859061589, TrackListContent(0, viewModel, navController, pendingDelete), composer), composer,
                    12582912, 127)
                if ((pendingDelete.value as CharSequence).length > 0) {
                    composer.Y(5004770)
                    var dismissValue = composer.L()
                    if (dismissValue === empty) {
                        dismissValue = DismissDialogAction(0, pendingDelete)
                        composer.j0(dismissValue)
                    }
                    val onDismiss = dismissValue as eb.a_2
                    composer.p(false)
                    composer.Y(-1633490746)
                    // onDismiss is created once, while onConfirm is rebuilt whenever
                    // composer.i(viewModel) returns true, so a view model reported as changed gets
                    // a fresh DeleteTrackAction.
                    val changedViewModel = composer.i(viewModel)
                    var confirmValue = composer.L()
                    if (changedViewModel || confirmValue === empty) {
                        confirmValue = DeleteTrackAction(2, viewModel, pendingDelete)
                        composer.j0(confirmValue)
                    }
                    val onConfirm = confirmValue as eb.a_2
                    composer.p(false)
                    CommonWidgets.confirmDialog("\u5220\u9664\u8f68\u8ff9",
                        "\u786e\u5b9a\u5220\u9664\u8fd9\u6761\u8f68\u8ff9\u8bb0\u5f55\uff1f", onDismiss, onConfirm,
                        composer, 438, 0)
                }
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = TrackScreenRestart(navController, changed, 1)
            }
        }

        /**
         * From API 34 the lookup goes to E1.c_2.b; below that the untyped getParcelable result is
         * returned only when it is an instance of e.a_2, and null covers both a missing key and a
         * value of another class.
         */
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return E1.c_2.b(bundle, key)
            }
            val type = e.a_2::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if (type.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        /**
         * Creates an mb.g_2 and stores in its d field the result of Ta.f_2.o, which receives the
         * new object twice together with block; the returned object thus holds a value built
         * around itself.
         */
        @JvmStatic
        fun createStateFlow(block: eb.d_2): mb.g_2 {
            val iterator = mb.g_2()
            iterator.d = Ta.f_2.o(iterator, iterator, block)
            return iterator
        }

        /**
         * Maps mode.ordinal to a holder: 0 gives Pa.m_2, the same holder synchronizedLazy returns;
         * 1 gives Pa.l_2 and 2 gives Lc.c_2(1), both with initializer and the Pa.o_2.a marker
         * assigned to fields directly. Any other ordinal throws B4.h_2(0).
         */
        @JvmStatic
        fun lazyWithMode(mode: Pa.f_2, initializer: eb.a_2): Pa.e_2 {
            val uninitialized = Pa.o_2.a
            val ordinal = mode.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw B4.h_2(0)
                    }
                    val unsafeLazy = Lc.c_2(1)
                    unsafeLazy.b = initializer
                    unsafeLazy.c = uninitialized
                    return unsafeLazy
                }
                val publicationLazy = Pa.l_2()
                publicationLazy.a = initializer
                publicationLazy.b = uninitialized
                return publicationLazy
            }
            return Pa.m_2(initializer)
        }

        /**
         * Returns the id in decrypted form and caches it in gdid. The stored form is looked up in
         * order: the settings entry "setting_gdidv" (a throw counts as missing), readBackupFile,
         * then the "k_gu_all" preference; "" and null count as missing at every step. Any throw in
         * the whole method sets gdid to "" and returns "".
         */
        @JvmStatic
        fun getGdid(context: Context): String? {
            try {
                if (!TextUtils.isEmpty(gdid)) {
                    return gdid
                }
                var stored: String?
                try {
                    stored = t_2.n(context, "setting_gdidv")
                } catch (ignored: Throwable) {
                    stored = null
                }
                gdid = stored
                if (TextUtils.isEmpty(stored)) {
                    gdid = readBackupFile(context)
                    if (TextUtils.isEmpty(gdid)) {
                        gdid = (f7.c_2.h().a as SharedPreferences).getString("k_gu_all", "")
                    }
                }
                if (TextUtils.isEmpty(gdid)) {
                    // Create a new id and persist it encrypted in prefs, settings and the backup file.
                    val plain = Ta.f_2.b(UUID.randomUUID().toString())
                    gdid = plain
                    // The plain id is encrypted with Native().ac under a key from f6.a_2.u(16) and
                    // Base64-encoded with flags 10, which is NO_WRAP (2) plus URL_SAFE (8); the
                    // decrypt branch below decodes with the same flags and the same key call.
                    val bytes = plain.toByteArray(charset("UTF-8"))
                    val key = f6.a_2.u(16)
                    val encrypted = Base64.encode(Native().ac(bytes, key), 10)
                    val encoded = String(encrypted, charset("UTF-8"))
                    // The encoded form, not the plain id, goes to the preference, the settings
                    // entry and the backup file, while gdid already holds the plain value. The
                    // settings write needs checkPermission to return 0 (PERMISSION_GRANTED) for
                    // WRITE_SETTINGS, and its failure is swallowed, so the backup write is still
                    // attempted.
                    f7.c_2.h().e("k_gu_all", encoded)
                    try {
                        if (!TextUtils.isEmpty(encoded) && context.checkPermission("android.permission.WRITE_SETTINGS",
                                android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                            t_2.t(context, "setting_gdidv", encoded)
                        }
                    } catch (ignored: Throwable) {
                    }
                    writeBackupFile(context, encoded)
                } else {
                    // Whichever source produced a value is assumed to hold the encoded form; it is
                    // Base64-decoded and decrypted, and a throw from either step lands in the
                    // outer catch, which leaves "".
                    val decoded = Base64.decode(gdid, 10)
                    val key = f6.a_2.u(16)
                    val decrypted = Native().dc(decoded, key)
                    gdid = String(decrypted, charset("UTF-8"))
                }
            } catch (ignored: Throwable) {
                gdid = ""
            }
            return gdid
        }

        /**
         * Returns Pa.m_2 around initializer, the same holder lazyWithMode builds for ordinal 0.
         */
        @JvmStatic
        fun synchronizedLazy(initializer: eb.a_2): Pa.m_2 {
            return Pa.m_2(initializer)
        }

        /**
         * Runs builder against a fresh v3.h_2, then reads the accumulated argument: field c
         * supplies an explicit type, and fields a, d and b go to v3.g_2 as nullable, value and
         * hasDefault, wrapped with name in v3.f_2.
         */
        @JvmStatic
        fun navArgument(name: String, builder: Function1<v3.h_2, *>): v3.f_2 {
            val argumentBuilder = v3.h_2()
            builder.invoke(argumentBuilder)
            val argument = argumentBuilder.a
            // An explicitly set type wins. Otherwise the type is derived from the default value's
            // class; a null default gives a string.
            var type = argument.c as v3.I_2?
            if (type == null) {
                val defaultValue: Any? = argument.d
                // The checks run in a fixed order and the first match wins: a default of 5 gives
                // v3.I_2.b, 5L gives d, true gives h, and "x" or null gives j_2.
                type = if (defaultValue is Int) {
                    v3.I_2.b
                } else if (defaultValue is IntArray) {
                    v3.I_2.c
                } else if (defaultValue is Long) {
                    v3.I_2.d
                } else if (defaultValue is LongArray) {
                    v3.I_2.e
                } else if (defaultValue is FloatArray) {
                    v3.I_2.g
                } else if (defaultValue is Boolean) {
                    v3.I_2.h
                } else if (defaultValue is BooleanArray) {
                    v3.I_2.i
                } else if (defaultValue is String || defaultValue == null) {
                    v3.I_2.j_2
                } else {
                    null
                }
                // Remaining defaults are classified by class: an Array<String> gives k_2; an array
                // whose component type is Parcelable gives v3.E_2, otherwise one with a
                // Serializable component gives G_2; a single Parcelable gives F_2 and anything
                // else H_2. The !! cannot fail here, because a null default already matched j_2.
                if (type == null) {
                    if (defaultValue is Array<*> && defaultValue.isArrayOf<String>()) {
                        type = v3.I_2.k_2
                    } else {
                        val valueClass = defaultValue!!.javaClass
                        if (valueClass.isArray && Parcelable::class.java.isAssignableFrom(valueClass.componentType!!)) {
                            type = v3.E_2(valueClass.componentType as Class<Parcelable>)
                        } else if (valueClass.isArray && Serializable::class.java.isAssignableFrom(valueClass.componentType!!)) {
                            type = G_2(valueClass.componentType as Class<Serializable>)
                        } else if (defaultValue is Parcelable) {
                            type = F_2(valueClass)
                        } else {
                            type = H_2(valueClass)
                        }
                    }
                }
            }
            val nullable = argument.a
            val value: Any? = argument.d
            val hasDefault = argument.b
            val navArgument = v3.g_2(type, nullable, value, hasDefault)
            return v3.f_2(name, navArgument)
        }

        /**
         * Returns a MarkerState through wa.b_2.O with MarkerState.SAVER and an init lambda from
         * B4.j(29, position). The init lambda is rebuilt when composer.i(position) returns true,
         * and wa.b_2.O receives an empty inputs array.
         */
        @JvmStatic
        fun rememberMarkerState(position: LatLng?, composer: o_2): MarkerState {
            composer.Y(-1956819586)
            val saver = MarkerState.SAVER
            val inputs = arrayOfNulls<Any>(0)
            composer.Y(5004770)
            val changedPosition = composer.i(position)
            var remembered = composer.L()
            if (changedPosition || remembered === V.k.a) {
                remembered = B4.j(29, position)
                composer.j0(remembered)
            }
            val init = remembered as eb.a_2
            composer.p(false)
            val state = wa.b_2.O(inputs, saver, null, init, composer, 0, 0) as MarkerState
            composer.p(false)
            return state
        }

        /**
         * Returns a K_2 built from the font family resolver, density and layout direction read
         * from the q0_2 locals, plus a cache size of 8 when bit 0 of defaults is set and 2
         * otherwise; the caller passes no size. The stored K_2 is reused until one of those inputs
         * reports a change.
         */
        @JvmStatic
        fun rememberTextMeasurer(changed: Int, defaults: Int, composer: o_2): K_2 {
            val cacheSize = if ((defaults and 1) != 0) 8 else 2
            val fontFamilyResolver = composer.k(q0_2.k) as V0.h_2
            val density = composer.k(q0_2.h) as e1.c_2
            val layoutDirection = composer.k(q0_2.n) as e1.m_2
            // The cacheSize term depends on slot 0 of changed: with 0 it equals
            // composer.e(cacheSize); with 4 it is forced true, since (4 xor 6) is 2 and (4 and 6)
            // is 4; with 2 or 6 it is false.
            val invalid = composer.g(fontFamilyResolver) or composer.g(density) or composer.g(layoutDirection) or
                (if (((((changed and 0xe) xor 6) <= 4) || !composer.e(cacheSize)) && (changed and 6) != 4) false else true)
            var remembered = composer.L()
            if (invalid || remembered === V.k.a) {
                remembered = K_2(fontFamilyResolver, density, layoutDirection, cacheSize)
                composer.j0(remembered)
            }
            return remembered as K_2
        }

        /**
         * Submits at most one cleanup at a time: a previous future that is neither done nor
         * cancelled makes the call return at once. Otherwise S5.c_2(6) is wrapped in Q0_2(4, task)
         * and submitted to the single-thread executor kept in wa.e_2.b.
         */
        @JvmStatic
        fun scheduleCleanup() {
            val reference = cleanerFuture
            if (reference != null) {
                // The reference is weak, so once the garbage collector clears it, get() returns
                // null and the next call submits again.
                val running = reference.get() as Future<*>?
                if (running != null && !running.isDone && !running.isCancelled) {
                    return
                }
            }
            val task = S5.c_2(6)
            wa.e_2.a
            var future: Future<*>? = null
            try {
                // The executor is created lazily, with a second null check under a lock on the
                // wa.e_2 class; a throw from creation or submission is swallowed and leaves future
                // null, which is then stored as the weak target.
                if (wa.e_2.b == null) {
                    synchronized(wa.e_2::class.java) {
                        if (wa.e_2.b == null) {
                            wa.e_2.b = Executors.newSingleThreadExecutor(wa.e_2.c)
                        }
                    }
                }
                future = wa.e_2.b.submit(Q0_2(4, task))
            } catch (ignored: Throwable) {
            }
            cleanerFuture = WeakReference(future)
        }

        /**
         * Returns true only when no permission in the array is denied (checkPermission returning
         * -1, PERMISSION_DENIED), so an empty array yields true; any throw yields false.
         */
        @JvmStatic
        fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
            try {
                for (permission in permissions) {
                    if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == -1) {
                        return false
                    }
                }
                return true
            } catch (ignored: Throwable) {
                c6.a_2.a
                return false
            }
        }

        /**
         * Emits a node filling its space that holds the title text, a TrackLoadEffect for title
         * and list, and CommonWidgets.verticalGrid with D.b_2(3) columns. The grid content and the
         * load effect share the remembered tracks state, which starts as Qa.v_2.a.
         */
        @JvmStatic
        fun drawSectionList(title: String?, list: List<*>?, composer: o_2, changed: Int) {
            composer.a0(-2131945567)
            // Only list is compared here (slot 1, bit 4); title's slot is taken from changed as
            // passed, so skipping also needs the caller to have marked title with 2 or 6.
            if (((changed or (if (composer.i(list)) 32 else 16)) and 0x13) == 18 && composer.B()) {
                composer.R()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val modifier = A.c_2.m(fillMaxSize)
                val measurePolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
                val hash = composer.P_2
                val localMap = composer.m()
                val materialized = h0.a_2.c(composer, modifier)
                val constructor = G0.j.b
                // Node emission follows the same order in drawStatsCard and drawMapScreen:
                // composer.c0(), then composer.l(constructor) when composer.O is true or
                // composer.m0() otherwise, then the measure policy, local map, compound hash and
                // materialized modifier through their G0.j setters, with composer.p(true) after
                // the children.
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, G0.j.f, measurePolicy)
                V.b_2.z(composer, G0.j.e, localMap)
                val setHash = G0.j.g
                // The hash setter runs only on a new node or when composer.L returns something
                // other than the current hash.
                if (composer.O || composer.L() != hash) {
                    ComposeHash.update(hash, composer, hash, setHash)
                }
                V.b_2.z(composer, G0.j.d, materialized)
                // A null title is shown as an empty string, while the effect and its keys below
                // still receive the null.
                ha.d_2.e(title ?: "", null, 0L, 0L, null, composer, 0, 30)
                composer.Y(1849434622)
                var remembered = composer.L()
                val empty = V.k.a
                if (remembered === empty) {
                    remembered = V.b_2.v(Qa.v_2.a)
                    composer.j0(remembered)
                }
                val tracks = remembered as X_2
                composer.p(false)
                val navController = composer.k(NavLocals.localNavController) as v3.m_2
                composer.Y(-1746271574)
                val changedList = composer.g(title) or composer.i(list)
                var effectValue = composer.L()
                // The load effect is rebuilt when title or list compares unequal, and keyed on title and
                // list, so a new title or list restarts loading.
                if (changedList || effectValue === empty) {
                    effectValue = TrackLoadEffect(title, list, tracks, null)
                    composer.j0(effectValue)
                }
                val loadEffect = effectValue as eb.d_2
                composer.p(false)
                V.b_2.g(title, list, loadEffect, composer)
                val columns = D.b_2(3)
                val spacing = A.j.h(6f)
                val padding: k0_2 = androidx.compose.foundation.layout.a_2.c(7f, 0.0f, 0.0f, 24)
                composer.Y(-1633490746)
                val changedNav = composer.i(navController)
                var contentValue = composer.L()
                // GridContentBuilder is rebuilt only when composer.i(navController) returns true;
                // tracks is the same remembered state object on every pass, so it needs no key of
                // its own.
                if (changedNav || contentValue === empty) {
                    contentValue = GridContentBuilder(tracks, navController, 1)
                    composer.j0(contentValue)
                }
                val gridContent = contentValue as Function1<*, *>
                composer.p(false)
                CommonWidgets.verticalGrid(columns, fillMaxSize, null, padding, null, spacing, null, false, null,
                    gridContent, composer, 1575984, 0, 948)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = RestartGroup(changed, 4, title, list)
            }
        }

        /**
         * Passes model, contentDescription, modifier and a scale to gb.b_2.c with an image loader
         * made by r4.v_2.a from the local Context. scale is E0.i_2.b when bit 0x40 of defaults is
         * set and the caller's contentScale otherwise. Unlike the other drawing functions this one
         * stores no restart lambda.
         */
        @JvmStatic
        fun drawTextWithIcon(
            model: Any?, contentDescription: String?, modifier: p_2?, contentScale: E0.j?, composer: o_2,
            changed: Int, defaults: Int
        ) {
            val scale = if ((defaults and 0x40) != 0) E0.i_2.b else contentScale
            val imageLoader = r4.v_2.a(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
            // The loader becomes gb.b_2.c's third argument, so the caller's slots from the third
            // on move up one slot: shifting by 3 turns modifier's slot 0x380 into 0x1c00, while
            // the first two slots stay in place through changed and 0x7e. The second flag word
            // moves bits 28 to 30 of changed down to bits 1 to 3.
            val shifted = changed shl 3
            gb.b_2.c(model, contentDescription, imageLoader, modifier, null, scale, composer,
                (changed and 0x7e) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                    (shifted and 0x70000000),
                (changed shr 27) and 0xe, 0)
        }

        /**
         * Decodes standard-alphabet Base64 with optional '=' padding, skipping \n, \r, space and
         * tab anywhere; any other byte outside A-Z, a-z, 0-9, '+' and '/' makes it return null.
         * The buffer is sized from the raw length, and the result is copied to the exact decoded
         * length.
         */
        @JvmStatic
        fun decodeBase64(input: ByteArray): ByteArray? {
            var length = input.size
            // capacity counts whole 4-byte groups of the raw input, so inputs of 0 to 3 bytes
            // return an empty array before any byte is examined.
            val capacity = length / 4 * 3
            if (capacity == 0) {
                return ByteArray(0)
            }
            val buffer = ByteArray(capacity)
            var padding = 0
            while (true) {
                // The scan runs backwards: trailing whitespace is dropped, each '=' (61)
                // increments padding and is dropped too, and the first other byte starts decoding
                // over input[0 until length].
                val last = input[length - 1].toInt()
                if (last != 10 && last != 13 && last != 32 && last != 9) {
                    if (last != 61) {
                        var outIndex = 0
                        var bits = 0
                        var count = 0
                        for (index in 0 until length) {
                            var value = input[index].toInt()
                            if (value != 10 && value != 13 && value != 32 && value != 9) {
                                // Symbol values: 'A' to 'Z' give 0 to 25, 'a' to 'z' give 26 to 51
                                // (97 minus 71), '0' to '9' give 52 to 61 (48 plus 4), '+' gives
                                // 62 and '/' gives 63.
                                if (value >= 65 && value <= 90) {
                                    value -= 65
                                } else if (value >= 97 && value <= 122) {
                                    value -= 71
                                } else if (value >= 48 && value <= 57) {
                                    value += 4
                                } else if (value == 43) {
                                    value = 62
                                } else {
                                    if (value != 47) {
                                        return null
                                    }
                                    value = 63
                                }
                                bits = value.toByte().toInt() or (bits shl 6)
                                // bits keeps shifting left by 6 and only its low 24 bits are read,
                                // so each fourth counted symbol (count 3, 7, ...) writes three
                                // bytes; whitespace does not advance count.
                                if (count % 4 == 3) {
                                    buffer[outIndex] = ((bits and 0xff0000) shr 16).toByte()
                                    val third = outIndex + 2
                                    buffer[outIndex + 1] = ((bits and 0xff00) shr 8).toByte()
                                    outIndex += 3
                                    buffer[third] = (bits and 0xff).toByte()
                                }
                                count++
                            }
                        }
                        // Symbols after the last full group are aligned by shifting padding times
                        // 6: for "TWE=" the values 19, 22 and 4 give bits 79236, padding 1 shifts
                        // it to 0x4D6100, and the bytes 0x4D and 0x61 ("Ma") are written. Padding
                        // 2 writes one byte.
                        if (padding > 0) {
                            val shiftedBits = bits shl (padding * 6)
                            val next = outIndex + 1
                            buffer[outIndex] = ((shiftedBits and 0xff0000) shr 16).toByte()
                            if (padding == 1) {
                                outIndex += 2
                                buffer[next] = ((shiftedBits and 0xff00) shr 8).toByte()
                            } else {
                                outIndex = next
                            }
                        }
                        val result = ByteArray(outIndex)
                        System.arraycopy(buffer, 0, result, 0, outIndex)
                        return result
                    }
                    padding++
                }
                length--
            }
        }

        /**
         * Passes to O1_2.a a confirm button (ConfirmButtonContent with onConfirm, color and
         * confirmText), a dismiss button (ButtonContent 16 with the dismiss action and text),
         * optional title and text content and the dialog properties; onDismissRequest is O1_2.a's
         * first argument in every case.
         */
        @JvmStatic
        fun drawConfirmDialog(
            title: String, text: String, dismissLabel: String?, confirmLabel: String?, containerColor: Long,
            onDismissRequest: eb.a_2?, onDismiss: eb.a_2?, onConfirm: eb.a_2?, properties: n_2?, composer: o_2,
            changed: Int, defaults: Int
        ) {
            var color = containerColor
            composer.a0(685047227)
            val titleDirty = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
            // text is compared only when its slot is empty, and 0xd80 fills the dismissLabel and
            // confirmLabel slots without comparing; later 0x80000 marks onDismiss with 2 and
            // 0x6000000 marks properties with 6, while onConfirm is compared on every call. Among
            // the arguments only title, text, a non-default color, onDismissRequest and onConfirm
            // can force the body to run.
            var dirty = (if ((changed and 0x30) == 0) titleDirty or (if (composer.g(text)) 32 else 16) else titleDirty) or 0xd80
            if ((changed and 0x6000) == 0) {
                val colorBits = if ((defaults and 0x10) == 0 && composer.f(color)) 16384 else 8192
                dirty = dirty or colorBits
            }
            var dismissAction: eb.a_2?
            if ((0x30000 and changed) == 0) {
                dismissAction = onDismissRequest
                dirty = dirty or (if (composer.i(onDismissRequest)) 131072 else 65536)
            } else {
                dismissAction = onDismissRequest
            }
            var fullDirty = dirty or 0x80000 or (if (composer.i(onConfirm)) 8388608 else 4194304) or 0x6000000
            val dismissText: String?
            val dialogProperties: n_2?
            val confirmText: String?
            if ((0x2492493 and fullDirty) == 38347922 && composer.B()) {
                composer.R()
                dismissText = dismissLabel
                dismissAction = onDismiss
                dialogProperties = properties
                confirmText = confirmLabel
            } else {
                composer.T()
                val flags: Int
                // With bit 0 of changed set and composer.z() false, the caller's labels,
                // properties and onDismiss are kept; this path and the skip path are the only ones
                // where onDismiss becomes the dismiss button's action.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.R()
                    dialogProperties = properties
                    flags = (if ((defaults and 0x10) != 0) fullDirty and 0xe000.inv() else fullDirty) and 0x380000.inv()
                    dismissText = dismissLabel
                    confirmText = confirmLabel
                    dismissAction = onDismiss
                } else {
                    // Otherwise fixed literals replace both labels, n_2(7, false) replaces
                    // properties, the color comes from the S.V_2.a colour scheme when bit 0x10 of
                    // defaults is set, and dismissAction stays onDismissRequest, so the onDismiss
                    // argument is not used on this path.
                    if ((defaults and 0x10) != 0) {
                        color = (composer.k(S.V_2.a) as T_2).a
                        fullDirty = fullDirty and 0xe000.inv()
                    }
                    flags = fullDirty and 0x380000.inv()
                    dialogProperties = n_2(7, false)
                    dismissText = "\u53d6\u6d88"
                    confirmText = "\u786e\u5b9a"
                }
                composer.q()
                composer.Y(1200422180)
                // An empty title or text yields null instead of content, so O1_2.a receives no
                // content for that slot rather than an empty text.
                val titleContent = if (title.length == 0) null else d0.j.d(1392064275, DialogText(title, 1), composer)
                composer.p(false)
                composer.Y(1200426088)
                val textContent = if (text.length != 0) d0.j.d(-2122733443, DialogText(text, 2), composer) else null
                composer.p(false)
                // (flags shr 15) and 0xe moves onDismissRequest's slot (bits 16 to 18) down to
                // bits 1 to 3, its position as O1_2.a's first argument.
                O1_2.a(onDismissRequest, d0.j.d(824139779, ConfirmButtonContent(onConfirm, color, confirmText), composer),
                    null, d0.j.d(1351533829, ButtonContent(16, dismissAction, dismissText), composer), titleContent,
                    textContent, null, 0L, 0L, 0L, 0L, 0.0f, dialogProperties, composer,
                    ((flags shr 15) and 0xe) or 0xc30, 3072, 8084)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ConfirmDialogRestart(title, text, dismissText, confirmText, color, onDismissRequest,
                    dismissAction, onConfirm, dialogProperties, changed, defaults)
            }
        }

        /**
         * Writes value to backups/.gdidv under the external storage root, through the file t_2.l
         * returns for that path. Nothing happens for an empty value or when WRITE_EXTERNAL_STORAGE
         * is denied, and every throw is swallowed, so the caller cannot tell whether the write
         * took place.
         */
        @JvmStatic
        fun writeBackupFile(context: Context, value: String?) {
            try {
                if (!TextUtils.isEmpty(value) && context.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                        android.os.Process.myPid(), android.os.Process.myUid()) != -1) {
                    var lock: FileLock? = null
                    var channel: FileChannel? = null
                    var stream: FileOutputStream? = null
                    try {
                        val file = t_2.l(context,
                            Environment.getExternalStorageDirectory().absolutePath + File.separator + "backups/.gdidv")
                        if (file != null) {
                            val parentFile = file.parentFile
                            // Only the immediate parent is created with mkdir; when a higher
                            // directory is missing mkdir returns false, and createNewFile then
                            // throws into the outer catch.
                            if (!parentFile.exists()) {
                                parentFile.mkdir()
                            }
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            val bytes = value!!.toByteArray(Charset.defaultCharset())
                            stream = FileOutputStream(file)
                            try {
                                channel = stream.channel
                                // The bytes are written only when tryLock returns a valid lock; if
                                // another process holds the file, tryLock returns null and the
                                // write is skipped without error.
                                lock = channel.tryLock()
                                if (lock != null && lock.isValid) {
                                    stream.write(bytes)
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                    } catch (ignored: Throwable) {
                        stream = null
                    }
                    // The lock, channel and stream are released in reverse order of acquisition,
                    // outside the inner try, and each step is skipped when its variable is null.
                    lock?.release()
                    channel?.close()
                    stream?.close()
                }
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Reads backups/.gdidv back: it returns "" when READ_EXTERNAL_STORAGE is denied, null when
         * t_2.l yields no file or any read throws, and otherwise the file's lines joined with no
         * separators; getGdid treats "" and null alike.
         */
        @JvmStatic
        fun readBackupFile(context: Context): String? {
            try {
                if (context.checkPermission("android.permission.READ_EXTERNAL_STORAGE", android.os.Process.myPid(),
                        android.os.Process.myUid()) == -1) {
                    return ""
                }
                val file = t_2.l(context,
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + "backups/.gdidv")
                if (file != null) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val builder = StringBuilder()
                    while (true) {
                        val line = bufferedReader.readLine() ?: break
                        builder.append(line)
                    }
                    bufferedReader.close()
                    reader.close()
                    return builder.toString()
                }
            } catch (ignored: Throwable) {
            }
            return null
        }

        /**
         * Passes content to i1.i_2.a with an N.l_2 built from alignment and offsetProvider; the
         * N.l_2 is kept across passes unless alignment's slot reads 32, offsetProvider's slot
         * reads 4, or bit 8 is set and composer.g returns true for offsetProvider.
         */
        @JvmStatic
        fun drawContainer(offsetProvider: N.m_2, alignment: h0.d_2, content: d0.d_2, composer: o_2, changed: Int) {
            composer.a0(476043083)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(offsetProvider) else composer.i(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(content)) 256 else 128)
            }
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.g(offsetProvider))) 0 else 1)
                var remembered = composer.L()
                if (invalid != 0 || remembered === V.k.a) {
                    remembered = N.l_2(alignment, offsetProvider)
                    composer.j0(remembered)
                }
                // (dirty shl 3) and 0x1c00 moves content's slot from bits 7 to 9 to bits 10 to 12,
                // matching content as the fourth argument of i1.i_2.a, and 0x180 fills the slot of
                // the second argument, which is null.
                i1.i_2.a(remembered as N.l_2, null, w_2(false, i1.x_2.Inherit, false), content, composer,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2)
            } else {
                composer.R()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = E0.g0_2(offsetProvider, alignment, content, changed, 2)
            }
        }

        /**
         * Closes closeable when it is non-null. Without a cause an exception from close propagates
         * to the caller; with a cause, an exception from close is passed to ha.d_2.C together with
         * cause and is not rethrown here.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                    return
                } catch (closeException: Throwable) {
                    ha.d_2.C(cause, closeException)
                    return
                }
            }
        }

        /**
         * Emits a node of the given height holding, when the value read from vm.zoomLevel is 0, a
         * G2_2.b tab row bound to vm.selectedTab, then two annotated lines from vm.statistic and
         * an l2_2.a surface with ViewModelContent(7, vm).
         */
        @JvmStatic
        fun drawStatsCard(vm: MapViewModel, height: Float, composer: o_2, changed: Int) {
            composer.a0(806139856)
            // Skipping needs bit 0 clear and both vm and height at 2 or 6; 0x13 picks bits 0, 1
            // and 4.
            if ((((if (composer.g(vm)) 4 else 2) or changed or (if (composer.d(height)) 32 else 16)) and 0x13) == 18 &&
                composer.B()) {
                composer.R()
            } else {
                val mode = gb.b_2.A(vm.zoomLevel, composer)
                val base = h0.m_2.b
                val modifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(base, height), 1.0f)
                val measurePolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
                val hash = composer.P_2
                val localMap = composer.m()
                val materialized = h0.a_2.c(composer, modifier)
                val constructor = G0.j.b
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, G0.j.f, measurePolicy)
                V.b_2.z(composer, G0.j.e, localMap)
                val setHash = G0.j.g
                if (composer.O || composer.L() != hash) {
                    ComposeHash.update(hash, composer, hash, setHash)
                }
                V.b_2.z(composer, G0.j.d, materialized)
                composer.Y(-1498704067)
                if ((mode.value as Number).toInt() == 0) {
                    val tab = gb.b_2.A(vm.selectedTab, composer)
                    val selectedIndex = (tab.value as Number).toInt()
                    val transparent = q_2.k
                    val contentColor = q_2.b((composer.k(S.V_2.a) as T_2).q, 0.8f)
                    G2_2.b(selectedIndex,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(base, 1.0f), 48f,
                            0.0f, 2),
                        transparent, contentColor, d0.j.d(89195641, TabIndicator(2, tab), composer),
                        FootprintSingletons.tabDivider, d0.j.d(1032074873, ButtonContent(10, vm, tab), composer), composer,
                        1794480, 0)
                }
                // highlight is created once per position and never rebuilt; both annotated strings
                // below place their numbers between builder.e(highlight) and builder.c().
                var styleValue = ComposeGroups.replaceGroup(composer, false, 1849434622)
                val empty = V.k.a
                if (styleValue === empty) {
                    val fontFamily = AppFonts.accent
                    val weight = V0.t_2.i
                    val fontSize = Hc.b_2.J(16)
                    val textColor = o0.F_2.e(4291645934L)
                    styleValue = R0.D_2(textColor, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null,
                        0L, null, null, 65496)
                    composer.j0(styleValue)
                }
                val highlight = styleValue as R0.D_2
                composer.p(false)
                val statistic = V.b_2.l(vm.statistic, composer)
                val beatPercent = (statistic.value as MapStatisticBean).beatPercent
                composer.Y(5004770)
                // rankText is rebuilt only when composer.d(beatPercent) returns true; "%.0f%%"
                // rounds to a whole percent, so 87.6 prints as 88%.
                val changedPercent = composer.d(beatPercent)
                var rankValue = composer.L()
                if (changedPercent || rankValue === empty) {
                    val builder = R0.c_2()
                    builder.b("\u6218\u80dc ")
                    builder.e(highlight)
                    builder.b(String.format("%.0f%%", (statistic.value as MapStatisticBean).beatPercent))
                    builder.c()
                    builder.b(" \u7684\u7528\u6237")
                    rankValue = builder.f()
                    composer.j0(rankValue)
                }
                val rankText = rankValue as R0.f_2
                composer.p(false)
                val current = statistic.value as MapStatisticBean
                composer.Y(5004770)
                val changedStatistic = composer.g(current)
                var litValue = composer.L()
                // litText is keyed on the whole bean through composer.g(current). regionLevel 1
                // picks provinceCount, 2 picks countryCount and any other value cityCount, each
                // with its own unit literal; litPercent uses "%.1f%%", so 12.34 becomes 12.3%.
                if (changedStatistic || litValue === empty) {
                    val builder = R0.c_2()
                    builder.b("\u70b9\u4eae ")
                    builder.e(highlight)
                    val level = (statistic.value as MapStatisticBean).regionLevel
                    builder.b((if (level != 1) {
                        if (level != 2) (statistic.value as MapStatisticBean).cityCount
                        else (statistic.value as MapStatisticBean).countryCount
                    } else {
                        (statistic.value as MapStatisticBean).provinceCount
                    }).toString())
                    builder.c()
                    builder.b("\u4e2a")
                    val unitLevel = (statistic.value as MapStatisticBean).regionLevel
                    builder.b((if (unitLevel != 1) {
                        if (unitLevel != 2) "\u57ce\u5e02" else "\u56fd\u5bb6\u6216\u5730\u533a"
                    } else {
                        "\u7701\u4efd"
                    }).toString())
                    builder.b("  \u70b9\u4eae\u4e86 ")
                    builder.e(highlight)
                    builder.b(String.format("%.1f%%", (statistic.value as MapStatisticBean).litPercent))
                    builder.c()
                    litValue = builder.f()
                    composer.j0(litValue)
                }
                val litText = litValue as R0.f_2
                composer.p(false)
                A.c_2.c(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 8f, 0.0f, 0.0f, 13), null, null, null, 0, 0,
                    d0.j.d(-198130325, StatisticTextContent(3, rankText, litText), composer), composer, 1572870, 62)
                val horizontalPadding = 16f
                val surfaceModifier = androidx.compose.foundation.layout.a_2.o(base, horizontalPadding, 14f,
                    horizontalPadding, 0.0f, 8).d(androidx.compose.foundation.layout.d_2.c)
                val surfaceColor = (composer.k(S.V_2.a) as T_2).J
                l2_2.a(surfaceModifier, ModifierExt.roundedShape(AppDimens.cornerRadius), surfaceColor, 0L, 0.0f, 0.0f,
                    null, d0.j.d(1710871329, ViewModelContent(7, vm), composer), composer, 12582918, 120)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = StatsCardRestart(vm, height, changed)
            }
        }

        /**
         * Normalises whitespace by mode: 0 and 1 return text untouched; 2 replaces every \n, \t
         * and \r with a space; any other mode also collapses each run of spaces to one and removes
         * leading and trailing spaces. Mode 3 turns "a \n b c" into "a b c".
         */
        @JvmStatic
        fun collapseWhitespace(mode: Int, text: String): String {
            if (mode != 1 && mode != 0) {
                var value = text
                if (value.indexOf('\n') >= 0) {
                    value = value.replace('\n', ' ')
                }
                if (value.indexOf('\t') >= 0) {
                    value = value.replace('\t', ' ')
                }
                val normalized = if (value.indexOf('\r') >= 0) value.replace('\r', ' ') else value
                if (mode == 2) {
                    return normalized
                }
                val length = normalized.length
                if (length != 0) {
                    var readIndex: Int
                    var writeIndex: Int
                    if (normalized[0] != ' ') {
                        // Look for the first double space or trailing space; none means nothing to collapse.
                        readIndex = 2
                        while (true) {
                            if (readIndex < length) {
                                if (normalized[readIndex] == ' ') {
                                    if (normalized[readIndex - 1] == ' ' || readIndex == length - 1) {
                                        break
                                    }
                                    readIndex++
                                    if (normalized[readIndex] == ' ') {
                                        break
                                    }
                                }
                                readIndex += 2
                                continue
                            }
                            if (readIndex != length || normalized[readIndex - 1] != ' ') {
                                return normalized
                            }
                            break
                        }
                        // writeIndex starts at the first space that has to go; the prefix before
                        // it is already final and stays in chars as it is, so "ab  c" starts
                        // writing at index 3.
                        writeIndex = readIndex
                    } else {
                        // A leading run of spaces is skipped whole: readIndex stops on its last
                        // space and writeIndex starts at 0, so the first copied character lands at
                        // index 0.
                        readIndex = 0
                        while (true) {
                            val next = readIndex + 1
                            if (next >= normalized.length || normalized[next] != ' ') {
                                break
                            }
                            readIndex = next
                        }
                        writeIndex = 0
                    }
                    // The copy loop moves each non-space character and at most one following space
                    // from readIndex down to writeIndex and drops further spaces; for "a  b c" it
                    // starts with writeIndex 2 and ends with "a b c" in the first 5 chars and
                    // writeIndex 5.
                    val chars = normalized.toCharArray()
                    outer@ while (++readIndex < length) {
                        if (normalized[readIndex] != ' ') {
                            while (true) {
                                val nextWrite = writeIndex + 1
                                val nextRead = readIndex + 1
                                chars[writeIndex] = chars[readIndex]
                                if (nextRead >= length) {
                                    writeIndex = nextWrite
                                    break@outer
                                }
                                val following = chars[nextRead]
                                if (following == ' ') {
                                    writeIndex += 2
                                    readIndex += 2
                                    chars[nextWrite] = following
                                    if (readIndex >= length) {
                                        break@outer
                                    }
                                    if (chars[readIndex] == ' ') {
                                        break
                                    }
                                } else {
                                    writeIndex = nextWrite
                                    readIndex = nextRead
                                }
                            }
                        }
                    }
                    // One space left at the end by the copy is dropped, which also covers an input
                    // ending in a run of spaces.
                    if (writeIndex != 0) {
                        val previous = writeIndex - 1
                        if (chars[previous] == ' ') {
                            writeIndex = previous
                        }
                    }
                    return String(chars, 0, writeIndex)
                }
                return normalized
            }
            return text
        }

        /**
         * Fetches the Context and nav controller locals, a sheet state from O1_2.q and a
         * MapViewModel from the ViewModelStoreOwner, and hands them to SheetContent inside A.c_2.a
         * over Insets.statusBars(modifier). modifier has no slot of its own in the skip test, so
         * changed alone decides skipping.
         */
        @JvmStatic
        fun drawFootprintScreen(modifier: p_2?, composer: o_2, changed: Int) {
            composer.a0(9173203)
            if ((changed and 3) == 2 && composer.B()) {
                composer.R()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val navController = composer.k(NavLocals.localNavController) as v3.m_2
                val sheetState = O1_2.q(null, composer, 3)
                val owner = j2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = if (owner is androidx.lifecycle.k) owner.c() else i2.a_2.b
                val viewModel = b6.a_2.J(x_2.a(MapViewModel::class.java), owner, null, extras, composer) as MapViewModel
                A.c_2.a(Insets.statusBars(modifier), null,
                    d0.j.d(2096063273, SheetContent(sheetState, context, navController, viewModel, 3), composer), composer,
                    3072, 6)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = FootprintRestart(modifier, changed, 0)
            }
        }

        /**
         * Emits a node holding the map section from drawSettingsSection, a gradient bar with the
         * counts from viewModel.statistic, a two-option switch over viewModel.zoomLevel and a
         * share button. The coroutine scope, mutex and MapController are each created once per
         * position; the controller goes to both drawSettingsSection and ShareClickAction, the
         * scope and mutex only to ShareClickAction.
         */
        @JvmStatic
        fun drawMapScreen(viewModel: MapViewModel, modifier: p_2?, composer: o_2, changed: Int) {
            composer.a0(1440840864)
            val dirty = changed or (if (composer.g(viewModel)) 4 else 2)
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.R()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val navController = composer.k(NavLocals.localNavController) as v3.m_2
                var scopeValue = composer.L()
                val empty = V.k.a
                if (scopeValue === empty) {
                    scopeValue = V.b_2.m(composer)
                    composer.j0(scopeValue)
                }
                val coroutineScope = scopeValue as pb.x_2
                composer.Y(1849434622)
                var mutexValue = composer.L()
                if (mutexValue === empty) {
                    mutexValue = yb.d_2.a()
                    composer.j0(mutexValue)
                }
                val mutex = mutexValue as yb.a_2
                var controllerValue = ComposeGroups.replaceGroup(composer, false, 1849434622)
                if (controllerValue === empty) {
                    controllerValue = MapController()
                    composer.j0(controllerValue)
                }
                val controller = controllerValue as MapController
                composer.p(false)
                val topStart = h0.c_2.a
                val boxPolicy = A.q_2.d(topStart, false)
                val hash = composer.P_2
                val localMap = composer.m()
                val materialized = h0.a_2.c(composer, modifier)
                val constructor = G0.j.b
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = G0.j.f
                V.b_2.z(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = G0.j.e
                V.b_2.z(composer, setLocalMap, localMap)
                val setHash = G0.j.g
                if (composer.O || composer.L() != hash) {
                    ComposeHash.update(hash, composer, hash, setHash)
                }
                val setModifier = G0.j.d
                V.b_2.z(composer, setModifier, materialized)
                composer.Y(763807418)
                // drawSettingsSection is left out when the D0_2.a local holds true, and the rest
                // of the screen is drawn either way. The flags pass viewModel's slot unchanged and
                // fill controller's slot with 0x30, since the controller is the same remembered
                // object on each pass.
                if (!(composer.k(D0_2.a) as Boolean)) {
                    drawSettingsSection(viewModel, controller, composer, (dirty and 0xe) or 0x30)
                }
                composer.p(false)
                val barColors = arrayOfNulls<q_2>(3)
                val colorScheme = S.V_2.a
                val surface = (composer.k(colorScheme) as T_2).J
                val base = h0.m_2.b
                val fullWidth = A.c_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0f))
                val bottomPadding = 48f
                val barModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, bottomPadding, 0.0f, 0.0f, 13), 40f)
                val fadedStart = q_2.b(surface, 0.0f)
                barColors[0] = q_2(fadedStart)
                barColors[1] = q_2(surface)
                val fadedEnd = q_2.b(surface, 0.0f)
                barColors[2] = q_2(fadedEnd)
                val gradientBar = androidx.compose.foundation.a_2.a(barModifier, Gradients.horizontal(Qa.n_2.Y(barColors)),
                    null, 6)
                val centerVertically = h0.c_2.k
                val rowPolicy = A.o0_2.a(A.j.e, centerVertically, composer, 54)
                val rowHash = composer.P_2
                val rowLocalMap = composer.m()
                val rowMaterialized = h0.a_2.c(composer, gradientBar)
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, setMeasurePolicy, rowPolicy)
                V.b_2.z(composer, setLocalMap, rowLocalMap)
                if (composer.O || composer.L() != rowHash) {
                    ComposeHash.update(rowHash, composer, rowHash, setHash)
                }
                V.b_2.z(composer, setModifier, rowMaterialized)
                // The two short lines beside the summary use mirrored brushes created once: the
                // left runs from o0.F_2.c(8171256) to o0.F_2.e(4283076856L), the right the
                // reverse, each drawn by its own GradientLineDrawer (0 and 1).
                composer.Y(1849434622)
                var leftBrushValue = composer.L()
                if (leftBrushValue === empty) {
                    val leftColors = arrayOfNulls<q_2>(2)
                    val transparentStart = o0.F_2.c(8171256)
                    leftColors[0] = q_2(transparentStart)
                    val solidEnd = o0.F_2.e(4283076856L)
                    leftColors[1] = q_2(solidEnd)
                    leftBrushValue = Gradients.horizontal(Qa.n_2.Y(leftColors))
                    composer.j0(leftBrushValue)
                }
                val leftBrush = leftBrushValue as o0.m_2
                composer.p(false)
                val gap = 10f
                val leftPadding = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, gap, 0.0f, 11)
                val lineWidth = 36f
                val lineHeight = 4f
                val leftLine = androidx.compose.foundation.layout.d_2.m(leftPadding, lineWidth, lineHeight)
                composer.Y(5004770)
                var leftDrawerValue = composer.L()
                if (leftDrawerValue === empty) {
                    leftDrawerValue = GradientLineDrawer(leftBrush, 0)
                    composer.j0(leftDrawerValue)
                }
                val leftDrawer = leftDrawerValue as Function1<*, *>
                composer.p(false)
                A.c_2.d(composer, androidx.compose.ui.draw.a_2.a(leftLine, leftDrawer))
                composer.Y(1849434622)
                var countStyleValue = composer.L()
                if (countStyleValue === empty) {
                    val fontFamily = AppFonts.accent
                    val weight = V0.t_2.i
                    val fontSize = Hc.b_2.J(22)
                    val textColor = o0.F_2.e(4291645934L)
                    countStyleValue = R0.D_2(textColor, fontSize, weight, null, null, fontFamily, null, 0L, null, null,
                        null, 0L, null, null, 65496)
                    composer.j0(countStyleValue)
                }
                val countStyle = countStyleValue as R0.D_2
                composer.p(false)
                val statistic = V.b_2.l(viewModel.statistic, composer)
                val current = statistic.value as MapStatisticBean
                composer.Y(5004770)
                val changedStatistic = composer.g(current)
                var summaryValue = composer.L()
                // summary is rebuilt when composer.g returns true for the current bean;
                // regionLevel 2 shows countryCount with one unit literal, any other level
                // provinceCount with another, and cityCount follows in both cases, each number set
                // between builder.e(countStyle) and builder.c().
                if (changedStatistic || summaryValue === empty) {
                    val builder = R0.c_2()
                    builder.b("\u5df2\u70b9\u4eae ")
                    if ((statistic.value as MapStatisticBean).regionLevel == 2) {
                        builder.e(countStyle)
                        builder.b((statistic.value as MapStatisticBean).countryCount.toString())
                        builder.c()
                        builder.b(" \u56fd ")
                    } else {
                        builder.e(countStyle)
                        builder.b((statistic.value as MapStatisticBean).provinceCount.toString())
                        builder.c()
                        builder.b(" \u7701 ")
                    }
                    builder.e(countStyle)
                    builder.b((statistic.value as MapStatisticBean).cityCount.toString())
                    builder.c()
                    builder.b(" \u5e02")
                    summaryValue = builder.f()
                    composer.j0(summaryValue)
                }
                val summary = summaryValue as R0.f_2
                composer.p(false)
                val headlineStyle = AppTypography.headline
                T2_2.c(summary, null, (composer.k(colorScheme) as T_2).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, headlineStyle, composer, 0, 12582912, 131066)
                composer.Y(1849434622)
                var rightBrushValue = composer.L()
                if (rightBrushValue === empty) {
                    val rightColors = arrayOfNulls<q_2>(2)
                    val solidStart = o0.F_2.e(4283076856L)
                    rightColors[0] = q_2(solidStart)
                    val transparentEnd = o0.F_2.c(8171256)
                    rightColors[1] = q_2(transparentEnd)
                    rightBrushValue = Gradients.horizontal(Qa.n_2.Y(rightColors))
                    composer.j0(rightBrushValue)
                }
                val rightBrush = rightBrushValue as o0.m_2
                composer.p(false)
                val rightLine = androidx.compose.foundation.layout.d_2.m(
                    androidx.compose.foundation.layout.a_2.o(base, gap, 0.0f, 0.0f, 0.0f, 14), lineWidth, lineHeight)
                composer.Y(5004770)
                var rightDrawerValue = composer.L()
                if (rightDrawerValue === empty) {
                    rightDrawerValue = GradientLineDrawer(rightBrush, 1)
                    composer.j0(rightDrawerValue)
                }
                val rightDrawer = rightDrawerValue as Function1<*, *>
                composer.p(false)
                A.c_2.d(composer, androidx.compose.ui.draw.a_2.a(rightLine, rightDrawer))
                composer.p(true)
                val mode = gb.b_2.A(viewModel.zoomLevel, composer)
                val bottomStart = h0.c_2.g
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val alignedStart = boxScope.a(base, bottomStart)
                val edgePadding = 16f
                val switchPadding = androidx.compose.foundation.layout.a_2.o(alignedStart, edgePadding, 0.0f, 0.0f,
                    bottomPadding, 6)
                val shadowColor = o0.F_2.e(4284900966L)
                val pill = I.f_2.a
                val switchBackground = androidx.compose.foundation.a_2.b(
                    ModifierExt.shadow(switchPadding, lineHeight, pill, shadowColor, 4), (composer.k(colorScheme) as T_2).J,
                    pill)
                val switchHeight = 44f
                val switchModifier = androidx.compose.foundation.layout.d_2.m(switchBackground, 144f, switchHeight)
                val switchPolicy = A.q_2.d(topStart, false)
                val switchHash = composer.P_2
                val switchLocalMap = composer.m()
                val switchMaterialized = h0.a_2.c(composer, switchModifier)
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, setMeasurePolicy, switchPolicy)
                V.b_2.z(composer, setLocalMap, switchLocalMap)
                if (composer.O || composer.L() != switchHash) {
                    ComposeHash.update(switchHash, composer, switchHash, setHash)
                }
                V.b_2.z(composer, setModifier, switchMaterialized)
                // The indicator offset targets 0 or 72, the same as optionWidth, so it moves one
                // option width between the two positions; the two option colours swap between
                // q_2.c and the S.d0_2.a colour on the same mode test.
                val indicatorOffset = t.g_2.a(if ((mode.value as Number).toInt() == 0) 0f else 72f, null, composer, 0, 14)
                composer.Y(593588013)
                val chinaTarget = if ((mode.value as Number).toInt() == 0) q_2.c else (composer.k(S.d0_2.a) as q_2).a
                composer.p(false)
                val chinaColor = O_2.a(chinaTarget, null, composer, 0, 14)
                composer.Y(593591373)
                val worldTarget = if ((mode.value as Number).toInt() == 0) (composer.k(S.d0_2.a) as q_2).a else q_2.c
                composer.p(false)
                val worldColor = O_2.a(worldTarget, null, composer, 0, 14)
                val indicatorModifier = androidx.compose.foundation.layout.a_2.i(base,
                    (indicatorOffset.value as e1.f_2).a, 0.0f, 2)
                val optionWidth = 72f
                A.c_2.d(composer, androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.m(indicatorModifier, optionWidth, switchHeight),
                    AppColors.selectorBackground, pill))
                val chinaOption = androidx.compose.foundation.layout.d_2.m(base, optionWidth, switchHeight)
                composer.Y(5004770)
                // Both click actions are rebuilt only when viewModel's slot reads 4, and both pass
                // the same key "mode" and 100L to ModifierExt.debouncedClick.
                val viewModelBits = dirty and 0xe
                val changedForChina = if (viewModelBits == 4) 1 else 0
                var chinaClickValue = composer.L()
                if (changedForChina != 0 || chinaClickValue === empty) {
                    chinaClickValue = ModeSelectAction(viewModel, 0)
                    composer.j0(chinaClickValue)
                }
                val onChinaClick = chinaClickValue as eb.a_2
                composer.p(false)
                val chinaModifier = androidx.compose.foundation.layout.d_2.t(
                    ModifierExt.debouncedClick(chinaOption, "mode", 100L, false, onChinaClick, 4), null, 3)
                val optionStyle = AppTypography.option
                T2_2.b("\u4e2d\u56fd", chinaModifier, (chinaColor.value as q_2).a, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, optionStyle, composer, 6, 1572864, 65528)
                val worldOption = androidx.compose.foundation.layout.d_2.m(boxScope.a(base, h0.c_2.f), optionWidth,
                    switchHeight)
                composer.Y(5004770)
                val changedForWorld = if (viewModelBits == 4) 1 else 0
                var worldClickValue = composer.L()
                if (changedForWorld != 0 || worldClickValue === empty) {
                    worldClickValue = ModeSelectAction(viewModel, 1)
                    composer.j0(worldClickValue)
                }
                val onWorldClick = worldClickValue as eb.a_2
                composer.p(false)
                T2_2.b("\u4e16\u754c",
                    androidx.compose.foundation.layout.d_2.t(
                        ModifierExt.debouncedClick(worldOption, "mode", 100L, false, onWorldClick, 4), null, 3),
                    (worldColor.value as q_2).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, optionStyle, composer, 6,
                    1572864, 65528)
                composer.p(true)
                val shareModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.a_2.o(boxScope.a(base, h0.c_2.i), 0.0f, 0.0f, edgePadding,
                        bottomPadding, 3), switchHeight)
                val shareColor = (composer.k(colorScheme) as T_2).J
                // ShareClickAction is built anew on every non-skipped pass from the context,
                // scope, mutex, controller, view model and nav controller.
                l2_2.b(ShareClickAction(context, coroutineScope, mutex, controller, viewModel, navController),
                    shareModifier, false, pill, shareColor, 0L, 0.0f, 2f, null, null,
                    FootprintSingletons.shareButtonContent, composer, 12582912, 868)
                composer.p(true)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = RestartGroup(changed, 8, viewModel, modifier)
            }
        }

        /**
         * Returns a bitmap drawn from radius, reusing the bitmap, canvas and draw context kept in
         * the n4.f_2 statics across calls. The draw context's four parameters are swapped in for
         * the drawing and restored afterwards, so the shared context is left as it was.
         */
        @JvmStatic
        fun createShadowBitmap(drawScope: l0.c_2, radius: Float): o0.e_2 {
            // size is twice the rounded-up radius: radius 4.3 gives 5 and then 10.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var bitmap = n4.f_2.a_5
            var canvas = n4.f_2.b
            var drawContext = n4.f_2.c
            // Reuse the cached bitmap while it is large enough.
            var reusable = false
            if (bitmap != null && canvas != null) {
                val cached = bitmap.a
                // A cached bitmap at least size wide and high is reused even when it is larger, so
                // the result keeps the dimensions of an earlier, larger request.
                if (size <= cached.width && size <= cached.height) {
                    reusable = true
                }
            }
            if (!reusable) {
                bitmap = o0.F_2.g(size, size, 1)
                n4.f_2.a_5 = bitmap
                canvas = o0.F_2.a(bitmap)
                n4.f_2.b = canvas
            }
            val targetBitmap = bitmap!!
            val targetCanvas = canvas!!
            if (drawContext == null) {
                drawContext = q0.b_2()
                n4.f_2.c = drawContext
            }
            val drawParams = drawContext.a
            val layoutDirection = drawScope.a.layoutDirection
            val image = targetBitmap.a
            val width = image.width.toFloat()
            val height = image.height.toFloat()
            // packedSize holds the bitmap's actual width in the high 32 bits and its height in the
            // low 32 bits as float raw bits, so a reused 20 by 20 bitmap is described as 20 by 20
            // even for radius 4.
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val previousDensity = drawParams.a
            val previousDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            drawParams.a = drawScope
            drawParams.b = layoutDirection
            drawParams.c = targetCanvas
            drawParams.d = packedSize
            // targetCanvas.c() and targetCanvas.o() bracket the three draw calls, whose geometry
            // comes from radius packed into both halves of a Long.
            targetCanvas.c()
            q0.d_2.E(drawContext, q_2.b, 0L, drawContext.d(), 0.0f, null, null, 58)
            q0.d_2.E(drawContext, o0.F_2.e(4278190080L), 0L,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 0.0f, null, null,
                120)
            q0.d_2.m(drawContext, o0.F_2.e(4278190080L), radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, 120)
            targetCanvas.o()
            drawParams.a = previousDensity
            drawParams.b = previousDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            return targetBitmap
        }

        /**
         * Hosts MapViewComposables.mapView and ties it to the view model: mapHolder starts null
         * and goes to MapLoadedCallback with viewModel, a ConfigurationEffect runs with the
         * current Configuration, and two effects, one for viewModel.cameraPosition and one for the
         * zoomLevel value, both receive mapHolder.
         */
        @JvmStatic
        fun drawSettingsSection(viewModel: MapViewModel, controller: MapController, composer: o_2, changed: Int) {
            composer.a0(338951390)
            var dirty = if ((changed and 6) == 0) changed or (if (composer.g(viewModel)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(controller)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.R()
            } else {
                composer.Y(1849434622)
                var holderValue = composer.L()
                val empty = V.k.a
                if (holderValue === empty) {
                    holderValue = V.b_2.v(null)
                    composer.j0(holderValue)
                }
                val mapHolder = holderValue as X_2
                composer.p(false)
                val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
                composer.Y(-1633490746)
                val viewModelBits = dirty and 0xe
                // The configuration effect is rebuilt when viewModel's slot reads 4 or
                // composer.i(configuration) returns true, and it is passed to V.b_2.f together
                // with configuration.
                val invalidConfiguration = (viewModelBits == 4) or composer.i(configuration)
                var configurationValue = composer.L()
                if (invalidConfiguration || configurationValue === empty) {
                    configurationValue = ConfigurationEffect(viewModel, configuration, null)
                    composer.j0(configurationValue)
                }
                val configurationEffect = configurationValue as eb.d_2
                composer.p(false)
                V.b_2.f(composer, configurationEffect, configuration)
                val cameraTarget = viewModel.cameraPosition
                val mode = gb.b_2.A(viewModel.zoomLevel, composer)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                composer.Y(5004770)
                val changedForClick = if (viewModelBits == 4) 1 else 0
                var clickValue = composer.L()
                if (changedForClick != 0 || clickValue === empty) {
                    clickValue = ViewModelCallback(14, viewModel)
                    composer.j0(clickValue)
                }
                val onMapClick = clickValue as Function1<*, *>
                var poiValue = ComposeGroups.replaceGroup(composer, false, 1849434622)
                if (poiValue === empty) {
                    poiValue = MapClickCallback(10)
                    composer.j0(poiValue)
                }
                val onPoiClick = poiValue as Function1<*, *>
                var statusValue = ComposeGroups.replaceGroup(composer, false, 1849434622)
                if (statusValue === empty) {
                    statusValue = MapClickCallback(11)
                    composer.j0(statusValue)
                }
                val onStatusChange = statusValue as Function1<*, *>
                composer.p(false)
                composer.Y(-1633490746)
                val changedForLoad = if (viewModelBits == 4) 1 else 0
                var loadedValue = composer.L()
                if (changedForLoad != 0 || loadedValue === empty) {
                    loadedValue = MapLoadedCallback(13, mapHolder, viewModel)
                    composer.j0(loadedValue)
                }
                val onMapLoaded = loadedValue as Function1<*, *>
                composer.p(false)
                // ((dirty shl 18) and 0x1c00000) moves controller's slot from bits 4 to 6 to bits
                // 22 to 24, its position as mapView's eighth argument; 0x30c06 fills the slots of
                // the first, fourth and sixth arguments.
                MapViewComposables.mapView(fillMaxSize, 0, onMapClick, onPoiClick, null, onStatusChange, null, controller,
                    onMapLoaded, composer, ((dirty shl 18) and 0x1c00000) or 0x30c06)
                val target = cameraTarget.value as app.camera.MapCameraTarget?
                composer.Y(-1746271574)
                // The camera effect is rebuilt when composer.g(cameraTarget) returns true or
                // viewModel's slot reads 4, and it is passed to V.b_2.g with mapHolder, which is
                // the same state object on every pass, and the current target value.
                val invalidTarget = composer.g(cameraTarget) or (viewModelBits == 4)
                var targetValue = composer.L()
                if (invalidTarget || targetValue === empty) {
                    targetValue = CameraTargetEffect(mapHolder, viewModel, cameraTarget, null)
                    composer.j0(targetValue)
                }
                val targetEffect = targetValue as eb.d_2
                composer.p(false)
                V.b_2.g(mapHolder, target, targetEffect, composer)
                val modeValue: Int = (mode.value as Number).toInt()
                composer.Y(-1633490746)
                val changedMode = composer.g(mode)
                var modeEffectValue = composer.L()
                // The mode effect is rebuilt when composer.g(mode) returns true and is passed to
                // V.b_2.g with mapHolder and the mode's current Int value.
                if (changedMode || modeEffectValue === empty) {
                    modeEffectValue = MapModeEffect(mapHolder, mode, null)
                    composer.j0(modeEffectValue)
                }
                val modeEffect = modeEffectValue as eb.d_2
                composer.p(false)
                V.b_2.g(mapHolder, modeValue, modeEffect, composer)
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = MapRestart(changed, 1, viewModel, controller)
            }
        }

        /**
         * Draws a marker whose icon comes from iconSource: the icon state starts from the cache
         * lookup, an IconLoadEffect is passed to V.b_2.f while it is null, and once it holds an
         * icon drawMarker runs. Of the caller's arguments only state, anchor, rotation, zIndex,
         * flat, forceDisplay and onUpdate reach drawMarker; scales, levels, perspective, priority,
         * clickable, onClick and onDrag are replaced.
         */
        @JvmStatic
        fun drawMarkerWithTrack(
            state: MarkerState, iconSource: IconSource, anchor: Long, scaleX: Float, scaleY: Float, rotation: Float,
            zIndex: Int, startLevel: Int, endLevel: Int, perspective: Boolean, flat: Boolean, forceDisplay: Boolean,
            priority: Int, clickable: Boolean, onClick: Function1<*, *>?, onDrag: Function1<*, *>?,
            onUpdate: Function1<*, *>?, composer: o_2, changed: Int, changed1: Int, defaults: Int
        ) {
            var anchor = anchor
            var scaleX = scaleX
            var scaleY = scaleY
            var rotation = rotation
            var startLevel = startLevel
            var endLevel = endLevel
            var perspective = perspective
            var flat = flat
            var forceDisplay = forceDisplay
            var priority = priority
            var clickable = clickable
            composer.a0(-906062105)
            var dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.g(iconSource)) 32 else 16)
            val defaultAnchor = defaults and 4
            if (defaultAnchor != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(anchor)) 256 else 128)
            }
            // The scale slots are filled with 0x6c00 without comparing, and 0x36c00000 does the
            // same for startLevel, endLevel and perspective, whose values are replaced before
            // drawMarker runs; rotation is compared unless its default bit 0x20 is set.
            val withScales = dirty or 0x6c00
            val defaultRotation = defaults and 0x20
            val rotationDirty = if (defaultRotation != 0) {
                dirty or 0x36c00
            } else {
                withScales or (if (composer.d(rotation)) 131072 else 65536)
            }
            val dirtyAll = rotationDirty or 0x36c00000
            var dirty1 = changed1 or 6
            val defaultFlat = defaults and 0x800
            if (defaultFlat != 0) {
                dirty1 = changed1 or 0x36
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(flat)) 32 else 16)
            }
            var dirty2 = dirty1 or 0x180
            val defaultForceDisplay = defaults and 0x2000
            if (defaultForceDisplay != 0) {
                dirty2 = dirty1 or 0xd80
            } else if ((changed1 and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.h(forceDisplay)) 2048 else 1024)
            }
            val withRest = dirty2 or 0x6db6000
            val defaultOnUpdate = defaults and 0x80000
            val dirtyFinal: Int
            var updateHandler: Function1<*, *>?
            if (defaultOnUpdate != 0) {
                dirtyFinal = dirty2 or 0x36db6000
                updateHandler = onUpdate
            } else {
                updateHandler = onUpdate
                dirtyFinal = withRest or (if (composer.i(onUpdate)) 536870912 else 268435456)
            }
            val clickHandler: Function1<*, *>?
            val dragHandler: Function1<*, *>?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirtyFinal and 0x12492493) == 306783378 && composer.B()) {
                composer.R()
                clickHandler = onClick
                dragHandler = onDrag
            } else {
                if (defaultAnchor != 0) {
                    val high = 0.5f.toRawBits().toLong()
                    anchor = (0.5f.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                }
                if (defaultRotation != 0) {
                    rotation = 0.0f
                }
                if (defaultFlat != 0) {
                    flat = false
                }
                if (defaultForceDisplay != 0) {
                    forceDisplay = false
                }
                // The caller's onClick and onDrag are not used on the drawing path: remembered
                // NoOpCallback(22) and NoOpCallback(23) take their place, and onUpdate is replaced
                // by NoOpCallback(24) only when bit 0x80000 of defaults is set.
                composer.Y(1849434622)
                var clickValue = composer.L()
                val empty = V.k.a
                if (clickValue === empty) {
                    clickValue = NoOpCallback(22)
                    composer.j0(clickValue)
                }
                clickHandler = clickValue as Function1<*, *>
                var dragValue = ComposeGroups.replaceGroup(composer, false, 1849434622)
                if (dragValue === empty) {
                    dragValue = NoOpCallback(23)
                    composer.j0(dragValue)
                }
                dragHandler = dragValue as Function1<*, *>
                composer.p(false)
                if (defaultOnUpdate != 0) {
                    composer.Y(1849434622)
                    var updateValue = composer.L()
                    if (updateValue === empty) {
                        updateValue = NoOpCallback(24)
                        composer.j0(updateValue)
                    }
                    updateHandler = updateValue as Function1<*, *>
                    composer.p(false)
                }
                composer.Y(1849434622)
                var iconValue = composer.L()
                if (iconValue === empty) {
                    // The first icon comes from IconCache.instance.lookup(iconSource.key) and is
                    // stored once per position, so a later iconSource with another key does not
                    // repeat the lookup here.
                    iconValue = V.b_2.v(IconCache.instance.lookup(iconSource.key) as MarkerIcon?)
                    composer.j0(iconValue)
                }
                val icon = iconValue as X_2
                composer.p(false)
                composer.Y(1152706839)
                // Load the icon first; the marker is drawn once it is available.
                if ((icon.value as MarkerIcon?) == null) {
                    composer.Y(-1633490746)
                    // The load effect is rebuilt when iconSource's slot reads 32 and is passed to
                    // V.b_2.f with iconSource; it receives the icon state object, and the marker
                    // branch is reached on a later pass once icon.value is non-null.
                    val changedSource = if ((dirtyAll and 0x70) == 32) 1 else 0
                    var loadValue = composer.L()
                    if (changedSource != 0 || loadValue === empty) {
                        loadValue = IconLoadEffect(iconSource, icon, null)
                        composer.j0(loadValue)
                    }
                    val loadEffect = loadValue as eb.d_2
                    composer.p(false)
                    V.b_2.f(composer, loadEffect, iconSource)
                    composer.p(false)
                    val restartScope = composer.t()
                    if (restartScope != null) {
                        restartScope.d = IconMarkerPendingRestart(state, iconSource, anchor, 1.0f, 1.0f, rotation, zIndex,
                            flat, forceDisplay, clickHandler, dragHandler, updateHandler, changed, changed1, defaults)
                        return
                    }
                    return
                }
                composer.p(false)
                // dirtyAll and 0x7fffff8e clears bit 0 and iconSource's slot, because drawMarker's
                // second parameter is the resolved icon and gets compared there on its own;
                // dirtyFinal and 0x7ffffffe clears only bit 0. defaults 0 makes drawMarker take
                // every argument as passed.
                drawMarker(state, icon.value as MarkerIcon?, anchor, 1.0f, 1.0f, rotation, zIndex, 4, 22, false, true,
                    flat, false, forceDisplay, false, Int.MAX_VALUE, true, clickHandler, dragHandler, updateHandler,
                    composer, dirtyAll and 0x7fffff8e, dirtyFinal and 0x7ffffffe, 0)
                // The locals are overwritten with the literals just passed, so the restart lambda
                // records exactly what drawMarker received.
                scaleY = 1.0f
                scaleX = 1.0f
                endLevel = 22
                priority = Int.MAX_VALUE
                clickable = true
                startLevel = 4
                perspective = true
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = IconMarkerRestart(state, iconSource, anchor, scaleX, scaleY, rotation, zIndex,
                    startLevel, endLevel, perspective, flat, forceDisplay, priority, clickable, clickHandler, dragHandler,
                    updateHandler, changed, changed1, defaults)
            }
        }

        // The forms the callers in the build use: a composable's own call, a Java caller's composer and modifier.

        /** The track management page (route track_manage) as TrackNavContent draws it, with the controller under its made-up name. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun drawTrackDeleteDialog(navigator: v3.ShareCallback) =
            drawTrackDeleteDialog(navigator as v3.m_2, o_2.wrap(androidx.compose.runtime.currentComposer), 0)

        /** The same page for a caller that holds the real NavController. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun drawTrackDeleteDialog(navController: androidx.navigation.NavController) =
            drawTrackDeleteDialog(v3.m_2.wrap(navController))

        /** drawTextWithIcon for a Java caller that holds the real Modifier and a V.Composer (UserInfoContent's avatar). */
        @JvmStatic
        fun drawTextWithIcon(
            model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, contentScale: Any?,
            composer: V.Composer, changed: Int, defaults: Int,
        ) = drawTextWithIcon(model, contentDescription, p_2.wrap(modifier), contentScale as E0.j?, composer as o_2, changed, defaults)

        /** The icon as the marker's own descriptor type (the stand-in's descriptors of other makers are copied over). */
        private fun markerIcon(icon: com.baidu.mapapi.map.BitmapDescriptor?): MarkerIcon? =
            icon as? MarkerIcon ?: icon?.let { G5.f_2.b(it.bitmap) }

        /** drawMarker for a composable body that holds the real composer (TrackMapContent's layers). */
        @JvmStatic
        fun drawMarker(
            state: MarkerState, icon: com.baidu.mapapi.map.BitmapDescriptor?, anchor: Long, scaleX: Float, scaleY: Float,
            rotation: Float, zIndex: Int, startLevel: Int, endLevel: Int, draggable: Boolean, perspective: Boolean,
            flat: Boolean, joinCollision: Boolean, forceDisplay: Boolean, toTop: Boolean, priority: Int, clickable: Boolean,
            onClick: Function1<*, *>?, onDrag: Function1<*, *>?, onUpdate: Function1<*, *>?,
            composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
        ) = drawMarker(state, markerIcon(icon), anchor, scaleX, scaleY, rotation, zIndex, startLevel, endLevel, draggable,
            perspective, flat, joinCollision, forceDisplay, toTop, priority, clickable, onClick, onDrag, onUpdate,
            o_2.wrap(composer), changed, changed1, defaults)

        /** drawMarkerWithTrack for a composable body that holds the real composer (TrackMapContent's layers). */
        @JvmStatic
        fun drawMarkerWithTrack(
            state: MarkerState, iconSource: IconSource, anchor: Long, scaleX: Float, scaleY: Float, rotation: Float,
            zIndex: Int, startLevel: Int, endLevel: Int, perspective: Boolean, flat: Boolean, forceDisplay: Boolean,
            priority: Int, clickable: Boolean, onClick: Function1<*, *>?, onDrag: Function1<*, *>?,
            onUpdate: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
        ) = drawMarkerWithTrack(state, iconSource, anchor, scaleX, scaleY, rotation, zIndex, startLevel, endLevel,
            perspective, flat, forceDisplay, priority, clickable, onClick, onDrag, onUpdate, o_2.wrap(composer), changed,
            changed1, defaults)

        /** rememberMarkerState for a composable body that holds the real composer. */
        @JvmStatic
        fun rememberMarkerState(position: LatLng?, composer: androidx.compose.runtime.Composer): MarkerState =
            rememberMarkerState(position, o_2.wrap(composer))

        /** The main screen (ModeAction 0; its body, which has no source, is app.captions.HomeScaffold's): the home. */
        @JvmStatic
        fun drawMainScreen(modifier: ui.modifier.Modifier2, composer: V.Composer, changed: Int) =
            app.captions.drawMainScreen(modifier, composer, changed)

        /** drawStatsCard for a content lambda that holds its composer as a V.Composer (PaddedContent 0). */
        @JvmStatic
        fun drawStatsCard(vm: MapViewModel, height: Float, composer: V.Composer, changed: Int) =
            drawStatsCard(vm, height, composer as o_2, changed)
    }

    /**
     * bufferAt and bufferFor both map an int to a ByteBuffer? so every caller has to handle a null
     * result.
     */
    abstract fun bufferAt(index: Int): ByteBuffer?

    abstract fun currentIndex(): Int

    /**
     * The declaration allows a null format, which callers must handle as well.
     */
    abstract fun format(): A0.y_2?

    abstract fun nextIndex(): Int

    abstract fun indexFor(value: Int): Int

    abstract fun reset()

    /**
     * release takes an index together with a flags word whose meaning is set by the implementing
     * subclass.
     */
    abstract fun release(index: Int, flags: Int)

    abstract fun bufferFor(index: Int): ByteBuffer?
}
