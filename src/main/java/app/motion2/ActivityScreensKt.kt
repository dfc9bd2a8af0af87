/*
 * Builds the motion screen's Compose layout by calling the composer directly. MotionScreen wires
 * the view model to an overlay, a sheet host and several effects, MotionMapScreen stacks MotionMap
 * under AltitudeBar, ControlPanel lays out a handle, a pane area and a row around ControlBar, and
 * MetricItem and OverlayWindowDim are smaller pieces. Every function follows one order: open a
 * group with a0, fold each parameter's check into a dirty bitmask, and run only composer.R() when
 * the mask and composer.B() allow it. Otherwise it builds nodes and caches objects in slots
 * compared against V.k.a, then stores a restart object from composer.t(). Shared state such as
 * press times, the end-dialog flag, lock flags, sheet offset and map readiness lives in those
 * cached slots and is passed to the helper objects built beside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:JvmName("ActivityScreensKt")

package app.motion2

import A.o0_2
import G0.u0_2
import H0.q0_2
import N8.K0_2
import S.D0_2
import S.O1_2
import S.T2_2
import S.a3_2
import S.b3_2
import V.U0_2
import V.V0_2
import V8.a2_2
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler

const val defaultPadding = 0
const val flags = defaultPadding

@JvmField
val overlayColor: Long = o0.F_2.e(2853772320L)

/**
 * Draws one row whose content depends on isLocked first and on the run state second: a long-press
 * unlock button when locked, a pause button while the state equals TransitModeAction, a continue
 * button plus a long-press end button with a confirmation dialog when the state is an
 * OverlayHolder, and an empty group otherwise. changed carries the caller's knowledge of each
 * parameter in slots, from modifier in bits 0x6 up to onAction in bits 0xe000.
 */
