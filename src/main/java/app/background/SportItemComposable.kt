/*
 * Supplies the body of one lazy list or grid item through the four-argument g, which casts its
 * arguments to a scope, an index, a composer and change flags. Every branch builds the same dirty
 * mask from those flags, then either renders items[index] or calls composer.R(). Per-item state
 * and click callbacks are read with composer.L(), compared with the value V.k.a, and stored with
 * composer.j0() when missing or when their inputs changed. Variant 0 renders a ModelBean row,
 * variants 1 and 2 build a Motion card inline, and any other value renders a Motion toggle.
 */
package app.background

import S.D0_2
import S.S1_2
import S.T1
import S.T2_2
import S.T_2
import S.V_2
import S.a3_2
import S.b3_2
import V.U0_2
import V.c0_2
import callbacks.MotionCallback
import common.AppUtils
import components.SportRowContent
import app.bean.ModelBean
import motion.Motion
import motion.MotionStyles
import app.stats2.StatisticsComposables
import app.stats2.StatsViewModel
import core.util.MiscUtils
import app.sport.motion.MotionViewModel
import app.sport.motion.SelectionAction

// Content of one lazy list or grid item; [variant] picks which kind of item is rendered.
class SportItemComposable(
    @JvmField val items: List<*>,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val variant: Int
) : kotlin.jvm.internal.l_2(4), eb.f_2 {

    /**
     * target, extra and items are cast per branch: c0_2 and U0_2 for 0, f0.r_2 and I.e_2 for 1,
     * MotionViewModel and V.X_2 for 2, StatsViewModel and U0_2 otherwise. A mismatched type throws
     * ClassCastException, and an index outside items throws IndexOutOfBoundsException.
     */
    override fun g(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = o as D.m_2
                val index = (o1 as Number).toInt()
                val composer = o2 as V.o_2
                val changed = (o3 as Number).toInt()
                val selectedIndex = target as c0_2
                var dirty: Int
                // When bits 0x06 of changed are clear, the mask takes 4 if composer.g(itemScope)
                // is true, else 2. Bits 0x30 get 32 or 16 from composer.e(index), so changed = 0
                // with both calls false gives 2 or 16 = 18.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // The second argument is false only when bits 0x80, 0x10 and 0x02 are set and 0x01
                // is clear. For example, changed = 146 (0x92) keeps dirty at 146, and 146 and 0x93
                // = 146 gives false. With changed = 0, dirty is at most 0x24 and the argument is
                // always true.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = items[index] as ModelBean
                    // This branch has four Y calls, each matched by a later p(false), and they
                    // must stay paired in this nesting order.
                    composer.Y(1088554715)
                    composer.Y(5004770)
                    // The xor flips bits 0x30 and keeps 0x40: index bits 0x20 give 16, 0x10 give
                    // 32, and 0x00 give 48, so only results above 32 consult composer.e(index)
                    // again.
                    val indexBits = (dirty and 0x70) xor 0x30
                    // True when the index bits are exactly 32, or when the result is above 32 and
                    // composer.e(index) is true; the highlighted state below repeats this same
                    // test.
                    val indexChanged = indexBits > 32 && composer.e(index) || (dirty and 0x30) == 32
                    var selectedState = composer.L()
                    val empty = V.k.a
                    if (indexChanged || selectedState == empty) {
                        // SelectionLambda with third argument 1 is wrapped by V.b_2.p, whereas the
                        // click callback below uses the same class with 0, unwrapped.
                        selectedState = V.b_2.p(SelectionLambda(index, selectedIndex, 1))
                        composer.j0(selectedState)
                    }
                    val selected = selectedState as U0_2
                    composer.p(false)
                    composer.Y(5004770)
                    val indexChangedAgain = indexBits > 32 && composer.e(index) || (dirty and 0x30) == 32
                    var highlightedState = composer.L()
                    if (indexChangedAgain || highlightedState == empty) {
                        // extra is cast to U0_2 only when this state is rebuilt, so a wrong type
                        // in extra surfaces only then.
                        highlightedState = V.b_2.p(IndexStateLambda(index, extra as U0_2))
                        composer.j0(highlightedState)
                    }
                    val highlighted = highlightedState as U0_2
                    composer.p(false)
                    // Both flags are re-read on every pass that renders, even when their cached
                    // states are reused.
                    val isSelected = selected.value as Boolean
                    val isHighlighted = highlighted.value as Boolean
                    composer.Y(-1633490746)
                    // By De Morgan this is composer.g(selectedIndex) or the same index test as
                    // above, and the non-short-circuit or calls g on every pass.
                    val callbackChanged = composer.g(selectedIndex) or
                        !((indexBits <= 32 || !composer.e(index)) && (dirty and 0x30) != 32)
                    var onClickState = composer.L()
                    if (callbackChanged || onClickState == empty) {
                        onClickState = SelectionLambda(index, selectedIndex, 0)
                        composer.j0(onClickState)
                    }
                    val onClick = onClickState as eb.a_2
                    composer.p(false)
                    // The row gets both flags, the entry and the cached callback, with 0 as the
                    // final argument.
                    SportRowContent.SportRow(isSelected, isHighlighted, entry, onClick, composer, 0)
                    composer.p(false)
                } else {
                    // Taken when the check above fails; nothing is read from items.
                    composer.R()
                }
                // Every branch returns this same Pa.p_2.a value.
                return Pa.p_2.a
            }
            1 -> {
                val itemScope = o as D.m_2
                val index = (o1 as Number).toInt()
                val composer = o2 as V.o_2
                val changed = (o3 as Number).toInt()
                val shape = extra as I.e_2
                val selection = target as f0.r_2
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Same dirty mask and check as variant 0.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val motion = items[index] as Motion
                    composer.Y(1978797759)
                    composer.Y(5004770)
                    var selectedState = composer.L()
                    val empty = V.k.a
                    // Built only when the slot holds the empty value; a later change of motion or
                    // selection does not rebuild it.
                    if (selectedState == empty) {
                        // SelectionAction takes (selection, motion) here and (motion, selection)
                        // for the click callback below.
                        selectedState = V.b_2.p(SelectionAction(selection, motion))
                        composer.j0(selectedState)
                    }
                    val selected = selectedState as U0_2
                    composer.p(false)
                    // The box node is set up in a fixed order: create through factory or call m0,
                    // then set the measure policy, locals, key hash and modifier through the G0.j
                    // setters.
                    val boxPolicy = A.q_2.d(h0.c_2.e, false)
                    val boxKeyHash = composer.P_2
                    val boxLocals = composer.m()
                    val modifier = h0.m_2.b
                    val boxModifier = h0.a_2.c(composer, modifier)
                    val factory = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = G0.j.f
                    V.b_2.z(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = G0.j.e
                    V.b_2.z(composer, setLocals, boxLocals)
                    val setKeyHash = G0.j.g
                    // The key hash is written only while composer.O is true or when the stored
                    // value differs from boxKeyHash.
                    if (composer.O || composer.L() != boxKeyHash) {
                        MiscUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = G0.j.d
                    V.b_2.z(composer, setModifier, boxModifier)
                    // The background takes the theme field T_2.I over modifier with 92f, 86f and
                    // the shape.
                    val background = androidx.compose.foundation.a_2.b(
                        Z7.j.n(androidx.compose.foundation.layout.d_2.m(modifier, 92f, 86f), shape),
                        (composer.k(V_2.a) as T_2).I, o0.F_2.a
                    )
                    // The 2f border in MotionStyles.selectedBorder is added only when selected;
                    // otherwise the bare modifier is combined.
                    val border = if (selected.value as Boolean) {
                        D5.b_2.k(modifier, 2f, MotionStyles.selectedBorder, shape)
                    } else {
                        modifier
                    }
                    val cardModifier = background.d(border)
                    composer.Y(-1633490746)
                    // The callback is rebuilt only when composer.g(motion) reports a change;
                    // selection is not checked.
                    val motionChanged = composer.g(motion)
                    var onClickState = composer.L()
                    if (motionChanged || onClickState == empty) {
                        onClickState = SelectionAction(motion, selection)
                        composer.j0(onClickState)
                    }
                    val onClick = onClickState as eb.a_2
                    composer.p(false)
                    // The "sport" tag, 100L and false are passed with onClick to
                    // AppUtils.throttledClickable.
                    val clickModifier = AppUtils.throttledClickable(cardModifier, "sport", 100L, false, onClick, 12)
                    // The column repeats the box steps with the same factory and setters, nested
                    // inside the box.
                    val columnPolicy = A.x_2.a(A.j.e, h0.c_2.n, composer, 54)
                    val columnKeyHash = composer.P_2
                    val columnLocals = composer.m()
                    val columnModifier = h0.a_2.c(composer, clickModifier)
                    composer.c0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, setMeasurePolicy, columnPolicy)
                    V.b_2.z(composer, setLocals, columnLocals)
                    if (composer.O || composer.L() != columnKeyHash) {
                        MiscUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    V.b_2.z(composer, setModifier, columnModifier)
                    val painter = A8.j.Y(motion.iconRes, 0, composer)
                    val iconTint = motion.color
                    // The icon uses 26f from modifier and motion.color as its tint.
                    D0_2.a(painter, null, androidx.compose.foundation.layout.d_2.l(modifier, 26f), iconTint, composer, 432, 0)
                    val name = motion.name
                    val textColor = motion.color
                    val textStyle = (composer.k(b3_2.a) as a3_2).k_2
                    T2_2.b(
                        name, androidx.compose.foundation.layout.a_2.o(modifier, 0f, 6f, 0f, 0f, 13), textColor, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528
                    )
                    // Called once after the column contents, where variant 2 instead calls p(true)
                    // and then p(false).
                    MiscUtils.endNodeGroups(composer, true, true, false)
                } else {
                    composer.R()
                }
                return Pa.p_2.a
            }
            2 -> {
                val gridScope = o as C.c_2
                val index = (o1 as Number).toInt()
                val composer = o2 as V.o_2
                val changed = (o3 as Number).toInt()
                val viewModel = target as MotionViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(gridScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Same dirty mask and check as variant 0.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val motion = items[index] as Motion
                    composer.Y(-606269124)
                    composer.Y(1849434622)
                    var selectedState = composer.L()
                    val empty = V.k.a
                    if (selectedState == empty) {
                        // extra is cast to V.X_2 only on the first build, since this state is
                        // never rebuilt while the slot is filled.
                        selectedState = V.b_2.p(MotionCallback(10, motion, extra as V.X_2))
                        composer.j0(selectedState)
                    }
                    val selected = selectedState as U0_2
                    composer.p(false)
                    val modifier = h0.m_2.b
                    // The outline uses 48f, width 1f and the color c from the value at T1.a.
                    val outlineModifier = AppUtils.outlined(
                        androidx.compose.foundation.layout.d_2.l(modifier, 48f), 1f, (composer.k(T1.a) as S1_2).c,
                        o0.F_2.e(4281545523L), 4
                    )
                    composer.Y(-435182990)
                    val isSelected = selected.value as Boolean
                    val rectangle = o0.F_2.a
                    // Recomputed on every pass: motion.color when selected, otherwise the theme
                    // field T_2.J.
                    val background = if (isSelected) {
                        androidx.compose.foundation.a_2.b(modifier, motion.color, rectangle)
                    } else {
                        androidx.compose.foundation.a_2.b(modifier, (composer.k(V_2.a) as T_2).J, rectangle)
                    }
                    composer.p(false)
                    val cardModifier = outlineModifier.d(background)
                    composer.Y(-1633490746)
                    // composer.i is used for the view model and composer.g for motion, and both
                    // are always evaluated.
                    val callbackChanged = composer.i(viewModel) or composer.g(motion)
                    var onClickState = composer.L()
                    if (callbackChanged || onClickState == empty) {
                        // MotionCallback takes code 9 with (viewModel, motion) for clicks, and
                        // code 10 with (motion, extra) for the selected state.
                        onClickState = MotionCallback(9, viewModel, motion)
                        composer.j0(onClickState)
                    }
                    val onClick = onClickState as eb.a_2
                    composer.p(false)
                    val clickModifier = AppUtils.throttledClickable(cardModifier, "sport", 100L, false, onClick, 12)
                    val columnPolicy = A.x_2.a(A.j.e, h0.c_2.n, composer, 54)
                    val keyHash = composer.P_2
                    val locals = composer.m()
                    val columnModifier = h0.a_2.c(composer, clickModifier)
                    val factory = G0.j.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    V.b_2.z(composer, G0.j.f, columnPolicy)
                    V.b_2.z(composer, G0.j.e, locals)
                    val setKeyHash = G0.j.g
                    if (composer.O || composer.L() != keyHash) {
                        MiscUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.b_2.z(composer, G0.j.d, columnModifier)
                    val iconRes = motion.iconRes
                    val motionColor = motion.color
                    val icon = n4.f_2.E(iconRes, composer)
                    // Icon and text use motion.color only when unselected, which is the color the
                    // selected background takes; otherwise they use o0.q_2.k and o0.q_2.c.
                    val iconTint = if (selected.value as Boolean) o0.q_2.k else motionColor
                    D0_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(modifier, 24f), iconTint, composer, 432, 0)
                    val name = motion.name
                    val textColor = if (selected.value as Boolean) o0.q_2.c else motionColor
                    // J(10) and J(16) are passed as the text's font size and line height.
                    val fontSize = Hc.b_2.J(10)
                    val lineHeight = Hc.b_2.J(16)
                    T2_2.b(
                        name, androidx.compose.foundation.layout.a_2.i(modifier, 0f, -2f, 1), textColor, fontSize, null, 0L, null,
                        null, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130032
                    )
                    // p(true) follows the column's contents, and p(false) matches the outer
                    // Y(-606269124).
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Pa.p_2.a
            }
            else -> {
                // Every variant other than 0, 1 and 2, for example 3 or -1, reaches this branch.
                val gridScope = o as C.c_2
                val index = (o1 as Number).toInt()
                val composer = o2 as V.o_2
                val changed = (o3 as Number).toInt()
                val statsViewModel = target as StatsViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(gridScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    val motion = items[index] as Motion
                    composer.Y(1062829784)
                    composer.Y(1849434622)
                    var selectedState = composer.L()
                    val empty = V.k.a
                    if (selectedState == empty) {
                        // MotionCallback with code 12 wraps motion and extra; it is built only
                        // once, like the other selected states.
                        selectedState = V.b_2.p(MotionCallback(12, motion, extra as U0_2))
                        composer.j0(selectedState)
                    }
                    val selected = selectedState as U0_2
                    composer.p(false)
                    val iconRes = motion.iconRes
                    val name = motion.name
                    val isSelected = selected.value as Boolean
                    composer.Y(-1633490746)
                    // Both composer.g calls run on every pass; a change in either rebuilds the
                    // code-11 callback.
                    val callbackChanged = composer.g(statsViewModel) or composer.g(motion)
                    var onClickState = composer.L()
                    if (callbackChanged || onClickState == empty) {
                        onClickState = MotionCallback(11, statsViewModel, motion)
                        composer.j0(onClickState)
                    }
                    val onClick = onClickState as eb.a_2
                    composer.p(false)
                    // The toggle receives the icon, name, flag and callback, with 0 as the final
                    // argument.
                    StatisticsComposables.SportToggle(iconRes, name, isSelected, onClick, composer, 0)
                    composer.p(false)
                } else {
                    composer.R()
                }
                return Pa.p_2.a
            }
        }
    }
}
