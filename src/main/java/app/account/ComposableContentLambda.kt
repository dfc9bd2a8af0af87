/*
 * Emits one of eleven pieces of Compose content from a single invoke, chosen by const: 0 to 9 each
 * have a branch, and every other value falls to the last one. Each branch casts composer to V.o_2
 * and info to the one type it needs, so a const paired with the wrong info throws
 * ClassCastException. Most branches first apply a bit test to state and call only R() when it
 * passes. Otherwise they emit nodes through c0, then l or m0, then V.b_2.z setters, and close each
 * node with p(true). Values kept between calls are read with L(); only when it returns V.k.a are
 * they built anew and handed to j0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.account

import androidx.compose.foundation.layout.VerticalAlignElement
import app.bean.MapLightBean
import app.captions.HomeComposables
import app.entity.MediaGroupBean
import app.home.WStateHolder
import app.theme.AppFonts
import app.screen.ScreenComposables
import app.screen.ScreenState
import app.screens.SearchViewModel
import app.track3.MapViewModel
import app.theme.AppColors
import ui.theme.ComponentStyles
import com.iq.zujimap.bean.MapStatisticBean

/**
 * Implements a three-argument function type with untyped parameters. Only branch 4 reads scope,
 * and every branch except 8 and 9 reads state as a number.
 */