fun ControlBar(
    modifier: h0.p_2,
    viewModel: MotionViewModel,
    isLocked: Boolean,
    onUnlock: eb.a_2,
    onAction: eb.a_2,
    composer: V.o_2,
    changed: Int
) {
    val centerHorizontally = h0.c_2.n
    composer.a0(1732938186)
    var dirty: Int
    // A slot left at zero in changed means the caller knows nothing, so the composer is asked and
    // the slot becomes the upper value (4 for modifier) on a reported change or the lower value
    // (2) otherwise. Example: changed = 0 with every check false gives 2 or 16 or 128 or 1024 or
    // 8192 = 9362.
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(isLocked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onUnlock)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onAction)) 16384 else 8192)
    }
    // The body is skipped only when dirty masked by 0x2493 equals 9362, meaning every slot holds
    // its lower value and bit 1 is clear, and composer.B() is also true. A single slot at its
    // upper value, such as 4 for modifier, leaves 9360, and the body runs.
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.R()
    } else {
        composer.T()
        // When bit 1 of changed is set and composer.z() returns false, composer.R() runs inside
        // the T and q bracket before any content is built; AltitudeBar, MotionMapScreen and
        // MotionScreen open their bodies with the same three steps.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.R()
        }
        composer.q()
        val runState = V.b_2.l(viewModel.runState, composer)
        val density = composer.k(q0_2.h) as e1.c_2
        composer.Y(5004770)
        val densityChanged = composer.g(density)
        // Caching rule used throughout: the slot value read through composer.L is kept unless it
        // equals empty or a key check reported a change, in which case a new value is computed and
        // written back with composer.j0. Here the key is density, so ringStrokePx is recomputed
        // from 4f only when the check on density reports a change.
        var ringStrokeCache: Any? = composer.L()
        val empty = V.k.a
        if (densityChanged || ringStrokeCache == empty) {
            ringStrokeCache = density.e0(4f)
            composer.j0(ringStrokeCache)
        }
        val ringStrokePx = (ringStrokeCache as Number).toFloat()
        composer.p(false)
        val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
        composer.Y(5004770)
        val configurationChanged = composer.g(configuration)
        var buttonSizeCache: Any? = composer.L()
        // Rebuilt only when the Configuration check reports a change. Example: screenWidthDp 370
        // gives half = 81, which is odd and becomes 80; 392 gives 92, which the upper bound turns
        // into 86. Below 208 dp half is negative, and because -3 % 2 is -1 in Kotlin, a negative
        // odd half is not decremented before the bounds apply.
        if (configurationChanged || buttonSizeCache == empty) {
            // Button size follows the screen width, kept even and between 64 and 86
            val half = (configuration.screenWidthDp - 208) / 2
            val size = Hb.d_2.u(if (half % 2 == 1) half - 1 else half, 64, 86).toFloat()
            buttonSizeCache = e1.f_2(size)
            composer.j0(buttonSizeCache)
        }
        val buttonSize = (buttonSizeCache as e1.f_2).a
        composer.p(false)
        composer.Y(5004770)
        val buttonSizeChanged = composer.d(buttonSize)
        var bottomSpacingCache: Any? = composer.L()
        // bottomSpacing is half the gap between buttonSize and 86: a size of 86 gives 0, 80 gives
        // 3 and 64 gives 11. Every button below uses it as the fourth padding value, and it is
        // rebuilt only when buttonSize changes.
        if (buttonSizeChanged || bottomSpacingCache == empty) {
            val spacing = e1.f_2((86 - buttonSize) / 2)
            composer.j0(spacing)
            bottomSpacingCache = spacing
        }
        val bottomSpacing = (bottomSpacingCache as e1.f_2).a
        composer.p(false)
        val centerVertically = h0.c_2.l
        val rowPolicy = o0_2.a(A.j.f, centerVertically, composer, 54)
        val rowHash = composer.P_2
        val rowLocals = composer.m()
        val rowModifier = h0.a_2.c(composer, modifier)
        val nodeConstructor = G0.j.b
        // Each layout block in this file follows the same sequence: c0, then l(nodeConstructor)
        // when composer.O is true or m0 otherwise, then the measure policy, locals, composite hash
        // and modifier setters in that order, and finally a closing p or q9.a_2.n call. Reordering
        // these calls would break the match with the node they configure.
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = G0.j.f
        V.b_2.z(composer, setMeasurePolicy, rowPolicy)
        val setLocals = G0.j.e
        V.b_2.z(composer, setLocals, rowLocals)
        val setCompositeHash = G0.j.g
        // The hash is written while a node is being inserted (composer.O) or when the slot read
        // through composer.L no longer holds rowHash; in every other case the write is skipped.
        if (composer.O || composer.L() != rowHash) {
            q9.a_2.l(rowHash, composer, rowHash, setCompositeHash)
        }
        val setModifier = G0.j.d
        V.b_2.z(composer, setModifier, rowModifier)
        val baseModifier = h0.m_2.b
        val rectShape = o0.F_2.a
        val unit = Pa.p_2.a
        // isLocked is tested before the run state, so a locked bar shows only the unlock control
        // whatever the run state is.
        if (isLocked) {
            // ── Locked Mode: long-press unlock button + "解锁" text ──
            composer.Y(1637870238)
            composer.Y(1849434622)
            // pressTime starts at 0 and has no key, so it stays for as long as this slot does. The
            // code below tests pressTime.j() > 0 to choose between the pressed and idle forms, and
            // besides those reads only PressTimeHandler receives pressTime.
            var pressTimeCache: Any? = composer.L()
            if (pressTimeCache == empty) {
                pressTimeCache = V.d0_2(0L)
                composer.j0(pressTimeCache)
            }
            val pressTime = pressTimeCache as V.d0_2
            composer.p(false)
            val columnPolicy = A.x_2.a(A.j.c, centerHorizontally, composer, 48)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnModifier = h0.a_2.c(composer, baseModifier)
            composer.c0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setMeasurePolicy, columnPolicy)
            V.b_2.z(composer, setLocals, columnLocals)
            if (composer.O || composer.L() != columnHash) {
                q9.a_2.l(columnHash, composer, columnHash, setCompositeHash)
            }
            V.b_2.z(composer, setModifier, columnModifier)
            composer.Y(-1083465964)
            // While a press is recorded, an image sized 66 by 44 with 6 of bottom padding is
            // placed above the button, and UnlockEffect is passed to V.b_2.f with unit as its key.
            if (pressTime.j() > 0L) {
                n2.c_2.g(
                    2131231275, null,
                    androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, 6f, 7), 66f, 44f
                    ),
                    null, composer, 432, 2040
                )
                composer.Y(5004770)
                // onUnlock's slot, masked by 0x1c00, equals 2048 only when that parameter reported
                // a change, and only then is UnlockEffect rebuilt around the new callback; a slot
                // of 1024 or 3072 reuses the stored object.
                val onUnlockChanged = (dirty and 0x1c00) == 2048
                var unlockEffectCache: Any? = composer.L()
                if (onUnlockChanged || unlockEffectCache == empty) {
                    unlockEffectCache = UnlockEffect(onUnlock, null)
                    composer.j0(unlockEffectCache)
                }
                val unlockEffect = unlockEffectCache as eb.d_2
                composer.p(false)
                V.b_2.f(composer, unlockEffect, unit)
            }
            composer.p(false)
            composer.Y(-1083445677)
            val buttonModifier: h0.p_2
            if (pressTime.j() > 0L) {
                val pressedAt = pressTime.j()
                composer.Y(5004770)
                val pressedAtChanged = composer.f(pressedAt)
                var progressTargetCache: Any? = composer.L()
                // progressTarget is recreated at 0f whenever the check on pressedAt reports a
                // change, so each new press starts its target from zero instead of continuing from
                // the previous press.
                if (pressedAtChanged || progressTargetCache == empty) {
                    progressTargetCache = V.b0_2(0.0f)
                    composer.j0(progressTargetCache)
                }
                val progressTarget = progressTargetCache as V.b0_2
                composer.p(false)
                // progress is the object t.g_2.b returns for the current target and the spec built
                // with 1100; ProgressRingDraw receives this same object below.
                val progress = t.g_2.b(progressTarget.j(), t.d_2.r(1100, 0, t.z_2.c, 2), composer, 0, 28)
                composer.Y(5004770)
                val progressTargetChanged = composer.g(progressTarget)
                var startProgressCache: Any? = composer.L()
                if (progressTargetChanged || startProgressCache == empty) {
                    startProgressCache = N8.m0_2(progressTarget, 1)
                    composer.j0(startProgressCache)
                }
                val startProgress = startProgressCache as eb.a_2
                composer.p(false)
                // startProgress is rebuilt only when progressTarget is a new object, which happens
                // once per press through the cache above; the current one is passed to V.b_2.i on
                // every pass.
                V.b_2.i(startProgress, composer)
                val clipped = Z7.j.n(
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                        buttonSize
                    ),
                    I.f_2.a
                )
                val background = androidx.compose.foundation.a_2.b(clipped, o0.q_2.c, rectShape)
                composer.Y(-1633490746)
                // Kotlin's infix or on Booleans evaluates both sides, so composer.d(ringStrokePx)
                // and composer.g(progress) both run on every pass, and ProgressRingDraw is rebuilt
                // if either reports a change. The trailing 0 here and 1 in the paused branch are
                // the only difference between the two ring builders.
                val drawChanged = composer.d(ringStrokePx) or composer.g(progress)
                var drawRingCache: Any? = composer.L()
                if (drawChanged || drawRingCache == empty) {
                    drawRingCache = ProgressRingDraw(ringStrokePx, progress, 0)
                    composer.j0(drawRingCache)
                }
                val drawRing = drawRingCache as Function1<Any?, Unit>
                composer.p(false)
                buttonModifier = androidx.compose.ui.draw.a_2.c(background, drawRing)
            } else {
                // Without a press the button takes the shadowed form built with a.a_2.U, 12f and
                // the 4285953654L value, the same form the pause button uses, and it is not
                // clipped the way the pressed form is.
                val shadowed = a.a_2.U(
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                        buttonSize
                    ),
                    12f, I.f_2.a, o0.F_2.e(4285953654L), 4
                )
                buttonModifier = androidx.compose.foundation.a_2.b(shadowed, o0.q_2.c, rectShape)
            }
            // The handler is built once with no key and stays bound to the pressTime created
            // above; the value returned by app.dialog.P.d is compared with empty exactly like a
            // composer.L result.
            var pressHandlerCache: Any? = app.dialog.P.d(composer, false, 5004770)
            if (pressHandlerCache == empty) {
                pressHandlerCache = PressTimeHandler(pressTime, 0)
                composer.j0(pressHandlerCache)
            }
            val pressHandler = pressHandlerCache as PointerInputEventHandler
            composer.p(false)
            // The handler is attached with unit as its key, which is the same on every pass, while
            // buttonModifier switches between the pressed and idle forms underneath it.
            val touchModifier = A0.L_2.a(buttonModifier, unit, pressHandler)
            val buttonPolicy = A.x_2.a(A.j.e, centerHorizontally, composer, 54)
            val buttonHash = composer.P_2
            val buttonLocals = composer.m()
            val buttonNodeModifier = h0.a_2.c(composer, touchModifier)
            composer.c0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setMeasurePolicy, buttonPolicy)
            V.b_2.z(composer, setLocals, buttonLocals)
            if (composer.O || composer.L() != buttonHash) {
                q9.a_2.l(buttonHash, composer, buttonHash, setCompositeHash)
            }
            V.b_2.z(composer, setModifier, buttonNodeModifier)
            // The icon's content description and the label below use the same text; the icon is 24
            // square, and both take accentColor.
            val unlockIcon = A8.j.Y(2131231094, 0, composer)
            val accentColor = p8.a_2.a
            D0_2.a(
                unlockIcon, "解锁", androidx.compose.foundation.layout.d_2.l(baseModifier, 24f), accentColor,
                composer, 3504, 0
            )
            T2_2.b(
                "解锁", null, accentColor, Hc.b_2.J(13), V0.t_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                200070, 0, 131026
            )
            q9.a_2.n(composer, true, true, false)
        } else if ((runState.value as TransitMode?) == TransitModeAction) {
            // ── Running: pause button ──
            composer.Y(1642102854)
            val shadowed = a.a_2.U(
                androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                    buttonSize
                ),
                12f, I.f_2.a, o0.F_2.e(4285953654L), 4
            )
            val background = androidx.compose.foundation.a_2.b(shadowed, o0.q_2.c, rectShape)
            composer.Y(5004770)
            // Worked cases for the viewModel slot: 32 means a reported change, so the second
            // clause is true; 48 gives 48 xor 48 = 0 and 16 gives 16 xor 48 = 32, neither above
            // 32, so both reuse the cache; 0 gives 48, so composer.g(viewModel) is asked.
            // ViewModelAction with 0 is built only on a change.
            val viewModelChanged =
                ((dirty and 0x70) xor 0x30) > 32 && composer.g(viewModel) || (dirty and 0x30) == 32
            var pauseCache: Any? = composer.L()
            if (viewModelChanged || pauseCache == empty) {
                pauseCache = ViewModelAction(viewModel, 0)
                composer.j0(pauseCache)
            }
            val onPause = pauseCache as eb.a_2
            composer.p(false)
            // a.a_2.P wraps the background with the "motion" text, 500L and onPause; the continue,
            // lock and settings buttons pass the same arguments with their own callbacks.
            val clickable = a.a_2.P(background, "motion", 500L, false, onPause, 12)
            val buttonPolicy = A.x_2.a(A.j.e, centerHorizontally, composer, 54)
            val buttonHash = composer.P_2
            val buttonLocals = composer.m()
            val buttonNodeModifier = h0.a_2.c(composer, clickable)
            composer.c0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setMeasurePolicy, buttonPolicy)
            V.b_2.z(composer, setLocals, buttonLocals)
            if (composer.O || composer.L() != buttonHash) {
                q9.a_2.l(buttonHash, composer, buttonHash, setCompositeHash)
            }
            V.b_2.z(composer, setModifier, buttonNodeModifier)
            // Unlike the other icons, this one is loaded from viewModel.pauseIconRes, so the view
            // model decides which image the pause button shows.
            val pauseIcon = A8.j.Y(viewModel.pauseIconRes, 0, composer)
            val accentColor = p8.a_2.a
            D0_2.a(
                pauseIcon, "暂停", androidx.compose.foundation.layout.d_2.l(baseModifier, 24f), accentColor,
                composer, 3504, 0
            )
            T2_2.b(
                "暂停", null, accentColor, Hc.b_2.J(13), V0.t_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                200070, 0, 131026
            )
            composer.p(true)
            composer.p(false)
        } else if ((runState.value as TransitMode?) is OverlayHolder) {
            // Paused: continue button + long-press end button with confirm dialog
            composer.Y(1643565372)
            // The continue button is filled with p8.a_2.a where the pause and idle unlock buttons
            // use o0.q_2.c; roundShape and elevation are kept in locals because the end button
            // below reuses them.
            val continueIcon = A8.j.Y(2131231091, 0, composer)
            val sizedButton = androidx.compose.foundation.layout.d_2.l(
                androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                buttonSize
            )
            val roundShape = I.f_2.a
            val shadowColor = o0.F_2.e(4285953654L)
            val elevation = 12f
            val continueBackground = androidx.compose.foundation.a_2.b(
                a.a_2.U(sizedButton, elevation, roundShape, shadowColor, 4), p8.a_2.a, rectShape
            )
            composer.Y(5004770)
            // viewModelBits is computed once and reused by the resume cache and again inside the
            // end-effect check; each use calls composer.g(viewModel) only when the slot was 0,
            // following the same cases as the pause button.
            val viewModelBits = (dirty and 0x70) xor 0x30
            val viewModelChanged = viewModelBits > 32 && composer.g(viewModel) || (dirty and 0x30) == 32
            var resumeCache: Any? = composer.L()
            if (viewModelChanged || resumeCache == empty) {
                resumeCache = ViewModelAction(viewModel, 1)
                composer.j0(resumeCache)
            }
            val onResume = resumeCache as eb.a_2
            composer.p(false)
            val continueModifier = a.a_2.P(continueBackground, "motion", 500L, false, onResume, 12)
            val fit = E0.i_2.d
            Kd.a_2.f(continueIcon, "继续", continueModifier, null, fit, 0.0f, composer, 24624, 104)
            composer.Y(1849434622)
            var pressTimeCache: Any? = composer.L()
            if (pressTimeCache == empty) {
                pressTimeCache = V.d0_2(0L)
                composer.j0(pressTimeCache)
            }
            val pressTime = pressTimeCache as V.d0_2
            composer.p(false)
            val columnPolicy = A.x_2.a(A.j.c, centerHorizontally, composer, 48)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnModifier = h0.a_2.c(composer, baseModifier)
            composer.c0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setMeasurePolicy, columnPolicy)
            V.b_2.z(composer, setLocals, columnLocals)
            if (composer.O || composer.L() != columnHash) {
                q9.a_2.l(columnHash, composer, columnHash, setCompositeHash)
            }
            V.b_2.z(composer, setModifier, columnModifier)
            composer.Y(1849434622)
            // endDialogState starts false, is created once, and is split into the current Boolean
            // and a setter. EndEffect, the dismiss callback and both dialog contents all receive
            // that setter, so they all share this one flag.
            var endDialogCache: Any? = composer.L()
            if (endDialogCache == empty) {
                endDialogCache = V.b_2.v(false)
                composer.j0(endDialogCache)
            }
            val endDialogState = endDialogCache as V.X_2
            composer.p(false)
            val showEndDialog = endDialogState.f() as Boolean
            val setShowEndDialog = endDialogState.a()
            composer.Y(-391602925)
            if (pressTime.j() > 0L) {
                n2.c_2.g(
                    2131231274, null,
                    androidx.compose.foundation.layout.d_2.m(
                        androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, 6f, 7), 66f, 44f
                    ),
                    null, composer, 432, 2040
                )
                composer.Y(-1633490746)
                val viewModelChangedAgain =
                    viewModelBits > 32 && composer.g(viewModel) || (dirty and 0x30) == 32
                // composer.g(setShowEndDialog) runs on every pass because of the infix or, while
                // composer.g(viewModel) inside viewModelChangedAgain runs only when the slot was
                // 0, because && and || short-circuit.
                val endEffectChanged = composer.g(setShowEndDialog) or viewModelChangedAgain
                var endEffectCache: Any? = composer.L()
                if (endEffectChanged || endEffectCache == empty) {
                    endEffectCache = EndEffect(viewModel, setShowEndDialog, null)
                    composer.j0(endEffectCache)
                }
                val endEffect = endEffectCache as eb.d_2
                composer.p(false)
                V.b_2.f(composer, endEffect, unit)
            }
            composer.p(false)
            composer.Y(-391575522)
            val endModifier: h0.p_2
            if (pressTime.j() > 0L) {
                val pressedAt = pressTime.j()
                composer.Y(5004770)
                val pressedAtChanged = composer.f(pressedAt)
                var progressTargetCache: Any? = composer.L()
                if (pressedAtChanged || progressTargetCache == empty) {
                    progressTargetCache = V.b0_2(0.0f)
                    composer.j0(progressTargetCache)
                }
                val progressTarget = progressTargetCache as V.b0_2
                composer.p(false)
                val progress = t.g_2.b(progressTarget.j(), t.d_2.r(1100, 0, t.z_2.c, 2), composer, 0, 28)
                composer.Y(5004770)
                val progressTargetChanged = composer.g(progressTarget)
                var startProgressCache: Any? = composer.L()
                if (progressTargetChanged || startProgressCache == empty) {
                    // The trailing 2 here against 1 in the locked branch is the only difference
                    // between the two progress starters.
                    startProgressCache = N8.m0_2(progressTarget, 2)
                    composer.j0(startProgressCache)
                }
                val startProgress = startProgressCache as eb.a_2
                composer.p(false)
                V.b_2.i(startProgress, composer)
                // The pressed end button is clipped to roundShape and filled with the 4294926432L
                // value; the idle form below keeps that fill but builds its shadow with 0L where
                // the continue button uses shadowColor.
                val ringBackground = androidx.compose.foundation.a_2.b(
                    Z7.j.n(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                            buttonSize
                        ),
                        roundShape
                    ),
                    o0.F_2.e(4294926432L), rectShape
                )
                composer.Y(-1633490746)
                val drawChanged = composer.d(ringStrokePx) or composer.g(progress)
                var drawRingCache: Any? = composer.L()
                if (drawChanged || drawRingCache == empty) {
                    drawRingCache = ProgressRingDraw(ringStrokePx, progress, 1)
                    composer.j0(drawRingCache)
                }
                val drawRing = drawRingCache as Function1<Any?, Unit>
                composer.p(false)
                endModifier = androidx.compose.ui.draw.a_2.c(ringBackground, drawRing)
            } else {
                endModifier = androidx.compose.foundation.a_2.b(
                    a.a_2.U(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7),
                            buttonSize
                        ),
                        elevation, roundShape, 0L, 12
                    ),
                    o0.F_2.e(4294926432L), rectShape
                )
            }
            composer.p(false)
            val endIcon = A8.j.Y(2131231099, 0, composer)
            composer.Y(5004770)
            // This cache reads composer.L directly, while the locked branch reads through
            // app.dialog.P.d; both build PressTimeHandler only once, here with 1 instead of 0.
            var pressHandlerCache: Any? = composer.L()
            if (pressHandlerCache == empty) {
                pressHandlerCache = PressTimeHandler(pressTime, 1)
                composer.j0(pressHandlerCache)
            }
            val pressHandler = pressHandlerCache as PointerInputEventHandler
            composer.p(false)
            Kd.a_2.f(endIcon, "结束", A0.L_2.a(endModifier, unit, pressHandler), null, fit, 0.0f, composer, 24624, 104)
            composer.Y(-391484577)
            // The dialog is composed only while showEndDialog is true. onDismiss is rebuilt when
            // the setter reports a change, and the two content lambdas capture the setter together
            // with viewModel and with onAction respectively.
            if (showEndDialog) {
                composer.Y(5004770)
                val setterChanged = composer.g(setShowEndDialog)
                var dismissCache: Any? = composer.L()
                if (setterChanged || dismissCache == empty) {
                    dismissCache = U8.m_2(setShowEndDialog, 13)
                    composer.j0(dismissCache)
                }
                val onDismiss = dismissCache as eb.a_2
                composer.p(false)
                O1_2.a(
                    onDismiss, d0.j.d(-449218010, M8.M_2(20, setShowEndDialog, viewModel), composer), null,
                    d0.j.d(117315624, M8.M_2(21, setShowEndDialog, onAction), composer),
                    MotionScreenSingletons.endDialogTitle, MotionScreenSingletons.endDialogText, null,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276
                )
            }
            q9.a_2.n(composer, false, true, false)
        } else {
            // Any other run state, null included, opens and closes an empty group, so the row gets
            // no button at all.
            composer.Y(1649737658)
            composer.p(false)
        }
        composer.p(true)
    }
    // When composer.t() returns null nothing is stored; otherwise ControlBarRestart keeps all five
    // parameters and the original changed, not dirty, for a later call.
    composer.t()?.d = ControlBarRestart(modifier, viewModel, isLocked, onUnlock, onAction, changed)
}

