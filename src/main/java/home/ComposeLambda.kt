/*
 * Draws one of five Compose content blocks, chosen by `kind`, each reading its inputs from the
 * three captured values. Kind 0 is a card with a click action and nested content. Kind 1 is a
 * column of menu items followed by a login row and a dialog. Kind 2 is a paged selector whose
 * pixel offsets drive a scroll state, snapping and two effects. Kind 3 draws two images scaled to
 * fit the available space, and any other kind shows the map screen. Every branch caches values in
 * the composer with the same sentinel check, and every group it opens must be closed in matching
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package home

import app.background.ContentLambda
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import app.captions.HomeComposables
import dialog.Dialogs
import effects.ViewEffect
import app.dialog.SliderUi
import java.nio.ByteBuffer
import map.MapScreens
import overlay.OverlayOffset
import app.backup.DebouncedClickAction
import screens.DismissAction
import screens.ScreenComposeLambda
import screens.SheetAction
import app.media.UserSession
import slider.PictureSliderSize
import tabs.DrawerComposables
import app.track3.PaletteTokens
import androidx.compose.material3.tokens.ShapeTokens
import app.track3.DateRangeSpec
import app.track3.MapState
import app.track3.TrackClickAction
import app.track3.TrackSnapBehavior

/**
 * Composable content blocks; [kind] picks which one [invoke] draws.
 */
