/*
 * Composable body for an information panel. It sets selectedState to Pa.p_2.a, moves sizeState
 * from Unknown to Content, and then emits one of two headline layouts tagged "target" and a row
 * tagged "info" holding three InfoItem entries, all read from the MotionData in detailState. When
 * viewModel.hasGoal is true, the headline gets a ProgressArcDrawer and the subText line; otherwise
 * it shows mainText over a fixed string. Each composer.Y call is matched by a later p(false) and
 * each c0 by a p(true), so edits must keep those pairs nested in the same order.
 */
package app.motion2

import A.o0_2
import A.r0_2
import G0.u0_2
import H0.q0_2
import S.T2_2
import S.a3_2
import S.b3_2
import V.U0_2
import q9.a_2 as ComposeNodes
import app.motion2.MotionData as ControlState
import theme.PolylineDefaults
import typography.TextStyles

class InfoPanelContent(
    val selectedState: V.X_2,
    val layoutState: k1.q_2,
    val sizeState: u0_2,
    val viewModel: MotionViewModel,
    detailState: V.X_2,
    val textColor: Long,
    val infoSpacing: Float
) : kotlin.jvm.internal.l_2(3), eb.e_2 {
    val detailState: U0_2 = detailState

    override fun b(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as V.o_2
        val alignment = h0.c_2.n
        val st = selectedState
        val done = Pa.p_2.a
        st.value = done
        val lk = sizeState
        // Only Unknown is replaced; a sizeState already holding any other k1.a_2 value is left as
        // it is.
        if (lk.a == k1.a_2.Unknown) {
            lk.a = k1.a_2.Content
        }
        composer.Y(667792243)
        val hasGoal = viewModel.hasGoal
        val m = h0.m_2.b
        val cs = detailState
        if (hasGoal) {
            composer.Y(667772495)
            val dp = composer.k(q0_2.h) as e1.c_2
            composer.Y(1849434622)
            // The stroke width is computed from dp.e0(8f) only while the slot holds V.k.a. Later
            // passes reuse the stored Float without reading the density again.
            var stroke = composer.L()
            val empty = V.k.a
            if (stroke === empty) {
                stroke = dp.e0(8f)
                composer.j0(stroke)
            }
            val strokeWidth = (stroke as Number).toFloat()
            composer.p(false)
            val tagged = androidx.compose.ui.layout.a_2.c(m, "target")
            composer.Y(-1633490746)
            val drawScope = composer.g(cs)
            var dn = composer.L()
            // The ProgressArcDrawer is rebuilt when composer.g(cs) reports true or the slot is
            // unfilled, so a new detailState holder gets a new drawer.
            if (drawScope || dn === empty) {
                dn = ProgressArcDrawer(strokeWidth, cs)
                composer.j0(dn)
            }
            val drawer = dn as Function1<*, *>
            composer.p(false)
            val dm = androidx.compose.ui.draw.a_2.a(tagged, drawer)
            val measurePolicy = A.x_2.a(A.j.e, alignment, composer, 54)
            val hash = composer.P_2
            val locals = composer.m()
            val modifier = h0.a_2.c(composer, dm)
            val factory = G0.j.b
            // When composer.O is true, l creates a node from G0.j.b; otherwise m0 runs. After
            // that, the measure policy, the locals and the modifier are written through V.b_2.z in
            // that order.
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, G0.j.f, measurePolicy)
            V.b_2.z(composer, G0.j.e, locals)
            val setHash = G0.j.g
            // The key hash is written only when composer.O is true or the stored slot differs from
            // P_2.
            if (composer.O || composer.L() != hash) {
                ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            V.b_2.z(composer, G0.j.d, modifier)
            val mainText = (cs.value as ControlState).mainText
            val color = PolylineDefaults.colors
            val style = TextStyles.number
            T2_2.c(mainText, null, color, Hc.b_2.J(72), null, 0L, null, 0L, 0, false, 0, 0, null, null, style,
                composer, 3456, 0, 131058)
            T2_2.c((cs.value as ControlState).subText, null, o0.q_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, (composer.k(b3_2.a) as a3_2).i, composer, 384, 0, 131066)
            composer.p(true)
            composer.p(false)
        } else {
            composer.Y(669473124)
            val tagged = androidx.compose.ui.layout.a_2.c(m, "target")
            // Without a goal, the column uses A.j.c and flag 48 instead of A.j.e and 54, and no
            // draw modifier is attached.
            val measurePolicy = A.x_2.a(A.j.c, alignment, composer, 48)
            val hash = composer.P_2
            val locals = composer.m()
            val modifier = h0.a_2.c(composer, tagged)
            val factory = G0.j.b
            composer.c0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.m0()
            }
            V.b_2.z(composer, G0.j.f, measurePolicy)
            V.b_2.z(composer, G0.j.e, locals)
            val setHash = G0.j.g
            if (composer.O || composer.L() != hash) {
                ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
            }
            V.b_2.z(composer, G0.j.d, modifier)
            val mainText = (cs.value as ControlState).mainText
            val color = PolylineDefaults.colors
            val style = TextStyles.number
            T2_2.c(mainText, null, color, Hc.b_2.J(72), null, 0L, null, 0L, 0, false, 0, 0, null, null, style,
                composer, 3456, 0, 131058)
            // The second line here is a fixed string rather than MotionData.subText, with
            // Hc.b_2.J(15) and o0.F_2.e(4291940817L) as its arguments.
            T2_2.b("\u516c\u91cc", null, o0.F_2.e(4291940817L), Hc.b_2.J(15), V0.t_2.g, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 200070, 0, 131026)
            composer.p(true)
            composer.p(false)
        }
        val toInfoTag = androidx.compose.ui.layout.a_2.c(
            androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.a_2.m(m, 16f, 0.0f, 2), 1.0f
            ), "info"
        )
        val rowPolicy = o0_2.a(A.j.g, h0.c_2.j, composer, 6)
        val hash = composer.P_2
        val locals = composer.m()
        val modifier = h0.a_2.c(composer, toInfoTag)
        val factory = G0.j.b
        composer.c0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.m0()
        }
        V.b_2.z(composer, G0.j.f, rowPolicy)
        V.b_2.z(composer, G0.j.e, locals)
        val setHash = G0.j.g
        if (composer.O || composer.L() != hash) {
            ComposeNodes.updateCompositeKeyHash(hash, composer, hash, setHash)
        }
        V.b_2.z(composer, G0.j.d, modifier)
        // The outer entries both get 1.0f through r0_2.a, while the middle one gets infoSpacing,
        // so only the middle entry follows that constructor argument.
        val first = r0_2.a(m, 1.0f)
        val firstLabel = (cs.value as ControlState).firstLabel
        val firstValue = (cs.value as ControlState).firstValue
        // Each InfoItem reads its label and value from cs.value again, and every cast to
        // MotionData throws if detailState holds another type.
        InfoItem(first, textColor, firstLabel, firstValue, composer, 48)
        val second = r0_2.a(m, infoSpacing)
        val secondLabel = (cs.value as ControlState).secondLabel
        val secondValue = (cs.value as ControlState).secondValue
        InfoItem(second, textColor, secondLabel, secondValue, composer, 48)
        val third = r0_2.a(m, 1.0f)
        val thirdLabel = (cs.value as ControlState).thirdLabel
        val thirdValue = (cs.value as ControlState).thirdValue
        InfoItem(third, textColor, thirdLabel, thirdValue, composer, 48)
        // These pair with the row's c0 and with the first composer.Y call of the body.
        composer.p(true)
        composer.p(false)
        return done
    }
}