/**
 * Places the composition loaded through Ta.f_2.F inside a box, passes its progress to Kd.a_2.g
 * through a cached provider, and gives both progress and onFinished to CountdownFinishEffect.
 */
fun OverlayWindowDim(modifier: h0.p_2, onFinished: eb.a_2, composer: V.o_2, changed: Int) {
    composer.a0(386333826)
    // Only onFinished is checked, so the modifier slot comes straight from changed. MotionScreen
    // passes 6: an unchanged callback gives 6 or 16 = 22, which masked by 0x13 is 18 and allows
    // the skip; a changed callback gives 38, masked to 2, so the body runs.
    if (((changed or (if (composer.i(onFinished)) 32 else 16)) and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        // The effect receives currentOnFinished, the object V.b_2.y returns for onFinished, and it
        // is rebuilt only when the check on that object or on progress reports a change.
        val currentOnFinished = V.b_2.y(onFinished, composer)
        val boxPolicy = A.q_2.d(h0.c_2.a, false)
        val boxHash = composer.P_2
        val boxLocals = composer.m()
        val boxModifier = h0.a_2.c(composer, modifier)
        val nodeConstructor = G0.j.b
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        V.b_2.z(composer, G0.j.f, boxPolicy)
        V.b_2.z(composer, G0.j.e, boxLocals)
        val setCompositeHash = G0.j.g
        if (composer.O || composer.L() != boxHash) {
            q9.a_2.l(boxHash, composer, boxHash, setCompositeHash)
        }
        V.b_2.z(composer, G0.j.d, boxModifier)
        val compositionResult = Ta.f_2.F(Q4.o_2(2131886080), composer)
        // The composition value is cast as nullable, so progress and the drawing call both have to
        // accept a null composition on passes where none is present.
        val progress = Hc.b_2.m(compositionResult.value as M4.a_2?, false, 1, composer, 904)
        val composition = compositionResult.value as M4.a_2?
        val animationModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.d_2.c(h0.m_2.b, 1.0f), 0.0f, 0.0f, 0.0f, 40f, 7
        )
        val center = h0.c_2.e
        val centered = androidx.compose.foundation.layout.b_2.a.a(animationModifier, center)
        composer.Y(5004770)
        val progressChanged = composer.g(progress)
        var progressProviderCache: Any? = composer.L()
        val empty = V.k.a
        // The provider wraps progress and is rebuilt only when the progress object itself changes,
        // not when its value moves.
        if (progressChanged || progressProviderCache == empty) {
            progressProviderCache = m7.a_2(9, progress)
            composer.j0(progressProviderCache)
        }
        val progressProvider = progressProviderCache as eb.a_2
        composer.p(false)
        Kd.a_2.g(
            composition, progressProvider, centered, false, false, false, true, 2, false, null, null, false, false,
            null, 0, false, composer, 14155776, 0, 130872
        )
        // progressValue is read on every pass and handed to V.b_2.f as the key next to
        // CountdownFinishEffect, so each new progress value arrives there as a different key.
        val progressValue: Float = (progress.value as Number).toFloat()
        composer.Y(-1633490746)
        val effectChanged = composer.g(progress) or composer.g(currentOnFinished)
        var finishEffectCache: Any? = composer.L()
        if (effectChanged || finishEffectCache == empty) {
            finishEffectCache = CountdownFinishEffect(progress, currentOnFinished, null)
            composer.j0(finishEffectCache)
        }
        val finishEffect = finishEffectCache as eb.d_2
        composer.p(false)
        V.b_2.f(composer, finishEffect, progressValue)
        composer.p(true)
    }
    composer.t()?.d = C8.d_2(changed, 18, modifier, onFinished)
}