class ComposableContentLambda(
    val const: Int,
    val info: Any
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Returns Unit from every branch except 8, which returns the modifier it builds and emits no
     * content itself.
     */
    override fun invoke(scope: Any?, composer: Any?, state: Any?): Any? {
        when (const) {
            // Branch 9 skips the state test and calls i on info, cast to d0.d_2, with the composer
            // and 0.
            9 -> {
                    val currentState = composer as V.o_2
                    (info as d0.d_2).i(currentState, 0)
                    return Unit
            }

            // Branch 8 ignores scope and state. Its two Y calls are closed by the two p(false)
            // calls, one before and one after the modifier is built.
            8 -> {
                    val currentState = composer as V.o_2
                    currentState.Y(2075579616)
                    currentState.Y(1849434622)
                    var interact = currentState.L()
                    // A new y.j is built and passed to j0 only when L() returns V.k.a; any other
                    // value is reused as the interaction source.
                    if (interact == V.k.a) {
                        interact = y.j()
                        currentState.j0(interact)
                    }
                    val interactionSource = interact as y.j
                    currentState.p(false)
                    // info is cast to () -> Unit and passed as the action, so branch 8 needs a
                    // no-argument function as info.
                    val modifier = androidx.compose.foundation.a_2.e(
                        h0.m_2.b,
                        interactionSource,
                        null,
                        true,
                        null,
                        info as () -> Unit,
                        16
                    )
                    currentState.p(false)
                    return modifier
            }

            // Branch 7 walks the MapLightBean list in info. For each light it emits a header node
            // with a dot and light.name, then one text for each string in light.list.
            7 -> {
                    val composer = composer as V.o_2
                    val state = (state as Number).toInt()
                    val info = info as List<MapLightBean>
                    // Most branches use this state test. With state 16 the masked value is 16, so
                    // if B() also returns true, only R() runs. With state 17 or 0 the mask gives
                    // 17 or 0, and the content is emitted whatever B() returns.
                    if ((state and 0x11) == 16 && composer.B()) {
                        composer.R()
                    } else {
                        for (light in info) {
                            // Each light's group is keyed by light.id, so two lights with equal
                            // ids get equal keys. This V and the Y below are closed by the two
                            // p(false) calls in the same iteration.
                            composer.V(-2025676914, light.id)
                            val fullWidth = androidx.compose.foundation.layout.d_2.c(h0.m_2.b, 1.0f)
                            // dotSize goes into this modifier and also into d_2.l for the dot
                            // below, so changing it changes both.
                            val dotSize = 4f
                            val modifier1 = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, dotSize, 0.0f, 0.0f, 13)
                            val policy = A.o0_2.a(A.j.a, h0.c_2.j, composer, 0)
                            val density = composer.P_2
                            val layoutDirection = composer.m()
                            val node = h0.a_2.c(composer, modifier1)
                            val factory = G0.j.b
                            // This c0 is matched by the p(true) after the name text. The l or m0
                            // choice, the z calls and the density check follow the same order in
                            // branches 7, 3 and 2.
                            composer.c0()
                            if (composer.O) {
                                composer.l(factory)
                            } else {
                                composer.m0()
                            }
                            V.b_2.z(composer, G0.j.f, policy)
                            V.b_2.z(composer, G0.j.e, layoutDirection)
                            val setCompositeKey = G0.j.g
                            if (composer.O || composer.L() != density) {
                                q9.a_2.l(density, composer, density, setCompositeKey)
                            }
                            V.b_2.z(composer, G0.j.d, node)
                            // Small round dot in front of the title
                            val centerVertically = h0.c_2.k
                            A.c_2.d(
                                composer,
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.d_2.l(
                                        androidx.compose.foundation.layout.a_2.o(
                                            VerticalAlignElement(centerVertically),
                                            0.0f,
                                            0.0f,
                                            6f,
                                            0.0f,
                                            11
                                        ),
                                        dotSize
                                    ),
                                    AppColors.accent,
                                    I.f_2.a
                                )
                            )
                            val itemText = light.name
                            // Only the name takes colour q from k(S.V_2.a) and uses labelStyle;
                            // the item texts below pass 0L there and use bodyStyle.
                            val itemColor = (composer.k(S.V_2.a) as S.T_2).q
                            val itemTextStyle = ComponentStyles.labelStyle
                            S.T2_2.b(itemText, null, itemColor, Hc.b_2.J(13), V0.t_2.h, 0L, null, null, 0L, 0, false, 0, 0,
                                itemTextStyle, composer, 199680, 1572864, 65490)
                            composer.p(true)
                            composer.p(false)
                            composer.Y(-2025634539)
                            for (item in light.list) {
                                val id = light.id
                                // Item key: the slot at reader.g is read only when it is below
                                // reader.h, otherwise null is passed. V.p_2.g receives it together
                                // with id and item, and a null result is replaced by a new
                                // V.N_2(id, item).
                                val reader = composer.F
                                val slot = reader.g
                                var cached = V.p_2.g(if (slot < reader.h) reader.m(reader.b, slot) else null, id, item)
                                if (cached == null) {
                                    cached = V.N_2(id, item)
                                }
                                // Each item text has its own V group, keyed by cached and closed
                                // by the p(false) right after the text.
                                composer.V(-2025632531, cached)
                                S.T2_2.b(item, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ComponentStyles.bodyStyle,
                                    composer, 0, 1572864, 65534)
                                composer.p(false)
                            }
                            composer.p(false)
                        }
                    }
                    return Unit
            }

            // Branch 6 emits two single-line texts from a MapStatisticBean. Each is built as
            // styled text, with its numbers placed between e(highlight) and c().
            6 -> {
                    val colComposer = composer as V.o_2
                    val stateInt = (state as Number).toInt()
                    val stats = info as MapStatisticBean
                    if ((stateInt and 0x11) == 16 && colComposer.B()) {
                        colComposer.R()
                    } else {
                        colComposer.Y(1849434622)
                        var labelCache = colComposer.L()
                        val empty = V.k.a
                        // Highlight style for the numbers, created once
                        if (labelCache == empty) {
                            val label = R0.D_2(
                                o0.F_2.e(4291645934L),
                                Hc.b_2.J(18),
                                V0.t_2.i,
                                null,
                                null,
                                AppFonts.numberFamily,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                65496
                            )
                            colComposer.j0(label)
                            labelCache = label
                        }
                        val highlight = labelCache as R0.D_2
                        colComposer.p(false)
                        val beatPercent = stats.beatPercent
                        val lightType = stats.regionLevel
                        colComposer.Y(5004770)
                        // beatText is rebuilt only when d(beatPercent) returns true or L() returns
                        // V.k.a. For example, beatPercent 87.6 formats with %.0f%% to 88%, giving
                        // 战胜 88% 的用户.
                        val beatChanged = colComposer.d(beatPercent)
                        var formatLabel = colComposer.L()
                        if (beatChanged || formatLabel == empty) {
                            val sbLabel = R0.c_2()
                            sbLabel.b("战胜 ")
                            sbLabel.e(highlight)
                            sbLabel.b(String.format("%.0f%%", stats.beatPercent))
                            sbLabel.c()
                            sbLabel.b(" 的用户")
                            formatLabel = sbLabel.f()
                            colComposer.j0(formatLabel)
                        }
                        val beatText = formatLabel as R0.f_2
                        colComposer.p(false)
                        colComposer.Y(5004770)
                        // lightText is keyed on the whole stats object through g rather than on
                        // single fields, so whenever g(stats) returns true it is rebuilt.
                        val statsChanged = colComposer.g(stats)
                        var lightLabel = colComposer.L()
                        if (statsChanged || lightLabel == empty) {
                            val sbLight = R0.c_2()
                            sbLight.b("点亮 ")
                            sbLight.e(highlight)
                            // regionLevel picks the count and the unit together: 1 gives
                            // provinceCount with 省份, 2 gives countryCount with 国家或地区, and any
                            // other value gives cityCount with 城市. For example, level 2 with
                            // countryCount 12 and litPercent 3.456 gives 点亮 12个国家或地区  点亮了 3.5%.
                            sbLight.b(
                                (if (lightType != 1) {
                                    if (lightType != 2) stats.cityCount else stats.countryCount
                                } else stats.provinceCount).toString()
                            )
                            sbLight.c()
                            sbLight.b("个")
                            val rp = if (lightType != 1) {
                                if (lightType != 2) "城市" else "国家或地区"
                            } else "省份"
                            sbLight.b(rp)
                            sbLight.b("  点亮了 ")
                            sbLight.e(highlight)
                            sbLight.b(String.format("%.1f%%", stats.litPercent))
                            sbLight.c()
                            lightLabel = sbLight.f()
                            colComposer.j0(lightLabel)
                        }
                        val lightText = lightLabel as R0.f_2
                        colComposer.p(false)
                        val startPadding = 16f
                        val base = h0.m_2.b
                        val paddedModifier = androidx.compose.foundation.layout.a_2.o(base, startPadding, 0.0f, 0.0f, 0.0f, 14)
                        val styleCache = ComponentStyles.labelStyle
                        // Both texts get start padding 16 on h0.m_2.b, size 13, labelStyle and the
                        // same trailing numbers. The second text rebuilds its modifier with the
                        // same arguments instead of reusing paddedModifier.
                        S.T2_2.c(beatText, paddedModifier, 0L, Hc.b_2.J(13), null, 0L, null, 0L, 0, false, 1, 0, null, null,
                            styleCache, colComposer, 3120, 12585984, 122868)
                        S.T2_2.c(lightText, androidx.compose.foundation.layout.a_2.o(base, startPadding, 0.0f, 0.0f, 0.0f, 14),
                            0L, Hc.b_2.J(13), null, 0L, null, 0L, 0, false, 1, 0, null, null, styleCache, colComposer, 3120,
                            12585984, 122868)
                    }
                    return Unit
            }

            // Branch 5 reads info's mapState through V.b_2.l. It passes the value, cast to B8.a_2,
            // to Kd.a_2.n along with d_2.c, colour q from k(S.V_2.a) and a value from o0.F_2.e. A
            // value of another type throws ClassCastException.
            5 -> {
                    val boxComposer = composer as V.o_2
                    val stateInt = (state as Number).toInt()
                    if ((stateInt and 0x11) == 16 && boxComposer.B()) {
                        boxComposer.R()
                    } else {
                        val state2 = V.b_2.l((info as MapViewModel).mapState, boxComposer)
                        Kd.a_2.n(
                            androidx.compose.foundation.layout.d_2.c,
                            (boxComposer.k(S.V_2.a) as S.T_2).q,
                            o0.F_2.e(4278247679L),
                            state2.value as B8.a_2,
                            boxComposer,
                            390
                        )
                    }
                    return Unit
            }

            4 -> {
                    // Branch 4 is the only branch that reads scope, which it casts to A.k0_2 and
                    // uses as padding.
                    val padding = scope as A.k0_2
                    val padComposer = composer as V.o_2
                    val paddingFlags = (state as Number).toInt()
                    // When bits 6 of the incoming flags are clear, 4 or 2 is OR-ed in depending on
                    // g(padding). Incoming 16 with g false gives 18, which masks with 0x13 to 18,
                    // so with B() true only R() runs. With g true it gives 20, which masks to 16,
                    // and the content is emitted.
                    val flags = if ((paddingFlags and 6) == 0) {
                        paddingFlags or (if (padComposer.g(padding)) 4 else 2)
                    } else paddingFlags
                    if ((flags and 0x13) == 18 && padComposer.B()) {
                        padComposer.R()
                    } else {
                        padComposer.Y(1849434622)
                        var bottomPadding = padComposer.L()
                        // Bottom padding is the given padding minus 28, computed once
                        if (bottomPadding == V.k.a) {
                            val computed = padding.a() - 28
                            bottomPadding = e1.f_2(computed)
                            padComposer.j0(bottomPadding)
                        }
                        val bottom = (bottomPadding as e1.f_2).a
                        padComposer.p(false)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.o(h0.m_2.b, 0.0f, 0.0f, 0.0f, bottom, 7)
                            .d(androidx.compose.foundation.layout.d_2.c)
                        // info must be a WStateHolder. The modifier passed here carries the bottom
                        // value, with d_2.c chained on through d.
                        HomeComposables.homeContent(info as WStateHolder, paddedModifier, padComposer, 48)
                    }
                    return Unit
            }

            // Branch 3 emits one node holding an image and a text, both depending on info cast to
            // a SearchViewModel.
            3 -> {
                    val colComposer = composer as V.o_2
                    val intarg = (state as Number).toInt()
                    if ((intarg and 0x11) == 16 && colComposer.B()) {
                        colComposer.R()
                    } else {
                        val topPadding = 24f
                        val base = h0.m_2.b
                        val weighted = U5.a_2.p(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.layout.a_2.o(base, 0.0f, topPadding, 0.0f, 0.0f, 13),
                                1.0f
                            ),
                            0.5f
                        )
                        val horizontal = h0.c_2.n
                        val viewModel = info as SearchViewModel
                        val policy = A.x_2.a(A.j.c, horizontal, colComposer, 48)
                        val density = colComposer.P_2
                        val layoutDirection = colComposer.m()
                        val node = h0.a_2.c(colComposer, weighted)
                        val factory = G0.j.b
                        colComposer.c0()
                        if (colComposer.O) {
                            colComposer.l(factory)
                        } else {
                            colComposer.m0()
                        }
                        V.b_2.z(colComposer, G0.j.f, policy)
                        V.b_2.z(colComposer, G0.j.e, layoutDirection)
                        val setCompositeKey = G0.j.g
                        if (colComposer.O || colComposer.L() != density) {
                            q9.a_2.l(density, colComposer, density, setCompositeKey)
                        }
                        V.b_2.z(colComposer, G0.j.d, node)
                        // hasSearched is read through gb.b_2.A, and its value is cast to Boolean:
                        // true shows 暂无搜索结果 and false shows 请搜索. A null value throws at that cast.
                        val searchState = gb.b_2.A(viewModel.hasSearched, colComposer)
                        S.D0_2.a(
                            A8.j.Y(2131231196, 0, colComposer),
                            null,
                            androidx.compose.foundation.layout.d_2.m(base, 153f, 120f),
                            o0.q_2.k,
                            colComposer,
                            3504,
                            0
                        )
                        val infoText = if (searchState.value as Boolean) "暂无搜索结果" else "请搜索"
                        val textStyle = ComponentStyles.bodyStyle
                        S.T2_2.b(
                            infoText,
                            U5.a_2.p(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 8f, 0.0f, 0.0f, 13), 0.7f),
                            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, colComposer, 48, 1572864, 65532
                        )
                        // This p(true) closes the node begun by c0; the image and text are emitted
                        // between the two calls.
                        colComposer.p(true)
                    }
                    return Unit
            }

            // Branch 2 emits a header for a MediaGroupBean. An outer node with top padding 20, 48f
            // via d_2.d and colour J from k(S.V_2.a) holds an inner node with the gradient bar and
            // group.date. After the inner node closes, group.city goes into the outer node.
            2 -> {
                    val colComposer = composer as V.o_2
                    val intarg = (state as Number).toInt()
                    if ((intarg and 0x11) == 16 && colComposer.B()) {
                        colComposer.R()
                    } else {
                        val topPadding = 20f
                        val base = h0.m_2.b
                        val modifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.o(base, 0.0f, topPadding, 0.0f, 0.0f, 13),
                                48f
                            ),
                            (colComposer.k(S.V_2.a) as S.T_2).J,
                            o0.F_2.a
                        )
                        val group = info as MediaGroupBean
                        val topStart = h0.c_2.a
                        // policy1 and policy2 are built the same way from h0.c_2.a and false, one
                        // for each nested node.
                        val policy1 = A.q_2.d(topStart, false)
                        val density1 = colComposer.P_2
                        val layoutDirection1 = colComposer.m()
                        val modifier1 = h0.a_2.c(colComposer, modifier)
                        val factory = G0.j.b
                        colComposer.c0()
                        if (colComposer.O) {
                            colComposer.l(factory)
                        } else {
                            colComposer.m0()
                        }
                        val setMeasurePolicy = G0.j.f
                        V.b_2.z(colComposer, setMeasurePolicy, policy1)
                        val setLocalMap = G0.j.e
                        V.b_2.z(colComposer, setLocalMap, layoutDirection1)
                        val setCompositeKey = G0.j.g
                        if (colComposer.O || colComposer.L() != density1) {
                            q9.a_2.l(density1, colComposer, density1, setCompositeKey)
                        }
                        val setModifier = G0.j.d
                        V.b_2.z(colComposer, setModifier, modifier1)
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        // boxScope.a is given h0.c_2.d for the inner node, h0.c_2.g for the bar
                        // and h0.c_2.f for the city text.
                        val infoAlignment = boxScope.a(base, h0.c_2.d)
                        val startPadding = 16f
                        val innerModifier = androidx.compose.foundation.layout.a_2.o(infoAlignment, startPadding, 0.0f, 0.0f, 0.0f, 14)
                        val policy2 = A.q_2.d(topStart, false)
                        val density2 = colComposer.P_2
                        val layoutDirection2 = colComposer.m()
                        val modifier2 = h0.a_2.c(colComposer, innerModifier)
                        // The second c0 opens the inner node inside the outer one. The p(true)
                        // after the date text closes the inner node and the last p(true) closes
                        // the outer one, so the city text belongs to the outer node.
                        colComposer.c0()
                        if (colComposer.O) {
                            colComposer.l(factory)
                        } else {
                            colComposer.m0()
                        }
                        V.b_2.z(colComposer, setMeasurePolicy, policy2)
                        V.b_2.z(colComposer, setLocalMap, layoutDirection2)
                        if (colComposer.O || colComposer.L() != density2) {
                            q9.a_2.l(density2, colComposer, density2, setCompositeKey)
                        }
                        V.b_2.z(colComposer, setModifier, modifier2)
                        // Gradient bar drawn under the title
                        val underlineStart = androidx.compose.foundation.layout.a_2.o(
                            boxScope.a(base, h0.c_2.g),
                            12f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        )
                        // cornerRadius 8 is both the second size given to d_2.m and the radius
                        // given to I.f_2.a, so the two change together.
                        val cornerRadius = 8f
                        val underline = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.d_2.m(underlineStart, 124f, cornerRadius),
                            0.0f,
                            0.5f,
                            1
                        )
                        val spans = listOf(
                            o0.q_2(o0.F_2.e(4285136891L)),
                            o0.q_2(o0.F_2.e(4294964614L))
                        )
                        val backgroundBrush = Z7.h_2.r(spans)
                        A.c_2.d(
                            colComposer,
                            androidx.compose.foundation.a_2.a(underline, backgroundBrush, I.f_2.a(cornerRadius), 4)
                        )
                        S.T2_2.b(group.date, null, 0L, 0L, V0.t_2.g, Hc.b_2.J(1), null, null, 0L, 0, false, 0, 0,
                            ComponentStyles.titleStyle, colComposer, 12779520, 1572864, 65374)
                        colComposer.p(true)
                        val extraLabel = group.city
                        val extraStyle = ComponentStyles.bodyStyle
                        S.T2_2.b(
                            extraLabel,
                            androidx.compose.foundation.layout.a_2.o(boxScope.a(base, h0.c_2.f), 0.0f, 0.0f, startPadding, 0.0f, 11),
                            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, extraStyle, colComposer, 0, 1572864, 65532
                        )
                        colComposer.p(true)
                    }
                    return Unit
            }

            // Branches 1 and 0 differ only in info's type: LoginViewModel2 here and LoginViewModel
            // in branch 0. Both read countdown before the state test.
            1 -> {
                    val btnComposer = composer as V.o_2
                    val intarg = (state as Number).toInt()
                    val timer = (info as LoginViewModel2).countdown
                    if ((intarg and 0x11) == 16 && btnComposer.B()) {
                        btnComposer.R()
                    } else {
                        // When countdown.j() returns 0 the label is 获取验证码. Any other value,
                        // negative included, is passed with 重新发送 and s to B3.d_2.h.
                        val label = if (timer.j() == 0) "获取验证码" else B3.d_2.h(timer.j(), "重新发送", "s")
                        // The text style is k_2 of the S.a3_2 read through k(S.b3_2.a).
                        S.T2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (btnComposer.k(S.b3_2.a) as S.a3_2).k_2, btnComposer, 0, 0, 65534)
                    }
                    return Unit
            }

            0 -> {
                    val btnComposer = composer as V.o_2
                    val intarg = (state as Number).toInt()
                    // Same as branch 1, with info as a LoginViewModel.
                    val timer = (info as LoginViewModel).countdown
                    if ((intarg and 0x11) == 16 && btnComposer.B()) {
                        btnComposer.R()
                    } else {
                        val label = if (timer.j() == 0) "获取验证码" else B3.d_2.h(timer.j(), "重新发送", "s")
                        S.T2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (btnComposer.k(S.b3_2.a) as S.a3_2).k_2, btnComposer, 0, 0, 65534)
                    }
                    return Unit
            }

            else -> {
                    // Any const outside 0 to 9, negative included, lands here. info must be a
                    // ScreenState, which is passed with d_2.c to screenContent.
                    val contentComposer = composer as V.o_2
                    val intarg = (state as Number).toInt()
                    if ((intarg and 0x11) == 16 && contentComposer.B()) {
                        contentComposer.R()
                    } else {
                        ScreenComposables.screenContent(
                            androidx.compose.foundation.layout.d_2.c,
                            info as ScreenState,
                            contentComposer,
                            6
                        )
                    }
                    return Unit
            }
        }
    }
}
