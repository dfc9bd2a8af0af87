/*
 * Draws one of seven Compose bodies from a single Function3 object, choosing the body by the
 * caseIndex fixed at construction. The four captured slots carry different types in each branch,
 * so the caseIndex must match what was captured; a wrong pairing fails with ClassCastException at
 * the first cast. The branches are a duration slider, a dialog, a model preview above a grid, a
 * bottom-sheet scaffold with a button, a toolbar confirm action, a themed surface and a snapping
 * list. Every branch caches its lambdas and states with the same pattern: a stored value is read
 * back, compared by identity with the shared empty marker, and rebuilt when it matches or when a
 * change flag is set. Each Y(...) call is closed by a later p(false), and each layout node opened
 * with c0() is closed by a p(true).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map.track

import H0.Y0_2
import S.O1_2
import S.T2_2
import S.l2_2
import V.U0_2
import V.V0_2
import android.content.Context
import h0.p_2 as FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.area.MapViewModel
import app.backup.FloatSetterAction
import app.backup.ScreenLambda
import app.backup.StateFlagAction
import app.backup.StepAction
import app.backup.SurfaceContent
import app.backup.SwitchLambda
import app.bean.ModelBean
import ui.theme.AppColors
import app.dialog.ConfirmClickAction
import app.helper.ComposeHelper
import app.input.InputComposableSingletons
import app.lambda.DisposableEffectAction
import app.lambda.SheetScreenContent
import app.scene.SceneEnvironment
import app.sport.motion.FlowCollectRunner
import app.sport.motion.ListContent
import app.sport.motion.ListScrollCollector
import app.sport.motion.StateCollector
import app.toolbar.ConfirmInputAction
import app.track3.BottomSheetContent
import app.track3.OpenPageAction
import app.track3.SheetComposableSingletons
import app.ui.recording.ThemeUtils
import app.ui.recording.UiUtils
import ui.theme.ComponentStyles
import ui.theme.Palette
import ui.theme.TextStyles
import app.util3.AppUtils
import app.viewer.ModelHelper

/**
 * Composable content lambdas; the case index selects the body.
 */