/**
 * Renders a rounded strip 30 high with overlayColor behind it: the climb label and value when
 * showClimb is true, then the altitude label and value, a GPS label and three dots colored from
 * gpsLevel. All values come from viewModel.altitudeInfo.
 */
fun AltitudeBar(modifier: h0.p_2, showClimb: Boolean, viewModel: MotionViewModel, composer: V.o_2, changed: Int) {
    composer.a0(-806191070)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(showClimb)) 32 else 16)
    }
    // The skip needs dirty masked by 0x93 to equal 146 (128 + 16 + 2), so all three slots must
    // hold their lower values. MotionMapScreen passes 0x30 for showClimb, so that slot is never
    // asked of the composer.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.g(viewModel)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.B()
    ) {
        composer.R()
    } else {
        composer.T()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.R()
        }
        composer.q()
        // altitudeState is read for climb, altitude and gpsLevel through the same object; each
        // number is shown with m appended, so an altitude of 125 is displayed as 125m.
        val altitudeState = viewModel.altitudeInfo
        val barModifier = androidx.compose.foundation.layout.d_2.d(modifier, 30f)
        val gap = 4f
        val roundShape = I.f_2.a
        val background = androidx.compose.foundation.a_2.b(
            a.a_2.U(barModifier, gap, roundShape, 0L, 12), overlayColor, o0.F_2.a
        )
        val horizontalPadding = 12f
        val padded = androidx.compose.foundation.layout.a_2.m(background, horizontalPadding, 0.0f, 2)
        val centerVertically = h0.c_2.k
        val rowPolicy = o0_2.a(A.j.a, centerVertically, composer, 48)
        val rowHash = composer.P_2
        val rowLocals = composer.m()
        val rowModifier = h0.a_2.c(composer, padded)
        val nodeConstructor = G0.j.b
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        V.b_2.z(composer, G0.j.f, rowPolicy)
        V.b_2.z(composer, G0.j.e, rowLocals)
        val setCompositeHash = G0.j.g
        if (composer.O || composer.L() != rowHash) {
            q9.a_2.l(rowHash, composer, rowHash, setCompositeHash)
        }
        V.b_2.z(composer, G0.j.d, rowModifier)
        composer.Y(1849434622)
        // textColor is derived once from o0.q_2.c and 0.7f and never rebuilt, because this cache
        // has no key.
        var textColorCache: Any? = composer.L()
        if (textColorCache == V.k.a) {
            val color = o0.q_2.b(o0.q_2.c, 0.7f)
            textColorCache = o0.q_2(color)
            composer.j0(textColorCache)
        }
        val textColor = (textColorCache as o0.q_2).a
        composer.p(false)
        composer.Y(688889742)
        val baseModifier = h0.m_2.b
        // With showClimb false, as MotionMapScreen passes, the climb pair is never composed and
        // the strip starts at the altitude label.
        if (showClimb) {
            val typography: V0_2 = b3_2.a
            val labelStyle = (composer.k(typography) as a3_2).l
            T2_2.b(
                "爬升:", null, textColor, Hc.b_2.J(11), null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                3462, 0, 65522
            )
            val climbText = "${(altitudeState.value as AltitudeInfo).climb}m"
            val valueStyle = (composer.k(typography) as a3_2).l
            T2_2.b(
                climbText,
                androidx.compose.foundation.layout.a_2.o(baseModifier, gap, 0.0f, horizontalPadding, 0.0f, 10),
                textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 432, 0, 65528
            )
        }
        composer.p(false)
        val typography: V0_2 = b3_2.a
        val labelStyle = (composer.k(typography) as a3_2).l
        T2_2.b(
            "海拔:", null, textColor, Hc.b_2.J(11), null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
            3462, 0, 65522
        )
        val altitudeText = "${(altitudeState.value as AltitudeInfo).altitude}m"
        val valueStyle = (composer.k(typography) as a3_2).l
        T2_2.b(
            altitudeText, androidx.compose.foundation.layout.a_2.o(baseModifier, gap, 0.0f, 0.0f, 0.0f, 14),
            textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 432, 0, 65528
        )
        val gpsStyle = (composer.k(typography) as a3_2).l
        T2_2.b(
            "GPS", androidx.compose.foundation.layout.a_2.o(baseModifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
            textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, gpsStyle, composer, 438, 0, 65528
        )
        // Three signal dots coloured by the GPS level
        val gpsLevel = (altitudeState.value as AltitudeInfo).gpsLevel
        // gpsLevel 2 colors all three dots with p8.a_2.a; level 1 gives the first two the
        // 4293940822L value and the third the 4291677645L value; any other level gives only the
        // first dot the 4293940822L value and the other two 4291677645L.
        A.c_2.d(
            composer,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.a_2.o(baseModifier, gap, 0.0f, 0.0f, 0.0f, 14), gap
                ),
                if (gpsLevel == 2) p8.a_2.a else o0.F_2.e(4293940822L), roundShape
            )
        )
        val dotGap = 3f
        A.c_2.d(
            composer,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.a_2.o(baseModifier, dotGap, 0.0f, 0.0f, 0.0f, 14), gap
                ),
                if (gpsLevel != 1) {
                    if (gpsLevel != 2) o0.F_2.e(4291677645L) else p8.a_2.a
                } else {
                    o0.F_2.e(4293940822L)
                },
                roundShape
            )
        )
        A.c_2.d(
            composer,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.a_2.o(baseModifier, dotGap, 0.0f, 0.0f, 0.0f, 14), gap
                ),
                if (gpsLevel == 2) p8.a_2.a else o0.F_2.e(4291677645L), roundShape
            )
        )
        composer.p(true)
    }
    composer.t()?.d = app.track3.OwnerStateAction(modifier, showClimb, viewModel, changed)
}

/**
 * Stacks MotionMap and a top-centred AltitudeBar inside a box and creates the camera state that
 * MotionMap shares with its content.
 */
