/*
 * Composes a counter readout inside a constraint layout: a large number read from countState plus
 * a fixed unit label constrained relative to it, with mode choosing the format and unit. Mode 0
 * shows the count as an integer with "千卡" (kilocalories), mode 1 as a float with "公里"
 * (kilometres), and any other mode as an integer with "分钟" (minutes). Each branch runs the same
 * order: skip check, write to pendingChange, reset the layout scope, open a replace group, create
 * two references, render the number, render the label, close the group. Only group keys,
 * formatting and constraint blocks differ between branches.
 */
package app.sport.motion

import blocks.RelativeBlock
import constraint.LayoutScope
import eb.ClickCallback
import functional.ComposableBlock
import kotlin.jvm.internal.Lambda
import material.LocalTypeScale
import material.TextLabel
import material.TypeScale
import modifier.BaseModifier
import runtime.ComposeContext
import V.ComposerState
import runtime.RememberMarkers
import theme.AppTextStyles
import units.TextUnits

/**
 * The Lambda arity of 2 matches invoke's composer and changed-mask arguments. countState must hold
 * a Number or the casts in invoke throw; constraintSet is reset on every pass that is not skipped,
 * before any reference is taken from it.
 */
class CounterTextContent(
    @JvmField val pendingChange: ComposerState,
    @JvmField val constraintSet: LayoutScope,
    unusedClick: ClickCallback,
    @JvmField val countState: ComposerState,
    @JvmField val mode: Int
): Lambda<Any?>(2), ComposableBlock{
    /**
     * Casts its arguments to the composer and an integer mask, so any other argument types throw
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when(mode){
            0 -> {
                val composer = composerValue as ComposeContext
                // Only the low two bits of the mask are kept: a mask of 6 becomes 2 and may skip,
                // while 7 becomes 3 and always runs the body.
                val changed = (changedValue as Number).toInt() and 3
                // Nothing changed and the composer may skip this group.
                if (changed == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This write happens on every pass that is not skipped and before any layout
                    // work, so it runs even if a later step throws.
                    pendingChange.setValue(
                        Unit
                    )
                    val layout = constraintSet
                    // Resetting before createRef means the two references below come from a
                    // freshly reset scope on each pass.
                    layout.reset()
                    // This key is unique to mode 0; the matching endGroup at the end of the branch
                    // must stay paired with it, or the composer's group nesting is unbalanced.
                    composer.startReplaceGroup(-799903225)
                    // The cast throws ClassCastException if refs() is owned by anything other than
                    // a LayoutScope.
                    val layoutScope = layout.refs().owner as LayoutScope
                    // maxNumbers holds the number text and unit holds the label; the label's
                    // constraint block is built from maxNumbers, so the number reference must
                    // exist first.
                    val maxNumbers = layoutScope.createRef()
                    val unit = layoutScope.createRef()
                    // Converting to Int truncates toward zero, so a count of 12.9 shows as "12"
                    // and -3.7 as "-3".
                    val text = (countState.getValue() as Number).toInt().toString()
                    val numberStyle = AppTextStyles.number
                    // Only the number passes an explicit font size, 54; the unit label passes 0L
                    // in that slot.
                    val fontSize = TextUnits.fontSize(54)
                    composer.startReplaceGroup(1849434622)
                    var numberRemembered = composer.rememberedValue()
                    val empty = RememberMarkers.EMPTY
                    // rememberedValue() returns RememberMarkers.EMPTY only until something is
                    // stored, so secondBlock is stored once; it is a shared constant, so no change
                    // check is needed here.
                    if (numberRemembered === empty) {
                        numberRemembered = ConstraintBlock.secondBlock
                        composer.updateRememberedValue(numberRemembered)
                    }
                    val numberBlock = numberRemembered as Function1<*, *>
                    composer.endGroup(false)
                    val modifier = BaseModifier.EMPTY
                    TextLabel.render(
                        text,
                        LayoutScope.constrain(
                            modifier,
                            maxNumbers,
                            numberBlock
                        ),
                        0L,
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        numberStyle,
                        composer,
                        3072,
                        0,
                        65524
                    )
                    // The label style is read from the composition-local type scale, so it follows
                    // the theme, while the number always uses AppTextStyles.number.
                    val unitStyle = (composer.consume(
                        LocalTypeScale.key
                    ) as TypeScale).bodyMedium
                    composer.startReplaceGroup(5004770)
                    // Unlike the number block, this one depends on maxNumbers, so composer.changed
                    // forces a new RelativeBlock whenever the reference differs from the one seen
                    // on the last pass.
                    val refChanged = composer.changed(maxNumbers)
                    var unitRemembered = composer.rememberedValue()
                    if (refChanged || unitRemembered === empty) {
                        // The second argument picks this mode's RelativeBlock variant; mode 1 and
                        // the other modes pass 4 and 5.
                        unitRemembered = RelativeBlock(maxNumbers, 3)
                        composer.updateRememberedValue(unitRemembered)
                    }
                    val unitBlock = unitRemembered as Function1<*, *>
                    composer.endGroup(false)
                    TextLabel.render(
                        "千卡",
                        LayoutScope.constrain(
                            modifier,
                            unit,
                            unitBlock
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        unitStyle,
                        composer,
                        6,
                        0,
                        65532
                    )
                    // Closes the group opened with key -799903225; the inner remember groups were
                    // already closed right after each use.
                    composer.endGroup(false)
                }
                return Unit
            }
            // Same sequence as mode 0 with its own group key, float formatting, thirdBlock,
            // RelativeBlock variant 4 and the "公里" label.
            1 -> {
                val composer = composerValue as ComposeContext
                val changed = (changedValue as Number).toInt() and 3
                if (changed == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    pendingChange.setValue(
                        Unit
                    )
                    val layout = constraintSet
                    layout.reset()
                    composer.startReplaceGroup(-1363809734)
                    val layoutScope = layout.refs().owner as LayoutScope
                    val maxNumbers = layoutScope.createRef()
                    val unit = layoutScope.createRef()
                    // Float formatting keeps a decimal point: 5 shows as "5.0" and 3.25 as "3.25";
                    // values of 10 million or more switch to exponent form, such as "1.0E7".
                    val text = (countState.getValue() as Number).toFloat().toString()
                    val numberStyle = AppTextStyles.number
                    val fontSize = TextUnits.fontSize(54)
                    composer.startReplaceGroup(1849434622)
                    var numberRemembered = composer.rememberedValue()
                    val empty = RememberMarkers.EMPTY
                    if (numberRemembered === empty) {
                        // Remembered once, like secondBlock in mode 0.
                        numberRemembered = ConstraintBlock.thirdBlock
                        composer.updateRememberedValue(numberRemembered)
                    }
                    val numberBlock = numberRemembered as Function1<*, *>
                    composer.endGroup(false)
                    val modifier = BaseModifier.EMPTY
                    TextLabel.render(
                        text,
                        LayoutScope.constrain(
                            modifier,
                            maxNumbers,
                            numberBlock
                        ),
                        0L,
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        numberStyle,
                        composer,
                        3072,
                        0,
                        65524
                    )
                    val unitStyle = (composer.consume(
                        LocalTypeScale.key
                    ) as TypeScale).bodyMedium
                    composer.startReplaceGroup(5004770)
                    val refChanged = composer.changed(maxNumbers)
                    var unitRemembered = composer.rememberedValue()
                    if (refChanged || unitRemembered === empty) {
                        // Variant 4 ties the "公里" label to maxNumbers.
                        unitRemembered = RelativeBlock(maxNumbers, 4)
                        composer.updateRememberedValue(unitRemembered)
                    }
                    val unitBlock = unitRemembered as Function1<*, *>
                    composer.endGroup(false)
                    TextLabel.render(
                        "公里",
                        LayoutScope.constrain(
                            modifier,
                            unit,
                            unitBlock
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        unitStyle,
                        composer,
                        6,
                        0,
                        65532
                    )
                    // Closes the mode 1 group keyed -1363809734.
                    composer.endGroup(false)
                }
                return Unit
            }
            else -> {
                // Every mode other than 0 and 1 lands here, shown as a truncated integer with
                // "分钟", fourthBlock and RelativeBlock variant 5.
                val composer = composerValue as ComposeContext
                val changed = (changedValue as Number).toInt() and 3
                if (changed == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    pendingChange.setValue(
                        Unit
                    )
                    val layout = constraintSet
                    layout.reset()
                    composer.startReplaceGroup(-510610470)
                    val layoutScope = layout.refs().owner as LayoutScope
                    val maxNumbers = layoutScope.createRef()
                    val unit = layoutScope.createRef()
                    // Same truncation toward zero as mode 0.
                    val text = (countState.getValue() as Number).toInt().toString()
                    val numberStyle = AppTextStyles.number
                    val fontSize = TextUnits.fontSize(54)
                    composer.startReplaceGroup(1849434622)
                    var numberRemembered = composer.rememberedValue()
                    val empty = RememberMarkers.EMPTY
                    if (numberRemembered === empty) {
                        numberRemembered = ConstraintBlock.fourthBlock
                        composer.updateRememberedValue(numberRemembered)
                    }
                    val numberBlock = numberRemembered as Function1<*, *>
                    composer.endGroup(false)
                    val modifier = BaseModifier.EMPTY
                    TextLabel.render(
                        text,
                        LayoutScope.constrain(
                            modifier,
                            maxNumbers,
                            numberBlock
                        ),
                        0L,
                        fontSize,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        numberStyle,
                        composer,
                        3072,
                        0,
                        65524
                    )
                    val unitStyle = (composer.consume(
                        LocalTypeScale.key
                    ) as TypeScale).bodyMedium
                    composer.startReplaceGroup(5004770)
                    val refChanged = composer.changed(maxNumbers)
                    var unitRemembered = composer.rememberedValue()
                    if (refChanged || unitRemembered === empty) {
                        // Variant 5 is used only by this branch.
                        unitRemembered = RelativeBlock(maxNumbers, 5)
                        composer.updateRememberedValue(unitRemembered)
                    }
                    val unitBlock = unitRemembered as Function1<*, *>
                    composer.endGroup(false)
                    TextLabel.render(
                        "分钟",
                        LayoutScope.constrain(
                            modifier,
                            unit,
                            unitBlock
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        unitStyle,
                        composer,
                        6,
                        0,
                        65532
                    )
                    // Closes the group keyed -510610470 opened at the top of this branch.
                    composer.endGroup(false)
                }
                return Unit
            }
        }
    }
}
