/*
 * Draws one of six UI trees through the composer passed to i. The kind set by a constructor picks
 * the branch, and the four untyped slots supply that branch's inputs after casting. Kind 0 lays
 * out a header, a notice and export and import cards wired to cached callbacks; kind 2 lays out
 * tabs, a query element, a search label and a list from a view model; kind 3 (saveImageContent)
 * lays out a scrollable, capturable card with a save button and a permission request. Kind 1
 * passes four cached M8.I_2 objects and a graph builder to e7.e_2.c, kind 4 draws a 400-high box,
 * and any other kind draws a full-size dialog host with a scrim and transitions chosen by
 * position. The fields are assigned once in a constructor and only read afterwards, and every
 * cached callback is reused until one of its key checks reports a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.backup

import A.k0_2
import A.o0_2
import A.q0_2
import A.r0_2

import J.c0_2

import N8.J0_2
import N8.l0_2

import S.D0_2
import S.G2_2
import S.I2_2
import S.L2_2
import S.O1_2
import S.P2_2
import S.T2_2
import S.Y2_2
import S.Z2_2
import S.d0_2

import V.U0_2
import V.V0_2
import V.i0_2

import android.content.Context
import android.view.Window

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt

import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.ui.act.anim.AnimVideoActivity

import kotlin.jvm.functions.Function1

import t.F0_2

import u.y0_2

/**
 * Composable content shared by several screens; [kind] selects which one is drawn.
 */
class TrackPageContent : eb.d_2 {
    /**
     * Selects the branch of i. The typed constructors fix it at 2 or 3, and the generic
     * constructor accepts any Int. The values 0 to 4 have their own branches, and any other value,
     * negative ones included, reaches the dialog-host branch.
     */
    @JvmField
    val kind: Int
    /**
     * The four slots carry different types for each kind, and each branch casts them on every
     * pass. They are declared in the order first, second, fourth, third, so keep the constructor
     * arguments matched to the casts by name, not by position.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val third: Any?

    constructor(viewModel: U8.M_2, focusManager: m0.i_2, navController: v3.m_2, focusRequester: m0.o_2) {
        // Stores the values so that branch 2 can cast them back. The view model goes to first, the
        // focus manager to second, the focus requester to third and the nav controller to fourth,
        // matching the casts to U8.M_2, m0.i_2, m0.o_2 and v3.m_2 in that branch.
        kind = 2
        first = viewModel
        second = focusManager
        fourth = navController
        third = focusRequester
    }

    /**
     * Used for kinds 0, 1 and 4 and for the dialog host, where no typed constructor exists. The
     * caller must pass values whose types match that branch's casts. For example, kind 1 needs a
     * v3.y_2 first, an AnimVideoActivity second, an ArrayList third and a String fourth. Any
     * mismatch throws ClassCastException on the first call to i.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Feeds saveImageContent, which casts fourth to v3.m_2, first to String, second to List and
     * third to MapStatisticBean. The items list may hold any element type here, because it is only
     * passed on to Z7.j.f.
     */
    constructor(navController: v3.m_2, title: String, items: List<*>, statistic: MapStatisticBean) {
        kind = 3
        fourth = navController
        first = title
        second = items
        third = statistic
    }