fun MotionMapScreen(modifier: h0.p_2, viewModel: MotionViewModel, composer: V.o_2, changed: Int) {
    composer.a0(-1548231185)
    // Only viewModel is checked here; masked by 0x13 the skip needs 18, so the modifier slot must
    // already hold 2 in changed.
    val dirty = changed or (if (composer.g(viewModel)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        composer.T()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.R()
        }
        composer.q()
        // While H0.D0_2.a yields true, ScreenEvent.Preview is sent on every body run, and the same
        // flag is captured in cameraFactory for the camera's initial value.
        val inPreview = composer.k(H0.D0_2.a) as Boolean
        if (inPreview) {
            viewModel.onEvent(ScreenEvent.Preview)
        }
        val boxPolicy = A.q_2.d(h0.c_2.a, false)
        val boxHash = composer.P_2
        val boxLocals = composer.m()
        val boxModifier = h0.a_2.c(composer, modifier)
        val nodeConstructor = G0.j.b
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        V.b_2.z(composer, G0.j.f, boxPolicy)
        V.b_2.z(composer, G0.j.e, boxLocals)
        val setCompositeHash = G0.j.g
        if (composer.O || composer.L() != boxHash) {
            q9.a_2.l(boxHash, composer, boxHash, setCompositeHash)
        }
        V.b_2.z(composer, G0.j.d, boxModifier)
        val cameraFactory = W8.i_2(3, inPreview)
        composer.Y(1892134462)
        val cameraSaver = j8.h_2.f
        // cameraState comes from wa.b_2.O with no input keys, the saver j8.h_2.f and an
        // initializer built around cameraFactory. Creating it here lets MotionMap, its map call
        // and its follow effect all use the one object.
        val cameraState = wa.b_2.O(arrayOfNulls<Any>(0), cameraSaver, null, K0_2(3, cameraFactory), composer, 0, 0) as j8.h_2
        composer.p(false)
        // The flags pass the viewModel bits unchanged, 0x6 in the modifier slot so MotionMap does
        // not check it, and 0x200 so MotionMap checks cameraState with composer.i instead of
        // composer.g.
        MotionMap(androidx.compose.foundation.layout.d_2.c, viewModel, cameraState, composer, (dirty and 0x70) or 0x206)
        val topCenter = h0.c_2.c
        // (dirty shl 3) and 0x380 moves the viewModel bits from 0x70 into AltitudeBar's third
        // slot; 0x30 fills the showClimb slot, and the modifier slot is left at 0 for AltitudeBar
        // to check.
        AltitudeBar(
            androidx.compose.foundation.layout.a_2.o(
                A.c_2.n(androidx.compose.foundation.layout.b_2.a.a(h0.m_2.b, topCenter)), 0.0f, 8f, 16f, 0.0f, 9
            ),
            false, viewModel, composer, ((dirty shl 3) and 0x380) or 0x30
        )
        composer.p(true)
    }
    composer.t()?.d = C8.d_2(changed, 19, modifier, viewModel)
}

/**
 * Shows the map only after mapReady turns true, and around it computes the style, camera-follow,
 * permission and state-dialog conditions from runState, each as a cached derived value that
 * chooses whether its block is composed.
 */
fun MotionMap(modifier: h0.p_2, viewModel: MotionViewModel, cameraState: j8.h_2, composer: V.o_2, changed: Int) {
    composer.a0(746402606)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(viewModel)) 32 else 16)
    }
    // When the cameraState slot is 0, bit 0x200 of changed chooses composer.i over composer.g for
    // the check; a reported change sets 256 and no change sets 128.
    val fullDirty = if ((changed and 0x180) == 0) {
        dirty or (if (if ((changed and 0x200) == 0) composer.g(cameraState) else composer.i(cameraState)) 256 else 128)
    } else {
        dirty
    }
    // Skip rule as in AltitudeBar: dirty masked by 0x93 must equal 146, so modifier, viewModel and
    // cameraState all hold their lower values.
    if ((fullDirty and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val runState = V.b_2.l(viewModel.runState, composer)
        composer.Y(1849434622)
        var locationSourceCache: Any? = composer.L()
        val empty = V.k.a
        // locationSource is created once with no key and is passed to the map call, so its object
        // stays the same across passes.
        if (locationSourceCache == empty) {
            locationSourceCache = i8.a_2()
            composer.j0(locationSourceCache)
        }
        val locationSource = locationSourceCache as i8.a_2
        composer.p(false)
        val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
        composer.Y(5004770)
        val configurationChanged = composer.g(configuration)
        var mapStyleCache: Any? = composer.L()
        // mapStyle is rebuilt only when the Configuration check reports a change; its string value
        // is then the key for the properties below, so a new Configuration that yields the same
        // style string leaves the properties object as it was.
        if (configurationChanged || mapStyleCache == empty) {
            mapStyleCache = V.b_2.p(a2_2(configuration, 3))
            composer.j0(mapStyleCache)
        }
        val mapStyle = mapStyleCache as U0_2
        composer.p(false)
        val mapStyleValue = mapStyle.value as String?
        composer.Y(5004770)
        val mapStyleChanged = composer.g(mapStyleValue)
        var propertiesCache: Any? = composer.L()
        // properties combine true, j8.v_2.NORMAL and the current style string, and are rebuilt
        // only when that string changes.
        if (mapStyleChanged || propertiesCache == empty) {
            val style = mapStyle.value as String?
            propertiesCache = j8.s_2(true, j8.v_2.NORMAL, style, 0L, 1328)
            composer.j0(propertiesCache)
        }
        val properties = propertiesCache as j8.s_2
        var uiSettingsCache: Any? = app.dialog.P.d(composer, false, 1849434622)
        if (uiSettingsCache == empty) {
            uiSettingsCache = j8.w_2(true, true, true, true, true, 4096)
            composer.j0(uiSettingsCache)
        }
        val uiSettings = uiSettingsCache as j8.w_2
        var mapReadyCache: Any? = app.dialog.P.d(composer, false, 1849434622)
        // mapReady starts false and is created once; it is passed to the follow derivation and to
        // MapLoadedEffect, and it gates the map call below.
        if (mapReadyCache == empty) {
            mapReadyCache = V.b_2.v(false)
            composer.j0(mapReadyCache)
        }
        val mapReady = mapReadyCache as V.X_2
        composer.p(false)
        val density = composer.k(q0_2.h) as e1.c_2
        composer.Y(33433506)
        // The map and its click callback exist only while mapReady is true; until then this group
        // is left empty.
        if (mapReady.value as Boolean) {
            composer.Y(5004770)
            val viewModelChanged = (fullDirty and 0x70) == 32
            var mapClickCache: Any? = composer.L()
            if (viewModelChanged || mapClickCache == empty) {
                mapClickCache = ViewModelCallback(viewModel, 0)
                composer.j0(mapClickCache)
            }
            val onMapClick = mapClickCache as Function1<Any?, Unit>
            composer.p(false)
            val mapContent = d0.j.d(
                1505838833, MapContent(viewModel, context, density, cameraState, runState, locationSource), composer
            )
            // The flags keep the modifier bits at 0xe and move the cameraState bits from 0x380
            // down to 0x70 with shr 3, matching cameraState's position as the second argument.
            f6.a_2.a(
                modifier, cameraState, properties, uiSettings, null, null, null, onMapClick, null, null, null, null,
                locationSource, mapContent, composer,
                (fullDirty and 0xe) or 0x40 or ((fullDirty shr 3) and 0x70) or 0x200, 3456, 3952
            )
        }
        composer.p(false)
        val ready = mapReady.value as Boolean
        val currentState = runState.value as TransitMode?
        composer.Y(-1633490746)
        // followCamera is rebuilt when the check on ready or on currentState reports a change; the
        // Boolean it yields decides whether the location callback and CameraFollowEffect are
        // composed.
        val followChanged = composer.h(ready) or composer.g(currentState)
        var followCameraCache: Any? = composer.L()
        if (followChanged || followCameraCache == empty) {
            followCameraCache = V.b_2.p(Y8.u_2(mapReady, runState, 5))
            composer.j0(followCameraCache)
        }
        val followCamera = followCameraCache as U0_2
        composer.p(false)
        val permissionState = runState.value as TransitMode?
        composer.Y(5004770)
        val permissionStateChanged = composer.g(permissionState)
        var needsPermissionCache: Any? = composer.L()
        // needsPermission is rebuilt whenever the check on the current run state reports a change,
        // and while it yields true B4.g_2.d is composed with the callback below.
        if (permissionStateChanged || needsPermissionCache == empty) {
            needsPermissionCache = V.b_2.p(app.footprint.A_2(4, viewModel, runState))
            composer.j0(needsPermissionCache)
        }
        val needsPermission = needsPermissionCache as U0_2
        composer.p(false)
        composer.Y(33658534)
        if (needsPermission.value as Boolean) {
            composer.Y(1849434622)
            var permissionResultCache: Any? = composer.L()
            // The permission callback has no key, so it stays bound to the viewModel seen on the
            // first pass that composed this block.
            if (permissionResultCache == empty) {
                permissionResultCache = ViewModelCallback(viewModel, 1)
                composer.j0(permissionResultCache)
            }
            val onPermissionResult = permissionResultCache as Function1<Any?, Unit>
            composer.p(false)
            B4.g_2.d(onPermissionResult, composer, 6)
        }
        composer.p(false)
        val readyKey = mapReady.value as Boolean
        composer.Y(-1633490746)
        val runStateChanged = composer.g(runState)
        var mapReadyEffectCache: Any? = composer.L()
        // MapLoadedEffect is rebuilt when the runState object changes and is handed to V.b_2.f
        // with the current mapReady value as key, so it is passed again once that value flips.
        if (runStateChanged || mapReadyEffectCache == empty) {
            mapReadyEffectCache = MapLoadedEffect(mapReady, runState, null)
            composer.j0(mapReadyEffectCache)
        }
        val mapReadyEffect = mapReadyEffectCache as eb.d_2
        composer.p(false)
        V.b_2.f(composer, mapReadyEffect, readyKey)
        composer.Y(33669334)
        if (followCamera.value as Boolean) {
            composer.Y(5004770)
            val viewModelBits = fullDirty and 0x70
            val viewModelChanged = viewModelBits == 32
            var locationCallbackCache: Any? = composer.L()
            if (viewModelChanged || locationCallbackCache == empty) {
                locationCallbackCache = ViewModelCallback(viewModel, 2)
                composer.j0(locationCallbackCache)
            }
            val onLocation = locationCallbackCache as Function1<Any?, Unit>
            composer.p(false)
            A8.j.m(0, onLocation, composer, 0)
            composer.Y(-1633490746)
            // viewModelBits == 32 or a cameraState slot of 256 rebuilds the effect. With the 0x206
            // flags from MotionMapScreen the cameraState slot is 0x200 plus 256 or 128, never
            // exactly 256, so the check falls through to composer.i(cameraState).
            val followEffectChanged = (viewModelBits == 32) or
                ((fullDirty and 0x380) == 256 || (fullDirty and 0x200) != 0 && composer.i(cameraState))
            var followEffectCache: Any? = composer.L()
            if (followEffectChanged || followEffectCache == empty) {
                followEffectCache = CameraFollowEffect(viewModel, cameraState, null)
                composer.j0(followEffectCache)
            }
            val followEffect = followEffectCache as eb.d_2
            composer.p(false)
            V.b_2.f(composer, followEffect, Pa.p_2.a)
        }
        composer.p(false)
        val dialogState = runState.value as TransitMode?
        composer.Y(5004770)
        val dialogStateChanged = composer.g(dialogState)
        var showDialogCache: Any? = composer.L()
        // The state dialog condition is rebuilt when the check on the current run state reports a
        // change; while it yields true, the dialog is shown with a dismiss callback created once
        // and MotionScreenSingletons.stateDialogContent.
        if (dialogStateChanged || showDialogCache == empty) {
            showDialogCache = V.b_2.p(C8.W_2(25, runState))
            composer.j0(showDialogCache)
        }
        val showDialog = showDialogCache as U0_2
        composer.p(false)
        if (showDialog.value as Boolean) {
            composer.Y(1849434622)
            var dismissCache: Any? = composer.L()
            if (dismissCache == empty) {
                dismissCache = g8.r_2(22)
                composer.j0(dismissCache)
            }
            val onDismiss = dismissCache as eb.a_2
            composer.p(false)
            Hc.b_2.b(onDismiss, i1.n_2(4, false), MotionScreenSingletons.stateDialogContent, composer, 438, 0)
        }
    }
    // The restart object keeps modifier, viewModel, cameraState and the original changed; 7 is
    // passed as a fixed selector.
    composer.t()?.d = app.track3.ComposeRecomposeUpdater(modifier, viewModel, cameraState, changed, 7)
}

