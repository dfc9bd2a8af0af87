/*
 * Builds the road-map screen in three nested layers chosen by kind. Any kind other than 0 or 1
 * wraps a kind-1 instance in AppTheme. Kind 1 hands a kind-0 instance to S.l2_2.a as content, and
 * kind 0 emits the body. The body is a column holding a title bar, a view built from layout
 * through ActionFunction kind 10, and a tappable gradient bar that runs ActionHandlerLambda. A
 * remembered boolean, changed only through its setter, decides whether a storage-permission
 * request is composed below the column's content. Its result handler, PermissionResult, shares
 * that same setter with the click handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.map.track

import android.content.Context
import android.widget.LinearLayout
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import app.backup.ActionContent
import app.backup.ActionFunction
import app.util2.CommonUtils
import app.dialogs.PermissionDialogs
import app.result.FileNameResolver
import app.theme.AppColors
import app.theme.Themes
import com.iq.zujimap.ui.act.anim.RoadMapActivity
import kotlinx.coroutines.CoroutineScope

/**
 * layout is passed to the view factory and captured by the click handler. activity goes to the
 * title content and the click handler. All three layers pass both fields on unchanged.
 */
class RoadMapScreen(
    val layout: LinearLayout,
    val activity: RoadMapActivity,
    val kind: Int,
) : Function2<V.o_2, Int, Unit> {

    override fun invoke(composer1: V.o_2, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and composer1.B() is true, only
                // composer1.R() runs. For example, changed = 6 has low bits 2 and can skip, while
                // changed = 7 has low bits 3 and never skips.
                if ((changed and 3) == 2 && composer1.B()) {
                    composer1.R()
                } else {
                    // Each slot read with composer1.L() is compared by identity with V.k.a. On a
                    // match, a new value is made and stored with composer1.j0. Otherwise the
                    // stored value is reused.
                    val empty = V.k.a
                    var rememberedScope = composer1.L()
                    if (rememberedScope === empty) {
                        // The scope is created on the first pass and read back from the slot
                        // afterwards, so the click handler keeps the same scope object.
                        rememberedScope = V.b_2.m(composer1)
                        composer1.j0(rememberedScope)
                    }
                    val scope = rememberedScope as CoroutineScope
                    val localContext = composer1.k(LocalContext) as Context
                    composer1.Y(1849434622)
                    var rememberedState = composer1.L()
                    if (rememberedState === empty) {
                        // The flag starts false, so no permission request is composed until
                        // something sets it through the setter.
                        rememberedState = V.b_2.v(false)
                        composer1.j0(rememberedState)
                    }
                    val stateHolder = rememberedState as V.X_2
                    composer1.p(false)
                    val permissionRequested = stateHolder.f() as Boolean
                    // The setter object is compared with composer1.g to decide whether the click
                    // handler and the permission result handler must be rebuilt.
                    val setPermissionRequested = stateHolder.a()
                    val modifier = h0.m_2.b
                    val columnModifier = A.c_2.o(modifier).d(androidx.compose.foundation.layout.d_2.c)

                    // Column node holding the top bar, the map view and the save button.
                    val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer1, 0)
                    // Node emission reads the hash and locals first. composer1.O then chooses
                    // between creating a node with nodeFactory and reusing one with m0. After
                    // that, the policy, locals, key hash and modifier are set in that order.
                    val columnHash = composer1.P_2
                    val columnLocals = composer1.m()
                    val materializedColumn = h0.a_2.c(composer1, columnModifier)
                    val nodeFactory = G0.j.b
                    composer1.c0()
                    if (composer1.O) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.m0()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.b_2.z(composer1, setMeasurePolicy, columnPolicy)
                    val setLocals = G0.j.e
                    V.b_2.z(composer1, setLocals, columnLocals)
                    val setKeyHash = G0.j.g
                    // The key hash is written only for a new node, or when the slot holds a
                    // different hash.
                    if (composer1.O || composer1.L() != columnHash) {
                        q9.a_2.l(columnHash, composer1, columnHash, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.b_2.z(composer1, setModifier, materializedColumn)
                    S.s_2.a(
                        RoadMapTitle, null, d0.j.d(1480444231, ActionContent(2, activity), composer1), null, 0.0f,
                        null, null, composer1, 390, 250
                    )

                    composer1.Y(5004770)
                    val layout = this.layout
                    // A different layout instance rebuilds the factory, so the view slot always
                    // builds from the current layout.
                    val layoutChanged = composer1.i(layout)
                    var rememberedFactory = composer1.L()
                    if (layoutChanged || rememberedFactory === empty) {
                        rememberedFactory = ActionFunction(10, layout)
                        composer1.j0(rememberedFactory)
                    }
                    val factory = rememberedFactory as Function1<*, *>
                    composer1.p(false)
                    if (!(1.0f > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The view gets weight 1.0 with fill true, so it takes the height left over by
                    // the title bar and the 74-high save bar.
                    androidx.compose.ui.viewinterop.a_2.a(
                        factory,
                        Ta.f_2.H(
                            androidx.compose.foundation.layout.d_2.c(LayoutWeightElement(1.0f, true), 1.0f),
                            Ta.f_2.G(0, 1, composer1), null, true
                        ),
                        null, composer1, 0, 4
                    )

                    // Save button: a gradient bar below the map.
                    val barModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 74f
                    )
                    // The same 24 is passed for both horizontal sides, with 10 above and 20 below,
                    // inside the 74-high bar.
                    val horizontal = 24f
                    val clipped = CommonUtils.clip(
                        androidx.compose.foundation.layout.a_2.n(barModifier, horizontal, 10f, horizontal, 20f),
                        I.f_2.a
                    )
                    // The gradient runs from the accent at full alpha to the same accent at 0.72
                    // alpha.
                    val accent = AppColors.accent
                    val background = androidx.compose.foundation.a_2.a(
                        clipped, a.a_2.I(o0.q_2.b(accent, 1.0f), o0.q_2.b(accent, 0.72f)), null, 6
                    )
                    composer1.Y(-1224400529)
                    // The handler is rebuilt when any of its five captures changes. The setter is
                    // compared with g, and the other four with i.
                    val clickChanged = composer1.i(localContext) or composer1.g(setPermissionRequested) or
                        composer1.i(scope) or composer1.i(layout) or composer1.i(activity)
                    var rememberedClick = composer1.L()
                    if (clickChanged || rememberedClick === empty) {
                        rememberedClick = ActionHandlerLambda(localContext, setPermissionRequested, scope, layout, activity)
                        composer1.j0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<*>
                    composer1.p(false)
                    // The click is attached after clip and background, so the tappable area
                    // matches the clipped gradient.
                    val clickable = androidx.compose.foundation.a_2.f(background, false, null, onClick, 7)

                    // The box around the label repeats the column's node sequence and reuses its
                    // factory and setters.
                    val boxPolicy = A.q_2.d(h0.c_2.e, false)
                    val boxHash = composer1.P_2
                    val boxLocals = composer1.m()
                    val materializedBox = h0.a_2.c(composer1, clickable)
                    composer1.c0()
                    if (composer1.O) {
                        composer1.l(nodeFactory)
                    } else {
                        composer1.m0()
                    }
                    V.b_2.z(composer1, setMeasurePolicy, boxPolicy)
                    V.b_2.z(composer1, setLocals, boxLocals)
                    if (composer1.O || composer1.L() != boxHash) {
                        q9.a_2.l(boxHash, composer1, boxHash, setKeyHash)
                    }
                    V.b_2.z(composer1, setModifier, materializedBox)
                    val fontSize = Hc.b_2.J(16)
                    val fontWeight = V0.t_2.g
                    S.T2_2.b(
                        "\u4fdd\u5b58\u8def\u7ebf\u56fe", null, o0.q_2.c, fontSize, fontWeight, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer1, 200070, 0, 131026
                    )
                    // This ends the box. The final p(true) ends the column, and the permission
                    // group sits between them.
                    composer1.p(true)

                    // Storage permission request, shown after the save button was pressed.
                    composer1.Y(-1041853166)
                    // The request is composed only while the flag is true. The click handler and
                    // PermissionResult can both change it through the shared setter.
                    if (permissionRequested) {
                        // Only WRITE_EXTERNAL_STORAGE is requested.
                        val permissions = listOf("android.permission.WRITE_EXTERNAL_STORAGE")
                        val rationale = FileNameResolver.stringResource(2131951962, composer1)
                        composer1.Y(5004770)
                        val setterChanged = composer1.g(setPermissionRequested)
                        var rememberedResult = composer1.L()
                        // PermissionResult is rebuilt only when the setter object changes, not on
                        // every pass.
                        if (setterChanged || rememberedResult === empty) {
                            rememberedResult = PermissionResult(setPermissionRequested, 0)
                            composer1.j0(rememberedResult)
                        }
                        val onResult = rememberedResult as Function2<*, *, *>
                        composer1.p(false)
                        PermissionDialogs.PermissionRequest(permissions, rationale, onResult, composer1, 6)
                    }
                    composer1.p(false)
                    composer1.p(true)
                }
            }
            1 -> {
                // This uses the same skip rule as kind 0. Otherwise it passes a kind-0 instance
                // for the same layout and activity as the content.
                if ((changed and 3) == 2 && composer1.B()) {
                    composer1.R()
                } else {
                    val activity = this.activity
                    S.l2_2.a(
                        null, null, 0L, 0L, 0.0f, 0.0f, null,
                        d0.j.d(848109188, RoadMapScreen(layout, activity, 0), composer1), composer1, 12582912, 127
                    )
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here and forms the outermost layer, calling
                // AppTheme with false as its first argument.
                if ((changed and 3) == 2 && composer1.B()) {
                    composer1.R()
                } else {
                    val activity = this.activity
                    Themes.AppTheme(false, d0.j.d(-1043614679, RoadMapScreen(layout, activity, 1), composer1), composer1, 384)
                }
            }
        }
    }
}