class ComposeLambda(
    val kind: Int,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /** Image overlay block: base image, overlay offset state and overlay image. */
    constructor(baseImage: ByteBuffer, overlayOffset: V.X_2, overlayImage: ByteBuffer) :
        this(3, baseImage, overlayImage, overlayOffset)

    /**
     * Each branch casts p1 to its own receiver type, p2 to the composer and p3 to an Int of flags,
     * so invoking with the wrong types for the chosen kind throws ClassCastException before
     * anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `empty` is compared by identity in every cache below: a slot value equal to it means
        // nothing was stored yet, so on a first run each cached value is built and handed to j0.
        val modifier = h0.m_2.b
        val empty = V.k.a
        val receiver = p1
        when (kind) {
            // Kind 0 draws unconditionally, because it never reads the flags that the other kinds
            // use to decide whether to skip.
            0 -> {
                receiver as s.s_2
                val composer = p2 as V.o_2
                (p3 as Number).toInt()
                val shape = ShapeTokens.cardShape
                // The colour is the J field of the object read through k, so it follows whatever
                // that local currently provides.
                val color = (composer.k(S.V_2.a) as S.T_2).J
                val repository = capturedB as TrackRepository
                // The click action and the nested ScreenComposeLambda (kind 3) both receive the
                // same repository; the nested content also gets capturedC and capturedD unchanged.
                S.l2_2.b(
                    TrackClickAction(repository, 0), null, false, shape, color, 0L, 0.0f, 2, null, null,
                    d0.j.d(1313082139, ScreenComposeLambda(3, repository, capturedC as c.h_2, capturedD as V.X_2), composer),
                    composer, 12585984, 870
                )
            }

            // Kind 1 builds a vertical list: a top gap, six menu entries, a weighted filler, a
            // flag-driven dialog, a login entry whose colours depend on a session flag, and a
            // bottom gap.
            1 -> {
                val context = capturedD as Context
                val scaffoldState = receiver as A.z_2
                val composer = p2 as V.o_2
                val bits = (p3 as Number).toInt()
                val player = capturedB as pb.x_2
                val onItemClick = capturedC as v3.m_2
                // Skip test: when bits has neither 2 nor 4 set, g decides which one to add; if the
                // result masked with 0x13 is 18 and B() is true, only R() runs. Example: bits=18
                // keeps 18 and skips; bits=0 with g true becomes 4, and 4 and 0x13 is 0, so
                // everything is drawn.
                if ((((if ((bits and 6) == 0) bits or (if (!composer.g(scaffoldState)) 2 else 4) else bits) and 0x13) == 18) && composer.B()) {
                    composer.R()
                } else {
                    val topModifier = A.c_2.n(modifier)
                    // The same 48 is reused after the login entry, so the gap before the first
                    // item matches the gap after the last one.
                    val spacerHeight = 48f
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.d(topModifier, spacerHeight))
                    val horizontalPadding = 16f
                    // Menu entries differ only in their colour pair and action;
                    // DebouncedClickAction codes 7, 8, 9 and 10 go to onItemClick in list order.
                    S.x1_2.d(
                        DrawerItems.ButtonColors1,
                        DebouncedClickAction(onItemClick, 7),
                        androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2),
                        DrawerItems.ButtonColors2,
                        null,
                        null,
                        composer,
                        27702,
                        480
                    )
                    S.x1_2.d(
                        DrawerItems.ButtonColors3,
                        DebouncedClickAction(onItemClick, 8),
                        androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2),
                        DrawerItems.ButtonColors4,
                        null,
                        null,
                        composer,
                        27702,
                        480
                    )
                    // This entry and the fifth use ListSender with codes 0 and 1 instead, because
                    // they also need the Context.
                    S.x1_2.d(
                        DrawerItems.ButtonColors5,
                        ListSender(0, context, onItemClick),
                        androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2),
                        DrawerItems.ButtonColors6,
                        null,
                        null,
                        composer,
                        27702,
                        480
                    )
                    S.x1_2.d(
                        DrawerItems.ButtonColors7,
                        DebouncedClickAction(onItemClick, 9),
                        androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2),
                        DrawerItems.ButtonColors8,
                        null,
                        null,
                        composer,
                        27702,
                        480
                    )
                    S.x1_2.d(
                        DrawerItems.ButtonColors9,
                        ListSender(1, context, onItemClick),
                        androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2),
                        DrawerItems.ButtonColors10,
                        null,
                        null,
                        composer,
                        27702,
                        480
                    )
                    S.x1_2.d(
                        DrawerItems.ButtonColors11,
                        DebouncedClickAction(onItemClick, 10),
                        androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2),
                        DrawerItems.ButtonColors12,
                        null,
                        null,
                        composer,
                        27702,
                        480
                    )
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set takes up the space left between the menu entries
                    // and the login entry, pushing the login entry towards the end of the column.
                    A.c_2.d(composer, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))

                    // The dialog flag starts false and is created only once; later runs reuse the
                    // same stored state object.
                    composer.Y(1849434622)
                    var dialogValue = composer.L()
                    if (dialogValue === empty) {
                        dialogValue = V.b_2.v(false)
                        composer.j0(dialogValue)
                    }
                    val showDialog = dialogValue as V.X_2
                    composer.p(false)
                    // This group stays open across the if, so it closes at the same point whether
                    // or not the dialog is shown, keeping the group structure the same in both
                    // cases.
                    composer.Y(1823977381)
                    if (showDialog.value as Boolean) {
                        composer.Y(5004770)
                        var dismissValue = composer.L()
                        if (dismissValue === empty) {
                            dismissValue = DismissAction(11, showDialog)
                            composer.j0(dismissValue)
                        }
                        val rememberState = dismissValue as Function0<Unit>
                        composer.p(false)
                        composer.Y(5004770)
                        // The dismiss action depends only on showDialog and is built once, while
                        // the confirm action is rebuilt whenever player differs from the stored
                        // one.
                        val playerChanged = composer.i(player)
                        var confirmValue = composer.L()
                        if (playerChanged || confirmValue === empty) {
                            confirmValue = B4.j(20, player)
                            composer.j0(confirmValue)
                        }
                        val confirmAction = confirmValue as Function0<Unit>
                        composer.p(false)
                        // The dialog is drawn only while showDialog holds true; the dismiss action
                        // receives showDialog, and the confirm action is bound to player.
                        Dialogs.ConfirmDialog(
                            "\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f",
                            null,
                            rememberState,
                            confirmAction,
                            composer,
                            390,
                            2
                        )
                    }
                    composer.p(false)
                    // isLoggedInView is read as state on every run, so a change in
                    // UserSession.loggedInView redraws the login entry with the other colour.
                    val isLoggedInView = V.b_2.l(UserSession.loggedInView, composer)
                    val transparentContentColor =
                        if (isLoggedInView.value as Boolean) PaletteTokens.highlightColor else PaletteTokens.accentColor
                    val loginModifier = androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 0.0f, 2)
                    // All four colour slots get the same value: highlightColor when the view flag
                    // is true, otherwise accentColor.
                    val itemColors = S.o1_2.a(
                        transparentContentColor,
                        transparentContentColor,
                        transparentContentColor,
                        transparentContentColor,
                        composer,
                        195
                    )
                    // Unlike the other actions this one is not cached, so a new instance is made
                    // on every run; it shares showDialog with the dialog above.
                    val onLoginClick = ScrollStateHolder(context, showDialog)
                    S.x1_2.d(
                        d0.j.d(-874848616, ContentLambda(2, isLoggedInView), composer),
                        onLoginClick,
                        loginModifier,
                        d0.j.d(-132031468, ContentLambda(3, isLoggedInView), composer),
                        null,
                        itemColors,
                        composer,
                        27702,
                        352
                    )
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, spacerHeight))
                }
            }

            // Kind 2 builds a row of page labels plus one trailing slot, scrolls it to pixel
            // offsets derived from the current index, and shows prev and next buttons around a
            // label.
            2 -> {
                val scope = receiver as androidx.compose.foundation.layout.c_2
                val composer = p2 as V.o_2
                val bits = (p3 as Number).toInt()
                val scrollState = capturedC as V.U0_2
                val positions = capturedB as MapState
                // Same skip test as in kind 1, except that here g returning true adds 4 and false
                // adds 2.
                if ((((if ((bits and 6) == 0) bits or (if (composer.g(scope)) 4 else 2) else bits) and 0x13) == 18) && composer.B()) {
                    composer.R()
                } else {
                    // Both widths are clamped to c(), so remaining and the value used for sideTopY
                    // are never negative as long as c() is not.
                    var leftPad = 72f
                    val maxWidth = scope.c()
                    if (leftPad > maxWidth) {
                        leftPad = maxWidth
                    }
                    var rightPad = 140f
                    val maxWidth2 = scope.c()
                    if (rightPad > maxWidth2) {
                        rightPad = maxWidth2
                    }
                    // (c() − w)/2 is the inset that puts a w‑wide item in the middle of the c()
                    // width. Example: c()=360 gives sideX=(360−72)/2=144 and
                    // sideTopY=(360−140)/2=110.
                    val remaining = scope.c() - leftPad
                    val half = 2f
                    val sideX = remaining / half
                    val sideTopY = (scope.c() - rightPad) / half
                    // The density is read through k and converts the two widths to whole pixels
                    // with j0; it is also a cache input, so a density change rebuilds the offsets
                    // and the snap behaviour.
                    val density = composer.k(H0.q0_2.h) as e1.c_2
                    val pages = positions.pages
                    val count = pages.size
                    composer.Y(-1633490746)
                    // Offsets are rebuilt only when the page count or the density object changes.
                    val offsetsChanged = composer.e(count) or composer.g(density)
                    var offsetsValue = composer.L()
                    if (offsetsChanged || offsetsValue === empty) {
                        val pageCount = pages.size
                        val startX = density.j0(leftPad)
                        val endX = density.j0(rightPad)
                        // There is one slot per page plus a trailing one, so index pages.size is
                        // valid. Example: startX=200, endX=400 and 3 pages give 0, 200, 400, then
                        // 600+(400−200)/2=700; integer division rounds toward zero.
                        val offsets = IntArray(pageCount + 1)
                        for (i in 0 until pageCount + 1) {
                            var offset = startX * i
                            // The trailing slot is centred under the wider end control.
                            if (i >= pageCount) {
                                offset = (endX - startX) / 2 + offset
                            }
                            offsets[i] = offset
                        }
                        composer.j0(offsets)
                        offsetsValue = offsets
                    }
                    val pageOffsets = offsetsValue as IntArray
                    composer.p(false)
                    // scrollState.value must lie in 0..pages.size, or indexing pageOffsets throws;
                    // scrollState0 is created with the offset of that index.
                    val scrollState0 = Ta.f_2.G(pageOffsets[(scrollState.value as Number).toInt()], 0, composer)
                    composer.Y(-1746271574)
                    // The snap behaviour is rebuilt whenever scrollState0, the density or the
                    // offsets array changes, so it always snaps to the current offsets.
                    val snapChanged = composer.g(scrollState0) or composer.g(density) or composer.g(pageOffsets)
                    var snapValue = composer.L()
                    if (snapChanged || snapValue === empty) {
                        snapValue = TrackSnapBehavior(scrollState0, density, pageOffsets)
                        composer.j0(snapValue)
                    }
                    val snapBehavior = snapValue as TrackSnapBehavior
                    composer.p(false)
                    val flingBehavior = x.m_2.e(snapBehavior, composer)
                    val timeSliderModifier = androidx.compose.foundation.layout.a_2.o(
                        Ta.f_2.v(
                            androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.d_2.d(modifier, 56f)),
                            scrollState0,
                            flingBehavior,
                            10
                        ),
                        sideX,
                        0.0f,
                        sideTopY,
                        0.0f,
                        10
                    )
                    // capturedD supplies the DateRangeSpec whose label is shown between the prev
                    // and next buttons.
                    val states = capturedD as V.U0_2
                    val boxMeasurePolicy = A.o0_2.a(A.j.a, h0.c_2.j, composer, 0)
                    val currentCompositeKeyHash = composer.P_2
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = h0.a_2.c(composer, timeSliderModifier)
                    val factory = G0.j.b
                    // Node building follows a fixed order: c0, then either l with the factory when
                    // O is true or m0 otherwise, then the measure policy, locals and modifier are
                    // set through z. Each such node stays open until a later p(true).
                    composer.c0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, G0.j.f, boxMeasurePolicy)
                    V.b_2.z(composer, G0.j.e, currentCompositionLocalMap)
                    val setCompositeKeyHash = G0.j.g
                    // The hash setter runs only when O is true or the stored value differs from
                    // the current hash, so an unchanged node skips that update.
                    if (composer.O || composer.L() != currentCompositeKeyHash) {
                        q9.a_2.l(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    V.b_2.z(composer, G0.j.d, materializedModifier)
                    composer.Y(459894010)
                    // Each page gets a title from its titleRes and is marked selected when its
                    // index equals scrollState.value; the trailing slot has no label here.
                    pages.forEachIndexed { pageIndex, page ->
                        val title = B4.g_2.z((page as PageBean).titleRes, composer)
                        val selected = pageIndex == (scrollState.value as Number).toInt()
                        composer.Y(-1633490746)
                        // The click action is cached per index and rebuilt when positions or the
                        // index changes; PageSelectAction gets mode 2.
                        val pageChanged = composer.g(positions) or composer.e(pageIndex)
                        var pageValue = composer.L()
                        if (pageChanged || pageValue === empty) {
                            pageValue = PageSelectAction(positions, pageIndex, 2)
                            composer.j0(pageValue)
                        }
                        val onPageClick = pageValue as Function0<Unit>
                        composer.p(false)
                        DrawerComposables.TabLabel(title, leftPad, selected, onPageClick, composer, 0)
                    }
                    composer.p(false)
                    // atEnd is true only when the index points at the trailing slot, which
                    // pages.size reaches because the offsets array has pages.size+1 entries.
                    val atEnd = (scrollState.value as Number).toInt() == positions.pages.size
                    val lineModifier = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.p(modifier, rightPad),
                        1.0f
                    )
                    // The line, prev and next actions are all EndPageAction with atEnd and
                    // positions, told apart by modes 0, 1 and 2, and each is rebuilt when either
                    // input changes.
                    composer.Y(-1633490746)
                    val lineChanged = composer.h(atEnd) or composer.g(positions)
                    var lineValue = composer.L()
                    if (lineChanged || lineValue === empty) {
                        lineValue = EndPageAction(atEnd, positions, 0)
                        composer.j0(lineValue)
                    }
                    val lineR = lineValue as Function0<Unit>
                    composer.p(false)
                    // The throttled click wraps the line modifier with tag "home" and a 100 ms
                    // interval, the same settings the prev and next buttons use below.
                    val M2 = androidx.compose.foundation.layout.a_2.o(
                        HomeComposables.throttledClick(lineModifier, "home", 100L, false, lineR, 4),
                        0.0f,
                        0.0f,
                        0.0f,
                        4f,
                        7
                    )
                    val centerVertically = h0.c_2.k
                    // This node holds the prev button, the label and the next button, added in
                    // that order.
                    val boxMeasurePolicy2 = A.o0_2.a(A.j.h, centerVertically, composer, 54)
                    val currentCompositeKeyHash2 = composer.P_2
                    val currentCompositionLocalMap2 = composer.m()
                    val materialized2 = h0.a_2.c(composer, M2)
                    val factory2 = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(factory2)
                    } else {
                        composer.m0()
                    }
                    val updatePolicy = G0.j.f
                    V.b_2.z(composer, updatePolicy, boxMeasurePolicy2)
                    val updateLocals = G0.j.e
                    V.b_2.z(composer, updateLocals, currentCompositionLocalMap2)
                    val setCompositeKeyHash2 = G0.j.g
                    if (composer.O || composer.L() != currentCompositeKeyHash2) {
                        q9.a_2.l(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash2)
                    }
                    val updateModifier = G0.j.d
                    V.b_2.z(composer, updateModifier, materialized2)
                    val iconSize = 32f
                    val rowModifier = androidx.compose.foundation.layout.d_2.l(modifier, iconSize)
                    val circle = I.f_2.a
                    val clippedModifier = Z7.j.n(rowModifier, circle)
                    composer.Y(-1633490746)
                    // Mode 1 is the prev action; it is cached separately from the line action even
                    // though both depend on the same inputs.
                    val prevChanged = composer.h(atEnd) or composer.g(positions)
                    var prevValue = composer.L()
                    if (prevChanged || prevValue === empty) {
                        prevValue = EndPageAction(atEnd, positions, 1)
                        composer.j0(prevValue)
                    }
                    val prevAction = prevValue as Function0<Unit>
                    composer.p(false)
                    val paddingModifier = HomeComposables.throttledClick(clippedModifier, "home", 100L, false, prevAction, 4)
                    val topStart = h0.c_2.a
                    val rowPolicy = A.q_2.d(topStart, false)
                    val currentCompositeKeyHash3 = composer.P_2
                    val currentCompositionLocalMap3 = composer.m()
                    val materialized3 = h0.a_2.c(composer, paddingModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(factory2)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, updatePolicy, rowPolicy)
                    V.b_2.z(composer, updateLocals, currentCompositionLocalMap3)
                    if (composer.O || composer.L() != currentCompositeKeyHash3) {
                        q9.a_2.l(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash2)
                    }
                    V.b_2.z(composer, updateModifier, materialized3)
                    val prevIcon = A8.j.Y(2131230997, 0, composer)
                    val iconTint = o0.q_2.k
                    val center = h0.c_2.e
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    S.D0_2.a(prevIcon, null, boxScope.a(modifier, center), iconTint, composer, 3120, 0)
                    // Closes the prev button node, so the label that follows belongs to the
                    // enclosing row rather than the button.
                    composer.p(true)
                    val label = (states.value as DateRangeSpec).label
                    val fontSize = Hc.b_2.J(15)
                    // Both the weight and the colour switch on atEnd: at the end the label uses
                    // accentColor and the heavier weight, otherwise the q colour passed through
                    // o0.q_2.b with 0.38.
                    val fontWeight = if (atEnd) V0.t_2.h else V0.t_2.g
                    composer.Y(1557104937)
                    val textColor: Long
                    if (atEnd) {
                        textColor = PaletteTokens.accentColor
                    } else {
                        textColor = o0.q_2.b((composer.k(S.V_2.a) as S.T_2).q, 0.38f)
                    }
                    composer.p(false)
                    S.T2_2.b(
                        label, null, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131026
                    )
                    val paddingModifier2 = Z7.j.n(androidx.compose.foundation.layout.d_2.l(modifier, iconSize), circle)
                    composer.Y(-1633490746)
                    val nextChanged = composer.h(atEnd) or composer.g(positions)
                    var nextValue = composer.L()
                    if (nextChanged || nextValue === empty) {
                        // Mode 2 is the next action; its button is built the same way as the prev
                        // button and reuses topStart and factory2.
                        nextValue = EndPageAction(atEnd, positions, 2)
                        composer.j0(nextValue)
                    }
                    val nextAction = nextValue as Function0<Unit>
                    composer.p(false)
                    val paddingModifier3 = HomeComposables.throttledClick(paddingModifier2, "home", 100L, false, nextAction, 4)
                    val rowPolicy2 = A.q_2.d(topStart, false)
                    val currentCompositeKeyHash4 = composer.P_2
                    val currentCompositionLocalMap4 = composer.m()
                    val materialized4 = h0.a_2.c(composer, paddingModifier3)
                    composer.c0()
                    if (composer.O) {
                        composer.l(factory2)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, updatePolicy, rowPolicy2)
                    V.b_2.z(composer, updateLocals, currentCompositionLocalMap4)
                    if (composer.O || composer.L() != currentCompositeKeyHash4) {
                        q9.a_2.l(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, setCompositeKeyHash2)
                    }
                    V.b_2.z(composer, updateModifier, materialized4)
                    S.D0_2.a(A8.j.Y(2131230998, 0, composer), null, boxScope.a(modifier, center), iconTint, composer, 3120, 0)
                    // The two p(true) calls close the next button and then the row; the p(true)
                    // after the effects closes the outer box.
                    composer.p(true)
                    composer.p(true)
                    // The current index is passed as the first value alongside pageOffsets, so
                    // ScrollToPageEffect is supplied again when either changes.
                    val effect: Int = (scrollState.value as Number).toInt()
                    composer.Y(-1746271574)
                    val effectChanged = composer.i(pageOffsets) or composer.g(scrollState) or composer.g(scrollState0)
                    var effectValue = composer.L()
                    if (effectChanged || effectValue === empty) {
                        // ScrollToPageEffect receives the offsets, scrollState0 and scrollState,
                        // and is rebuilt when any of them changes.
                        effectValue = ScrollToPageEffect(pageOffsets, scrollState0, scrollState, null)
                        composer.j0(effectValue)
                    }
                    val lambdaEffect = effectValue as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    V.b_2.g(effect, pageOffsets, lambdaEffect, composer)
                    composer.Y(-1746271574)
                    // PageSyncEffect is passed to f with scrollState0, so a new scroll state
                    // object is paired with a freshly built effect.
                    val launchedChanged = composer.g(scrollState0) or composer.i(pageOffsets) or composer.g(positions)
                    var launchedValue = composer.L()
                    if (launchedChanged || launchedValue === empty) {
                        launchedValue = PageSyncEffect(scrollState0, pageOffsets, positions, null)
                        composer.j0(launchedValue)
                    }
                    val rememberedLaunched = launchedValue as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    V.b_2.f(composer, rememberedLaunched, scrollState0)
                    composer.p(true)
                    // This element is added after the outer box is closed, so it sits outside it:
                    // a 24×5 shape in accentColor clipped by circle, with 8 as its fourth padding
                    // value.
                    A.c_2.d(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(
                                androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, h0.c_2.h), 0.0f, 0.0f, 0.0f, 8f, 7),
                                24f,
                                5f
                            ),
                            PaletteTokens.accentColor,
                            circle
                        )
                    )
                }
            }

            // Kind 3 draws the base image at a scaled base size, then the overlay image at a
            // scaled overlay size, shifted by an offset function.
            3 -> {
                val boxWithConstraintsScope = receiver as androidx.compose.foundation.layout.c_2
                val composer = p2 as V.o_2
                val bits = (p3 as Number).toInt()
                val currentLambda = capturedD as V.X_2
                // Same skip test and g polarity as in kind 2.
                if ((((if ((bits and 6) == 0) bits or (if (composer.g(boxWithConstraintsScope)) 4 else 2) else bits) and 0x13) == 18) && composer.B()) {
                    composer.R()
                } else {
                    val maxWidth = boxWithConstraintsScope.c()
                    val maxHeight = boxWithConstraintsScope.b()
                    composer.Y(-1633490746)
                    val densityChanged = composer.d(maxWidth) or composer.d(maxHeight)
                    var density = composer.L()
                    // The scale is cached and recomputed only when c() or b() changes.
                    if (densityChanged || density === empty) {
                        val width = boxWithConstraintsScope.c()
                        val baseSize = PictureSliderSize.baseSize
                        // Shrink to fit only when the base size does not fit the available space.
                        density = if (java.lang.Float.compare(width, e1.h_2.b(baseSize)) >= 0 &&
                            java.lang.Float.compare(boxWithConstraintsScope.b(), e1.h_2.a(baseSize)) >= 0
                        ) {
                            // When both dimensions fit, the scale stays 1, so images are never
                            // enlarged beyond the base size.
                            1.0f
                        } else {
                            // The smaller ratio keeps both dimensions within bounds. Example: base
                            // parts 400 (b) and 300 (a) with c()=320 and b()=600 give min(0.8,
                            // 2.0)=0.8.
                            Math.min(
                                boxWithConstraintsScope.c() / e1.h_2.b(baseSize),
                                boxWithConstraintsScope.b() / e1.h_2.a(baseSize)
                            )
                        }
                        composer.j0(density)
                    }
                    val densityValue = (density as Number).toFloat()
                    composer.p(false)
                    // The same scale is applied to both sizes, so the overlay keeps its proportion
                    // to the base image.
                    val scaledCanvasSize = e1.h_2.c(PictureSliderSize.baseSize, densityValue)
                    val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
                    val canvasModifier = androidx.compose.foundation.layout.d_2.m(
                        modifier,
                        e1.h_2.b(scaledCanvasSize),
                        e1.h_2.a(scaledCanvasSize)
                    )
                    // The secondary constructor stores the base image here, the overlay image in
                    // capturedC and the offset state in capturedD, so its argument order differs
                    // from the storage order.
                    val produceStateResult = capturedB as ByteBuffer
                    val contentScale = E0.i_2.a
                    SliderUi.drawSliderRow(produceStateResult, null, canvasModifier, contentScale, composer, 1572912, 1976)
                    val scaledCompareSize = e1.h_2.c(PictureSliderSize.overlaySize, densityValue)
                    val compareModifier = androidx.compose.foundation.layout.d_2.m(
                        modifier,
                        e1.h_2.b(scaledCompareSize),
                        e1.h_2.a(scaledCompareSize)
                    )
                    composer.Y(-1633490746)
                    // The offset function is rebuilt when the scale or the offset state changes;
                    // OverlayOffset receives the scale, which lets it scale the offset along with
                    // the images.
                    val offsetChanged = composer.d(densityValue) or composer.g(currentLambda)
                    var offsetValue = composer.L()
                    if (offsetChanged || offsetValue === empty) {
                        offsetValue = OverlayOffset(densityValue, currentLambda, 2)
                        composer.j0(offsetValue)
                    }
                    val offsetFunction = offsetValue as Function1<Any?, Any?>
                    composer.p(false)
                    val offsetModifier = androidx.compose.foundation.layout.a_2.h(compareModifier, offsetFunction)
                    // The overlay is drawn after the base image with the same content scale and
                    // flags.
                    SliderUi.drawSliderRow(capturedC as ByteBuffer, null, offsetModifier, contentScale, composer, 1572912, 1976)
                }
            }

            else -> {
                // Every kind other than 0–3 lands here, not only 4; it shows the map screen with a
                // sheet action.
                val sheetContent = receiver as A.z_2
                val composer = p2 as V.o_2
                val bits = (p3 as Number).toInt()
                val onBack = capturedD as Function1<Any?, Any?>
                val regionState = capturedC as S.Y1_2
                val admobAnchor = capturedB as pb.x_2
                // This branch uses a different mask: it skips only when bits and 0x11 equals 16
                // and B() is true. Example: bits=16 skips, while 0 or 17 draw.
                if ((bits and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // The current View is read through k and both keys the effect and is passed
                    // into it.
                    val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                    composer.Y(5004770)
                    val viewChanged = composer.i(view)
                    var destroyValue = composer.L()
                    if (viewChanged || destroyValue === empty) {
                        // ViewEffect is rebuilt only when a different View is supplied, and f
                        // receives the view with it, so the effect follows view changes.
                        destroyValue = ViewEffect(view, null)
                        composer.j0(destroyValue)
                    }
                    val destroyAction = destroyValue as Function2<Any?, Any?, Any?>
                    composer.p(false)
                    V.b_2.f(composer, destroyAction, view)
                    composer.Y(-1746271574)
                    // The action is rebuilt when admobAnchor, regionState or onBack changes;
                    // SheetAction code 19 binds all three.
                    val sendBackChanged = composer.i(admobAnchor) or composer.g(regionState) or composer.g(onBack)
                    var sendBackValue = composer.L()
                    if (sendBackChanged || sendBackValue === empty) {
                        sendBackValue = SheetAction(19, admobAnchor, regionState, onBack)
                        composer.j0(sendBackValue)
                    }
                    val sendBackAction = sendBackValue as Function1<Any?, Any?>
                    composer.p(false)
                    MapScreens.MapScreen(sendBackAction, composer, 0)
                }
            }
        }
        // Whatever the kind, invoke returns Unit whenever it completes; its drawing happens only
        // through the composer.
        return Unit
    }

}

/** A card's shape (ComposeLambda 0), as Material 3's cards have it. */
private val ShapeTokens.cardShape get() = ShapeTokens.CornerMedium