/**
 * Kotlin callers use MetricItem while the JVM sees LabeledValue; it draws value above label,
 * centred in a column inside a box.
 */
@JvmName("LabeledValue")
fun MetricItem(modifier: h0.p_2, textSize: Long, label: String, value: String, composer: V.o_2, changed: Int) {
    composer.a0(-417514172)
    // textSize is never checked, so its slot bits come only from changed; modifier, label and
    // value each contribute their lower or upper value.
    val dirty = changed or (if (composer.g(modifier)) 4 else 2) or (if (composer.g(label)) 256 else 128) or
        (if (composer.g(value)) 2048 else 1024)
    // The skip needs 1170 under mask 0x493 (1024 + 128 + 16 + 2), so label, value and modifier
    // must hold their lower values and the textSize slot must carry 16 from the caller.
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.R()
    } else {
        val boxPolicy = A.q_2.d(h0.c_2.a, false)
        val boxHash = composer.P_2
        val boxLocals = composer.m()
        val boxModifier = h0.a_2.c(composer, modifier)
        val nodeConstructor = G0.j.b
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = G0.j.f
        V.b_2.z(composer, setMeasurePolicy, boxPolicy)
        val setLocals = G0.j.e
        V.b_2.z(composer, setLocals, boxLocals)
        val setCompositeHash = G0.j.g
        if (composer.O || composer.L() != boxHash) {
            q9.a_2.l(boxHash, composer, boxHash, setCompositeHash)
        }
        val setModifier = G0.j.d
        V.b_2.z(composer, setModifier, boxModifier)
        val baseModifier = h0.m_2.b
        val center = h0.c_2.e
        val centered = androidx.compose.foundation.layout.b_2.a.a(baseModifier, center)
        val centerHorizontally = h0.c_2.n
        val columnPolicy = A.x_2.a(A.j.g, centerHorizontally, composer, 54)
        val columnHash = composer.P_2
        val columnLocals = composer.m()
        val columnModifier = h0.a_2.c(composer, centered)
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        V.b_2.z(composer, setMeasurePolicy, columnPolicy)
        V.b_2.z(composer, setLocals, columnLocals)
        if (composer.O || composer.L() != columnHash) {
            q9.a_2.l(columnHash, composer, columnHash, setCompositeHash)
        }
        V.b_2.z(composer, setModifier, columnModifier)
        val valueColor = o0.q_2.c
        Hc.b_2.s(textSize)
        // The value is drawn at twice the label's text size
        T2_2.b(
            value, null, valueColor, Hc.b_2.N(textSize and 0xff00000000L, e1.o_2.c(textSize) * 2), null, 0L, null,
            null, 0L, 0, false, 1, 0, app.dialog.F_2.b, composer, ((dirty shr 9) and 0xe) or 0x180, 3072, 57330
        )
        // The label keeps textSize itself and the 4291940817L value. Both texts receive their
        // parameter's bits moved into the first slot: (dirty shr 9) and 0xe lifts value's 0xc00
        // bits, and (dirty shr 6) and 0xe lifts label's 0x180 bits, so a changed value slot of
        // 0x800 arrives as 4.
        T2_2.b(
            label, null, o0.F_2.e(4291940817L), textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
            ((dirty shr 6) and 0xe) or 0xd80, 0, 131058
        )
        composer.p(true)
        composer.p(true)
    }
    // Restarting keeps textSize along with the other parameters and the original changed.
    composer.t()?.d = MetricItemRestart(modifier, textSize, label, value, changed)
}

/**
 * Builds the bottom panel inside columnScope: a handle, a box 468 high holding the pane area with
 * a fading alpha, and a bottom row with optional lock and settings buttons around a weighted
 * ControlBar. lockedState is the one flag shared by the lock button, the unlock callback and
 * ControlBar.
 */
