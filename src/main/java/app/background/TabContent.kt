/*
 * Supplies the composable content for two tab rows as one three-argument lambda: index picks the
 * branch, and selectedTab holds the selected tab. Indicator branches read the tab-position list
 * from arg1 and draw a box placed at the selected tab. Label branches take the composer from arg2
 * and the changed flags from arg3, then draw fixed text whose color depends on whether its own tab
 * is selected. Every branch returns Unit.
 */
package app.background

import A.E0_2
import S.T2_2
import S.T_2
import S.V_2
import S.w2_2
import V.c0_2
import V.o_2
import ui.theme.AppColors
import ui.theme.AppTypography

/**
 * Tab row indicators (0 and 3) and tab labels (the other values), chosen by [index].
 */
class TabContent(@JvmField val selectedTab: c0_2, @JvmField val index: Int) :
    eb.e_2 {
    /**
     * Only the indicator branches read arg1; the label branches ignore it.
     */
    override fun b(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (index) {
            0 -> {
                val tabPositions = arg1 as List<*>
                val composer = arg2 as o_2
                // There is no bounds check here: a selected value at or past the list size throws,
                // unlike branch 3.
                val tabPosition = tabPositions[selectedTab.j()] as w2_2
                val indicatorOffset = E0_2(5, tabPosition)
                val modifier = h0.a_2.d(
                    androidx.compose.foundation.layout.d_2.d(h0.a_2.a(h0.m_2.b, indicatorOffset), 36),
                    0.0f
                )
                // The two fixed colors are wrapped and passed as a list into the brush used for
                // the indicator's background.
                val colors = arrayOfNulls<o0.q_2>(2)
                val startColor = o0.F_2.e(4283077631L)
                colors[0] = o0.q_2(startColor)
                val endColor = o0.F_2.e(4287806975L)
                colors[1] = o0.q_2(endColor)
                A.c_2.d(
                    composer,
                    androidx.compose.foundation.a_2.a(modifier, Z7.h_2.r(Qa.n_2.Y(colors)), I.f_2.a, 4)
                )
                return Unit
            }
            1 -> {
                val composer = arg2 as o_2
                val changed = (arg3 as Number).toInt()
                // All label branches share this test. With changed = 16, 16 and 17 gives 16, so if
                // composer.B() is also true, composer.R() is called and no label is drawn. With
                // changed = 17 or 0 the test fails and the label is drawn.
                if ((changed and 0b10001) == 0b10000 && composer.B()) {
                    composer.R()
                } else {
                    // Each label branch opens with its own constant key and calls p(false) once
                    // the color has been picked; the keys differ across branches.
                    composer.Y(1784382497)
                    // When tab 0 is selected this label uses o0.q_2.c. Otherwise its color comes
                    // from o0.q_2.b applied to the q of composer.k(V_2.a) with 0.5f.
                    val color = if (selectedTab.j() == 0) {
                        o0.q_2.c
                    } else {
                        o0.q_2.b((composer.k(V_2.a) as T_2).q, 0.5f)
                    }
                    composer.p(false)
                    T2_2.b(
                        "交通工具", null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.tabLabel, composer, 6, 1572864, 65530
                    )
                }
                return Unit
            }
            2 -> {
                val composer = arg2 as o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0b10001) == 0b10000 && composer.B()) {
                    composer.R()
                } else {
                    composer.Y(-1279953526)
                    // Same as branch 1, except this label counts as selected when the selected tab
                    // is 1.
                    val color = if (selectedTab.j() == 1) {
                        o0.q_2.c
                    } else {
                        o0.q_2.b((composer.k(V_2.a) as T_2).q, 0.5f)
                    }
                    composer.p(false)
                    T2_2.b(
                        "文字注释", null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        AppTypography.tabLabel, composer, 6, 1572864, 65530
                    )
                }
                return Unit
            }
            3 -> {
                val tabPositions = arg1 as List<*>
                val composer = arg2 as o_2
                // When the selected value is not below the list size, nothing is drawn, so a
                // shorter list yields no indicator instead of an exception.
                if (selectedTab.j() < tabPositions.size) {
                    val option = tabPositions[selectedTab.j()] as w2_2
                    val indicatorOffset = E0_2(5, option)
                    // The box uses the same kind of offset from the selected tab position as
                    // branch 0, with AppColors.highlight as its background.
                    A.c_2.d(
                        composer,
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.p(
                                androidx.compose.foundation.layout.d_2.u(
                                    androidx.compose.foundation.layout.d_2.d(
                                        androidx.compose.foundation.layout.d_2.c(
                                            h0.a_2.a(h0.m_2.b, indicatorOffset),
                                            1.0f
                                        ),
                                        3
                                    )
                                ),
                                28
                            ),
                            AppColors.highlight,
                            I.f_2.a
                        )
                    )
                }
                return Unit
            }
            4 -> {
                val composer = arg2 as o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0b10001) == 0b10000 && composer.B()) {
                    composer.R()
                } else {
                    val style = AppTypography.timeLabel
                    val weight = V0.t_2.g
                    composer.Y(322914764)
                    // The start-time label is highlighted when value 0 is selected. Otherwise it
                    // takes the plain q of composer.k(V_2.a), with no 0.5f factor, unlike branches
                    // 1 and 2.
                    val color = if (selectedTab.j() == 0) {
                        AppColors.highlight
                    } else {
                        (composer.k(V_2.a) as T_2).q
                    }
                    composer.p(false)
                    // Unlike branches 1 and 2, this text also gets a fixed-size modifier and a
                    // font weight, and passes different flag integers.
                    T2_2.b(
                        "开始时间",
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.d_2.d(h0.m_2.b, 48), null, 3
                        ),
                        color, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196662, 1572864,
                        65496
                    )
                }
                return Unit
            }
            else -> {
                val composer = arg2 as o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0b10001) == 0b10000 && composer.B()) {
                    composer.R()
                } else {
                    val style = AppTypography.timeLabel
                    val weight = V0.t_2.g
                    composer.Y(-631267261)
                    // Mirrors branch 4 for the end-time label, which is highlighted when value 1
                    // is selected.
                    val color = if (selectedTab.j() == 1) {
                        AppColors.highlight
                    } else {
                        (composer.k(V_2.a) as T_2).q
                    }
                    composer.p(false)
                    T2_2.b(
                        "结束时间",
                        androidx.compose.foundation.layout.d_2.t(
                            androidx.compose.foundation.layout.d_2.d(h0.m_2.b, 48), null, 3
                        ),
                        color, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 196662, 1572864,
                        65496
                    )
                }
                return Unit
            }
        }
    }

}
