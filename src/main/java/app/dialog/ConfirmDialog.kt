/*
 * Builds a two-button confirmation dialog from one class whose mode picks its role. With mode 0, i
 * lays out a padded column with the title and the message, each only when non-empty, above a row
 * of two 48-high texts, 取消 and 确定. Any other mode passes l2_2.a a shape read from T1.a plus a new
 * ConfirmDialog with the same fields and mode 0, so the outer call supplies the inner content.
 * Cancel calls callback.dismiss(); confirm runs the function held in dialog.value and then
 * dismisses.
 */
package app.dialog

import A.o0_2
import A.q0_2
import A.r0_2

import S.S1_2
import S.T1
import S.T2_2
import S.a3_2
import S.b3_2
import S.l2_2

import V.V0_2

/**
 * Fields are read only inside i; dialog.value must hold a () -> Unit when confirm is clicked, or
 * the cast in the confirm action throws ClassCastException.
 */
class ConfirmDialog(
    val title: String,
    val message: String,
    val callback: DialogStateHolder,
    val dialog: V.X_2,
    val mode: Int
) : eb.d_2 {
    /**
     * p0 must be a V.o_2 and p1 a Number, both cast unchecked; when no exception is thrown, the
     * result is Pa.p_2.a from either branch.
     */
    override fun i(p0: Any?, p1: Any?): Any? {
        when (mode) {
            0 -> {
                // 对话框内容：标题、说明和按钮行
                val composer = p0 as V.o_2
                // When the low two bits of p1 equal 2 and composer.B() returns true, only
                // composer.R() runs and nothing below is emitted.
                if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = h0.m_2.b
                    val background = A.c_2.m(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
                    val padding = 28f
                    // The first three padding values are 28 and the last is 40, applied on top of
                    // the full-width background modifier.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(background, padding, padding, padding, 40f)
                    val alignment = h0.c_2.n
                    val columnPolicy = A.x_2.a(A.j.c, alignment, composer, 48)
                    val columnHash = composer.P_2
                    val columnLocals = composer.m()
                    val columnMaterialized = h0.a_2.c(composer, columnModifier)
                    val constructor = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = G0.j.e
                    V.b_2.z(composer, setLocals, columnLocals)
                    val setHash = G0.j.g
                    // q9.a_2.l gets the column hash only when composer.O is set or composer.L()
                    // returns a different value; otherwise the call is skipped.
                    if (composer.O || composer.L() != columnHash) {
                        q9.a_2.l(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = G0.j.d
                    V.b_2.z(composer, setModifier, columnMaterialized)
                    composer.Y(-1909254022)
                    // Each composer.Y call around an optional text is closed by composer.p(false)
                    // whether or not the text ran, so the calls stay paired when the string is
                    // empty.
                    if (title.length > 0) {
                        val titleStyle = (composer.k(b3_2.a) as a3_2).g
                        T2_2.b(title, null, 0L, Hc.b_2.J(20), V0.t_2.h, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 199680, 0, 65494)
                    }
                    composer.p(false)
                    composer.Y(-1909243935)
                    if (message.length > 0) {
                        val messageStyle = (composer.k(b3_2.a) as a3_2).k_2
                        T2_2.b(message,
                                U5.a_2.p(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), 0.6f),
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 65532)
                    }
                    composer.p(false)
                    // The button row is full width, starts 32 below the text above it, and takes
                    // A.j.h(20f) for its arrangement.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.c(modifier,
                            1.0f), 0.0f, 32f, 0.0f, 0.0f, 13)
                    val rowPolicy: q0_2 = o0_2.a(A.j.h(20f), h0.c_2.j, composer, 6)
                    val rowHash = composer.P_2
                    val rowLocals = composer.m()
                    val rowMaterialized = h0.a_2.c(composer, rowModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, rowPolicy)
                    V.b_2.z(composer, setLocals, rowLocals)
                    if (composer.O || composer.L() != rowHash) {
                        q9.a_2.l(rowHash, composer, rowHash, setHash)
                    }
                    V.b_2.z(composer, setModifier, rowMaterialized)
                    val typography: V0_2 = b3_2.a
                    val cancelStyle = (composer.k(typography) as a3_2).h
                    val cancelWeight = r0_2.a(modifier, 1.0f)
                    // Both buttons pass 1.0f to r0_2.a and share this 48 height and the shape
                    // I.f_2.a.
                    val buttonHeight = 48f
                    val cancelSized = androidx.compose.foundation.layout.d_2.d(cancelWeight, buttonHeight)
                    val shape = I.f_2.a
                    val cancelModifier = D5.b_2.k(Z7.j.n(cancelSized, shape), 1f, (composer.k(S.V_2.a) as S.T_2).B, shape)
                    // 缓存取消按钮的点击回调
                    composer.Y(5004770)
                    val holder = callback
                    val holderChanged = composer.g(holder)
                    var dismissAction = composer.L()
                    val empty = V.k.a
                    // The cancel lambda is rebuilt only when composer.g(holder) returns true or
                    // composer.L() still yields the V.k.a marker; otherwise the stored one is
                    // reused.
                    if (holderChanged || dismissAction == empty) {
                        dismissAction = eb.a_2 { holder.dismiss() }
                        composer.j0(dismissAction)
                    }
                    val onCancel = dismissAction as eb.a_2
                    composer.p(false)
                    T2_2.b("取消",
                            androidx.compose.foundation.layout.d_2.t(a.a_2.P(cancelModifier, "action", 0L, false, onCancel, 14),
                            null, 3), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, cancelStyle, composer, 6, 0, 65532)
                    val confirmStyle = (composer.k(typography) as a3_2).h
                    val confirmColor = o0.q_2.c
                    val confirmModifier = androidx.compose.foundation.a_2.b(Z7.j.n(androidx.compose.foundation.layout.d_2.d(r0_2.a(modifier,
                            1.0f), buttonHeight), shape), o0.F_2.e(4294070866L), o0.F_2.a)
                    // 缓存确定按钮的点击回调
                    composer.Y(-1633490746)
                    val state = dialog
                    // Uses or rather than ||, so both composer.g calls run on every pass even when
                    // the first returns true.
                    val confirmChanged = composer.g(state) or composer.g(holder)
                    var confirmAction = composer.L()
                    if (confirmChanged || confirmAction == empty) {
                        // The caller's action runs before dismiss, so if it throws, dismiss is not
                        // reached.
                        confirmAction = eb.a_2 {
                            (state.value as () -> Unit)()
                            holder.dismiss()
                        }
                        composer.j0(confirmAction)
                    }
                    val onConfirm = confirmAction as eb.a_2
                    composer.p(false)
                    T2_2.b("确定",
                            androidx.compose.foundation.layout.d_2.t(a.a_2.P(confirmModifier, "action", 0L, false, onConfirm, 14),
                            null, 3), confirmColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, confirmStyle, composer, 390, 0, 65528)
                    composer.p(true)
                    composer.p(true)
                }
            }
            else -> {
                // 外层容器，内容为 mode 0 的对话框
                val composer = p0 as V.o_2
                if (((p1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val shape = a.a_2.Y((composer.k(T1.a) as S1_2).e)
                    val state = dialog
                    // A fresh inner ConfirmDialog is made each time this branch runs and handed to
                    // d0.j.d with unchanged title, message, callback and dialog.
                    l2_2.a(null, shape, 0L, 0L, 0.0f, 0.0f, null,
                            d0.j.d(-1794487289, ConfirmDialog(title, message, callback, state, 0), composer), composer,
                            12582912, 125)
                }
            }
        }
        return Pa.p_2.a
    }
}
