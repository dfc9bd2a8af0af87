/*
 * Renders one of thirteen Compose screen bodies from a single class, chosen in i() by kind; the
 * three constructor slots hold untyped inputs that each body casts to what it needs. Every body
 * first checks the flags for a skip, then builds nested containers, each opened with c0() and
 * closed by a later p(true). Handlers and derived values are cached between Y(key) and p(false),
 * and are rebuilt only when a key input reports a change or the slot read by L() still equals
 * V.k.a. These L() and j0() calls are paired at fixed points in each body, so the order of
 * composer calls must stay the same on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backup

import A.k0_2
import A.o0_2
import A.q0_2
import O.p0_2
import O.r0_2
import S.D0_2
import S.O1_2
import S.P2_2
import S.T2_2
import S.a3_2
import S.b3_2
import S.d0_2
import V.U0_2
import V.V0_2
import V.i0_2
import about.AboutLinkAction
import actions.ActionButtons
import android.content.Context
import android.view.View
import h0.p_2 as FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import buttons.PrimaryButtons
import clicks.ClickModifiers
import com.iq.base.bean.CaptchaBean
import dialogs.CaptchaSingletons
import dialogs.CaptchaViews
import dialogs.DialogState
import dialogs.GroupHelpers
import effects.ViewEffect
import gestures.ConsumeTouches
import input.TapHandlers
import links.LinkClickHandler
import map.AboutActions
import map.LineStyleActions
import map.LineStyleChecks
import map.MapSingletons
import app.track3.AnimTrackViewModel as MapViewModel
import app.track3.LimitCheckAction
import map.PlayTrackAction
import map.RouteModeLabel
import map.RouteModeLambdas
import map.TrackReviewActions
import map.TrackReviewViewModel
import maps.MapStyle
import maptype.ConfirmAction
import menu.MenuItems
import outlines.ComposerOutlines
import ui.theme.Palette
import privacy.ConsentActions
import privacy.PrivacySingletons
import refs.BoundReference
import search.ClearAction
import search.SearchAction
import search.SearchSingletons
import settings.AboutSingletons
import share.MapTypeActions
import share.ShareActions
import share.ShareOptions
import share.ShareViewModel
import theme.AppColors
import theme.AppTypography
import typography.NumberStyles
import u.y0_2
import widgets.Widgets

/**
 * Composable bodies for several screens; [kind] selects which one runs.
 */