class WatermarkContent(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts p2 to V.o_2 and p3 to Number. Only branches 0, 3 and the else branch cast
     * p1 to the box scope. The result is always Unit, so callers can ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val caseIndex = this.caseIndex
        val modifierCompanion = h0.m_2.b
        val boxScopeInstance = androidx.compose.foundation.layout.b_2.a
        // Each cache check below compares against this object with ===, never with equals, so only
        // this exact instance marks an unfilled value.
        val empty: V.S_2 = V.k.a
        // Any index outside 0 to 5, including a negative one, falls into the else branch and draws
        // the snapping list.
        when (caseIndex) {
            // Duration slider with a seconds label above the thumb
            0 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as V.o_2
                val intValue = (p3 as Number).toInt()
                val widthState = captured3 as U0_2
                val widthState1 = captured2 as U0_2
                // When bits 1 and 2 of intValue are both clear, 4 or 2 is ORed in depending on
                // composer.g(boxScope); otherwise intValue is used as is. For example, intValue 0
                // with g false gives dirty 2.
                val dirty = if ((intValue and 6) == 0) intValue or (if (composer.g(boxScope)) 4 else 2) else intValue
                // The body is skipped only when dirty masked with 0x13 equals exactly 18 and
                // composer.B() is true. For example, dirty 18 gives 18 & 0x13 = 18, so B()
                // decides. Dirty 2 gives 2, so the slider is always drawn.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    composer.Y(1849434622)
                    val videoConfig = captured1 as VideoConfig
                    var progressValue = composer.L()
                    // The progress state is built only when the stored value is the empty marker.
                    // Later changes to widthState or widthState1 therefore do not reset the slider
                    // position once it exists.
                    if (progressValue === empty) {
                        // The start position is 1.0f when coerceAtLeastZero(widthState1) is at
                        // most widthState's value. Otherwise it is the share of the range that the
                        // duration covers. Example: duration 30, widthState 10, widthState1 40
                        // gives (30 − 10) / (40 − 10) ≈ 0.667.
                        val initial = if (UiUtils.coerceAtLeastZero(widthState1) <= (widthState.value as Number).toInt())
                            1.0f else (videoConfig.duration - (widthState.value as Number).toInt()).toFloat() /
                                ((widthState1.value as Number).toInt() - (widthState.value as Number).toInt())
                        val floatState = V.b0_2(initial)
                        composer.j0(floatState)
                        progressValue = floatState
                    }
                    val progress = progressValue as V.b0_2
                    var secondsValue = AppUtils.remember(composer, false, 1849434622)
                    if (secondsValue === empty) {
                        // The seconds state is derived through V.b_2.p from the progress and both
                        // width states. It is built once, like progress, so it keeps references to
                        // the first states it received.
                        secondsValue = V.b_2.p(StepAction(4, progress, widthState1, widthState))
                        composer.j0(secondsValue)
                    }
                    val secondsState = secondsValue as U0_2
                    composer.p(false)
                    val sliderValue: Float = progress.j()
                    composer.Y(1849434622)
                    val viewModel = captured4 as MapTrackViewModel
                    var finishedValue = composer.L()
                    if (finishedValue === empty) {
                        // The finish callback captures viewModel and secondsState when it is first
                        // built. Because no change flag is checked, it keeps that first viewModel
                        // for as long as the stored value lasts.
                        finishedValue = SwitchLambda(12, viewModel, secondsState)
                        composer.j0(finishedValue)
                    }
                    val onValueChangeFinished = finishedValue as Function0<Unit>
                    composer.p(false)
                    // The slider is aligned in the box with h0.c_2.h, given fraction 1.0f through
                    // d_2.c, and given height 48 through d_2.d.
                    val sliderModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(boxScopeInstance.a(modifierCompanion, h0.c_2.h), 1.0f),
                        48f
                    )
                    val colorSchemeLocal: V0_2 = S.V_2.a
                    val thumbColor = (composer.k(colorSchemeLocal) as S.T_2).a
                    val inactiveColor = (composer.k(colorSchemeLocal) as S.T_2).q
                    val contentColor = (composer.k(O.i_2.a) as o0.q_2).a
                    if ((composer.k(O.g_2.a) as O.e_2).d()) {
                        o0.F_2.r(contentColor)
                    } else {
                        o0.F_2.r(contentColor)
                    }
                    // The inactive track color is the scheme's q color at alpha 0.38, layered over
                    // its p color. The fourth color is q again at alpha 0.32. The thumb and third
                    // argument both use the scheme's a color.
                    val sliderColors = Ta.f_2.n(
                        thumbColor,
                        o0.F_2.l(o0.q_2.b(inactiveColor, 0.38f), (composer.k(colorSchemeLocal) as S.T_2).p),
                        (composer.k(colorSchemeLocal) as S.T_2).a,
                        o0.q_2.b((composer.k(colorSchemeLocal) as S.T_2).q, 0.32f),
                        composer, 1000
                    )
                    composer.Y(5004770)
                    var changeValue = composer.L()
                    if (changeValue === empty) {
                        // The value-change setter writes straight into progress. Since progress
                        // itself is kept, building the setter once is enough.
                        changeValue = FloatSetterAction(9, progress)
                        composer.j0(changeValue)
                    }
                    val onValueChange = changeValue as Function1<Any?, Any?>
                    composer.p(false)
                    // The false argument and the null after the modifier are passed on together
                    // with the two lambdas built above. The final two integers are fixed flag
                    // values for this call.
                    O.k0_2.a(sliderValue, onValueChange, sliderModifier, false, null, onValueChangeFinished, sliderColors,
                        composer, 1572912, 184)
                    val labelHeight = 20f
                    val labelModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 24f, labelHeight)
                    // The label sits at progress times the usable width minus 2. Example:
                    // boxScope.c() = 300 gives trackWidth 280, so progress 0.5 places the label at
                    // 0.5 × 280 − 2 = 138 horizontally.
                    val trackWidth = boxScope.c() - labelHeight
                    UiUtils.setVisible(
                        androidx.compose.foundation.layout.a_2.i(labelModifier, progress.j() * trackWidth - 2, 0.0f, 2),
                        secondsState.value.toString() + "s", composer, 0
                    )
                }
            }

            // Watermark removal dialog
            1 -> {
                // In this branch, captured4 and captured3 are state holders, captured1 is the
                // unlock callback, and captured2 is passed to ScreenLambda alongside them.
                val dialogState = captured4 as V.X_2
                val composer = p2 as V.o_2
                (p3 as Number).toInt()
                composer.Y(-1746271574)
                val onUnlocked = captured1 as Function0<Unit>
                val callbackChanged = composer.g(onUnlocked)
                val navController = captured2 as v3.m_2
                val invalid = callbackChanged or composer.i(navController)
                val unlockState = captured3 as V.X_2
                var effectValue = composer.L()
                if (invalid || effectValue === empty) {
                    // The effect lambda is rebuilt when g(onUnlocked) or i(navController) reports
                    // true, or when nothing is stored yet. It is then handed to V.b_2.d with the
                    // key Unit.
                    effectValue = ScreenLambda(3, onUnlocked, unlockState, navController, false)
                    composer.j0(effectValue)
                }
                val disposableEffect = effectValue as Function1<Any?, Any?>
                composer.p(false)
                V.b_2.d(Unit, disposableEffect, composer)
                composer.Y(5004770)
                var backValue = composer.L()
                if (backValue === empty) {
                    // The back handler and the cancel button both wrap dialogState in
                    // StateFlagAction. They use different case indexes, 5 and 6, so their actions
                    // may differ.
                    backValue = StateFlagAction(5, dialogState)
                    composer.j0(backValue)
                }
                val onBack = backValue as Function0<Unit>
                composer.p(false)
                UiUtils.backHandler(false, onBack, composer, 48, 1)
                // The box, column and row below each follow the same node steps. Open with c0(),
                // then either l(constructor) when composer.O is true or m0() otherwise. Then set
                // the policy, local map, key hash and modifier through V.b_2.z.
                val boxPolicy = A.q_2.d(h0.c_2.a, false)
                val boxKeyHash = composer.P_2
                val boxLocalMap = composer.m()
                val boxModifier = h0.a_2.c(composer, modifierCompanion)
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
                V.b_2.z(composer, setLocalMap, boxLocalMap)
                val setKeyHash = G0.j.g
                // The key hash is pushed only when composer.O is set or the stored value differs
                // from boxKeyHash, which avoids rewriting an unchanged node.
                if (composer.O || composer.L() != boxKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = G0.j.d
                V.b_2.z(composer, setModifier, boxModifier)
                // The card gets padding through a_2.o and is then drawn with the scheme's J color
                // and the shared dialog shape.
                val cardPadding = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 18f, 0.0f, 0.0f, 13)
                val colorSchemeLocal: V0_2 = S.V_2.a
                val cardModifier = androidx.compose.foundation.a_2.b(
                    cardPadding, (composer.k(colorSchemeLocal) as S.T_2).J, ComponentStyles.dialogShape
                )
                val centerHorizontally = h0.c_2.n
                val columnPolicy = A.x_2.a(A.j.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.P_2
                val columnLocalMap = composer.m()
                val columnModifier = h0.a_2.c(composer, cardModifier)
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, setMeasurePolicy, columnPolicy)
                V.b_2.z(composer, setLocalMap, columnLocalMap)
                if (composer.O || composer.L() != columnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                V.b_2.z(composer, setModifier, columnModifier)
                // The image takes full fraction width and a fixed height of 78. The resource id is
                // passed to n2.c_2.g as is.
                n2.c_2.g(
                    2131231193, null,
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), 78f),
                    E0.i_2.f, composer, 1573296, 1976
                )
                val titleStyle = TextStyles.titleStyle
                T2_2.b(
                    "\u53bb\u9664\u6c34\u5370",
                    androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 10f, 0.0f, 12f, 5), 0L, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 1572864, 65532
                )
                val bodyStyle = TextStyles.bodyStyle
                val bodyColor = o0.q_2.b((composer.k(S.d0_2.a) as o0.q_2).a, 0.8f)
                // The same 28 is used for the body text's side padding and for the button row's
                // padding, so the buttons line up with the text.
                val horizontalPadding = 28f
                T2_2.b(
                    "\u9700\u89e3\u9501\u5168\u90e8\u6a21\u578b\u540e\u624d\u80fd\u53bb\u9664logo\u6c34\u5370\u54e6\uff5e",
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, horizontalPadding, 0.0f, 2), bodyColor, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 1572864, 65528
                )
                val rowPadding = androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 24f)
                // The row places its children with a spacing of 20 through A.j.h and aligns them
                // with h0.c_2.j.
                val rowPolicy = A.o0_2.a(A.j.h(20f), h0.c_2.j, composer, 6)
                val rowKeyHash = composer.P_2
                val rowLocalMap = composer.m()
                val rowModifier = h0.a_2.c(composer, rowPadding)
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, setMeasurePolicy, rowPolicy)
                V.b_2.z(composer, setLocalMap, rowLocalMap)
                if (composer.O || composer.L() != rowKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                V.b_2.z(composer, setModifier, rowModifier)
                composer.Y(5004770)
                var cancelValue = composer.L()
                if (cancelValue === empty) {
                    cancelValue = StateFlagAction(6, dialogState)
                    composer.j0(cancelValue)
                }
                val onCancel = cancelValue as Function0<Unit>
                composer.p(false)
                val buttonHeight = 44f
                // The cancel button uses the same modifier chain as the confirm button (height 44
                // passed to d_2.d, then A.r0_2.a with 1.0f), so both are built identically. Its
                // content comes from TrackComposableSingletons.
                O1_2.f(
                    onCancel, A.r0_2.a(androidx.compose.foundation.layout.d_2.d(modifierCompanion, buttonHeight), 1.0f),
                    false, null, null, null, null, TrackComposableSingletons.cancelButtonContent, composer, 805306374, 508
                )
                // The confirm click action is built fresh on every pass rather than cached, and
                // holds both unlockState and dialogState.
                val confirmClick = ConfirmClickAction(1, unlockState, dialogState)
                val confirmModifier = A.r0_2.a(androidx.compose.foundation.layout.d_2.d(modifierCompanion, buttonHeight), 1.0f)
                val buttonPadding: A.k0_2 = S.O_2.a
                O1_2.f(
                    confirmClick, confirmModifier, false, null,
                    S.O_2.b((composer.k(colorSchemeLocal) as S.T_2).a, (composer.k(colorSchemeLocal) as S.T_2).b, composer),
                    null, null, TrackComposableSingletons.confirmButtonContent, composer, 805306368, 492
                )
                // These two p(true) calls close the row and then the column in reverse order of
                // opening. The image below is therefore placed inside the box, beside the card.
                composer.p(true)
                composer.p(true)
                // The second image is aligned in the box with h0.c_2.b and sized 108 by 76 through
                // d_2.m.
                n2.c_2.g(
                    2131231279, null,
                    boxScopeInstance.a(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 108f, 76f), h0.c_2.b),
                    null, composer, 48, 2040
                )
                composer.p(true)
            }

            // Model preview above a grid of selectable models
            2 -> {
                // In this branch, captured1 is a flow, captured2 the model list, captured3 the
                // selected-index state and captured4 the scene.
                val composer = p2 as V.o_2
                (p3 as Number).toInt()
                val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
                val modelsFlow = captured1 as sb.p0_2
                val list = captured2 as List<*>
                val selectedIndex = captured3 as V.c0_2
                val scene = captured4 as SceneEnvironment
                val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
                val columnKeyHash = composer.P_2
                val columnLocalMap = composer.m()
                val columnModifier = h0.a_2.c(composer, fillMax)
                val constructor = G0.j.b
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = G0.j.f
                V.b_2.z(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = G0.j.e
                V.b_2.z(composer, setLocalMap, columnLocalMap)
                val setKeyHash = G0.j.g
                if (composer.O || composer.L() != columnKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = G0.j.d
                V.b_2.z(composer, setModifier, columnModifier)
                val verticalPadding = 8f
                val horizontalPadding = 16f
                // The preview padding takes 16 at the sides, 8 at the top and 4 at the bottom in
                // argument order. The preview is then centered horizontally and given height 240
                // with full fraction width.
                val previewPadding = androidx.compose.foundation.layout.a_2.n(
                    modifierCompanion, horizontalPadding, verticalPadding, horizontalPadding, 4f
                )
                val centerHorizontally = h0.c_2.n
                val previewModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.d(previewPadding.d(HorizontalAlignElement(centerHorizontally)), 240f),
                    1.0f
                )
                val boxPolicy = A.q_2.d(h0.c_2.a, false)
                val boxKeyHash = composer.P_2
                val boxLocalMap = composer.m()
                val boxModifier = h0.a_2.c(composer, previewModifier)
                composer.c0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, setMeasurePolicy, boxPolicy)
                V.b_2.z(composer, setLocalMap, boxLocalMap)
                if (composer.O || composer.L() != boxKeyHash) {
                    ComposeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                V.b_2.z(composer, setModifier, boxModifier)
                // A negative selected index shows the hint text instead of a model. Each branch
                // opens its own Y key and closes it with p(false).
                if (selectedIndex.j() >= 0) {
                    composer.Y(1453378475)
                    // The asset path is built from the selected bean's name. For example, a name
                    // of "bike" gives "model/bike.glb". The index must be below list.size, or the
                    // list lookup throws.
                    ModelHelper.modelView(
                        scene, fillMax,
                        ComposeHelper.concat("model/", (list[selectedIndex.j()] as ModelBean).name, ".glb"),
                        1.5f, composer, 3120
                    )
                    composer.p(false)
                } else {
                    composer.Y(1453741578)
                    T2_2.b(
                        "\u8bf7\u9009\u62e9\u4ea4\u901a\u5de5\u5177",
                        U5.a_2.p(boxScopeInstance.a(modifierCompanion, h0.c_2.e), 0.3f), 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, TextStyles.hintStyle, composer, 6, 1572864, 65532
                    )
                    composer.p(false)
                }
                // This p(true) closes the preview box. The later one at the end of the branch
                // closes the outer column.
                composer.p(true)
                // The models value is read from modelsFlow through V.b_2.l on each pass and is one
                // of the inputs that rebuild the grid content.
                val models = V.b_2.l(modelsFlow, composer)
                val columns = D.b_2(4)
                val contentPadding = A.k0_2(horizontalPadding, 6f, horizontalPadding, 20f)
                val verticalArrangement = A.j.h(10f)
                // The 8 used as vertical preview padding is reused as horizontal spacing between
                // grid items, while rows are spaced 10 apart.
                val horizontalArrangement = A.j.h(verticalPadding)
                composer.Y(-1746271574)
                val invalid = composer.i(list) or composer.g(selectedIndex) or composer.g(models)
                var contentValue = composer.L()
                // The grid content lambda is rebuilt whenever list, selectedIndex or models is
                // flagged as changed, so the grid reflects the latest selection.
                if (invalid || contentValue === empty) {
                    contentValue = ScreenLambda(5, list, selectedIndex, models)
                    composer.j0(contentValue)
                }
                val gridContent = contentValue as Function1<Any?, Any?>
                composer.p(false)
                o6.b_2.d(
                    columns, fillMax, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, null,
                    gridContent, composer, 1772592, 0, 916
                )
                composer.p(true)
            }

            // Bottom sheet scaffold with the footprint map button
            3 -> {
                // In this branch, captured2 is a Context, captured3 a navigation object and
                // captured4 the MapViewModel. captured1 is cast to S.M_2 when the scaffold call is
                // made.
                val boxScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as V.o_2
                val intValue = (p3 as Number).toInt()
                val navController = captured3 as v3.m_2
                val context = captured2 as Context
                val mapViewModel = captured4 as MapViewModel
                val dirty = if ((intValue and 6) == 0) intValue or (if (composer.g(boxScope)) 4 else 2) else intValue
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // The sheet content receives the box's b() value minus 200. For example, 600
                    // gives 400.
                    val sheetWidth = boxScope.b() - 200
                    val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
                    val sheetColor = (composer.k(S.V_2.a) as S.T_2).p
                    // Two composable lambdas are built with d0.j.d: BottomSheetContent with the
                    // view model and computed width, and SheetScreenContent with index 4. The
                    // number 240 is passed after the S.M_2 value.
                    O1_2.b(
                        d0.j.d(-1463517512, BottomSheetContent(mapViewModel, sheetWidth), composer), fillMax,
                        captured1 as S.M_2, 240f, 0.0f, null, sheetColor, 0L, 1f, 0.0f, SheetComposableSingletons.dragHandle,
                        false, null, 0L, 0L, d0.j.d(-571662322, SheetScreenContent(4, mapViewModel), composer), composer,
                        100666422, 64176
                    )
                    val bottomCenter = h0.c_2.h
                    val alignedModifier = boxScopeInstance.a(modifierCompanion, bottomCenter)
                    val sidePadding = 80f
                    // The button sits at the box's bottom-center alignment, with 80 side padding
                    // and 24 passed as the fourth a_2.o argument. It is then widened with fraction
                    // 1.0f and set to height 48.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.o(alignedModifier, sidePadding, 0.0f, sidePadding, 24f, 2),
                            1.0f
                        ),
                        48f
                    )
                    val pillShape = I.f_2.a
                    // The button is drawn with the pill shape, Palette.buttonBackground and a 6
                    // value passed to a.a_2.U together with that shape.
                    val styledModifier = androidx.compose.foundation.a_2.b(
                        Z7.j.n(a.a_2.U(buttonModifier, 6f, pillShape, 0L, 12), pillShape),
                        Palette.buttonBackground, o0.F_2.a
                    )
                    composer.Y(-1633490746)
                    val invalid = composer.i(context) or composer.i(navController)
                    var clickValue = composer.L()
                    // The click action is rebuilt whenever i(context) or i(navController) reports
                    // a change, so it always opens the page with the current pair.
                    if (invalid || clickValue === empty) {
                        clickValue = OpenPageAction(context, navController)
                        composer.j0(clickValue)
                    }
                    val onClick = clickValue as Function0<Unit>
                    composer.p(false)
                    // The "light" string is passed to a.a_2.P together with the click action and
                    // the styled modifier.
                    val clickableModifier = a.a_2.P(styledModifier, "light", 0L, false, onClick, 14)
                    val centerVertically = h0.c_2.k
                    val rowPolicy = A.o0_2.a(A.j.e, centerVertically, composer, 54)
                    val rowKeyHash = composer.P_2
                    val rowLocalMap = composer.m()
                    val rowModifier = h0.a_2.c(composer, clickableModifier)
                    val constructor = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, G0.j.f, rowPolicy)
                    V.b_2.z(composer, G0.j.e, rowLocalMap)
                    val setKeyHash = G0.j.g
                    if (composer.O || composer.L() != rowKeyHash) {
                        ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    V.b_2.z(composer, G0.j.d, rowModifier)
                    // The same string literal serves as the icon's description here and as the
                    // label text below, so changing one alone makes them differ.
                    S.D0_2.a(
                        A8.j.Y(2131231011, 0, composer), "\u70b9\u4eae\u8db3\u8ff9\u5730\u56fe", null, o0.q_2.k, composer,
                        3120, 4
                    )
                    val textColor = o0.q_2.c
                    // The label uses size 18 through Hc.b_2.J, weight V0.t_2.g and color o0.q_2.c,
                    // with 5 given as the first a_2.o padding argument.
                    val fontSize = Hc.b_2.J(18)
                    val fontWeight = V0.t_2.g
                    T2_2.b(
                        "\u70b9\u4eae\u8db3\u8ff9\u5730\u56fe",
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, 5f, 0.0f, 0.0f, 0.0f, 14), textColor,
                        fontSize, fontWeight, 0L, null, c1.k(3), 0L, 0, false, 1, 0, null, composer, 200118, 3456, 118224
                    )
                    composer.p(true)
                }
            }

            // Confirm button in the top app bar, enabled by the text state
            4 -> {
                val composer = p2 as V.o_2
                val intValue = (p3 as Number).toInt()
                val textFieldValue = captured1 as W0.w_2
                // This branch uses mask 0x11 instead of 0x13. For example, intValue 16 gives 16 &
                // 0x11 = 16, so B() decides. intValue 17 gives 17, so the button is always drawn.
                if ((intValue and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    composer.Y(5004770)
                    val textChanged = composer.g(textFieldValue)
                    val original = captured2 as String
                    var enabledValue = composer.L()
                    // The enabled state is rebuilt when g(textFieldValue) reports a change,
                    // comparing it against the captured original string through SwitchLambda. Its
                    // value must be a Boolean, or the cast below fails.
                    if (textChanged || enabledValue === empty) {
                        enabledValue = V.b_2.p(SwitchLambda(27, textFieldValue, original))
                        composer.j0(enabledValue)
                    }
                    val enabledState = enabledValue as U0_2
                    composer.p(false)
                    val keyboardController = captured3 as Y0_2
                    val navController = captured4 as v3.m_2
                    // The confirm action is built fresh on each pass with the keyboard controller,
                    // the navigation object and the current text value.
                    O1_2.l(
                        ConfirmInputAction(1, keyboardController, navController, textFieldValue), null,
                        enabledState.value as Boolean, null, null, null, InputComposableSingletons.confirmIcon, composer,
                        805306368, 506
                    )
                }
            }

            // Surface with a theme-dependent container color
            5 -> {
                val composer = p2 as V.o_2
                (p3 as Number).toInt()
                composer.Y(5004770)
                val visibleState = captured1 as V.X_2
                var effectValue = composer.L()
                // The effect lambda holds only visibleState and is built once. It is passed to
                // V.b_2.d with the key Unit.
                if (effectValue === empty) {
                    effectValue = DisposableEffectAction(6, visibleState)
                    composer.j0(effectValue)
                }
                val disposableEffect = effectValue as Function1<Any?, Any?>
                composer.p(false)
                V.b_2.d(Unit, disposableEffect, composer)
                val darkTheme = ThemeUtils.isDarkTheme(composer)
                val shape: I.e_2 = ComponentStyles.sheetShape
                val containerColor: Long
                if (darkTheme) {
                    composer.Y(1321133447)
                    containerColor = (composer.k(S.V_2.a) as S.T_2).I
                } else {
                    composer.Y(1321135082)
                    containerColor = (composer.k(S.V_2.a) as S.T_2).J
                }
                composer.p(false)
                // The surface content is built with d0.j.d from captured2 and captured3, both cast
                // to Function0, and captured4, cast to V.X_2.
                l2_2.a(
                    null, shape, containerColor, 0L, 0.0f, 0.0f, null,
                    d0.j.d(
                        516728495,
                        SurfaceContent(9, captured2 as Function0<Unit>, captured3 as Function0<Unit>, captured4 as V.X_2),
                        composer
                    ),
                    composer, 12582960, 121
                )
            }

            // Snapping list whose visible item count follows the available height
            else -> {
                val boxScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as V.o_2
                val intValue = (p3 as Number).toInt()
                val function = captured2 as Function1<Any?, Any?>
                // The flow may be null. Only the first collector below is skipped in that case,
                // while StateCollector still receives the null value.
                val flow = captured1 as sb.b0_2?
                val dirty = if ((intValue and 6) == 0) intValue or (if (composer.g(boxScope)) 4 else 2) else intValue
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    val density = composer.k(H0.q0_2.h) as e1.c_2
                    composer.Y(1849434622)
                    var pxValue = composer.L()
                    if (pxValue === empty) {
                        // The pixel offset is computed once from density.e0(50f) and kept. A later
                        // density change does not recompute it.
                        pxValue = density.e0(50f)
                        composer.j0(pxValue)
                    }
                    val offsetPx = (pxValue as Number).toFloat()
                    composer.p(false)
                    val maxHeight = boxScope.b()
                    composer.Y(5004770)
                    val heightChanged = composer.d(maxHeight)
                    var countValue = composer.L()
                    if (heightChanged || countValue === empty) {
                        val height = boxScope.b()
                        // The item count is rebuilt when the box's b() value changes. Above 350
                        // gives 3, from 250 through 350 gives 2, and below 250 gives 1. For
                        // example, 350 gives 2 because the first test is strict, and 249.9 gives
                        // 1.
                        countValue = if (350.0f < height) 3 else if (250.0f <= height) 2 else 1
                        composer.j0(countValue)
                    }
                    val visibleCount = (countValue as Number).toInt()
                    composer.p(false)
                    var scopeValue = composer.L()
                    if (scopeValue === empty) {
                        // The coroutine scope is created once and kept, and ListContent receives
                        // it for its own use.
                        scopeValue = V.b_2.m(composer)
                        composer.j0(scopeValue)
                    }
                    val coroutineScope = scopeValue as pb.x_2
                    val listState = C.J_2.a(composer)
                    val snapPosition = x.o_2.b
                    val stateChanged = composer.g(listState)
                    var snapValue = composer.L()
                    if (stateChanged || snapValue === empty) {
                        // The snap value is rebuilt when g(listState) reports a change and is then
                        // turned into the fling behavior by x.m_2.e.
                        snapValue = x.c_2(listState, snapPosition)
                        composer.j0(snapValue)
                    }
                    val flingBehavior = x.m_2.e(snapValue as x.n_2, composer)
                    composer.Y(1849434622)
                    var indexValue = composer.L()
                    if (indexValue === empty) {
                        // The centered index starts at −1, before any item has been reported as
                        // centered.
                        indexValue = V.c0_2(-1)
                        composer.j0(indexValue)
                    }
                    val centeredIndex = indexValue as V.c0_2
                    composer.p(false)
                    val currentIndex = (centeredIndex.f() as Number).toInt()
                    // A new V.r0_2 setter around centeredIndex is made on each pass and handed to
                    // both collectors that take it.
                    val indexSetter = V.r0_2(2, centeredIndex)
                    composer.Y(74149186)
                    // The Y(74149186) opened above and the p(false) after this if wrap the
                    // optional collector, whether or not it runs.
                    if (flow != null) {
                        composer.Y(-1224400529)
                        val invalid = composer.i(flow) or composer.g(listState) or composer.g(function) or
                                composer.g(indexSetter)
                        var collectValue = composer.L()
                        if (invalid || collectValue === empty) {
                            collectValue = FlowCollectRunner(flow, listState, function, indexSetter, null)
                            composer.j0(collectValue)
                        }
                        val collectBlock = collectValue as Function2<Any?, Any?, Any?>
                        composer.p(false)
                        V.b_2.f(composer, collectBlock, Unit)
                    }
                    composer.p(false)
                    composer.Y(-1633490746)
                    val scrollInvalid = composer.g(listState) or composer.g(indexSetter)
                    var scrollValue = composer.L()
                    if (scrollInvalid || scrollValue === empty) {
                        // The scroll collector is rebuilt when listState or the setter is flagged
                        // as changed, and is started through V.b_2.f with the key Unit.
                        scrollValue = ListScrollCollector(listState, indexSetter, null)
                        composer.j0(scrollValue)
                    }
                    val scrollBlock = scrollValue as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    V.b_2.f(composer, scrollBlock, Unit)
                    composer.Y(-1224400529)
                    val items = captured3 as List<*>
                    val syncInvalid = composer.g(listState) or composer.i(flow) or composer.g(function) or
                            composer.i(items)
                    var syncValue = composer.L()
                    if (syncInvalid || syncValue === empty) {
                        // StateCollector takes the list state, the pixel offset, the nullable
                        // flow, the callback and the items. It is rebuilt when any of listState,
                        // flow, function or items is flagged.
                        syncValue = StateCollector(listState, offsetPx, flow, function, items, null)
                        composer.j0(syncValue)
                    }
                    val syncBlock = syncValue as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    V.b_2.f(composer, syncBlock, Unit)
                    // ListContent receives the item count, list state, fling behavior, items, the
                    // index read on this pass, captured4 as the callback, and the kept coroutine
                    // scope.
                    V.b_2.a(
                        u.p0_2.a.a(null),
                        d0.j.d(
                            1114027278,
                            ListContent(visibleCount, listState, flingBehavior, items, currentIndex,
                                captured4 as Function1<Any?, Any?>, coroutineScope),
                            composer
                        ),
                        composer, 56
                    )
                    // A 40 by 4 bar is drawn at h0.c_2.d with AppColors.indicator and shape
                    // I.f_2.a, with 16 passed as the first a_2.o padding argument.
                    A.c_2.d(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(
                                androidx.compose.foundation.layout.a_2.o(
                                    boxScopeInstance.a(modifierCompanion, h0.c_2.d), 16f, 0.0f, 0.0f, 0.0f, 14
                                ),
                                40f, 4f
                            ),
                            AppColors.indicator, I.f_2.a
                        )
                    )
                    // A block at h0.c_2.b with height fraction 0.5f and full width fraction is
                    // filled with the d0_2 content color at alpha 0.05.
                    A.c_2.d(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.layout.d_2.d(
                                    boxScopeInstance.a(modifierCompanion, h0.c_2.b), 0.5f
                                ),
                                1.0f
                            ),
                            o0.q_2.b((composer.k(S.d0_2.a) as o0.q_2).a, 0.05f), o0.F_2.a
                        )
                    )
                }
            }
        }
        // Every branch ends here, so the result is Unit whatever the index.
        return Unit
    }
}
