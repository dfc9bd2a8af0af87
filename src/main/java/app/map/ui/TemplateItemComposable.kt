/*
 * Renders one grid cell: p1 is the item scope, p2 the index into items, p3 the composer and p4 the
 * changed bits. Both branches fold the scope and index into dirty bits and let composer.O decide
 * whether to run the body. When it declines, they call composer.R instead. Kind 0 casts the entry
 * to MediaCityBean, remembers a CityClickAction as the click handler and emits a node with an
 * image, then a nested node with the city text. Other kinds cast it to TemplateBean, remember two
 * TemplateAction callbacks and pass both to TemplateViews.templateItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.map.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.action.CityClickAction
import app.entity.MediaCityBean
import app.template.TemplateAction
import app.template.ui.TemplateViews
import com.iq.zujimap.bean.TemplateBean

/**
 * Grid item content. Kind 0 shows a MediaCityBean's image and city name with a click action;
 * other kinds render a TemplateBean with two actions.
 */
class TemplateItemComposable(
    private val items: List<Any?>,
    private val navigator: v3.m_2,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val itemScope = p1 as D.m_2
                val index = (p2 as Number).toInt()
                val composer = p3 as V.o_2
                val changed = (p4 as Number).toInt()
                // When changed has none of bits 6 set, the scope is checked: composer.g true adds
                // 4, otherwise 2. For example, changed 0 with g false gives dirty 2.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index works the same way under bits 0x30, adding 32 or 16. Continuing the
                // example with e false, dirty becomes 2 or 16 = 18, and 18 and 0x93 is 18, which
                // is not 146, so O receives true.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Skip the body when nothing changed.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    // Throws if index is outside items or the entry is not a MediaCityBean.
                    val item = items[index] as MediaCityBean
                    composer.Y(202290513)
                    composer.Y(-1633490746)
                    val changedItem = composer.i(item)
                    val nav = navigator
                    // Non-short-circuit or makes composer.i run for both values. The handler is
                    // rebuilt only when either value changed or L returns V.k.a; otherwise the
                    // stored CityClickAction is reused across recompositions.
                    val invalid = changedItem or composer.i(nav)
                    var remembered = composer.L()
                    if (invalid || remembered === V.k.a) {
                        remembered = CityClickAction(2, item, nav)
                        composer.j0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    val modifier = h0.m_2.b
                    // Only this modifier carries the click; the image below is built from the
                    // plain base h0.m_2.b.
                    val mod = a.a_2.P(modifier, null, 0L, false, onClick, 15)
                    val columnPolicy = A.x_2.a(A.j.c, h0.c_2.m, composer, 0)
                    val keyHash = composer.P_2
                    val locals = composer.m()
                    val columnModifier = h0.a_2.c(composer, mod)
                    val nodeFactory = G0.j.b
                    composer.c0()
                    // composer.O chooses between creating the node with nodeFactory and reusing
                    // the current one via m0.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = G0.j.f
                    V.b_2.z(composer, setPolicy, columnPolicy)
                    val setLocals = G0.j.e
                    V.b_2.z(composer, setLocals, locals)
                    val setKeyHash = G0.j.g
                    // The key hash is written only for a new node or when the value L returns
                    // differs from it.
                    if (composer.O || composer.L() != keyHash) {
                        q9.a_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.b_2.z(composer, setModifier, columnModifier)
                    // The image receives item.image and item.city, with a modifier built from the
                    // base.
                    n2.c_2.g(
                        item.image,
                        item.city,
                        Z7.j.n(androidx.compose.foundation.layout.a_2.d(modifier, 1.0f), I.f_2.a(8)),
                        E0.i_2.a,
                        composer,
                        1572864,
                        1976,
                    )
                    val alignment = h0.c_2.n
                    // The nested box repeats the outer node's create-or-reuse and setter sequence,
                    // with its own policy, locals and modifier but the same factory and setters.
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.o(
                            HorizontalAlignElement(alignment),
                            0.0f,
                            4,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        28,
                    )
                    val boxPolicy = A.q_2.d(h0.c_2.e, false)
                    val boxKeyHash = composer.P_2
                    val boxLocals = composer.m()
                    val boxMaterialized = h0.a_2.c(composer, boxModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setPolicy, boxPolicy)
                    V.b_2.z(composer, setLocals, boxLocals)
                    if (composer.O || composer.L() != boxKeyHash) {
                        q9.a_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    V.b_2.z(composer, setModifier, boxMaterialized)
                    // The city text is the box's only content.
                    S.T2_2.b(
                        item.city, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        c9.b_2.d, composer, 0, 1575984, 55294,
                    )
                    q9.a_2.n(composer, true, true, false)
                } else {
                    // Reached when O returns false, so this cell's content is not re-emitted.
                    composer.R()
                }
            }
            else -> {
                val itemScope = p1 as C.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as V.o_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Skip the body when nothing changed.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    // Same index and cast rules as kind 0, here for TemplateBean.
                    val item = items[index] as TemplateBean
                    composer.Y(1484670016)
                    composer.Y(-1633490746)
                    val nav = navigator
                    // Both actions are TemplateAction over the same item and navigator, differing
                    // only in the third argument, 0 or 1. Each is cached in its own Y group and
                    // rebuilt under the same conditions as in kind 0.
                    val invalid = composer.i(nav) or composer.i(item)
                    var remembered = composer.L()
                    val empty = V.k.a
                    if (invalid || remembered === empty) {
                        remembered = TemplateAction(item, nav, 0)
                        composer.j0(remembered)
                    }
                    val firstAction = remembered as () -> Unit
                    composer.p(false)
                    composer.Y(-1633490746)
                    val invalidSecond = composer.i(nav) or composer.i(item)
                    var rememberedSecond = composer.L()
                    if (invalidSecond || rememberedSecond === empty) {
                        rememberedSecond = TemplateAction(item, nav, 1)
                        composer.j0(rememberedSecond)
                    }
                    val secondAction = rememberedSecond as () -> Unit
                    composer.p(false)
                    TemplateViews.templateItem(item, firstAction, secondAction, composer, 0)
                    composer.p(false)
                } else {
                    composer.R()
                }
            }
        }
    }
}