class TrailComposables(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any
) : eb.d_2 {

    /**
     * Stores the third argument in third and the fourth in second, the reverse of the primary
     * constructor's order. Callers using this overload must pass values in that order, or the
     * casts in the selected body will fail.
     */
    constructor(kind: Int, first: Any, third: Any, second: Any, swapped: Boolean) : this(kind, first, second, third)

    /**
     * Builds a kind 10 instance for typeListing: alignment goes to first, content to second and
     * state to third, which is exactly how typeListing casts them.
     */
    constructor(state: V.X_2, alignment: h0.h_2, content: d0.d_2) : this(10, alignment, content, state)

    /**
     * Builds a kind 8 instance for aboutLinks with context in first, navController in second and
     * scope in third, matching the casts in that body.
     */
    constructor(navController: v3.m_2, context: Context, scope: pb.x_2) : this(8, context, navController, scope)

    /**
     * Passes any0 as the composer and any1 as the integer flags to the body for kind. Kinds 5, 7,
     * 8, 9 and 11 cast these inside their bodies. Any kind outside 0 to 11, negatives included,
     * runs authFlowBrand. A value of the wrong type in any0, any1 or the slot fields throws
     * ClassCastException at the cast. Every branch returns Unit.
     */
    override fun i(any0: Any?, any1: Any?): Any? {
        return when (kind) {
            0 -> toolbar(any0 as V.o_2, (any1 as Number).toInt())
            1 -> channeledItem(any0 as V.o_2, (any1 as Number).toInt())
            2 -> noMatchesHint(any0 as V.o_2, (any1 as Number).toInt())
            3 -> standbyPlaceholder(any0 as V.o_2, (any1 as Number).toInt())
            4 -> sectionHeader(any0 as V.o_2, (any1 as Number).toInt())
            5 -> routeSettings(any0, any1)
            6 -> pendingEmailVerified(any0 as V.o_2, (any1 as Number).toInt())
            7 -> startEndLabels(any0, any1)
            8 -> aboutLinks(any0, any1)
            9 -> privacyNotice(any0, any1)
            10 -> typeListing(any0 as V.o_2, (any1 as Number).toInt())
            11 -> captchaVerify(any0, any1)
            else -> authFlowBrand(any0 as V.o_2, (any1 as Number).toInt())
        }
    }

    /**
     * Draws a column with a title bar, a hint line and a list of tracks that fills the remaining
     * height. first must be a TrackListViewModel, second a v3.m_2 and third a V.X_2. The title
     * content gets only the navigation controller; the list contents get the tracks, the
     * controller and the state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toolbar(composer: V.o_2, flags: Int): Any {
        // When the low two bits of flags equal 2 and B() returns true, the body draws nothing and
        // only calls R(). For example, flags 6 gives 6 and 3 = 2 and can skip, while flags 1 or 3
        // always draw. Every body in this class opens with this gate.
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val rootModifier = A.c_2.o(d_2.c)
            val viewModel = first as TrackListViewModel
            val navController = second as v3.m_2
            val state = third as V.X_2
            val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnModifier = h0.a_2.c(composer, rootModifier)
            val factory = G0.j.b
            // c0() opens the column. When O is true, l(factory) is called; otherwise m0() is
            // called. The z calls then write the policy, the locals and the modifier. The matching
            // p(true) at the end of the block closes the column, so anything emitted in between
            // belongs to it.
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, G0.j.f, columnPolicy)
            V.b_2.z(composer, G0.j.e, columnLocals)
            val setHash = G0.j.g
            // The hash is written only on a pass where O is true, or when the value read by L()
            // differs from the P_2 captured before c0(). On other passes this write is skipped.
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.b_2.z(composer, G0.j.d, columnModifier)
            // The title bar content is wrapped under the fixed key -1447502414 around
            // NavComposables(navController, 2). Only the navigation controller is captured in it.
            S.s_2.a(
                TrackListSingletons.title, null, d0.j.d(-1447502414, NavComposables(navController, 2), composer),
                null, 0.0f, null, null, composer, 390, 250
            )
            // The hint takes the k_2 style from the a3_2 value that the composer returns for
            // b3_2.a. The following T2_2.b call pads the hint by sidePadding, 16, and passes 0.6
            // through U5.a_2.p.
            val hintStyle = (composer.k(b3_2.a) as a3_2).k_2
            val sidePadding = 16f
            val base = h0.m_2.b
            T2_2.b(
                "\u957f\u6309\u5220\u9664\u8f68\u8ff9\uff0c\u70b9\u51fb\u7f16\u8f91\u8f68\u8ff9\u70b9",
                U5.a_2.p(a_2.m(base, sidePadding, 0.0f, 2), 0.6f), 0L, 0L, null,
                0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 54, 0, 65532
            )
            // tracks is obtained from viewModel.tracks through A3.i_2.a on each pass. The same
            // object is then used as a cache key for the list contents below.
            val tracks = A3.i_2.a(viewModel.tracks, pb.L_2.a, composer, 0)
            val listBase = d_2.c(a_2.o(base, 0.0f, 8f, 0.0f, 0.0f, 13), 1.0f)
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement(1.0f, true) gives the list a weight of 1 with fill, so it takes
            // whatever height the title and hint leave in the column.
            val listModifier = listBase.d(LayoutWeightElement(1.0f, true))
            val spacing = A.j.h(10f)
            // The list gets content padding built from 2, 16, 16 and the mask 24, and a 10 gap
            // between items from A.j.h.
            val contentPadding: k0_2 = a_2.c(2f, sidePadding, sidePadding, 24)
            composer.Y(-1746271574)
            // The list contents are rebuilt only when tracks or navController changes, or on the
            // first pass when the slot still holds V.k.a. state is captured in ListContents but is
            // not a key, so a different state object alone keeps the lambda already built.
            val changed = composer.i(tracks) or composer.i(navController)
            var cached = composer.L()
            if (changed || cached == V.k.a) {
                cached = ListContents(0, tracks, navController, state)
                composer.j0(cached)
            }
            val listContent = cached as Function1<Any?, Unit>
            // p(false) closes the group opened by Y(-1746271574). The list call below then
            // receives the cached lambda.
            composer.p(false)
            b6.a_2.b(listModifier, null, contentPadding, spacing, null, null, false, null, listContent, composer, 24960, 490)
            // This p(true) closes the column opened at c0() above, after the list has been emitted
            // inside it.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a row of three equal-width tabs separated by two thin dividers. The first two tabs are
     * toggles whose label colors follow options.watermarkOn and options.mileageOn; the third shows
     * options.template.label. first is ShareOptions, second ShareViewModel and third a V.X_2. Each
     * tab is its own clickable box nested inside the row.
     */
    private fun channeledItem(composer: V.o_2, flags: Int): Any {
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // The colors are read once into colors for the tab labels. The dividers read them
            // again through colorsLocal for their H color.
            val colorsLocal: V0_2 = S.V_2.a
            val colors = composer.k(colorsLocal) as S.T_2
            val base = h0.m_2.b
            val rowModifier = a_2.m(base, 6f, 0.0f, 2)
            val centerVertically = h0.c_2.k
            val options = first as ShareOptions
            val viewModel = second as ShareViewModel
            val state = third as V.X_2
            val rowPolicy: q0_2 = o0_2.a(A.j.a, centerVertically, composer, 48)
            val rowHash = composer.P_2
            val rowLocals = composer.m()
            val rowMaterialized = h0.a_2.c(composer, rowModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            val setPolicy = G0.j.f
            V.b_2.z(composer, setPolicy, rowPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, rowLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != rowHash) {
                ComposerOutlines.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, rowMaterialized)
            val tabWidth = 42f
            // Each tab is 42 wide and passes 1.0f to d_2.b. The dividers between tabs are 1 by 10.
            val watermarkBase = d_2.b(d_2.p(base, tabWidth), 1.0f)
            composer.Y(-1746271574)
            // The watermark handler is keyed on options through g() and on viewModel through i().
            // state goes into ClickActions kind 3 but is not compared, so a new state object alone
            // does not rebuild the handler.
            val watermarkChanged = composer.g(options) or composer.i(viewModel)
            var watermarkCached = composer.L()
            if (watermarkChanged || watermarkCached == V.k.a) {
                watermarkCached = ClickActions(3, options, viewModel, state)
                composer.j0(watermarkCached)
            }
            val onWatermark = watermarkCached as eb.a_2
            composer.p(false)
            // All three tabs pass the tag "anim" and 0L to ClickModifiers.throttledClick, with the
            // cached handler and the mask 14.
            val watermarkModifier = ClickModifiers.throttledClick(watermarkBase, "anim", 0L, false, onWatermark, 14)
            val center = h0.c_2.e
            val watermarkPolicy = A.q_2.d(center, false)
            val watermarkHash = composer.P_2
            val watermarkLocals = composer.m()
            val watermarkMaterialized = h0.a_2.c(composer, watermarkModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, watermarkPolicy)
            V.b_2.z(composer, setLocals, watermarkLocals)
            if (composer.O || composer.L() != watermarkHash) {
                ComposerOutlines.updateCompositeKeyHash(watermarkHash, composer, watermarkHash, setHash)
            }
            V.b_2.z(composer, setModifier, watermarkMaterialized)
            val watermarkSize = Hc.b_2.J(12)
            val medium = V0.t_2.i
            // The watermark label is drawn in colors.a while options.watermarkOn is true and in
            // colors.q otherwise. options is read on every pass, outside the cache, so the color
            // always follows the current options.
            T2_2.b(
                "\u6c34\u5370", null, if (options.watermarkOn) colors.a else colors.q, watermarkSize, medium, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
            )
            // p(true) closes the watermark box. The divider that follows is emitted directly in
            // the row.
            composer.p(true)
            val dividerWidth = 1f
            val dividerHeight = 10f
            A.c_2.d(
                composer,
                androidx.compose.foundation.a_2.b(
                    d_2.m(base, dividerWidth, dividerHeight),
                    (composer.k(colorsLocal) as S.T_2).H, o0.F_2.a
                )
            )
            val mileageBase = d_2.b(d_2.p(base, tabWidth), 1.0f)
            composer.Y(5004770)
            // The mileage handler ShareActions(viewModel, 0) is keyed only on viewModel. It does
            // not capture options, so options is not a key here.
            val mileageChanged = composer.i(viewModel)
            var mileageCached = composer.L()
            if (mileageChanged || mileageCached == V.k.a) {
                mileageCached = ShareActions(viewModel, 0)
                composer.j0(mileageCached)
            }
            val onMileage = mileageCached as eb.a_2
            composer.p(false)
            val mileageModifier = ClickModifiers.throttledClick(mileageBase, "anim", 0L, false, onMileage, 14)
            val mileagePolicy = A.q_2.d(center, false)
            val mileageHash = composer.P_2
            val mileageLocals = composer.m()
            val mileageMaterialized = h0.a_2.c(composer, mileageModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, mileagePolicy)
            V.b_2.z(composer, setLocals, mileageLocals)
            if (composer.O || composer.L() != mileageHash) {
                ComposerOutlines.updateCompositeKeyHash(mileageHash, composer, mileageHash, setHash)
            }
            V.b_2.z(composer, setModifier, mileageMaterialized)
            val mileageSize = Hc.b_2.J(12)
            val mileageColor: Long
            // This is the same on/off color choice as the watermark label, driven by
            // options.mileageOn.
            if (options.mileageOn) {
                mileageColor = colors.a
            } else {
                mileageColor = colors.q
            }
            T2_2.b(
                "\u91cc\u7a0b", null, mileageColor, mileageSize, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 199686, 0, 131026
            )
            composer.p(true)
            A.c_2.d(
                composer,
                androidx.compose.foundation.a_2.b(
                    d_2.m(base, dividerWidth, dividerHeight),
                    (composer.k(colorsLocal) as S.T_2).H, o0.F_2.a
                )
            )
            val templateBase = d_2.b(d_2.p(base, tabWidth), 1.0f)
            composer.Y(5004770)
            val templateChanged = composer.i(viewModel)
            var templateCached = composer.L()
            if (templateChanged || templateCached == V.k.a) {
                // The template tab uses ShareActions(viewModel, 1), again keyed only on viewModel.
                templateCached = ShareActions(viewModel, 1)
                composer.j0(templateCached)
            }
            val onTemplate = templateCached as eb.a_2
            composer.p(false)
            val templateModifier = ClickModifiers.throttledClick(templateBase, "anim", 0L, false, onTemplate, 14)
            val templatePolicy = A.q_2.d(center, false)
            val templateHash = composer.P_2
            val templateLocals = composer.m()
            val templateMaterialized = h0.a_2.c(composer, templateModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, templatePolicy)
            V.b_2.z(composer, setLocals, templateLocals)
            if (composer.O || composer.L() != templateHash) {
                ComposerOutlines.updateCompositeKeyHash(templateHash, composer, templateHash, setHash)
            }
            V.b_2.z(composer, setModifier, templateMaterialized)
            // The template label always uses colors.a; unlike the other two tabs, it has no on/off
            // color.
            val templateLabel = options.template.label
            val templateSize = Hc.b_2.J(12)
            T2_2.b(
                templateLabel, null, colors.a, templateSize, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 199680, 0, 131026
            )
            // The first p(true) closes the template box, and the second closes the row opened at
            // the top of the body.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a column with a bar holding a back button and a search button, then a hint line and a
     * text field. first is the current text value, second the callback for text changes, and third
     * the result callback. Both the back action and the search action report through that result
     * callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun noMatchesHint(composer: V.o_2, flags: Int): Any {
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val textValue = first as W0.w_2
            val onValueChange = second as Function1<Any?, Unit>
            val onResult = third as Function1<Any?, Unit>
            // The outer column uses A.j.c and h0.c_2.m with no extra modifier beyond base. The bar
            // inside it is 36 high, fills the width, and has 4 and 12 offsets.
            val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val base = h0.m_2.b
            val columnMaterialized = h0.a_2.c(composer, base)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            val setPolicy = G0.j.f
            V.b_2.z(composer, setPolicy, columnPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, columnLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, columnMaterialized)
            val verticalPadding = 12f
            val barModifier = d_2.c(d_2.d(a_2.o(base, 4f, verticalPadding, 0.0f, 0.0f, 12), 36f), 1.0f)
            val barPolicy = A.q_2.d(h0.c_2.a, false)
            val barHash = composer.P_2
            val barLocals = composer.m()
            val barMaterialized = h0.a_2.c(composer, barModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, barPolicy)
            V.b_2.z(composer, setLocals, barLocals)
            if (composer.O || composer.L() != barHash) {
                ComposerOutlines.updateCompositeKeyHash(barHash, composer, barHash, setHash)
            }
            V.b_2.z(composer, setModifier, barMaterialized)
            composer.Y(5004770)
            // The back action ClearAction(onResult, 1) is rebuilt only when onResult changes
            // through g().
            val backChanged = composer.g(onResult)
            var backCached = composer.L()
            if (backChanged || backCached == V.k.a) {
                backCached = ClearAction(onResult, 1)
                composer.j0(backCached)
            }
            val onBack = backCached as eb.a_2
            composer.p(false)
            O1_2.h(onBack, null, false, null, SearchSingletons.backIcon, composer, 196608, 30)
            val centerEnd = h0.c_2.f
            // The search button is placed with h0.c_2.f in the bar's box scope and gets 16 of
            // padding from a_2.o. The back button keeps the bar's h0.c_2.a alignment.
            val searchAligned = b_2.a.a(base, centerEnd)
            val horizontalPadding = 16f
            val searchModifier = a_2.o(searchAligned, 0.0f, 0.0f, horizontalPadding, 0.0f, 11)
            val buttonPadding: k0_2 = S.O_2.a
            val colorsLocal: V0_2 = S.V_2.a
            // The button colors come from the c and d fields of the S.T_2 that the composer
            // returns for colorsLocal.
            val buttonColors = S.O_2.b(
                (composer.k(colorsLocal) as S.T_2).c, (composer.k(colorsLocal) as S.T_2).d, composer
            )
            val searchPadding: k0_2 = a_2.a(horizontalPadding, 0.0f, 2)
            composer.Y(-1633490746)
            // SearchAction captures both onResult and textValue, and both are keys. Each change to
            // the typed text therefore builds a new action; without textValue as a key, a cached
            // action would keep submitting the text captured when it was built.
            val searchChanged = composer.g(onResult) or composer.g(textValue)
            var searchCached = composer.L()
            if (searchChanged || searchCached == V.k.a) {
                searchCached = SearchAction(onResult, textValue)
                composer.j0(searchCached)
            }
            val onSearch = searchCached as eb.a_2
            composer.p(false)
            O1_2.f(
                onSearch, searchModifier, false, null, buttonColors, null, searchPadding,
                SearchSingletons.searchLabel, composer, 817889280, 364
            )
            // p(true) closes the bar box. The hint and the text field that follow are emitted in
            // the outer column.
            composer.p(true)
            // The hint text comes from a string resource through B4.g_2.z. Its color is the d0_2.a
            // color passed through o0.q_2.b with 0.7.
            val hint = B4.g_2.z(2131951993, composer)
            val captionStyle = AppTypography.caption
            val hintColor = o0.q_2.b((composer.k(d0_2.a) as o0.q_2).a, 0.7f)
            T2_2.b(
                hint, a_2.l(base, horizontalPadding, verticalPadding), hintColor, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, captionStyle, composer, 0, 1572864, 65528
            )
            // The text field shows textValue and reports edits to onValueChange. It takes the
            // modifier d_2.c padded by 16 and shows SearchSingletons.placeholder.
            P2_2.a(
                textValue, onValueChange, a_2.m(d_2.c, horizontalPadding, 0.0f, 2), false, null,
                SearchSingletons.placeholder, null, null, null, null, false, 50, 0, null, null, composer,
                12583296, 100663296, 8126328
            )
            // p(true) closes the outer column.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a column of six menu items, each with an icon id and a label resource. Five go through
     * LimitCheckAction with indices 0 to 4 on viewModel; the third item shown uses TaskActions(18,
     * state, launcher). first is the MapViewModel, second a c.h_2 launcher and third a V.X_2.
     */
    private fun standbyPlaceholder(composer: V.o_2, flags: Int): Any {
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // The column passes a_2.p over base and then 8 with the mask 1 to a_2.m.
            val menuModifier = a_2.m(a_2.p(h0.m_2.b), 0.0f, 8f, 1)
            val viewModel = first as MapViewModel
            val launcher = second as c.h_2
            val state = third as V.X_2
            val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.c(composer, menuModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, G0.j.f, columnPolicy)
            V.b_2.z(composer, G0.j.e, columnLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.b_2.z(composer, G0.j.d, columnMaterialized)
            val firstLabel = B4.g_2.z(2131951999, composer)
            composer.Y(-1633490746)
            // The LimitCheckAction handlers are keyed on viewModel alone. state is captured but not
            // compared.
            val firstChanged = composer.g(viewModel)
            var firstCached = composer.L()
            if (firstChanged || firstCached == V.k.a) {
                // LimitCheckAction kinds count only the viewModel items. Indices 0 and 1 come first,
                // the launcher item follows without an index, then 2, 3 and 4 come after it.
                firstCached = LimitCheckAction(state, viewModel, 0)
                composer.j0(firstCached)
            }
            val onFirst = firstCached as eb.a_2
            composer.p(false)
            MenuItems.menuItem(2131231088, firstLabel, onFirst, composer, 0)
            val secondLabel = B4.g_2.z(2131952000, composer)
            composer.Y(-1633490746)
            val secondChanged = composer.g(viewModel)
            var secondCached = composer.L()
            if (secondChanged || secondCached == V.k.a) {
                secondCached = LimitCheckAction(state, viewModel, 1)
                composer.j0(secondCached)
            }
            val onSecond = secondCached as eb.a_2
            composer.p(false)
            MenuItems.menuItem(2131231089, secondLabel, onSecond, composer, 0)
            val launchLabel = B4.g_2.z(2131952004, composer)
            composer.Y(-1633490746)
            // The launcher item's handler is keyed on launcher through i() alone. state is
            // captured in TaskActions but not compared.
            val launcherChanged = composer.i(launcher)
            var launchCached = composer.L()
            if (launcherChanged || launchCached == V.k.a) {
                launchCached = TaskActions(18, state, launcher)
                composer.j0(launchCached)
            }
            val onLaunch = launchCached as eb.a_2
            composer.p(false)
            // This item sits between indices 1 and 2, so the on-screen order is 0, 1, launcher, 2,
            // 3, 4.
            MenuItems.menuItem(2131231087, launchLabel, onLaunch, composer, 0)
            val thirdLabel = B4.g_2.z(2131952001, composer)
            composer.Y(-1633490746)
            val thirdChanged = composer.g(viewModel)
            var thirdCached = composer.L()
            if (thirdChanged || thirdCached == V.k.a) {
                thirdCached = LimitCheckAction(state, viewModel, 2)
                composer.j0(thirdCached)
            }
            val onThird = thirdCached as eb.a_2
            composer.p(false)
            MenuItems.menuItem(2131231085, thirdLabel, onThird, composer, 0)
            val fourthLabel = B4.g_2.z(2131951981, composer)
            composer.Y(-1633490746)
            val fourthChanged = composer.g(viewModel)
            var fourthCached = composer.L()
            if (fourthChanged || fourthCached == V.k.a) {
                fourthCached = LimitCheckAction(state, viewModel, 3)
                composer.j0(fourthCached)
            }
            val onFourth = fourthCached as eb.a_2
            composer.p(false)
            MenuItems.menuItem(2131231090, fourthLabel, onFourth, composer, 0)
            val fifthLabel = B4.g_2.z(2131952003, composer)
            composer.Y(-1633490746)
            val fifthChanged = composer.g(viewModel)
            var fifthCached = composer.L()
            if (fifthChanged || fifthCached == V.k.a) {
                fifthCached = LimitCheckAction(state, viewModel, 4)
                composer.j0(fifthCached)
            }
            val onFifth = fifthCached as eb.a_2
            composer.p(false)
            MenuItems.menuItem(2131231086, fifthLabel, onFifth, composer, 0)
            // p(true) closes the menu column after the sixth item.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws one list whose scroll state is viewModel.listState, so the list's position is kept by
     * the view model. first is the MapViewModel, second a v3.m_2 and third a U0_2. The slots are
     * cast before the skip gate, so a wrong slot type throws even on a pass that draws nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sectionHeader(composer: V.o_2, flags: Int): Any {
        val navController = second as v3.m_2
        val state = third as U0_2
        val viewModel = first as MapViewModel
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val listModifier = d_2.c(h0.m_2.b, 1.0f)
            val listState = viewModel.listState
            val contentPadding: k0_2 = a_2.a(0.0f, 4f, 1)
            composer.Y(-1746271574)
            // ListContents kind 7 is rebuilt when state or viewModel changes through g(), or when
            // navController changes through i().
            val changed = composer.g(state) or composer.g(viewModel) or composer.i(navController)
            var cached = composer.L()
            if (changed || cached == V.k.a) {
                cached = ListContents(7, state, viewModel, navController, false)
                composer.j0(cached)
            }
            val listContent = cached as Function1<Any?, Unit>
            composer.p(false)
            // The list gets a width of 1.0f from d_2.c, vertical padding of 4 and the cached
            // contents. No item spacing is passed.
            b6.a_2.b(listModifier, listState, contentPadding, null, null, null, false, null, listContent, composer, 390, 504)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun routeSettings(any0: Any?, any1: Any?): Any {
        val composer = any0 as V.o_2
        val flags = (any1 as Number).toInt()
        val viewModel = first as MapViewModel
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // lineSettings is obtained from viewModel.lineSettings through V.b_2.l on each pass.
            // It is then captured by the selection checks below.
            val lineSettings = V.b_2.l(viewModel.lineSettings, composer)
            composer.Y(1849434622)
            var shapeCached = composer.L()
            val empty = V.k.a
            // The shape is created once, with no keys, from I.f_2.a(10). It is shared by every
            // option for clipping, background and border.
            if (shapeCached == empty) {
                shapeCached = I.f_2.a(10)
                composer.j0(shapeCached)
            }
            val optionShape = shapeCached as I.e_2
            composer.p(false)
            val base = h0.m_2.b
            // The root column passes base through d_2.c at 1.0f and A.c_2.m, then gets height 256
            // from d_2.d.
            val rootModifier = d_2.d(A.c_2.m(d_2.c(base, 1.0f)), 256f)
            val dialogState = second as DialogState
            val optionBackground = (third as S.T_2).I
            val columnArrangement = A.j.c
            val start = h0.c_2.m
            val rootPolicy = A.x_2.a(columnArrangement, start, composer, 0)
            val rootHash = composer.P_2
            val rootLocals = composer.m()
            val rootMaterialized = h0.a_2.c(composer, rootModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            val setPolicy = G0.j.f
            V.b_2.z(composer, setPolicy, rootPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, rootLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != rootHash) {
                ComposerOutlines.updateCompositeKeyHash(rootHash, composer, rootHash, setHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, rootMaterialized)

            // Title bar with close button
            val headerBase = d_2.c(base, 1.0f)
            // labelGap, 4, is both the header's vertical padding next to 8 and the gap above each
            // option's label.
            val labelGap = 4f
            val headerModifier = a_2.l(headerBase, 8f, labelGap)
            val topStart = h0.c_2.a
            val headerPolicy = A.q_2.d(topStart, false)
            val headerHash = composer.P_2
            val headerLocals = composer.m()
            val headerMaterialized = h0.a_2.c(composer, headerModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, headerPolicy)
            V.b_2.z(composer, setLocals, headerLocals)
            if (composer.O || composer.L() != headerHash) {
                ComposerOutlines.updateCompositeKeyHash(headerHash, composer, headerHash, setHash)
            }
            V.b_2.z(composer, setModifier, headerMaterialized)
            // The title is aligned with center inside the header box. The close button below uses
            // h0.c_2.f, so both sit in the same box without a row.
            val center = h0.c_2.e
            val boxScope = b_2.a
            T2_2.b(
                "\u8def\u7ebf\u8bbe\u7f6e", boxScope.a(base, center), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppTypography.title, composer, 6, 1572864, 65532
            )
            composer.Y(5004770)
            val dialogChanged = composer.g(dialogState)
            var dismissCached = composer.L()
            if (dialogChanged || dismissCached == empty) {
                // The close action is a BoundReference to DialogState.dismiss on dialogState. It
                // is rebuilt only when dialogState changes through g(), and is cast to eb.a_2 for
                // the icon button.
                val reference = BoundReference(0, dialogState, DialogState::class.java, "dismiss", "dismiss()V", 0, 6)
                composer.j0(reference)
                dismissCached = reference
            }
            val dismiss = dismissCached as lb.e_2
            composer.p(false)
            O1_2.h(dismiss as eb.a_2, boxScope.a(base, h0.c_2.f), false, null, MapSingletons.closeIcon, composer, 196608, 28)
            // p(true) closes the header box before the line-style row starts.
            composer.p(true)

            // Line style: curve or straight
            val styleRowBase = a_2.o(d_2.c(base, 1.0f), 0.0f, 24f, 0.0f, 0.0f, 13)
            val sidePadding = 16f
            // The style row gets 24 above it, sidePadding 16 on the sides, and A.j.g spacing. The
            // route-mode row below uses the same spacing and padding.
            val styleRowModifier = a_2.m(styleRowBase, sidePadding, 0.0f, 2)
            val spaceBetween = A.j.g
            val centerVertically = h0.c_2.j
            val styleRowPolicy: q0_2 = o0_2.a(spaceBetween, centerVertically, composer, 6)
            val styleRowHash = composer.P_2
            val styleRowLocals = composer.m()
            val styleRowMaterialized = h0.a_2.c(composer, styleRowModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, styleRowPolicy)
            V.b_2.z(composer, setLocals, styleRowLocals)
            if (composer.O || composer.L() != styleRowHash) {
                ComposerOutlines.updateCompositeKeyHash(styleRowHash, composer, styleRowHash, setHash)
            }
            V.b_2.z(composer, setModifier, styleRowMaterialized)
            // Every option is 72 wide and 38 high. The icon inside it is 38 high and centered.
            val optionWidth = 72f
            val curveColumnModifier = d_2.p(base, optionWidth)
            val curveColumnPolicy = A.x_2.a(columnArrangement, start, composer, 0)
            val curveColumnHash = composer.P_2
            val curveColumnLocals = composer.m()
            val curveColumnMaterialized = h0.a_2.c(composer, curveColumnModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, curveColumnPolicy)
            V.b_2.z(composer, setLocals, curveColumnLocals)
            if (composer.O || composer.L() != curveColumnHash) {
                ComposerOutlines.updateCompositeKeyHash(curveColumnHash, composer, curveColumnHash, setHash)
            }
            V.b_2.z(composer, setModifier, curveColumnMaterialized)
            composer.Y(1849434622)
            var curveCached = composer.L()
            // The curve selection is built once, on the first pass, from LineStyleChecks(0,
            // lineSettings) through V.b_2.p, with no keys. It keeps the lineSettings captured on
            // that pass.
            if (curveCached == empty) {
                curveCached = V.b_2.p(LineStyleChecks(0, lineSettings))
                composer.j0(curveCached)
            }
            val curveSelected = curveCached as U0_2
            composer.p(false)
            val optionHeight = 38f
            val curveClipped = Z7.j.n(d_2.m(base, optionWidth, optionHeight), optionShape)
            val curveDecoration: h0.p_2
            // A selected option gets a 1-wide border in AppColors.accent through D5.b_2.k. An
            // unselected one is filled with optionBackground. Both are clipped to optionShape
            // first.
            if (curveSelected.value as Boolean) {
                curveDecoration = D5.b_2.k(base, 1f, AppColors.accent, optionShape)
            } else {
                curveDecoration = androidx.compose.foundation.a_2.b(base, optionBackground, optionShape)
            }
            val curveDecorated = curveClipped.d(curveDecoration)
            composer.Y(5004770)
            val curveChanged = composer.g(viewModel)
            var curveClickCached = composer.L()
            if (curveChanged || curveClickCached == empty) {
                // The curve click runs LineStyleActions(viewModel, 6), and the straight click uses
                // 7. Each is rebuilt only when viewModel changes.
                curveClickCached = LineStyleActions(viewModel, 6)
                composer.j0(curveClickCached)
            }
            val onCurve = curveClickCached as eb.a_2
            composer.p(false)
            // All six options pass the tag "line_type" and 100L to ClickModifiers.throttledClick,
            // with the mask 12.
            val curveBoxModifier = ClickModifiers.throttledClick(curveDecorated, "line_type", 100L, false, onCurve, 12)
            val curveBoxPolicy = A.q_2.d(topStart, false)
            val curveBoxHash = composer.P_2
            val curveBoxLocals = composer.m()
            val curveBoxMaterialized = h0.a_2.c(composer, curveBoxModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, curveBoxPolicy)
            V.b_2.z(composer, setLocals, curveBoxLocals)
            if (composer.O || composer.L() != curveBoxHash) {
                ComposerOutlines.updateCompositeKeyHash(curveBoxHash, composer, curveBoxHash, setHash)
            }
            V.b_2.z(composer, setModifier, curveBoxMaterialized)
            val curveIcon = Widgets.painter(2131231111, 0, composer)
            val unspecifiedTint = o0.q_2.k
            D0_2.a(curveIcon, null, d_2.l(boxScope.a(base, center), optionHeight), unspecifiedTint, composer, 3120, 0)
            composer.p(true)
            val centerHorizontally = h0.c_2.n
            // The label is centered under the icon by HorizontalAlignElement, with labelGap 4
            // above it and size 13.
            val curveLabelModifier = a_2.o(HorizontalAlignElement(centerHorizontally), 0.0f, labelGap, 0.0f, 0.0f, 13)
            val bodyStyle = AppTypography.body
            val curveLabelSize = Hc.b_2.J(13)
            composer.Y(-811993648)
            // The label turns AppColors.accent when selected; otherwise it takes the a field of
            // the d0_2.a value. Reading curveSelected here keeps the label color in step with the
            // border chosen above.
            val curveLabelColor = if (curveSelected.value as Boolean) AppColors.accent else (composer.k(d0_2.a) as o0.q_2).a
            composer.p(false)
            T2_2.b(
                "\u66f2\u7ebf", curveLabelModifier, curveLabelColor, curveLabelSize, null, 0L, null, null, 0L, 0, false,
                0, 0, bodyStyle, composer, 3078, 1572864, 65520
            )
            // This closes the curve column. The straight column that follows repeats the same
            // layout with LineStyleChecks(1) and LineStyleActions(7).
            composer.p(true)
            val straightColumnModifier = d_2.p(base, optionWidth)
            val straightColumnPolicy = A.x_2.a(columnArrangement, start, composer, 0)
            val straightColumnHash = composer.P_2
            val straightColumnLocals = composer.m()
            val straightColumnMaterialized = h0.a_2.c(composer, straightColumnModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, straightColumnPolicy)
            V.b_2.z(composer, setLocals, straightColumnLocals)
            if (composer.O || composer.L() != straightColumnHash) {
                ComposerOutlines.updateCompositeKeyHash(straightColumnHash, composer, straightColumnHash, setHash)
            }
            V.b_2.z(composer, setModifier, straightColumnMaterialized)
            composer.Y(1849434622)
            var straightCached = composer.L()
            if (straightCached == empty) {
                // Like the curve check, this selection is built once from LineStyleChecks(1,
                // lineSettings) with no keys.
                straightCached = V.b_2.p(LineStyleChecks(1, lineSettings))
                composer.j0(straightCached)
            }
            val straightSelected = straightCached as U0_2
            composer.p(false)
            val straightClipped = Z7.j.n(d_2.m(base, optionWidth, optionHeight), optionShape)
            val straightDecoration: h0.p_2
            if (straightSelected.value as Boolean) {
                straightDecoration = D5.b_2.k(base, 1f, AppColors.accent, optionShape)
            } else {
                straightDecoration = androidx.compose.foundation.a_2.b(base, optionBackground, optionShape)
            }
            val straightDecorated = straightClipped.d(straightDecoration)
            composer.Y(5004770)
            val straightChanged = composer.g(viewModel)
            var straightClickCached = composer.L()
            if (straightChanged || straightClickCached == empty) {
                straightClickCached = LineStyleActions(viewModel, 7)
                composer.j0(straightClickCached)
            }
            val onStraight = straightClickCached as eb.a_2
            composer.p(false)
            val straightBoxModifier = ClickModifiers.throttledClick(straightDecorated, "line_type", 100L, false, onStraight, 12)
            val straightBoxPolicy = A.q_2.d(topStart, false)
            val straightBoxHash = composer.P_2
            val straightBoxLocals = composer.m()
            val straightBoxMaterialized = h0.a_2.c(composer, straightBoxModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, straightBoxPolicy)
            V.b_2.z(composer, setLocals, straightBoxLocals)
            if (composer.O || composer.L() != straightBoxHash) {
                ComposerOutlines.updateCompositeKeyHash(straightBoxHash, composer, straightBoxHash, setHash)
            }
            V.b_2.z(composer, setModifier, straightBoxMaterialized)
            D0_2.a(
                Widgets.painter(2131231114, 0, composer), null, d_2.l(boxScope.a(base, center), optionHeight),
                unspecifiedTint, composer, 3120, 0
            )
            composer.p(true)
            val straightLabelModifier = a_2.o(HorizontalAlignElement(centerHorizontally), 0.0f, labelGap, 0.0f, 0.0f, 13)
            val straightLabelSize = Hc.b_2.J(13)
            composer.Y(-1835014489)
            val straightLabelColor = if (straightSelected.value as Boolean) AppColors.accent else (composer.k(d0_2.a) as o0.q_2).a
            composer.p(false)
            T2_2.b(
                "\u76f4\u7ebf", straightLabelModifier, straightLabelColor, straightLabelSize, null, 0L, null, null, 0L, 0,
                false, 0, 0, bodyStyle, composer, 3078, 1572864, 65520
            )
            composer.p(true)
            // Two 72-wide blanks follow the two style options. The row therefore has four 72 slots
            // under A.j.g, matching the four mode options below, so the two rows line up column
            // for column with the same 16 side padding.
            A.c_2.d(composer, d_2.p(base, optionWidth))
            A.c_2.d(composer, d_2.p(base, optionWidth))
            // p(true) closes the line-style row.
            composer.p(true)

            // Route mode: one option per travel mode
            val modeRowModifier = a_2.m(a_2.o(d_2.c(base, 1.0f), 0.0f, 20f, 0.0f, 0.0f, 13), sidePadding, 0.0f, 2)
            val modeRowPolicy: q0_2 = o0_2.a(spaceBetween, centerVertically, composer, 6)
            val modeRowHash = composer.P_2
            val modeRowLocals = composer.m()
            val modeRowMaterialized = h0.a_2.c(composer, modeRowModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, modeRowPolicy)
            V.b_2.z(composer, setLocals, modeRowLocals)
            if (composer.O || composer.L() != modeRowHash) {
                ComposerOutlines.updateCompositeKeyHash(modeRowHash, composer, modeRowHash, setHash)
            }
            V.b_2.z(composer, setModifier, modeRowMaterialized)
            composer.Y(1849434622)
            var iconsCached = composer.L()
            if (iconsCached == empty) {
                // Both the icon id list and the escaped label list are built once with no keys.
                // Each holds four entries, one for each loop index 0 to 3, and both are passed to
                // RouteModeLabel.
                iconsCached = Qa.n_2.Y(arrayOf<Int>(2131231113, 2131231117, 2131231112, 2131231115))
                composer.j0(iconsCached)
            }
            val icons = iconsCached as List<*>
            var labelsCached = GroupHelpers.endThenStart(composer, false, 1849434622)
            if (labelsCached == empty) {
                labelsCached = Qa.n_2.Y(arrayOf<String>("\u9a7e\u8f66", "\u6b65\u884c", "\u9a91\u884c", "\u516c\u4ea4"))
                composer.j0(labelsCached)
            }
            val labels = labelsCached as List<*>
            composer.p(false)
            // Y(-1771018311) opens the group around the loop. It stays open after the loop and is
            // closed by endGroups below.
            composer.Y(-1771018311)
            var index = 0
            while (index < 4) {
                composer.Y(1849434622)
                var modeCached = composer.L()
                if (modeCached == empty) {
                    // Each mode's selection is built once, on the first pass, from
                    // RouteModeLambdas(index, lineSettings). The index is fixed per loop position,
                    // so slot i always checks mode i.
                    modeCached = V.b_2.p(RouteModeLambdas(index, lineSettings))
                    composer.j0(modeCached)
                }
                val modeSelected = modeCached as U0_2
                composer.p(false)
                val modeClipped = Z7.j.n(d_2.m(base, optionWidth, optionHeight), optionShape)
                val modeDecoration: h0.p_2
                if (modeSelected.value as Boolean) {
                    modeDecoration = D5.b_2.k(base, 1f, AppColors.accent, optionShape)
                } else {
                    modeDecoration = androidx.compose.foundation.a_2.b(base, optionBackground, optionShape)
                }
                val modeDecorated = modeClipped.d(modeDecoration)
                composer.Y(-1633490746)
                // The mode click is keyed on viewModel through g() and on index through e().
                // RouteModeLambdas(viewModel, index, 1) is built for each of the four positions.
                val modeChanged = composer.g(viewModel) or composer.e(index)
                var modeClickCached = composer.L()
                if (modeChanged || modeClickCached == empty) {
                    modeClickCached = RouteModeLambdas(viewModel, index, 1)
                    composer.j0(modeClickCached)
                }
                val onMode = modeClickCached as eb.a_2
                composer.p(false)
                val modeModifier = ClickModifiers.throttledClick(modeDecorated, "line_type", 100L, false, onMode, 12)
                // Each mode option lays out its contents with A.j.e, h0.c_2.k and mask 54. It uses
                // its own factory and hash setter, read fresh inside the loop.
                val modePolicy: q0_2 = o0_2.a(A.j.e, h0.c_2.k, composer, 54)
                val modeHash = composer.P_2
                val modeLocals = composer.m()
                val modeMaterialized = h0.a_2.c(composer, modeModifier)
                val modeFactory = G0.j.b
                composer.c0()
                if (composer.O) {
                    composer.l(modeFactory)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, G0.j.f, modePolicy)
                V.b_2.z(composer, G0.j.e, modeLocals)
                val setModeHash = G0.j.g
                if (composer.O || composer.L() != modeHash) {
                    ComposerOutlines.updateCompositeKeyHash(modeHash, composer, modeHash, setModeHash)
                }
                V.b_2.z(composer, G0.j.d, modeMaterialized)
                composer.Y(1556648951)
                // The mode color is AppColors.accent when selected; otherwise it is the a field of
                // the d0_2.a value. For example, with mode 2 selected, only the third option gets
                // the accent color.
                val modeColor = if (modeSelected.value as Boolean) AppColors.accent else (composer.k(d0_2.a) as o0.q_2).a
                composer.p(false)
                // V.b_2.a supplies modeColor under d0_2.a to the RouteModeLabel content keyed
                // 1495962972. The icon and label for this index are drawn there from icons and
                // labels.
                V.b_2.a(
                    d0_2.a.a(o0.q_2(modeColor)),
                    d0.j.d(1495962972, RouteModeLabel(index, 0, icons, labels), composer), composer, 56
                )
                // p(true) closes this option's box. index is then advanced, and the loop stops
                // after index 3.
                composer.p(true)
                index++
            }
            // The three flags close, in order, the loop group opened by Y(-1771018311) and then
            // the mode row and the root column opened with c0(). Adding or removing a container
            // here requires changing these flags.
            ComposerOutlines.endGroups(composer, false, true, true)
        }
        return Unit
    }

    /**
     * Draws a column with two icon actions, play and share, each with an escaped label. first is a
     * pb.x_2, second a v3.m_2 and third a TrackReviewViewModel. Both actions capture all three.
     */
    private fun pendingEmailVerified(composer: V.o_2, flags: Int): Any {
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val columnModifier = a_2.m(h0.m_2.b, 0.0f, 6f, 1)
            val scope = first as pb.x_2
            val viewModel = third as TrackReviewViewModel
            val navController = second as v3.m_2
            val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.c(composer, columnModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, G0.j.f, columnPolicy)
            V.b_2.z(composer, G0.j.e, columnLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.b_2.z(composer, G0.j.d, columnMaterialized)
            composer.Y(1849434622)
            var lockCached = composer.L()
            if (lockCached == V.k.a) {
                // The object returned by yb.d_2.a() is created once, with no keys. Every
                // PlayTrackAction built later receives that same instance, even when the action
                // itself is rebuilt.
                lockCached = yb.d_2.a()
                composer.j0(lockCached)
            }
            val lock = lockCached as yb.a_2
            composer.p(false)
            composer.Y(-1224400529)
            // The play action is rebuilt when scope, lock or navController changes through i(), or
            // when viewModel changes through g(). Its last argument is 1.
            val playChanged = composer.i(scope) or composer.i(lock) or composer.g(viewModel) or composer.i(navController)
            var playCached = composer.L()
            if (playChanged || playCached == V.k.a) {
                val play = PlayTrackAction(scope, lock, viewModel, navController, 1)
                composer.j0(play)
                playCached = play
            }
            val onPlay = playCached as eb.a_2
            composer.p(false)
            ActionButtons.iconAction(2131231039, "\u64ad\u653e\u8f68\u8ff9", onPlay, composer, 48)
            composer.Y(-1746271574)
            val shareChanged = composer.i(scope) or composer.g(viewModel) or composer.i(navController)
            var shareCached = composer.L()
            if (shareChanged || shareCached == V.k.a) {
                // The share action is ClickActions kind 9. It is keyed on scope, viewModel and
                // navController but does not take the lock.
                shareCached = ClickActions(9, scope, viewModel, navController)
                composer.j0(shareCached)
            }
            val onShare = shareCached as eb.a_2
            composer.p(false)
            ActionButtons.iconAction(2131231037, "\u5206\u4eab", onShare, composer, 48)
            // p(true) closes the column after both icon actions.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a column with two tappable rows, start and end. Each row shows an escaped label in the
     * q color and a value read from a U0_2 holding a String. first is a TrackReviewViewModel;
     * second and third hold the start and end values. Taps run TrackReviewActions kinds 8 and 9.
     */
    private fun startEndLabels(any0: Any?, any1: Any?): Any {
        val composer = any0 as V.o_2
        if (((any1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val horizontalPadding = 12f
            val verticalPadding = 8f
            val base = h0.m_2.b
            // The column is padded 12 and 8 and uses A.j.g between the rows.
            val columnModifier = a_2.l(base, horizontalPadding, verticalPadding)
            val spaceBetween = A.j.g
            val viewModel = first as TrackReviewViewModel
            val startValue = second as U0_2
            val endValue = third as U0_2
            val columnPolicy = A.x_2.a(spaceBetween, h0.c_2.m, composer, 6)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.c(composer, columnModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            val setPolicy = G0.j.f
            V.b_2.z(composer, setPolicy, columnPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, columnLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, columnMaterialized)
            val rowHeight = 20f
            // Each row gets its size from d_2.a with Float.NaN first and 20 second.
            val startBase = d_2.a(base, Float.NaN, rowHeight)
            composer.Y(5004770)
            // Both row handlers are keyed only on viewModel. The values are not captured in them,
            // so value changes never rebuild the handlers.
            val startChanged = composer.g(viewModel)
            var startCached = composer.L()
            val empty = V.k.a
            if (startChanged || startCached == empty) {
                startCached = TrackReviewActions(viewModel, 8)
                composer.j0(startCached)
            }
            val onStart = startCached as eb.a_2
            composer.p(false)
            // androidx.compose.foundation.a_2.f makes the whole row tappable with onStart, passing
            // false, null and the mask 7.
            val startModifier = androidx.compose.foundation.a_2.f(startBase, false, null, onStart, 7)
            val centerVertically = h0.c_2.k
            val labelSpacing = 6f
            // Inside each row, the label and value are spaced 6 apart and aligned with h0.c_2.k.
            val startPolicy: q0_2 = o0_2.a(A.j.h(labelSpacing), centerVertically, composer, 54)
            val startHash = composer.P_2
            val startLocals = composer.m()
            val startMaterialized = h0.a_2.c(composer, startModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, startPolicy)
            V.b_2.z(composer, setLocals, startLocals)
            if (composer.O || composer.L() != startHash) {
                ComposerOutlines.updateCompositeKeyHash(startHash, composer, startHash, setHash)
            }
            V.b_2.z(composer, setModifier, startMaterialized)
            val bodyStyle = AppTypography.body
            val colorsLocal: V0_2 = S.V_2.a
            T2_2.b(
                "\u5f00\u59cb", null, (composer.k(colorsLocal) as S.T_2).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 6, 1572864, 65530
            )
            // The value is cast to String on each pass, so a start state holding anything else
            // throws here.
            val startText = startValue.value as String
            val startColor = o0.F_2.e(4278247679L)
            val startSize = Hc.b_2.J(16)
            val valueStyle = NumberStyles.value
            // J(1) is checked with Hc.b_2.s. The sixth text argument is then rebuilt from it by
            // keeping the 0xff00000000L bits and negating e1.o_2.c. The end value repeats this.
            val startSpacing = Hc.b_2.J(1)
            Hc.b_2.s(startSpacing)
            T2_2.b(
                startText, null, startColor, startSize, null,
                Hc.b_2.N(startSpacing and 0xff00000000L, -e1.o_2.c(startSpacing)), null, null, 0L, 0, false, 0,
                0, valueStyle, composer, 3456, 0, 65394
            )
            // p(true) closes the start row. The end row below mirrors it, with TrackReviewActions
            // kind 9 and endValue.
            composer.p(true)
            val endBase = d_2.a(base, Float.NaN, rowHeight)
            composer.Y(5004770)
            val endChanged = composer.g(viewModel)
            var endCached = composer.L()
            if (endChanged || endCached == empty) {
                endCached = TrackReviewActions(viewModel, 9)
                composer.j0(endCached)
            }
            val onEnd = endCached as eb.a_2
            composer.p(false)
            val endModifier = androidx.compose.foundation.a_2.f(endBase, false, null, onEnd, 7)
            val endPolicy: q0_2 = o0_2.a(A.j.h(labelSpacing), centerVertically, composer, 54)
            val endHash = composer.P_2
            val endLocals = composer.m()
            val endMaterialized = h0.a_2.c(composer, endModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, endPolicy)
            V.b_2.z(composer, setLocals, endLocals)
            if (composer.O || composer.L() != endHash) {
                ComposerOutlines.updateCompositeKeyHash(endHash, composer, endHash, setHash)
            }
            V.b_2.z(composer, setModifier, endMaterialized)
            T2_2.b(
                "\u7ed3\u675f", null, (composer.k(colorsLocal) as S.T_2).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 6, 1572864, 65530
            )
            // As with the start value, a non-String value in third throws at this cast.
            val endText = endValue.value as String
            val endColor = o0.F_2.e(4278247679L)
            val endSize = Hc.b_2.J(16)
            val endSpacing = Hc.b_2.J(1)
            Hc.b_2.s(endSpacing)
            T2_2.b(
                endText, null, endColor, endSize, null,
                Hc.b_2.N(endSpacing and 0xff00000000L, -e1.o_2.c(endSpacing)), null, null, 0L, 0, false, 0,
                0, valueStyle, composer, 3456, 0, 65394
            )
            composer.p(true)
            // The first p(true) closes the end row and the second closes the column.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a column of four rows, each 60 high and full width: agreement, policy, contact and
     * update. Each row is passed through ClickModifiers.throttledClick with the tag "about" and
     * 0L, padded 16 on the sides, and filled with content from AboutSingletons.
     */
    private fun aboutLinks(any0: Any?, any1: Any?): Any {
        val composer = any0 as V.o_2
        if (((any1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val navController = second as v3.m_2
            val context = first as Context
            val scope = third as pb.x_2
            val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val base = h0.m_2.b
            val columnMaterialized = h0.a_2.c(composer, base)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, G0.j.f, columnPolicy)
            V.b_2.z(composer, G0.j.e, columnLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.b_2.z(composer, G0.j.d, columnMaterialized)
            val rowHeight = 60f
            val agreementBase = d_2.c(d_2.d(base, rowHeight), 1.0f)
            composer.Y(-1633490746)
            // The agreement and policy handlers are AboutActions kinds 1 and 2. Both capture
            // context and navController, and both are keys.
            val agreementChanged = composer.i(navController) or composer.i(context)
            var agreementCached = composer.L()
            val empty = V.k.a
            if (agreementChanged || agreementCached == empty) {
                agreementCached = AboutActions(1, context, navController)
                composer.j0(agreementCached)
            }
            val onAgreement = agreementCached as eb.a_2
            composer.p(false)
            val agreementModifier = ClickModifiers.throttledClick(agreementBase, "about", 0L, false, onAgreement, 14)
            val horizontalPadding = 16f
            gb.b_2.a(a_2.m(agreementModifier, horizontalPadding, 0.0f, 2), AboutSingletons.agreementRow, null, composer, 384, 10)
            val policyBase = d_2.c(d_2.d(base, rowHeight), 1.0f)
            composer.Y(-1633490746)
            val policyChanged = composer.i(navController) or composer.i(context)
            var policyCached = composer.L()
            if (policyChanged || policyCached == empty) {
                policyCached = AboutActions(2, context, navController)
                composer.j0(policyCached)
            }
            val onPolicy = policyCached as eb.a_2
            composer.p(false)
            gb.b_2.a(
                a_2.m(ClickModifiers.throttledClick(policyBase, "about", 0L, false, onPolicy, 14), horizontalPadding, 0.0f, 2),
                AboutSingletons.policyRow, null, composer, 384, 10
            )
            val contactBase = d_2.c(d_2.d(base, rowHeight), 1.0f)
            composer.Y(5004770)
            // The contact handler AboutLinkAction(context, 3) needs only context, so it is keyed
            // on context alone.
            val contextChanged = composer.i(context)
            var contactCached = composer.L()
            if (contextChanged || contactCached == empty) {
                contactCached = AboutLinkAction(context, 3)
                composer.j0(contactCached)
            }
            val onContact = contactCached as eb.a_2
            composer.p(false)
            gb.b_2.a(
                a_2.m(ClickModifiers.throttledClick(contactBase, "about", 0L, false, onContact, 14), horizontalPadding, 0.0f, 2),
                AboutSingletons.contactRow, null, composer, 384, 10
            )
            val updateBase = d_2.c(d_2.d(base, rowHeight), 1.0f)
            composer.Y(-1633490746)
            // The update handler TaskActions(24, scope, context) is keyed on scope and context and
            // does not take navController.
            val updateChanged = composer.i(scope) or composer.i(context)
            var updateCached = composer.L()
            if (updateChanged || updateCached == empty) {
                updateCached = TaskActions(24, scope, context)
                composer.j0(updateCached)
            }
            val onUpdate = updateCached as eb.a_2
            composer.p(false)
            gb.b_2.a(
                a_2.m(ClickModifiers.throttledClick(updateBase, "about", 0L, false, onUpdate, 14), horizontalPadding, 0.0f, 2),
                AboutSingletons.updateRow, null, composer, 384, 10
            )
            // p(true) closes the column after the fourth row.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a box holding a centered column: a headline, a scrolling annotated notice, an agree
     * button and a decline button. first runs on agree, second on decline, and third is a V.X_2
     * that both ConsentActions capture.
     */
    @Suppress("UNCHECKED_CAST")
    private fun privacyNotice(any0: Any?, any1: Any?): Any {
        val composer = any0 as V.o_2
        if (((any1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val fill: FillElement = d_2.c
            val topCenter = h0.c_2.b
            val onAgree = first as eb.a_2
            val onDisagree = second as eb.a_2
            val state = third as V.X_2
            // The root box uses topCenter and the modifier d_2.c. The inner column has 20 above it
            // and centers its children with h0.c_2.n.
            val rootPolicy = A.q_2.d(topCenter, false)
            val rootHash = composer.P_2
            val rootLocals = composer.m()
            val rootMaterialized = h0.a_2.c(composer, fill)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            val setPolicy = G0.j.f
            V.b_2.z(composer, setPolicy, rootPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, rootLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != rootHash) {
                ComposerOutlines.updateCompositeKeyHash(rootHash, composer, rootHash, setHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, rootMaterialized)
            val topGap = 20f
            val base = h0.m_2.b
            val columnModifier = a_2.o(base, 0.0f, topGap, 0.0f, 0.0f, 13)
            val centerHorizontally = h0.c_2.n
            val columnPolicy = A.x_2.a(A.j.c, centerHorizontally, composer, 48)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.c(composer, columnModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, columnPolicy)
            V.b_2.z(composer, setLocals, columnLocals)
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.b_2.z(composer, setModifier, columnMaterialized)
            val headlineStyle = AppTypography.headline
            T2_2.b(
                "\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\u6307\u5f15", null, 0L, 0L, V0.t_2.h, 0L, null, null, 0L, 0,
                false, 0, 0, headlineStyle, composer, 196614, 1572864, 65502
            )
            // The text box gets 12 above it, 24 on the sides and weight 1 with fill. It therefore
            // takes the height left after the headline and the buttons below.
            val textTop = a_2.o(base, 0.0f, 12f, 0.0f, 0.0f, 13)
            val sidePadding = 24f
            val textPadded = a_2.m(textTop, sidePadding, 0.0f, 2)
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val textBoxModifier = textPadded.d(LayoutWeightElement(1.0f, true))
            val textBoxPolicy = A.q_2.d(h0.c_2.a, false)
            val textBoxHash = composer.P_2
            val textBoxLocals = composer.m()
            val textBoxMaterialized = h0.a_2.c(composer, textBoxModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, textBoxPolicy)
            V.b_2.z(composer, setLocals, textBoxLocals)
            if (composer.O || composer.L() != textBoxHash) {
                ComposerOutlines.updateCompositeKeyHash(textBoxHash, composer, textBoxHash, setHash)
            }
            V.b_2.z(composer, setModifier, textBoxMaterialized)
            // The scroll state is created with Ta.f_2.G(0, 1, composer). It is applied to the
            // notice text through Ta.f_2.H at scrollModifier.
            val scrollState: y0_2 = Ta.f_2.G(0, 1, composer)
            composer.Y(1849434622)
            var noticeCached = composer.L()
            val empty = V.k.a
            // The annotated notice is built once, with no keys, so its text and spans stay the
            // same for the life of this slot. Each d() call gets a tag, "agreement" or "privacy",
            // and its address, and is paired with a c() after the styled span.
            if (noticeCached == empty) {
                // The link style sets only the first color argument and leaves the rest at their
                // defaults through the mask 65534. Both linked spans use it.
                val linkStyle = R0.D_2(
                    o0.F_2.e(4281046527L), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534
                )
                val builder = R0.c_2()
                builder.b("\u6b22\u8fce\u4f7f\u7528\u8db3\u8ff9\u5730\u56fe! \n\u6211\u4eec\u5c06\u901a\u8fc7")
                builder.d("agreement", "https://service.example/user-agreement.html")
                builder.a(R0.h_2.a("\u300a\u7528\u6237\u534f\u8bae\u300b", linkStyle))
                builder.c()
                // A single escaped character joins the two linked spans directly through
                // builder.a, without going through b().
                builder.a.append('\u548c')
                builder.d("privacy", "https://service.example/privacy.html")
                builder.a(R0.h_2.a("\u300a\u9690\u79c1\u653f\u7b56\u300b", linkStyle))
                builder.c()
                builder.b("\uff0c\u5e2e\u52a9\u4f60\u4e86\u89e3\u6211\u4eec\u4e3a\u4f60\u63d0\u4f9b\u7684\u670d\u52a1\u53ca\u6536\u96c6\u3001\u5904\u7406\u4e2a\u4eba\u4fe1\u606f\u7684\u65b9\u5f0f\u3002\u70b9\u51fb\u201c\u540c\u610f\u201d\u6309\u94ae\u4ee3\u8868\u4f60\u5df2\u540c\u610f\u524d\u8ff0\u534f\u8bae\u3002\u7279\u5411\u60a8\u8bf4\u660e\u5982\u4e0b\uff1a\n")
                builder.b("1. \u9488\u5bf9\u83b7\u53d6\u8bbe\u5907\u7cfb\u7edf\u6743\u9650\u3001\u6536\u96c6\u4e2a\u4eba\u4fe1\u606f\uff0c\u6211\u4eec\u90fd\u5c06\u5355\u72ec\u5f81\u5f97\u60a8\u7684\u540c\u610f\u3002\n")
                builder.b("2. \u6211\u4eec\u4f1a\u52aa\u529b\u4fdd\u62a4\u597d\u60a8\u7684\u4fe1\u606f\u5b89\u5168\u3002\u672a\u7ecf\u60a8\u7684\u540c\u610f\u6216\u670d\u52a1\u5fc5\u987b\uff0c\u6211\u4eec\u4e0d\u4f1a\u4ece\u7b2c\u4e09\u65b9\u83b7\u53d6\u3001\u5171\u4eab\u6216\u63d0\u4f9b\u60a8\u7684\u4fe1\u606f\u3002\n")
                builder.b("\u82e5\u60a8\u70b9\u51fb\u201c\u4e0d\u540c\u610f\u201d\uff0c\u5219\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c/\u6216\u670d\u52a1\uff0c\u8bf7\u60a8\u9000\u51fa\u672cApp\u3002")
                noticeCached = builder.f()
                composer.j0(noticeCached)
            }
            val notice = noticeCached as R0.f_2
            composer.p(false)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.Y(1849434622)
            var lastClickCached = composer.L()
            if (lastClickCached == empty) {
                // lastClick starts as V.d0_2(0L) and is created once. It is passed to
                // LinkClickHandler together with the notice and context.
                lastClickCached = V.d0_2(0L)
                composer.j0(lastClickCached)
            }
            val lastClick = lastClickCached as V.d0_2
            composer.p(false)
            // The notice style starts from AppTypography.body, takes the d0_2.a color at 0.7
            // through o0.q_2.b, and gets J(22), with the mask 16646142.
            val noticeStyle = R0.M_2.a(
                AppTypography.body, o0.q_2.b((composer.k(d0_2.a) as o0.q_2).a, 0.7f), 0L, null, null, 0L, Hc.b_2.J(22),
                null, null, 16646142
            )
            val scrollModifier = Ta.f_2.H(base, scrollState, null, true)
            composer.Y(-1746271574)
            // The link handler is keyed only on context. notice and lastClick come from slots
            // built once, so the same objects are passed each time the handler is rebuilt.
            val contextChanged = composer.i(context)
            var linkCached = composer.L()
            if (contextChanged || linkCached == empty) {
                linkCached = LinkClickHandler(notice, context, lastClick, 1)
                composer.j0(linkCached)
            }
            val onLinkClick = linkCached as Function1<Any?, Unit>
            composer.p(false)
            // J.a0_2.e draws the notice with the scroll modifier and style, and calls onLinkClick,
            // which the LinkClickHandler above implements.
            J.a0_2.e(notice, scrollModifier, noticeStyle, false, 0, 0, null, onLinkClick, composer, 6)
            // p(true) closes the text box, so both buttons fall outside the scrolling area.
            composer.p(true)
            // The agree button has 20 above it, 24 on the sides, full width and height 44.
            val agreeModifier = d_2.d(d_2.c(a_2.m(a_2.o(base, 0.0f, topGap, 0.0f, 0.0f, 13), sidePadding, 0.0f, 2), 1.0f), 44f)
            composer.Y(-1633490746)
            // Each consent action is keyed only on its own callback. state is captured but not a
            // key, so a new state object alone does not rebuild either action.
            val agreeChanged = composer.g(onAgree)
            var agreeCached = composer.L()
            if (agreeChanged || agreeCached == empty) {
                agreeCached = ConsentActions(onAgree, state, 0)
                composer.j0(agreeCached)
            }
            val agree = agreeCached as eb.a_2
            composer.p(false)
            PrimaryButtons.primaryButton(agreeModifier, "\u540c\u610f", agree, composer, 54)
            composer.Y(-1633490746)
            val disagreeChanged = composer.g(onDisagree)
            var disagreeCached = composer.L()
            if (disagreeChanged || disagreeCached == empty) {
                // The decline action uses ConsentActions kind 1 with onDisagree and the same state
                // as agree.
                disagreeCached = ConsentActions(onDisagree, state, 1)
                composer.j0(disagreeCached)
            }
            val disagree = disagreeCached as eb.a_2
            composer.p(false)
            O1_2.l(disagree, null, false, null, null, null, PrivacySingletons.declineLabel, composer, 805306368, 510)
            // The first p(true) closes the inner column and the second closes the root box.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a full box whose pointer handler TapHandlers(5, state) receives touches on the outer
     * area. Inside it, an inner box placed by alignment hosts content. first is the h0.h_2
     * alignment, second the d0.d_2 content and third a V.X_2. state is cast before the skip gate.
     */
    private fun typeListing(composer: V.o_2, flags: Int): Any {
        val state = third as V.X_2
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val fill: FillElement = d_2.c
            composer.Y(5004770)
            // The outer handler is keyed on state through g(), so a new state object builds a new
            // TapHandlers.
            val stateChanged = composer.g(state)
            var handlerCached = composer.L()
            if (stateChanged || handlerCached == V.k.a) {
                handlerCached = TapHandlers(5, state)
                composer.j0(handlerCached)
            }
            val handler = handlerCached as PointerInputEventHandler
            composer.p(false)
            // The outer handler is attached with A0.L_2.a using Unit as its second argument. The
            // inner box does the same with ConsumeTouches.handler.
            val rootModifier = A0.L_2.a(fill, Unit, handler)
            val alignment = first as h0.h_2
            val content = second as d0.d_2
            val topStart = h0.c_2.a
            val rootPolicy = A.q_2.d(topStart, false)
            val rootHash = composer.P_2
            val rootLocals = composer.m()
            val rootMaterialized = h0.a_2.c(composer, rootModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            val setPolicy = G0.j.f
            V.b_2.z(composer, setPolicy, rootPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, rootLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != rootHash) {
                ComposerOutlines.updateCompositeKeyHash(rootHash, composer, rootHash, setHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, rootMaterialized)
            // The inner box is placed within the outer one with the given alignment through
            // b_2.a.a.
            val aligned = b_2.a.a(h0.m_2.b, alignment)
            // The inner box swallows touches so they don't reach the outer handler
            val innerModifier = A0.L_2.a(aligned, Unit, ConsumeTouches.handler)
            val innerPolicy = A.q_2.d(topStart, false)
            val innerHash = composer.P_2
            val innerLocals = composer.m()
            val innerMaterialized = h0.a_2.c(composer, innerModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, innerPolicy)
            V.b_2.z(composer, setLocals, innerLocals)
            if (composer.O || composer.L() != innerHash) {
                ComposerOutlines.updateCompositeKeyHash(innerHash, composer, innerHash, setHash)
            }
            V.b_2.z(composer, setModifier, innerMaterialized)
            // content is invoked inside the inner box with flags 0. It runs after the inner box's
            // modifier is set and before that box is closed.
            content.i(composer, 0)
            // The first p(true) closes the inner box and the second closes the outer one.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a white card with 16 for both the corner radius and the padding. It holds a title in
     * the j style from r0_2.b, a slider captcha built from captchaBean, and a confirm button
     * below. first is the CaptchaBean; second and third are V.X_2 holding the confirm action and
     * the slide callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun captchaVerify(any0: Any?, any1: Any?): Any {
        val composer = any0 as V.o_2
        if (((any1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val white = o0.q_2.c
            val cornerAndPadding = 16f
            val shape = I.f_2.a(cornerAndPadding)
            val base = h0.m_2.b
            val cardModifier = a_2.k(androidx.compose.foundation.a_2.b(base, white, shape), cornerAndPadding)
            val centerHorizontally = h0.c_2.n
            val captchaBean = first as CaptchaBean
            // Both states are read on every pass rather than cached. The slider and the button
            // therefore receive whatever callbacks the states hold when this pass runs.
            val onSlideState: U0_2 = third as V.X_2
            val onConfirmState: U0_2 = second as V.X_2
            val columnPolicy = A.x_2.a(A.j.c, centerHorizontally, composer, 48)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.c(composer, cardModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, G0.j.f, columnPolicy)
            V.b_2.z(composer, G0.j.e, columnLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            V.b_2.z(composer, G0.j.d, columnMaterialized)
            p0_2.b(
                "\u8bf7\u5b8c\u6210\u5b89\u5168\u9a8c\u8bc1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.k(r0_2.b) as O.q0_2).j, composer, 6, 0, 65534
            )
            // The slider gets 8 above it plus the background, the piece and pieceY from
            // captchaBean. The value in onSlideState is cast to a one-argument function.
            CaptchaViews.sliderCaptcha(
                a_2.o(base, 0.0f, 8f, 0.0f, 0.0f, 13), captchaBean.background, captchaBean.piece, captchaBean.pieceY,
                null, onSlideState.value as Function1<Any?, Unit>, composer, 6
            )
            // The confirm button runs the eb.a_2 held by onConfirmState. It sits 12 below the
            // slider, fills the width, and shows CaptchaSingletons.confirmButton.
            Kd.a_2.b(
                onConfirmState.value as eb.a_2,
                d_2.c(a_2.o(base, 0.0f, 12f, 0.0f, 0.0f, 13), 1.0f), false, null, null, null, null,
                CaptchaSingletons.confirmButton, composer, 805306416, 508
            )
            // p(true) closes the card column.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a sheet for choosing the map style. It has a title, three options (MapStyle.NORMAL,
     * NIGHT and SATELLITE) and a gradient confirm button. first is the starting MapStyle, second
     * the confirm action and third the selection callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun authFlowBrand(composer: V.o_2, flags: Int): Any {
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            composer.Y(1849434622)
            val initialStyle = first as MapStyle
            var styleCached = composer.L()
            // selectedStyle is created once from initialStyle through V.b_2.v, with no keys. first
            // therefore seeds the selection only on the first pass; after that the selection
            // changes only through the option handlers.
            if (styleCached == V.k.a) {
                styleCached = V.b_2.v(initialStyle)
                composer.j0(styleCached)
            }
            val selectedStyle = styleCached as V.X_2
            composer.p(false)
            val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
            composer.Y(5004770)
            // ViewEffect(view, null) is rebuilt when view changes and is passed to V.b_2.f with
            // Unit as its key.
            val viewChanged = composer.i(view)
            var effectCached = composer.L()
            if (viewChanged || effectCached == V.k.a) {
                effectCached = ViewEffect(view, null)
                composer.j0(effectCached)
            }
            val effect = effectCached as eb.d_2
            composer.p(false)
            V.b_2.f(composer, effect, Unit)
            val base = h0.m_2.b
            // The sheet passes base through b6.a_2.G with 8, then gets a white background with
            // o0.F_2.a.
            val shadowed = b6.a_2.G(base, 8f, null, 30)
            val white = o0.q_2.c
            val sheetModifier = androidx.compose.foundation.a_2.b(shadowed, white, o0.F_2.a)
            val onConfirm = second as eb.a_2
            val onSelect = third as Function1<Any?, Unit>
            val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
            val columnHash = composer.P_2
            val columnLocals = composer.m()
            val columnMaterialized = h0.a_2.c(composer, sheetModifier)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            val setPolicy = G0.j.f
            V.b_2.z(composer, setPolicy, columnPolicy)
            val setLocals = G0.j.e
            V.b_2.z(composer, setLocals, columnLocals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != columnHash) {
                ComposerOutlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = G0.j.d
            V.b_2.z(composer, setModifier, columnMaterialized)
            val titleSize = Hc.b_2.J(16)
            val bold = V0.t_2.g
            val centerHorizontally = h0.c_2.n
            val titleAlign = HorizontalAlignElement(centerHorizontally)
            val gap = 20f
            // The title is centered with 20 above it and 16 below, at size 16 in bold.
            T2_2.b(
                "\u9009\u62e9\u5730\u56fe\u663e\u793a", a_2.o(titleAlign, 0.0f, gap, 0.0f, 16f, 5), 0L, titleSize, bold, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131028
            )
            val optionsModifier = d_2.c(a_2.m(base, gap, 0.0f, 2), 1.0f)
            // The option row spans the width inside 20 of side padding and spreads the three
            // options with A.j.g.
            val optionsPolicy: q0_2 = o0_2.a(A.j.g, h0.c_2.k, composer, 54)
            val optionsHash = composer.P_2
            val optionsLocals = composer.m()
            val optionsMaterialized = h0.a_2.c(composer, optionsModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, optionsPolicy)
            V.b_2.z(composer, setLocals, optionsLocals)
            if (composer.O || composer.L() != optionsHash) {
                ComposerOutlines.updateCompositeKeyHash(optionsHash, composer, optionsHash, setHash)
            }
            V.b_2.z(composer, setModifier, optionsMaterialized)
            val highlight = Palette.selected
            // Each option is highlighted with Palette.selected when selectedStyle equals its
            // MapStyle, so exactly one option matches whichever of the three styles is held.
            val normalSelected = selectedStyle.value as MapStyle == MapStyle.NORMAL
            composer.Y(-1633490746)
            // The three option handlers are MapTypeActions kinds 3, 4 and 5. They are keyed only
            // on onSelect; selectedStyle comes from the slot built once, so the same object is
            // captured each time.
            val normalChanged = composer.g(onSelect)
            var normalCached = composer.L()
            if (normalChanged || normalCached == V.k.a) {
                normalCached = MapTypeActions(onSelect, selectedStyle, 3)
                composer.j0(normalCached)
            }
            val onNormal = normalCached as eb.a_2
            composer.p(false)
            Widgets.mapTypeOption(2131231211, "\u6807\u51c6\u5730\u56fe", normalSelected, highlight, onNormal, composer, 3120)
            val nightSelected = selectedStyle.value as MapStyle == MapStyle.NIGHT
            composer.Y(-1633490746)
            val nightChanged = composer.g(onSelect)
            var nightCached = composer.L()
            if (nightChanged || nightCached == V.k.a) {
                nightCached = MapTypeActions(onSelect, selectedStyle, 4)
                composer.j0(nightCached)
            }
            val onNight = nightCached as eb.a_2
            composer.p(false)
            Widgets.mapTypeOption(2131231210, "\u591c\u95f4\u5730\u56fe", nightSelected, highlight, onNight, composer, 3120)
            val satelliteSelected = selectedStyle.value as MapStyle == MapStyle.SATELLITE
            composer.Y(-1633490746)
            val satelliteChanged = composer.g(onSelect)
            var satelliteCached = composer.L()
            if (satelliteChanged || satelliteCached == V.k.a) {
                satelliteCached = MapTypeActions(onSelect, selectedStyle, 5)
                composer.j0(satelliteCached)
            }
            val onSatellite = satelliteCached as eb.a_2
            composer.p(false)
            Widgets.mapTypeOption(2131231212, "\u536b\u661f\u5730\u56fe", satelliteSelected, highlight, onSatellite, composer, 3120)
            // p(true) closes the option row before the confirm button is added.
            composer.p(true)
            val buttonAlign = HorizontalAlignElement(centerHorizontally)
            val buttonInset = 60f
            // The button is centered and takes padding 60, 20, 60 and 36 through a_2.n. It is then
            // 48 high, full width, and clipped with I.f_2.a.
            val buttonClipped = Z7.j.n(
                d_2.c(d_2.d(a_2.n(buttonAlign, buttonInset, gap, buttonInset, 36f), 48f), 1.0f), I.f_2.a
            )
            // Two colors built from o0.F_2.e are placed in a list and passed to Z7.h_2.r. The
            // result becomes the button background through androidx.compose.foundation.a_2.a.
            val gradientColors = arrayOfNulls<o0.q_2>(2)
            val gradientStart = o0.F_2.e(4279023982L)
            gradientColors[0] = o0.q_2(gradientStart)
            val gradientEnd = o0.F_2.e(3944729218L)
            gradientColors[1] = o0.q_2(gradientEnd)
            val buttonBackground = androidx.compose.foundation.a_2.a(buttonClipped, Z7.h_2.r(Qa.n_2.Y(gradientColors)), null, 6)
            composer.Y(5004770)
            val confirmChanged = composer.g(onConfirm)
            var confirmCached = composer.L()
            if (confirmChanged || confirmCached == V.k.a) {
                // ConfirmAction(2, onConfirm) is rebuilt only when onConfirm changes, and is
                // attached as the button's click.
                confirmCached = ConfirmAction(2, onConfirm)
                composer.j0(confirmCached)
            }
            val confirm = confirmCached as eb.a_2
            composer.p(false)
            val buttonModifier = androidx.compose.foundation.a_2.f(buttonBackground, false, null, confirm, 7)
            val buttonPolicy = A.q_2.d(h0.c_2.e, false)
            val buttonHash = composer.P_2
            val buttonLocals = composer.m()
            val buttonMaterialized = h0.a_2.c(composer, buttonModifier)
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, setPolicy, buttonPolicy)
            V.b_2.z(composer, setLocals, buttonLocals)
            if (composer.O || composer.L() != buttonHash) {
                ComposerOutlines.updateCompositeKeyHash(buttonHash, composer, buttonHash, setHash)
            }
            V.b_2.z(composer, setModifier, buttonMaterialized)
            val buttonTextSize = Hc.b_2.J(16)
            // The button label is white, bold, size 16, with 4 from a_2.o, centered in the button
            // box by h0.c_2.e.
            T2_2.b(
                "\u786e\u5b9a", a_2.o(base, 4f, 0.0f, 0.0f, 0.0f, 14),
                white, buttonTextSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024
            )
            // The first p(true) closes the button box and the second closes the sheet column.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