fun ControlPanel(
    columnScope: A.z_2,
    viewModel: MotionViewModel,
    panelFraction: eb.a_2,
    onSettings: eb.a_2,
    onAction: eb.a_2,
    composer: V.o_2,
    changed: Int
) {
    // columnCount is read before the group opens and feeds both the font-size and the aspect-ratio
    // choice below.
    val columnCount = viewModel.columnCount
    composer.a0(599436134)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(panelFraction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onSettings)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onAction)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.R()
    } else {
        val handleTop = 12f
        val baseModifier = h0.m_2.b
        // The handle is 32 by 4, centred by columnScope.a with h0.c_2.n, and sits 12 below the
        // top.
        val handleModifier = androidx.compose.foundation.layout.d_2.m(
            columnScope.a(androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, handleTop, 0.0f, 0.0f, 13), h0.c_2.n),
            32f, 4f
        )
        val handleColor = o0.F_2.e(2832323025L)
        val roundShape = I.f_2.a
        A.c_2.d(composer, androidx.compose.foundation.a_2.b(handleModifier, handleColor, roundShape))
        val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
        composer.Y(1849434622)
        var fontSizeCache: Any? = composer.L()
        val empty = V.k.a
        // Font size is computed once with no key. More than one column gives 15; with one column,
        // widths below 360 give 13, below 400 give 14 and otherwise 15, so a 380 dp screen gets
        // 14. A later Configuration change does not recompute it.
        if (fontSizeCache == empty) {
            val size: Long
            if (columnCount > 1) {
                size = Hc.b_2.J(15)
            } else {
                val screenWidthDp = configuration.screenWidthDp
                size = if (screenWidthDp < 360) Hc.b_2.J(13) else if (screenWidthDp < 400) Hc.b_2.J(14) else Hc.b_2.J(15)
            }
            fontSizeCache = e1.o_2(size)
            composer.j0(fontSizeCache)
        }
        val fontSize = (fontSizeCache as e1.o_2).a
        var aspectRatioCache: Any? = app.dialog.P.d(composer, false, 1849434622)
        // Also computed once: 1.1f with several columns and 2.0f with one, passed to PanelContent
        // as itemAspectRatio.
        if (aspectRatioCache == empty) {
            aspectRatioCache = if (columnCount > 1) 1.1f else 2.0f
            composer.j0(aspectRatioCache)
        }
        val itemAspectRatio = (aspectRatioCache as Number).toFloat()
        composer.p(false)
        val panelItems = viewModel.panelItems
        val sheetExpanded = viewModel.sheetExpanded
        val panelItemsState = V.b_2.l(panelItems, composer)
        composer.Y(1849434622)
        var primaryPaneCache: Any? = composer.L()
        // Both pane states are created once from sheetExpanded, with 6 and 5 as the only
        // difference, and then passed to wa.f_2.d.
        if (primaryPaneCache == empty) {
            val initial = W8.i_2(6, sheetExpanded)
            val paneState = k1.p_2(initial)
            composer.j0(paneState)
            primaryPaneCache = paneState
        }
        val primaryPaneState = primaryPaneCache as k1.k
        var secondaryPaneCache: Any? = app.dialog.P.d(composer, false, 1849434622)
        if (secondaryPaneCache == empty) {
            val initial = W8.i_2(5, sheetExpanded)
            val paneState = k1.p_2(initial)
            composer.j0(paneState)
            secondaryPaneCache = paneState
        }
        val secondaryPaneState = secondaryPaneCache as k1.k
        composer.p(false)
        val panelBoxModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 468f
        )
        val boxPolicy = A.q_2.d(h0.c_2.a, false)
        val boxHash = composer.P_2
        val boxLocals = composer.m()
        val boxModifier = h0.a_2.c(composer, panelBoxModifier)
        val nodeConstructor = G0.j.b
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        val setMeasurePolicy = G0.j.f
        V.b_2.z(composer, setMeasurePolicy, boxPolicy)
        val setLocals = G0.j.e
        V.b_2.z(composer, setLocals, boxLocals)
        val setCompositeHash = G0.j.g
        if (composer.O || composer.L() != boxHash) {
            q9.a_2.l(boxHash, composer, boxHash, setCompositeHash)
        }
        val setModifier = G0.j.d
        V.b_2.z(composer, setModifier, boxModifier)
        composer.Y(1849434622)
        var alphaTargetCache: Any? = composer.L()
        // alphaTarget starts at 1f and alphaSpec holds the spec built from t.d_2.q; both are
        // created once and read on every pass to compute alpha.
        if (alphaTargetCache == empty) {
            alphaTargetCache = V.b0_2(1.0f)
            composer.j0(alphaTargetCache)
        }
        val alphaTarget = alphaTargetCache as V.b0_2
        var alphaSpecCache: Any? = app.dialog.P.d(composer, false, 1849434622)
        if (alphaSpecCache == empty) {
            alphaSpecCache = V.b_2.v(t.d_2.q(0.0f, 7, null))
            composer.j0(alphaSpecCache)
        }
        val alphaSpec = alphaSpecCache as V.X_2
        composer.p(false)
        val alpha = t.g_2.b(alphaTarget.j(), alphaSpec.value as t.l_2, composer, 0, 28)
        composer.Y(-1746271574)
        val viewModelBits = dirty and 0x70
        val viewModelChanged = viewModelBits == 32
        var alphaEffectCache: Any? = composer.L()
        // PanelAlphaEffect gets viewModel together with both alpha states and is rebuilt only when
        // the viewModel slot equals 32; it is handed to V.b_2.f with the unit key.
        if (viewModelChanged || alphaEffectCache == empty) {
            alphaEffectCache = PanelAlphaEffect(viewModel, alphaSpec, alphaTarget, null)
            composer.j0(alphaEffectCache)
        }
        val alphaEffect = alphaEffectCache as eb.d_2
        composer.p(false)
        val unit = Pa.p_2.a
        V.b_2.f(composer, alphaEffect, unit)
        // panelFraction is invoked during composition on every body run, so its current value is
        // what wa.f_2.d receives as fraction.
        val fraction = (panelFraction.invoke() as Number).toFloat()
        val panelModifier = U5.a_2.p(
            androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 288f),
            (alpha.value as Number).toFloat()
        )
        // measureTrigger holds unit with V.S_2.c as its policy, and orientationHolder starts at
        // k1.a_2.Unknown; both are created once and shared by PanelContent and wa.f_2.d.
        var measureTriggerCache: Any? = composer.L()
        if (measureTriggerCache == empty) {
            val policy = V.S_2.c
            val trigger = V.f0_2(unit, policy)
            composer.j0(trigger)
            measureTriggerCache = trigger
        }
        val measureTrigger = measureTriggerCache as V.X_2
        var orientationCache: Any? = composer.L()
        if (orientationCache == empty) {
            val holder = u0_2()
            orientationCache = holder
            holder.a = k1.a_2.Unknown
            composer.j0(orientationCache)
        }
        val orientationHolder = orientationCache as u0_2
        val paneSpec = k1.q_2.a
        // PanelContent captures the shared holders, viewModel, the panel items state, fontSize and
        // itemAspectRatio.
        val panelContent = d0.j.d(
            284503157,
            PanelContent(measureTrigger, paneSpec, orientationHolder, viewModel, panelItemsState, fontSize, itemAspectRatio),
            composer
        )
        wa.f_2.d(
            primaryPaneState, secondaryPaneState, fraction, panelModifier, measureTrigger, orientationHolder, paneSpec,
            panelContent, composer, 24630
        )
        val bottomCenter = h0.c_2.h
        val rowBase = androidx.compose.foundation.layout.d_2.c(
            androidx.compose.foundation.layout.b_2.a.a(baseModifier, bottomCenter), 1.0f
        )
        val sidePadding = 20f
        // The bottom row is aligned to the bottom centre at full width, with 20 on both sides and
        // 56 below.
        val rowPadded = androidx.compose.foundation.layout.a_2.o(rowBase, sidePadding, 0.0f, sidePadding, 56f, 2)
        val centerVertically = h0.c_2.l
        val rowPolicy = o0_2.a(A.j.a, centerVertically, composer, 48)
        val rowHash = composer.P_2
        val rowLocals = composer.m()
        val rowModifier = h0.a_2.c(composer, rowPadded)
        composer.c0()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.m0()
        }
        V.b_2.z(composer, setMeasurePolicy, rowPolicy)
        V.b_2.z(composer, setLocals, rowLocals)
        if (composer.O || composer.L() != rowHash) {
            q9.a_2.l(rowHash, composer, rowHash, setCompositeHash)
        }
        V.b_2.z(composer, setModifier, rowModifier)
        val noInputs = arrayOfNulls<Any>(0)
        composer.Y(1849434622)
        var lockedInitCache: Any? = composer.L()
        if (lockedInitCache == empty) {
            lockedInitCache = g8.r_2(21)
            composer.j0(lockedInitCache)
        }
        val lockedInit = lockedInitCache as eb.a_2
        composer.p(false)
        // lockedState comes from wa.b_2.O with no inputs and the initializer g8.r_2(21); its
        // Boolean decides whether the lock and settings buttons are composed at all.
        val lockedState = wa.b_2.O(noInputs, null, null, lockedInit, composer, 3072, 6) as V.X_2
        composer.Y(-1776237874)
        val locked = lockedState.value as Boolean
        val fit = E0.i_2.d
        // The lock button is a 54 circle with 16 of bottom padding and a 1f border in the
        // 4285956733L value; onLock is rebuilt whenever the check on lockedState reports a change.
        if (!locked) {
            val lockIcon = A8.j.Y(2131231094, 0, composer)
            val lockModifier = D5.b_2.k(
                Z7.j.n(
                    androidx.compose.foundation.layout.d_2.l(
                        androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, 16f, 7), 54f
                    ),
                    roundShape
                ),
                1f, o0.F_2.e(4285956733L), roundShape
            )
            composer.Y(5004770)
            val lockedStateChanged = composer.g(lockedState)
            var lockCache: Any? = composer.L()
            if (lockedStateChanged || lockCache == empty) {
                lockCache = C8.W_2(23, lockedState)
                composer.j0(lockCache)
            }
            val onLock = lockCache as eb.a_2
            composer.p(false)
            Kd.a_2.f(
                lockIcon, "锁定", a.a_2.P(lockModifier, "motion", 500L, false, onLock, 12), null, fit, 0.0f, composer,
                24624, 104
            )
        }
        composer.p(false)
        if (!(1.0f > 0.0)) {
            B.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement with weight 1 and fill true gives ControlBar the row space left over
        // after the optional side buttons.
        val element = LayoutWeightElement(1.0f, true)
        val isLocked = lockedState.value as Boolean
        composer.Y(1849434622)
        var unlockCache: Any? = composer.L()
        if (unlockCache == empty) {
            unlockCache = C8.W_2(24, lockedState)
            composer.j0(unlockCache)
        }
        val onUnlock = unlockCache as eb.a_2
        composer.p(false)
        // The viewModel bits stay at 0x70, 0xc00 marks the onUnlock slot so ControlBar does not
        // check it, and the onAction bits keep their 0xe000 position; modifier and isLocked are
        // left at 0 for ControlBar to check.
        ControlBar(element, viewModel, isLocked, onUnlock, onAction, composer, viewModelBits or 0xc00 or (dirty and 0xe000))
        composer.Y(-1776208706)
        // The settings button mirrors the lock button's size, border and click arguments but calls
        // onSettings directly, so it needs no cache.
        if (!(lockedState.value as Boolean)) {
            Kd.a_2.f(
                A8.j.Y(2131231095, 0, composer), "设置",
                a.a_2.P(
                    D5.b_2.k(
                        Z7.j.n(
                            androidx.compose.foundation.layout.d_2.l(
                                androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, 0.0f, 0.0f, 16f, 7), 54f
                            ),
                            roundShape
                        ),
                        1f, o0.F_2.e(4285956733L), roundShape
                    ),
                    "motion", 500L, false, onSettings, 12
                ),
                null, fit, 0.0f, composer, 24624, 104
            )
        }
        q9.a_2.n(composer, false, true, true)
    }
    // The restart object keeps columnScope, the three callbacks, viewModel and the original
    // changed.
    composer.t()?.d = t8.m_2(columnScope, viewModel, panelFraction, onSettings, onAction, changed)
}