    /**
     * Branch 3 of i. It emits a centered column holding a weighted box and a save button. Inside
     * the box sit a padded card with a scrolling, capturable body and an animated hint. A
     * permission request is added on passes where the permission flag is true. It returns Pa.p_2.a
     * whether or not the body was skipped.
     */
    private fun saveImageContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as V.o_2
        // Only the low two bits of p2 are tested. For p2 = 6, 6 and 3 is 2, so if B() also returns
        // true, only R() runs and nothing below is emitted. For p2 = 7, the masked value is 3, so
        // the body always runs.
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val centerHorizontally = h0.c_2.n
            val navController = fourth as v3.m_2
            val title = first as String
            val items = second as List<*>
            val statistic = third as MapStatisticBean
            // The column uses A.j.c with horizontal centering, and the flag 48 is passed with
            // them. The policy it returns is installed through setMeasurePolicy below, so the
            // column and its children share one arrangement.
            val columnPolicy = A.x_2.a(A.j.c, centerHorizontally, composer, 48)
            val columnKey = composer.P_2
            val columnLocals: i0_2 = composer.m()
            val modifier = h0.m_2.b
            val columnModifier = h0.a_2.c(composer, modifier)
            val nodeFactory = G0.j.b
            // The node sequence follows the same pattern every time: c0(), then l(nodeFactory)
            // when O is true or m0() otherwise, then the policy, locals, key and modifier setters.
            // The same pattern opens the box and the card below, and each node is closed by a
            // later p(true).
            composer.c0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = G0.j.f
            V.b_2.z(composer, setMeasurePolicy, columnPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, columnLocals)
            val setKeyHash = G0.j.g
            // The key hash is written only when O is true or when the value from L() differs from
            // columnKey. On a pass where the stored value already equals columnKey, q9.a_2.l is
            // not called.
            if (composer.O || composer.L() != columnKey) {
                q9.a_2.l(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, columnModifier)
            // The same graphicsLayer object goes both into the capturable modifier on the card's
            // body and into the save callback's captures. The callback is rebuilt whenever
            // i(graphicsLayer) reports a change, so the two always refer to one layer.
            val graphicsLayer = Z7.j.w(composer)
            var scopeSlot = composer.L()
            val empty = V.k.a
            // L() is compared with V.k.a by identity. Only on a match is V.b_2.m called and its
            // result passed to j0, so later passes reuse the returned scope instead of creating a
            // new one.
            if (scopeSlot === empty) {
                scopeSlot = V.b_2.m(composer)
                composer.j0(scopeSlot)
            }
            val scope = scopeSlot as pb.x_2
            // The Context comes from the AndroidCompositionLocals entry b. It is read on every
            // pass, and it is one of the save callback's six change keys.
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            // The yb.d_2.a() object is built only when L() returns the empty marker. It has no
            // change key, so the same object is passed to the save callback on every pass.
            composer.Y(1849434622)
            var mutexSlot = composer.L()
            if (mutexSlot === empty) {
                mutexSlot = yb.d_2.a()
                composer.j0(mutexSlot)
            }
            val mutex = mutexSlot as yb.a_2
            composer.p(false)
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1.0 with fill set to false lets the box take the column's leftover height.
            // The button that follows the box is therefore laid out beneath it at its own measured
            // size.
            val element = LayoutWeightElement(1.0f, false)
            val topStart = h0.c_2.a
            val boxPolicy = A.q_2.d(topStart, false)
            val boxKey = composer.P_2
            val boxLocals: i0_2 = composer.m()
            val boxModifier = h0.a_2.c(composer, element)
            composer.c0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setMeasurePolicy, boxPolicy)
            V.b_2.z(composer, setLocals, boxLocals)
            if (composer.O || composer.L() != boxKey) {
                q9.a_2.l(boxKey, composer, boxKey, setKeyHash)
            }
            V.b_2.z(composer, setModifier, boxModifier)
            composer.Y(1849434622)
            // Two flags are cached here, atTopState starting at TRUE and showHintState starting at
            // FALSE. Both are created once and passed into the W8.U_2 object, and showHintState is
            // read again later to decide whether the hint is visible.
            var atTopSlot = composer.L()
            if (atTopSlot === empty) {
                atTopSlot = V.b_2.v(java.lang.Boolean.TRUE)
                composer.j0(atTopSlot)
            }
            val atTopState = atTopSlot as V.X_2
            var showHintSlot = app.dialog.P.d(composer, false, 1849434622)
            if (showHintSlot === empty) {
                showHintSlot = V.b_2.v(java.lang.Boolean.FALSE)
                composer.j0(showHintSlot)
            }
            val showHintState = showHintSlot as V.X_2
            composer.p(false)
            // The arguments 0 and 1 go to Ta.f_2.G together with the composer. The resulting
            // scrollState is used in three places: the scroll modifier on the body, the key for
            // the scroll callback, and the source of the two values handed to V.b_2.g.
            val scrollState: y0_2 = Ta.f_2.G(0, 1, composer)
            val horizontalPadding = 14f
            // The modifier chain adds padding of 14 on the left, 10 on top, 14 on the right and 36
            // at the bottom. a.a_2.U then receives 8f, the shape I.f_2.a(16), a constant color and
            // the flag 4.
            val cardModifier = a.a_2.U(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 10f,
                    horizontalPadding, 36f), 8f, I.f_2.a(16),
                    o0.F_2.e(4288256409L), 4)
            val cardPolicy = A.q_2.d(topStart, false)
            val cardKey = composer.P_2
            val cardLocals: i0_2 = composer.m()
            val cardNodeModifier = h0.a_2.c(composer, cardModifier)
            composer.c0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setMeasurePolicy, cardPolicy)
            V.b_2.z(composer, setLocals, cardLocals)
            if (composer.O || composer.L() != cardKey) {
                q9.a_2.l(cardKey, composer, cardKey, setKeyHash)
            }
            V.b_2.z(composer, setModifier, cardNodeModifier)
            // The first two arguments of V.b_2.g are read from scrollState on each pass. The third
            // is the cached W8.U_2 object, so a new position or flag value reaches that call
            // without the object being rebuilt.
            val scrollPosition = scrollState.d.j()
            val scrollFlag = scrollState.f.a()
            composer.Y(-1746271574)
            val scrollChanged = composer.g(scrollState)
            var scrollEffectSlot = composer.L()
            // The object is rebuilt when g(scrollState) returns true or when nothing is stored
            // yet. showHintState and atTopState are not checked, because they are fixed cached
            // objects that stay the same on later passes.
            if (scrollChanged || scrollEffectSlot === empty) {
                scrollEffectSlot = W8.U_2(scrollState, showHintState, atTopState, null)
                composer.j0(scrollEffectSlot)
            }
            val scrollEffect = scrollEffectSlot as eb.d_2
            composer.p(false)
            V.b_2.g(scrollPosition, scrollFlag, scrollEffect, composer)
            // The body modifier applies d_2.c with 1.0f, then Ta.f_2.H with scrollState and true,
            // then the capturable wrapper with graphicsLayer. title, items and statistic are
            // passed to Z7.j.f unchanged.
            Z7.j.f(title, items, statistic,
                    dev.shreyaspatil.capturable.a_2.a(Ta.f_2.H(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), scrollState,
                    null, true), graphicsLayer), composer, 0)
            composer.p(true)
            // The hint is placed at bottomCenter inside the box, and s.B_2.c and s.B_2.d are
            // passed as its enter and exit. Setting showHintState to true is the only thing that
            // makes W8.g_2.a appear.
            val showHint = showHintState.getValue() as Boolean
            val bottomCenter = h0.c_2.h
            androidx.compose.animation.b_2.c(showHint, androidx.compose.foundation.layout.b_2.a.a(modifier, bottomCenter),
                    s.B_2.c(null, 3), s.B_2.d(null, 3), null, W8.g_2.a, composer, 200064, 16)
            var permissionSlot = app.dialog.P.d(composer, true, 1849434622)
            if (permissionSlot === empty) {
                permissionSlot = V.b_2.v(java.lang.Boolean.FALSE)
                composer.j0(permissionSlot)
            }
            val permissionState = permissionSlot as V.X_2
            composer.p(false)
            // The flag and its setter are pulled from permissionState once per pass. The setter
            // goes to both the save callback and the permission result callback, while the flag
            // value read here decides whether the request block is emitted on this pass.
            val requestPermission = permissionState.f() as Boolean
            val setRequestPermission = permissionState.a() as Function1<*, *>
            val buttonModifier = androidx.compose.foundation.layout.a_2.o(A.c_2.m(modifier), 0.0f, 0.0f, 0.0f, 24f, 7)
            composer.Y(-1224400529)
            // Kotlin's Boolean or evaluates every operand, unlike ||, so all six checks run on
            // every pass even after one of them has already returned true. Any one true result
            // rebuilds the save callback.
            val saveChanged = composer.i(context) or composer.g(setRequestPermission) or composer.i(scope) or
                    composer.i(mutex) or composer.i(graphicsLayer) or composer.i(navController)
            var saveSlot = composer.L()
            val permissionSetter: Function1<*, *>
            // permissionSetter holds the same object in both branches. The cached W8.T_2 and the
            // J0_2 result callback therefore receive the same setter, so the save callback can
            // hand it to that setter.
            if (!saveChanged && saveSlot !== empty) {
                permissionSetter = setRequestPermission
            } else {
                permissionSetter = setRequestPermission
                saveSlot = W8.T_2(context, permissionSetter, scope, mutex, graphicsLayer, navController, 0)
                composer.j0(saveSlot)
            }
            val onSave = saveSlot as eb.a_2
            composer.p(false)
            // The flag 48 goes with the label, and buttonModifier adds 24 of bottom padding.
            // onSave is the cached W8.T_2 object, which captures context, the setter, scope, the
            // stored yb.d_2.a() object, graphicsLayer and navController.
            n4.f_2.h(buttonModifier, "\u4fdd\u5b58\u56fe\u7247", onSave, composer, 48)
            composer.Y(113138581)
            // This group is opened and closed on every pass, but its contents are emitted only
            // while requestPermission is true. A single-element list of the literal
            // WRITE_EXTERNAL_STORAGE permission string is built here.
            if (requestPermission) {
                val permissions = e7.a_2.G("android.permission.WRITE_EXTERNAL_STORAGE")
                val rationale = B4.g_2.z(2131951962, composer)
                composer.Y(5004770)
                val setterChanged = composer.g(permissionSetter)
                var resultSlot = composer.L()
                // J0_2 wraps the setter with the tag 1 and is rebuilt only when
                // g(permissionSetter) reports a change. It is passed to wa.f_2.e together with the
                // permission list and the rationale string loaded from a resource.
                if (setterChanged || resultSlot === empty) {
                    resultSlot = J0_2(permissionSetter, 1)
                    composer.j0(resultSlot)
                }
                val onResult = resultSlot as eb.d_2
                composer.p(false)
                wa.f_2.e(permissions, rationale, onResult, composer, 6)
            }
            composer.p(false)
            composer.p(true)
        }
        return Pa.p_2.a
    }

    /**
     * Entry point called with a composer cast from p1 and an Int-valued p2. It dispatches on kind
     * and returns Pa.p_2.a from every branch. The values read from the fields at the top are just
     * local copies; each branch applies its own casts to them.
     */
    override fun i(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val modifier = h0.m_2.b
        val fourth = this.fourth
        val empty = V.k.a
        val second = this.second
        val third = this.third
        val unit = Pa.p_2.a
        val first = this.first
        when (kind) {
            // Builds a full-size column. It holds a header, a notice text, an export section title
            // and card, and an import section title and card. Each card is a clickable column
            // containing a text-and-arrow row followed by a faint hint line.
            0 -> {
                val composer = p1 as V.o_2
                // p2 is cast to Number before B() is consulted. A p2 that is not a Number throws
                // ClassCastException, even on a pass that would otherwise be skipped.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    val viewModel = first as BackupViewModel
                    val context = second as Context
                    val onMessage = third as Function1<*, *>
                    val navController = fourth as v3.m_2
                    val arrangementTop = A.j.c
                    val alignStart = h0.c_2.m
                    val columnPolicy = A.x_2.a(arrangementTop, alignStart, composer, 0)
                    val columnKey = composer.P_2
                    val columnLocals: i0_2 = composer.m()
                    val columnModifier = h0.a_2.c(composer, fillMaxSize)
                    val nodeFactory = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = G0.j.e
                    V.b_2.z(composer, setLocals, columnLocals)
                    val setKeyHash = G0.j.g
                    if (composer.O || composer.L() != columnKey) {
                        q9.a_2.l(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.b_2.z(composer, setModifier, columnModifier)
                    // FileResultContract(2) is created again on every pass. The ModelCallback(0,
                    // viewModel) result handler, however, is kept until i(viewModel) reports a
                    // change, so passing a different view model replaces the handler.
                    val contract = FileResultContract(2)
                    composer.Y(5004770)
                    val viewModelChanged = composer.i(viewModel)
                    var resultSlot = composer.L()
                    if (viewModelChanged || resultSlot === empty) {
                        resultSlot = ModelCallback(0, viewModel)
                        composer.j0(resultSlot)
                    }
                    val onResult = resultSlot as Function1<*, *>
                    composer.p(false)
                    // The launcher returned by Y8.f_2.R is one of the import callback's change
                    // keys. If a different launcher is returned, the import action is rebuilt so
                    // that it launches with the current one.
                    val launcher: c.h_2 = Y8.f_2.R(contract, onResult, composer, 0)
                    // The header is assembled from TitleContent.a and a NavigationContent lambda
                    // built around navController. The color passed to Y2_2.a is the scheme's J
                    // entry, the same entry used as the card background below.
                    S.s_2.a(TitleContent.a, null, d0.j.d(-1961155124, NavigationContent(navController, 0), composer), null, 0.0f, null,
                            Y2_2.a(Z2_2.a(composer), O1_2.n(composer).J), composer, 390, 186)
                    val noticeStyle: R0.M_2 = O1_2.p(composer).k_2
                    val startPadding = 16f
                    val sectionTopPadding = 20f
                    val baseModifier = h0.m_2.b
                    // The notice has 16 of start padding and 20 of top padding. The trailing 65532
                    // and 54 arguments are passed in the same positions as in the other T2_2.b
                    // calls in this branch.
                    T2_2.b("\u4e3a\u4fdd\u62a4\u7528\u6237\u9690\u79c1\uff0c\u8db3\u8ff9\u6570\u636e\u53ea\u50a8\u5b58\u5728\u624b\u673a\u672c\u5730\uff0c\u4e0d\u4f1a\u4e0a\u4f20\u5230\u670d\u52a1\u5668\uff0c\u82e5\u5378\u8f7dApp\uff0c\u5b9a\u4f4d\u6570\u636e\u4f1a\u88ab\u6e05\u7a7a\uff0c\u65e0\u6cd5\u627e\u56de\u3002\u5f53\u60a8\u66f4\u6362\u8bbe\u7f6e\u65f6\uff0c\u8bb0\u5f97\u8fdb\u884c\u6570\u636e\u7684\u5907\u4efd\u6216\u5bfc\u51fa\uff0c\u907f\u514d\u6570\u636e\u7684\u4e22\u5931\u3002",
                            androidx.compose.foundation.layout.a_2.l(baseModifier, startPadding, sectionTopPadding), 0L, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, noticeStyle, composer, 54, 0, 65532)
                    val exportTitleStyle: R0.M_2 = O1_2.p(composer).h
                    T2_2.b("\u5bfc\u51fa\u6570\u636e",
                            androidx.compose.foundation.layout.a_2.o(baseModifier, startPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, exportTitleStyle, composer, 54, 0, 65532)
                    val itemPadding = 12f
                    // Padding of 16 on both sides and 12 on top is applied first, then Z7.j.n with
                    // the theme's d entry, then a background in color J with rectangleShape. The
                    // import card below builds the identical chain.
                    val exportShaped = Z7.j.n(androidx.compose.foundation.layout.a_2.o(baseModifier, startPadding, itemPadding, startPadding, 0.0f, 8),
                            O1_2.o(composer).d)
                    val cardColor = O1_2.n(composer).J
                    val rectangleShape: c7.c_2 = o0.F_2.a
                    val exportBackground = androidx.compose.foundation.a_2.b(exportShaped, cardColor, rectangleShape)
                    composer.Y(5004770)
                    val exportChanged = composer.i(viewModel)
                    var exportSlot = composer.L()
                    if (exportChanged || exportSlot === empty) {
                        // The export callback is keyed on the view model alone: it is B4.j with
                        // the tag 1. Context, onMessage and the launcher play no part in it,
                        // unlike the import callback.
                        exportSlot = B4.j(1, viewModel)
                        composer.j0(exportSlot)
                    }
                    val onExport = exportSlot as eb.a_2
                    composer.p(false)
                    // Both cards pass the same "backup" string and the flag 14 to a.a_2.P. The
                    // result is then padded by 12 horizontally and 18 vertically, so the whole
                    // padded area sits inside the modifier that carries the callback.
                    val exportClickable = a.a_2.P(exportBackground, "backup", 0L, false, onExport, 14)
                    val itemVerticalPadding = 18f
                    val exportItemModifier = androidx.compose.foundation.layout.a_2.l(exportClickable, itemPadding, itemVerticalPadding)
                    val exportColumnPolicy = A.x_2.a(arrangementTop, alignStart, composer, 0)
                    val exportColumnKey = composer.P_2
                    val exportColumnLocals: i0_2 = composer.m()
                    val exportColumnModifier = h0.a_2.c(composer, exportItemModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, exportColumnPolicy)
                    V.b_2.z(composer, setLocals, exportColumnLocals)
                    if (composer.O || composer.L() != exportColumnKey) {
                        q9.a_2.l(exportColumnKey, composer, exportColumnKey, setKeyHash)
                    }
                    V.b_2.z(composer, setModifier, exportColumnModifier)
                    val exportRowWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    val arrangementStart: A.U_2 = A.j.a
                    val alignTop: h0.g_2 = h0.c_2.j
                    // The row uses A.j.a with top alignment and is given width fraction 1.0. The
                    // text inside it gets a vertical-centre element together with 1.0f.
                    val exportRowPolicy: q0_2 = o0_2.a(arrangementStart, alignTop, composer, 0)
                    val exportRowKey = composer.P_2
                    val exportRowLocals: i0_2 = composer.m()
                    val exportRowModifier = h0.a_2.c(composer, exportRowWidth)
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, exportRowPolicy)
                    V.b_2.z(composer, setLocals, exportRowLocals)
                    if (composer.O || composer.L() != exportRowKey) {
                        q9.a_2.l(exportRowKey, composer, exportRowKey, setKeyHash)
                    }
                    V.b_2.z(composer, setModifier, exportRowModifier)
                    val exportItemStyle: R0.M_2 = O1_2.p(composer).h
                    val alignCenterVertically: h0.g_2 = h0.c_2.k
                    T2_2.b("\u5bfc\u51fa\u672c\u5730\u6587\u4ef6\u5907\u4efd",
                            r0_2.a(VerticalAlignElement(alignCenterVertically), 1.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, exportItemStyle, composer, 6, 0, 65532)
                    // The arrow uses the current content color at alpha 0.3, and the hint below
                    // uses it at 0.4. Both are derived from the same composition local, so
                    // changing that local shifts all three arrows and hints at once.
                    val arrowPainter: t0.b_2 = A8.j.Y(2131230974, 0, composer)
                    val localContentColor: V.z_2 = d0_2.a
                    D0_2.a(arrowPainter, null, null, o0.q_2.b((composer.k(localContentColor) as o0.q_2).a, 0.3f), composer, 48, 4)
                    composer.p(true)
                    val exportHintStyle: R0.M_2 = O1_2.p(composer).l
                    val exportHintColor = o0.q_2.b((composer.k(localContentColor) as o0.q_2).a, 0.4f)
                    val hintTopPadding = 5f
                    val importHintTopPadding = hintTopPadding
                    T2_2.b("\u53ef\u5bfc\u51faZIP\u538b\u7f29\u7684\u8f68\u8ff9(CSV)\u53ca\u5176\u8f68\u8ff9\u70b9(CSV)\uff0c\u4fbf\u4e8e\u66f4\u6362\u8bbe\u5907\u65f6\u8fdb\u884c\u6570\u636e\u8fc1\u79fb\u3002",
                            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, hintTopPadding, 0.0f, 0.0f, 13), exportHintColor, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, exportHintStyle, composer, 54, 0, 65528)
                    // This p(true) closes the export column that was opened around the row and
                    // hint. The import section repeats the same nesting: column, row, p(true),
                    // hint, p(true).
                    composer.p(true)
                    val importTitleStyle: R0.M_2 = O1_2.p(composer).h
                    T2_2.b("\u5bfc\u5165\u6570\u636e",
                            androidx.compose.foundation.layout.a_2.o(baseModifier, startPadding, sectionTopPadding, 0.0f, 0.0f, 12), 0L, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, importTitleStyle, composer, 54, 0, 65532)
                    val importBackground = androidx.compose.foundation.a_2.b(Z7.j.n(androidx.compose.foundation.layout.a_2.o(baseModifier,
                            startPadding, itemPadding, startPadding, 0.0f, 8), O1_2.o(composer).d), O1_2.n(composer).J, rectangleShape)
                    composer.Y(-1746271574)
                    // The import action is rebuilt when context, onMessage or the launcher
                    // changes. ImportClickAction is tagged 0 and captures all three, so a message
                    // callback swapped by the caller takes effect on the next pass.
                    val importChanged = composer.i(context) or composer.g(onMessage) or composer.i(launcher)
                    var importSlot = composer.L()
                    if (importChanged || importSlot === empty) {
                        importSlot = ImportClickAction(0, context, onMessage, launcher)
                        composer.j0(importSlot)
                    }
                    val onImport = importSlot as eb.a_2
                    composer.p(false)
                    val importItemModifier = androidx.compose.foundation.layout.a_2.l(a.a_2.P(importBackground, "backup", 0L, false, onImport,
                            14), itemPadding, itemVerticalPadding)
                    val importColumnPolicy = A.x_2.a(arrangementTop, alignStart, composer, 0)
                    val importColumnKey = composer.P_2
                    val importColumnLocals: i0_2 = composer.m()
                    val importColumnModifier = h0.a_2.c(composer, importItemModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, importColumnPolicy)
                    V.b_2.z(composer, setLocals, importColumnLocals)
                    if (composer.O || composer.L() != importColumnKey) {
                        q9.a_2.l(importColumnKey, composer, importColumnKey, setKeyHash)
                    }
                    V.b_2.z(composer, setModifier, importColumnModifier)
                    val importRowWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    val importRowPolicy: q0_2 = o0_2.a(arrangementStart, alignTop, composer, 0)
                    val importRowKey = composer.P_2
                    val importRowLocals: i0_2 = composer.m()
                    val importRowModifier = h0.a_2.c(composer, importRowWidth)
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, importRowPolicy)
                    V.b_2.z(composer, setLocals, importRowLocals)
                    if (composer.O || composer.L() != importRowKey) {
                        q9.a_2.l(importRowKey, composer, importRowKey, setKeyHash)
                    }
                    V.b_2.z(composer, setModifier, importRowModifier)
                    val importItemStyle: R0.M_2 = O1_2.p(composer).h
                    T2_2.b("\u4ece\u672c\u5730\u6587\u4ef6\u5bfc\u5165", r0_2.a(VerticalAlignElement(alignCenterVertically), 1.0f),
                            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, importItemStyle, composer, 6, 0, 65532)
                    // The same drawable id and the same 0.3 alpha are used as on the export row,
                    // so the two arrows look alike.
                    D0_2.a(A8.j.Y(2131230974, 0, composer), null, null, o0.q_2.b((composer.k(localContentColor) as o0.q_2).a, 0.3f), composer, 48, 4)
                    composer.p(true)
                    val importHintStyle: R0.M_2 = O1_2.p(composer).l
                    val importHintColor = o0.q_2.b((composer.k(localContentColor) as o0.q_2).a, 0.4f)
                    T2_2.b("\u652f\u6301\u4ece\u5907\u4efd\u7684ZIP\u6587\u4ef6\u6062\u590d\uff0c\u6682\u4e0d\u652f\u6301\u7b2c\u4e09\u65b9App\u7684\u6570\u636e\u3002\u4e3a\u907f\u514d\u5bfc\u5165\u7684\u6570\u636e\u6709\u95ee\u9898\uff0c\u5efa\u8bae\u5bfc\u5165\u524d\u5148\u5c06\u6570\u636e\u5bfc\u51fa\u5907\u4efd\u3002",
                            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, importHintTopPadding, 0.0f, 0.0f, 13), importHintColor, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, importHintStyle, composer, 54, 0, 65528)
                    // The first p(true) closes the import column and the second closes the outer
                    // full-size column. Removing either one leaves a node that is opened but never
                    // closed.
                    composer.p(true)
                    composer.p(true)
                }
                return unit
            }
            // Kind 1 casts all four slots. fourth must be a String, third an ArrayList, second an
            // AnimVideoActivity and first a v3.y_2, which is a different type from the v3.m_2 used
            // by the other kinds.
            1 -> {
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                val videoPath = fourth as String
                val points = third as ArrayList<*>
                val activity = second as AnimVideoActivity
                // Three of the casts happen before the skip test, so wrong slot types throw even
                // on a pass whose body would be skipped. The cast of first happens only when the
                // body runs.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val navController = first as v3.y_2
                    // Four M8.I_2 objects, tagged 4, 5, 6 and 7, are each created only once. They
                    // have no change keys, so they stay the same for as long as these cached
                    // values are kept.
                    composer.Y(1849434622)
                    var enterSlot = composer.L()
                    if (enterSlot === empty) {
                        enterSlot = M8.I_2(4)
                        composer.j0(enterSlot)
                    }
                    val enterTransition = enterSlot as Function1<*, *>
                    var exitSlot = app.dialog.P.d(composer, false, 1849434622)
                    if (exitSlot === empty) {
                        exitSlot = M8.I_2(5)
                        composer.j0(exitSlot)
                    }
                    val exitTransition = exitSlot as Function1<*, *>
                    var popEnterSlot = app.dialog.P.d(composer, false, 1849434622)
                    if (popEnterSlot === empty) {
                        popEnterSlot = M8.I_2(6)
                        composer.j0(popEnterSlot)
                    }
                    val popEnterTransition = popEnterSlot as Function1<*, *>
                    var popExitSlot = app.dialog.P.d(composer, false, 1849434622)
                    if (popExitSlot === empty) {
                        popExitSlot = M8.I_2(7)
                        composer.j0(popExitSlot)
                    }
                    val popExitTransition = popExitSlot as Function1<*, *>
                    composer.p(false)
                    composer.Y(-1746271574)
                    // The builder is rebuilt when the activity, the points list or the path
                    // reports a change. It is CapturedCallback tagged 1, capturing those three
                    // values.
                    val builderChanged = composer.i(activity) or composer.i(points) or composer.g(videoPath)
                    var builderSlot = composer.L()
                    if (builderChanged || builderSlot === empty) {
                        builderSlot = CapturedCallback(1, activity, points, videoPath)
                        composer.j0(builderSlot)
                    }
                    val graphBuilder = builderSlot as Function1<*, *>
                    composer.p(false)
                    // The string "video" is passed together with the navController, the four
                    // cached objects in order and the builder. The null arguments and the 540 mask
                    // keep their fixed positions in this call.
                    e7.e_2.c(navController, "video", null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, graphBuilder,
                            composer, 115015728, 0, 540)
                }
                return unit
            }
            // Kind 2 builds a full-size column holding a title, a tab element, a row with a query
            // field and a search label, and a weighted list. Focus is moved to the query field
            // once, through a cached effect.
            2 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val screenModifier = A.c_2.m(androidx.compose.foundation.layout.d_2.c)
                    val viewModel = first as U8.M_2
                    val focusManager = second as m0.i_2
                    val navController = fourth as v3.m_2
                    val focusRequester = third as m0.o_2
                    val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
                    val columnKey = composer.P_2
                    val columnLocals: i0_2 = composer.m()
                    val columnModifier = h0.a_2.c(composer, screenModifier)
                    val nodeFactory = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = G0.j.e
                    V.b_2.z(composer, setLocals, columnLocals)
                    val setKeyHash = G0.j.g
                    if (composer.O || composer.L() != columnKey) {
                        q9.a_2.l(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.b_2.z(composer, setModifier, columnModifier)
                    // The title string depends on viewModel.b: the first literal is used when it
                    // is empty, the second otherwise. This choice is made again on every pass.
                    val title = if (viewModel.b.isEmpty()) "\u6dfb\u52a0\u5730\u70b9" else "\u4fee\u6539\u5730\u70b9"
                    val localColorScheme: V0_2 = S.V_2.a
                    ha.d_2.e(title, null, (composer.k(localColorScheme) as S.T_2).J, 0L, null, composer, 0, 26)
                    // The tab index comes from viewModel.d through gb.b_2.A. The same tabState is
                    // captured by the U8.b_2 indicator, by the M8.M_2 tab content and by the
                    // U8.d_2 content of the query field.
                    val tabState = gb.b_2.A(viewModel.d, composer)
                    val selectedTab = (tabState.getValue() as Number).toInt()
                    val baseModifier = h0.m_2.b
                    // The tab element gets 48 of horizontal padding, a color constant and the flag
                    // 1794480. The two lambdas are wrapped by d0.j.d with different ids, so each
                    // keeps its own identity across passes.
                    G2_2.a(selectedTab, androidx.compose.foundation.layout.a_2.m(baseModifier, 48f, 0.0f, 2), o0.q_2.k, 0L,
                            d0.j.d(-1267494665, U8.b_2(0, tabState), composer), U8.j.a,
                            d0.j.d(648623629, M8.M_2(8, viewModel, tabState), composer), composer, 1794480)
                    val rowWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    val verticalPadding = 8f
                    val rowPadding = androidx.compose.foundation.layout.a_2.m(rowWidth, 0.0f, verticalPadding, 1)
                    val rowPolicy: q0_2 = o0_2.a(A.j.a, h0.c_2.j, composer, 0)
                    val rowKey = composer.P_2
                    val rowLocals: i0_2 = composer.m()
                    val rowModifier = h0.a_2.c(composer, rowPadding)
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    V.b_2.z(composer, setLocals, rowLocals)
                    if (composer.O || composer.L() != rowKey) {
                        q9.a_2.l(rowKey, composer, rowKey, setKeyHash)
                    }
                    V.b_2.z(composer, setModifier, rowModifier)
                    // The query value is read from viewModel.e. The same queryState is later
                    // checked to set the search label's alpha, and it is one of the change keys of
                    // the search callback.
                    val queryState: U0_2 = gb.b_2.A(viewModel.e, composer)
                    val query = queryState.getValue() as W0.w_2
                    val shape: I.e_2 = I.f_2.a
                    val fieldPadding = androidx.compose.foundation.layout.a_2.o(baseModifier, 16f, 0.0f, 0.0f, 0.0f, 14)
                    val weight = 1.0
                    if (!(weight > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The field gets 16 of start padding, a weight of 1.0 with fill set to true,
                    // and then focusRequester. The search label that follows therefore takes only
                    // its own width at the end of the row.
                    val fieldModifier = androidx.compose.ui.focus.a_2.a(fieldPadding.d(LayoutWeightElement(1.0f, true)), focusRequester)
                    val transparent = o0.q_2.j_2
                    val fieldColors: I2_2 = L2_2.d((composer.k(localColorScheme) as S.T_2).I, (composer.k(localColorScheme) as S.T_2).I,
                            (composer.k(localColorScheme) as S.T_2).I,
                            (composer.k(localColorScheme) as S.T_2).I, transparent, transparent, transparent, transparent, composer, 2147452687)
                    val fieldStyle: R0.M_2 = c9.b_2.d
                    val keyboardOptions: J.d0_2 = J.d0_2.a(0, 119)
                    composer.Y(-1746271574)
                    // The search callback is rebuilt when the view model, queryState or the focus
                    // manager reports a change. It is CapturedCallback tagged 4 and is wrapped by
                    // c0_2 with the mask 47 to form keyboardActions.
                    val searchChanged = composer.i(viewModel) or composer.g(queryState) or composer.i(focusManager)
                    var searchSlot = composer.L()
                    if (searchChanged || searchSlot === empty) {
                        searchSlot = CapturedCallback(4, viewModel, focusManager, queryState)
                        composer.j0(searchSlot)
                    }
                    val onSearch = searchSlot as Function1<*, *>
                    composer.p(false)
                    val keyboardActions = c0_2(null, onSearch, 47)
                    composer.Y(5004770)
                    val valueChanged = composer.i(viewModel)
                    var valueSlot = composer.L()
                    if (valueChanged || valueSlot === empty) {
                        // ModelCallback tagged 13 handles value changes and is keyed only on the
                        // view model. The query field therefore reports to whichever view model
                        // was stored in first on the latest pass.
                        valueSlot = ModelCallback(13, viewModel)
                        composer.j0(valueSlot)
                    }
                    val onValueChange = valueSlot as Function1<*, *>
                    composer.p(false)
                    P2_2.a(query, onValueChange, fieldModifier, false, fieldStyle, d0.j.d(1857404420, U8.d_2(0, tabState), composer), U8.j.d,
                            null, keyboardOptions, keyboardActions, true, 0, 0, shape, fieldColors, composer, 113442816, 12582912, 1867352)
                    // hasQuery is 1 when the current text is longer than zero characters. For an
                    // empty query it is 0, and the label below gets alpha 0.38; once any character
                    // is typed the alpha becomes 1.0.
                    val hasQuery = if ((queryState.getValue() as W0.w_2).a.b.length > 0) 1 else 0
                    val searchStyle: R0.M_2 = c9.b_2.e
                    val alignCenterVertically: h0.g_2 = h0.c_2.k
                    val searchShaped = Z7.j.n(androidx.compose.foundation.layout.a_2.o(VerticalAlignElement(alignCenterVertically), 6f,
                            0.0f, verticalPadding, 0.0f, 10), c9.a_2.a)
                    composer.Y(-1633490746)
                    val clickChanged = composer.i(viewModel) or composer.i(focusManager)
                    var clickSlot = composer.L()
                    if (clickChanged || clickSlot === empty) {
                        // The click action is CapturedAction tagged 16, keyed on the view model
                        // and the focus manager. It is attached through a.a_2.P to the label's
                        // 36-high padded area.
                        clickSlot = CapturedAction(16, viewModel, focusManager)
                        composer.j0(clickSlot)
                    }
                    val onSearchClick = clickSlot as eb.a_2
                    composer.p(false)
                    T2_2.b("\u641c\u7d22",
                            U5.a_2.p(androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(a.a_2.P(searchShaped,
                            "", 0L, false, onSearchClick, 14), 36f), verticalPadding, 0.0f, 2), null, 3), if (hasQuery != 0) 1.0f else 0.38f), 0L, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, searchStyle, composer, 6, 1572864, 65532)
                    composer.Y(5004770)
                    // U8.e_2 is built once and passed to V.b_2.f together with focusRequester. It
                    // is not rebuilt when focusRequester changes, because the cache check looks
                    // only at the empty marker.
                    var focusSlot = composer.L()
                    if (focusSlot === empty) {
                        focusSlot = U8.e_2(focusRequester, null)
                        composer.j0(focusSlot)
                    }
                    val requestFocus = focusSlot as eb.d_2
                    composer.p(false)
                    V.b_2.f(composer, requestFocus, focusRequester)
                    composer.p(true)
                    // The results come from viewModel.h. The list takes the remaining height
                    // through a weight of 1.0 with fill set to true, and it has 24 of bottom
                    // content padding.
                    val resultsState = gb.b_2.A(viewModel.h, composer)
                    if (!(weight > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val contentPadding: k0_2 = androidx.compose.foundation.layout.a_2.c(7, 0.0f, 0.0f, 24f)
                    composer.Y(-1224400529)
                    // The list content is rebuilt when resultsState, the view model, the focus
                    // manager or the nav controller reports a change. S8.N_2 is tagged 1 and
                    // captures all four.
                    val listChanged = composer.g(resultsState) or composer.i(viewModel) or composer.i(focusManager) or composer.i(navController)
                    var listSlot = composer.L()
                    if (listChanged || listSlot === empty) {
                        listSlot = S8.N_2(resultsState, viewModel, focusManager, navController, 1)
                        composer.j0(listSlot)
                    }
                    val listContent = listSlot as Function1<*, *>
                    composer.p(false)
                    b6.a_2.b(element, null, contentPadding, null, null, null, false, null, listContent, composer, 384, 506)
                    composer.p(true)
                }
                return unit
            }
            // Kind 3 is kept in its own method. It reads the slots in the layout set by the
            // navController/title/items/statistic constructor.
            3 -> return saveImageContent(p1, p2)
            // Kind 4 draws a box with width fraction 1.0 and height 400, with an animated body
            // inside. The body lambda l0_2 captures contentState, both callbacks and visibleState,
            // and uses the tag 5.
            4 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val boxSize = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                            1.0f), 400f)
                    val visibleState = first as V.X_2
                    val contentState = second as V.X_2
                    val onConfirm = third as eb.a_2
                    val onCancel = fourth as eb.a_2
                    val boxPolicy = A.q_2.d(h0.c_2.a, false)
                    val boxKey = composer.P_2
                    val boxLocals: i0_2 = composer.m()
                    val boxModifier = h0.a_2.c(composer, boxSize)
                    val nodeFactory = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, G0.j.f, boxPolicy)
                    V.b_2.z(composer, G0.j.e, boxLocals)
                    val setKeyHash = G0.j.g
                    if (composer.O || composer.L() != boxKey) {
                        q9.a_2.l(boxKey, composer, boxKey, setKeyHash)
                    }
                    V.b_2.z(composer, G0.j.d, boxModifier)
                    composer.Y(5004770)
                    // Z8.b_2 is built once around visibleState and passed to V.b_2.f with unit as
                    // its key. Because that key never changes, the object is handed over under the
                    // same key on every pass.
                    var showSlot = composer.L()
                    if (showSlot === empty) {
                        showSlot = Z8.b_2(visibleState, null)
                        composer.j0(showSlot)
                    }
                    val showEffect = showSlot as eb.d_2
                    composer.p(false)
                    V.b_2.f(composer, showEffect, unit)
                    // The visible flag is read from visibleState each pass. Enter combines s.B_2.e
                    // with 0.25f and s.B_2.c; exit is s.H_2.b.
                    androidx.compose.animation.b_2.c(visibleState.getValue() as Boolean, null,
                            s.B_2.e(null, 0.25f, 5).a(s.B_2.c(null, 3)), s.H_2.b, null,
                            d0.j.d(-1567338604, l0_2(contentState, onConfirm, onCancel, visibleState, 5), composer), composer, 196992, 18)
                    composer.p(true)
                }
                return unit
            }
            else -> {
                // The dialog-host branch casts third to Window, first to app.dialog.E_2 and second
                // to app.dialog.K_2. It reads properties.c as the position before the skip test,
                // so a wrong slot type throws on any pass.
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                val window = third as Window
                val dialogState = first as app.dialog.E_2
                val properties = second as app.dialog.K_2
                val position: app.dialog.G_2 = properties.c
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The scrim color holder starts from the transparent color, paired with a
                    // converter built from s.c_2.e and V.r0_2 over that color's space. It is
                    // created once and then reused.
                    composer.Y(1849434622)
                    var scrimSlot = composer.L()
                    if (scrimSlot === empty) {
                        val transparent = o0.q_2.j_2
                        val initialColor = o0.q_2(transparent)
                        val colorSpace: p0.c_2 = o0.q_2.f(transparent)
                        val toVector: s.c_2 = s.c_2.e
                        val fromVector = V.r0_2(22, colorSpace)
                        val converter = F0_2(toVector, fromVector)
                        scrimSlot = t.c_2(initialColor, converter, null, 12)
                        composer.j0(scrimSlot)
                    }
                    val scrimColor = scrimSlot as t.c_2
                    composer.p(false)
                    val visible = dialogState.b()
                    composer.Y(-1746271574)
                    // The H_2 effect is rebuilt when the properties, the scrim holder or the
                    // dialog state changes. It runs through V.b_2.f keyed on dialogState.b(), so a
                    // change in that value hands the effect a new key.
                    val animateChanged = composer.g(properties) or composer.i(scrimColor) or composer.g(dialogState)
                    var animateSlot = composer.L()
                    if (animateChanged || animateSlot === empty) {
                        animateSlot = app.dialog.H_2(properties, scrimColor, dialogState, null)
                        composer.j0(animateSlot)
                    }
                    val animateScrim = animateSlot as eb.d_2
                    composer.p(false)
                    V.b_2.f(composer, animateScrim, visible)
                    // The window effect U8.s_2, tagged 5, captures the activity window, the value
                    // from b6.a_2.m, the dialog state and the properties. It is rebuilt when any
                    // of the four reports a change, and it is then passed to V.b_2.i.
                    val dialogWindow = b6.a_2.m(composer)
                    composer.Y(-1224400529)
                    val windowChanged = composer.i(window) or composer.i(dialogWindow) or composer.g(dialogState) or composer.g(properties)
                    var windowSlot = composer.L()
                    if (windowChanged || windowSlot === empty) {
                        windowSlot = U8.s_2(window, dialogWindow, dialogState, properties, 5)
                        composer.j0(windowSlot)
                    }
                    val windowEffect = windowSlot as eb.a_2
                    composer.p(false)
                    V.b_2.i(windowEffect, composer)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    // The box alignment follows the position's ordinal: 0 gives h0.c_2.b, 1 gives
                    // d, 2 gives f, 3 gives h, and any higher ordinal gives e. For example,
                    // ordinal 2 makes the first two tests true and the third false, which selects
                    // f.
                    val ordinal = position.ordinal
                    val alignment: h0.h_2 = if (ordinal != 0)
                        if (ordinal != 1) if (ordinal != 2) if (ordinal != 3) h0.c_2.e else h0.c_2.h else h0.c_2.f else h0.c_2.d
                    else h0.c_2.b
                    // first is cast again under a new name. state, dialogState and the
                    // back-handler state below all refer to the same E_2 object, so E_2 may not be
                    // split into two instances.
                    val state = first as app.dialog.E_2
                    val content = fourth as d0.d_2
                    val boxPolicy = A.q_2.d(alignment, false)
                    val boxKey = composer.P_2
                    val boxLocals: i0_2 = composer.m()
                    val boxModifier = h0.a_2.c(composer, fillMaxSize)
                    val nodeFactory = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, G0.j.f, boxPolicy)
                    V.b_2.z(composer, G0.j.e, boxLocals)
                    val setKeyHash = G0.j.g
                    if (composer.O || composer.L() != boxKey) {
                        q9.a_2.l(boxKey, composer, boxKey, setKeyHash)
                    }
                    V.b_2.z(composer, G0.j.d, boxModifier)
                    // The scrim fills the box with the holder's current color from e() and the
                    // o0.F_2.a shape. Because it is read on every pass, color changes made by the
                    // H_2 effect show up here.
                    val scrimModifier = androidx.compose.foundation.a_2.b(fillMaxSize, (scrimColor.e() as o0.q_2).a, o0.F_2.a)
                    val dismissOnOutside = properties.b
                    val animated = properties.d
                    composer.Y(5004770)
                    val dismissChanged = composer.g(state)
                    var dismissSlot = composer.L()
                    if (dismissChanged || dismissSlot === empty) {
                        // E3.x_2 is built from the E_2 class, the name "dismiss" and the signature
                        // string, with the final tag 13. It is rebuilt when g(state) reports a
                        // change, and the result is cast to eb.a_2 before use.
                        dismissSlot = E3.x_2(0, state, app.dialog.E_2::class.java, "dismiss", "dismiss()V", 0, 13)
                        composer.j0(dismissSlot)
                    }
                    val dismissReference = dismissSlot as lb.e_2
                    composer.p(false)
                    val onDismiss = dismissReference as eb.a_2
                    // When properties.b is true, the scrim modifier gains an A0.L_2.a input stage
                    // keyed on unit, with F.j(6, onDismiss). When it is false, the plain modifier
                    // is used and onDismiss is never attached.
                    A.c_2.d(composer, scrimModifier.d(if (dismissOnOutside) A0.L_2.a(modifier, unit, F.j(6, onDismiss)) else modifier))
                    // The content padding comes from properties.g. The handler app.dialog.I_2.a is
                    // cached once and attached with the key unit. This stage is applied to the
                    // content modifier, which is separate from the scrim modifier.
                    val contentPadding = androidx.compose.foundation.layout.a_2.j(modifier, properties.g)
                    composer.Y(1849434622)
                    var handlerSlot = composer.L()
                    if (handlerSlot === empty) {
                        handlerSlot = app.dialog.I_2.a
                        composer.j0(handlerSlot)
                    }
                    val handler = handlerSlot as PointerInputEventHandler
                    composer.p(false)
                    val contentModifier = A0.L_2.a(contentPadding, unit, handler)
                    val showing = state.b()
                    composer.Y(1214688915)
                    val enter: s.G_2
                    // With animated true, each ordinal adds a slide to the fade. Ordinal 0 uses j
                    // with b9.y_2(1), 1 uses i with y_2(2), 2 uses i with y_2(3), and 3 uses j
                    // with y_2(3). Higher ordinals, or animated false, keep the fade alone.
                    if (animated) {
                        val enterOrdinal = position.ordinal
                        if (enterOrdinal != 0) {
                            if (enterOrdinal != 1) {
                                if (enterOrdinal != 2) {
                                    if (enterOrdinal != 3) {
                                        composer.Y(1214704379)
                                        composer.p(false)
                                        enter = s.B_2.c(null, 3)
                                    } else {
                                        composer.Y(1214701672)
                                        val fadeIn = s.B_2.c(null, 3)
                                        composer.Y(1849434622)
                                        var offsetSlot = composer.L()
                                        if (offsetSlot === empty) {
                                            offsetSlot = b9.y_2(3)
                                            composer.j0(offsetSlot)
                                        }
                                        val initialOffset = offsetSlot as Function1<*, *>
                                        composer.p(false)
                                        enter = fadeIn.a(s.B_2.j(initialOffset))
                                        composer.p(false)
                                    }
                                } else {
                                    composer.Y(1214698314)
                                    val fadeIn = s.B_2.c(null, 3)
                                    composer.Y(1849434622)
                                    var offsetSlot = composer.L()
                                    if (offsetSlot === empty) {
                                        offsetSlot = b9.y_2(3)
                                        composer.j0(offsetSlot)
                                    }
                                    val initialOffset = offsetSlot as Function1<*, *>
                                    composer.p(false)
                                    enter = fadeIn.a(s.B_2.i(initialOffset, 1))
                                    composer.p(false)
                                }
                            } else {
                                composer.Y(1214694955)
                                val fadeIn = s.B_2.c(null, 3)
                                composer.Y(1849434622)
                                var offsetSlot = composer.L()
                                if (offsetSlot === empty) {
                                    offsetSlot = b9.y_2(2)
                                    composer.j0(offsetSlot)
                                }
                                val initialOffset = offsetSlot as Function1<*, *>
                                composer.p(false)
                                enter = fadeIn.a(s.B_2.i(initialOffset, 1))
                                composer.p(false)
                            }
                        } else {
                            composer.Y(1214691689)
                            val fadeIn = s.B_2.c(null, 3)
                            composer.Y(1849434622)
                            var offsetSlot = composer.L()
                            if (offsetSlot === empty) {
                                offsetSlot = b9.y_2(1)
                                composer.j0(offsetSlot)
                            }
                            val initialOffset = offsetSlot as Function1<*, *>
                            composer.p(false)
                            enter = fadeIn.a(s.B_2.j(initialOffset))
                            composer.p(false)
                        }
                    } else {
                        enter = s.B_2.c(null, 3)
                    }
                    composer.p(false)
                    composer.Y(1214707257)
                    val exit: s.H_2
                    // The exit follows the same rules as the enter, with different tags. Ordinal 0
                    // uses l with y_2(4), 1 uses k with y_2(5), 2 uses k with y_2(3), and 3 uses l
                    // with y_2(3). Any other case, and animated false, use s.B_2.d alone.
                    if (animated) {
                        val exitOrdinal = position.ordinal
                        if (exitOrdinal != 0) {
                            if (exitOrdinal != 1) {
                                if (exitOrdinal != 2) {
                                    if (exitOrdinal != 3) {
                                        composer.Y(1214722844)
                                        composer.p(false)
                                        exit = s.B_2.d(null, 3)
                                    } else {
                                        composer.Y(1214720105)
                                        val fadeOut = s.B_2.d(null, 3)
                                        composer.Y(1849434622)
                                        var offsetSlot = composer.L()
                                        if (offsetSlot === empty) {
                                            offsetSlot = b9.y_2(3)
                                            composer.j0(offsetSlot)
                                        }
                                        val targetOffset = offsetSlot as Function1<*, *>
                                        composer.p(false)
                                        exit = fadeOut.a(s.B_2.l(targetOffset))
                                        composer.p(false)
                                    }
                                } else {
                                    composer.Y(1214716715)
                                    val fadeOut = s.B_2.d(null, 3)
                                    composer.Y(1849434622)
                                    var offsetSlot = composer.L()
                                    if (offsetSlot === empty) {
                                        offsetSlot = b9.y_2(3)
                                        composer.j0(offsetSlot)
                                    }
                                    val targetOffset = offsetSlot as Function1<*, *>
                                    composer.p(false)
                                    exit = fadeOut.a(s.B_2.k(targetOffset, 1))
                                    composer.p(false)
                                }
                            } else {
                                composer.Y(1214713324)
                                val fadeOut = s.B_2.d(null, 3)
                                composer.Y(1849434622)
                                var offsetSlot = composer.L()
                                if (offsetSlot === empty) {
                                    offsetSlot = b9.y_2(5)
                                    composer.j0(offsetSlot)
                                }
                                val targetOffset = offsetSlot as Function1<*, *>
                                composer.p(false)
                                exit = fadeOut.a(s.B_2.k(targetOffset, 1))
                                composer.p(false)
                            }
                        } else {
                            composer.Y(1214710026)
                            val fadeOut = s.B_2.d(null, 3)
                            composer.Y(1849434622)
                            var offsetSlot = composer.L()
                            if (offsetSlot === empty) {
                                offsetSlot = b9.y_2(4)
                                composer.j0(offsetSlot)
                            }
                            val targetOffset = offsetSlot as Function1<*, *>
                            composer.p(false)
                            exit = fadeOut.a(s.B_2.l(targetOffset))
                            composer.p(false)
                        }
                    } else {
                        exit = s.B_2.d(null, 3)
                    }
                    composer.p(false)
                    // The content is shown while state.b() is true, using the enter and exit
                    // chosen above. S8.m_2 wraps the content lambda from fourth with the tag 9.
                    androidx.compose.animation.b_2.c(showing, contentModifier, enter, exit, null,
                            d0.j.d(-1657546565, S8.m_2(9, content), composer), composer, 196608, 16)
                    composer.p(true)
                    // The back step uses properties.a and a second dismiss reference, tagged 14,
                    // built in the same way as the scrim's. Both are passed to Hb.d_2.b together
                    // with two zero flags.
                    val dismissOnBack = properties.a
                    val backState = first as app.dialog.E_2
                    composer.Y(5004770)
                    val backChanged = composer.g(backState)
                    var backSlot = composer.L()
                    if (backChanged || backSlot === empty) {
                        backSlot = E3.x_2(0, backState, app.dialog.E_2::class.java, "dismiss", "dismiss()V", 0, 14)
                        composer.j0(backSlot)
                    }
                    val backReference = backSlot as lb.e_2
                    composer.p(false)
                    Hb.d_2.b(dismissOnBack, backReference as eb.a_2, composer, 0, 0)
                }
                return unit
            }
        }
    }
}