/**
 * Hosts the screen: an OverlayWindowDim while viewModel.countdownVisible is true, then O1_2.b with
 * sheet and screen content, a start-event callback, an optional call made when the
 * "motion_screen_on" flag is set, a callback built from the scaffold state, and two effects for
 * the sheet offset and view-model events.
 */
fun MotionScreen(
    viewModel: MotionViewModel,
    onAction: eb.a_2,
    onSettings: eb.a_2,
    onNavigationEvent: Function1<Any?, Unit>,
    composer: V.o_2,
    changed: Int
) {
    composer.a0(-24293180)
    // Only viewModel is checked, so the skip at 1170 under mask 0x493 also needs the slots of
    // onAction, onSettings and onNavigationEvent already set in changed.
    val dirty = changed or (if (composer.g(viewModel)) 4 else 2)
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.R()
    } else {
        composer.T()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.R()
        }
        composer.q()
        // coroutineScope is created once through V.b_2.m and captured by the callback built with
        // the scaffold state below.
        var scopeCache: Any? = composer.L()
        val empty = V.k.a
        if (scopeCache == empty) {
            scopeCache = V.b_2.m(composer)
            composer.j0(scopeCache)
        }
        val coroutineScope = scopeCache as pb.x_2
        val countdownVisible = V.b_2.l(viewModel.countdownVisible, composer)
        composer.Y(-1870897835)
        if (countdownVisible.value as Boolean) {
            val overlayModifier = androidx.compose.foundation.a_2.b(
                h0.a_2.d(h0.m_2.b, 1.0f).d(androidx.compose.foundation.layout.d_2.c), p8.a_2.a, o0.F_2.a
            )
            composer.Y(5004770)
            // Worked cases for the viewModel slot: 4 means a change, so the second clause
            // rebuilds; 6 gives 6 xor 6 = 0 and 2 gives 4, neither above 4, so the cache is
            // reused. Because dirty always includes 4 or 2 here, composer.g is asked again only
            // when the slot holds neither.
            val viewModelChanged =
                ((dirty and 0xe) xor 6) > 4 && composer.g(viewModel) || (dirty and 6) == 4
            var finishedCache: Any? = composer.L()
            if (viewModelChanged || finishedCache == empty) {
                finishedCache = ViewModelAction(viewModel, 2)
                composer.j0(finishedCache)
            }
            val onFinished = finishedCache as eb.a_2
            composer.p(false)
            // OverlayWindowDim receives 6, matching the modifier slot it reads straight from
            // changed.
            OverlayWindowDim(overlayModifier, onFinished, composer, 6)
        }
        composer.p(false)
        val density = composer.k(q0_2.h) as e1.c_2
        // The scaffold state is built from O1_2.r(6, 6) and is passed to the sheet content, the
        // scaffold, the callback with coroutineScope and SheetOffsetEffect.
        val scaffoldState = O1_2.q(O1_2.r(6, 6, composer), composer, 2)
        composer.Y(1849434622)
        var sheetOffsetCache: Any? = composer.L()
        // sheetOffset starts at 0f, is created once, and is shared by SheetContent and
        // SheetOffsetEffect.
        if (sheetOffsetCache == empty) {
            sheetOffsetCache = V.b0_2(0.0f)
            composer.j0(sheetOffsetCache)
        }
        val sheetOffset = sheetOffsetCache as V.b0_2
        composer.p(false)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val cornerRadius = 24f
        val sheetShape = I.f_2.b(cornerRadius, cornerRadius)
        val sheetContent = d0.j.d(
            2075133651, SheetContent(viewModel, scaffoldState, density, onSettings, onAction, sheetOffset), composer
        )
        val screenContent = d0.j.d(-207728343, S8.m_2(10, viewModel), composer)
        // The scaffold gets 130f, a shape with 24 on the two corners passed to I.f_2.b,
        // overlayColor, and screenContent built from viewModel.
        O1_2.b(
            sheetContent, fillMaxSize, scaffoldState, 130f, 0.0f, sheetShape, overlayColor, 0L, 0.0f, 0, null, false,
            null, 0L, 0L, screenContent, composer, 806882358, 63888
        )
        val startEvent = androidx.lifecycle.o_2.ON_START
        composer.Y(5004770)
        val viewModelBits = (dirty and 0xe) xor 6
        val viewModelChanged = viewModelBits > 4 && composer.g(viewModel) || (dirty and 6) == 4
        var onStartCache: Any? = composer.L()
        // ViewModelAction with 3 is passed with the ON_START event to ha.d_2.g and rebuilt under
        // the same viewModel cases as the countdown callback.
        if (viewModelChanged || onStartCache == empty) {
            onStartCache = ViewModelAction(viewModel, 3)
            composer.j0(onStartCache)
        }
        val onStart = onStartCache as eb.a_2
        composer.p(false)
        ha.d_2.g(startEvent, null, onStart, composer, 6)
        composer.Y(1849434622)
        var keepScreenOnCache: Any? = composer.L()
        // The "motion_screen_on" flag is read once with no key, so a later change to it does not
        // affect this screen until the slot is recreated.
        if (keepScreenOnCache == empty) {
            keepScreenOnCache = h8.k.a.b("motion_screen_on")
            composer.j0(keepScreenOnCache)
        }
        val keepScreenOn = keepScreenOnCache as Boolean
        composer.p(false)
        composer.Y(-1870834608)
        if (keepScreenOn) {
            a.a_2.a(0, composer)
        }
        composer.p(false)
        composer.Y(-1633490746)
        // The callback is rebuilt when the scaffold state or the scope reports a change, and it is
        // passed to Hb.d_2.b together with false.
        val backChanged = composer.g(scaffoldState) or composer.i(coroutineScope)
        var onBackCache: Any? = composer.L()
        if (backChanged || onBackCache == empty) {
            onBackCache = app.footprint.A_2(5, scaffoldState, coroutineScope)
            composer.j0(onBackCache)
        }
        val onBack = onBackCache as eb.a_2
        composer.p(false)
        Hb.d_2.b(false, onBack, composer, 0, 1)
        composer.Y(-1633490746)
        val scaffoldChanged = composer.g(scaffoldState)
        var offsetEffectCache: Any? = composer.L()
        if (scaffoldChanged || offsetEffectCache == empty) {
            // SheetOffsetEffect is rebuilt only when the scaffold state changes, and it is handed
            // to V.b_2.f with the unit key.
            offsetEffectCache = SheetOffsetEffect(scaffoldState, sheetOffset, null)
            composer.j0(offsetEffectCache)
        }
        val offsetEffect = offsetEffectCache as eb.d_2
        composer.p(false)
        val unit = Pa.p_2.a
        V.b_2.f(composer, offsetEffect, unit)
        composer.Y(-1633490746)
        // EventCollectEffect is rebuilt only for a viewModel change; onNavigationEvent is not part
        // of this check, so a new lambda from the caller reuses the stored effect.
        val viewModelChangedForEvents = viewModelBits > 4 && composer.g(viewModel) || (dirty and 6) == 4
        var eventEffectCache: Any? = composer.L()
        if (viewModelChangedForEvents || eventEffectCache == empty) {
            eventEffectCache = EventCollectEffect(viewModel, onNavigationEvent, null)
            composer.j0(eventEffectCache)
        }
        val eventEffect = eventEffectCache as eb.d_2
        composer.p(false)
        V.b_2.f(composer, eventEffect, unit)
    }
    // The restart object keeps all four parameters and the original changed.
    composer.t()?.d = N8.T_2(viewModel, onAction, onSettings, onNavigationEvent, changed)
}
