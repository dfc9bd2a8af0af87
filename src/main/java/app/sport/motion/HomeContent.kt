/*
 * Composes an input row inside a constraint layout: a search text field bound to sheet, a "公里"
 * label and a tinted spacer, the latter two constrained relative to the field's reference. The
 * field uses the number style at size 54, with every container color taken from the palette's
 * surfaceColor. Edits go to onAction, and the first KeyActions handler goes to onTitleClick, each
 * through a remembered adapter rebuilt only when its callback changes. Like CounterTextContent, a
 * pass that is not skipped writes Unit to pendingChange, resets constraintSet and builds
 * everything inside one replace group.
 */
package app.sport.motion

import blocks.RelativeBlock
import constraint.LayoutScope
import eb.ClickCallback
import functional.ComposableBlock
import handlers.ClickCallbackAdapter
import input.InputValue
import kotlin.jvm.internal.Lambda
import layout.Spacers
import material.FieldDefaults
import material.LocalPalette
import material.LocalTypeScale
import material.Palette
import material.SearchTextField
import material.TextLabel
import material.TypeScale
import modifier.BaseModifier
import paint.Paints
import runtime.ComposeContext
import V.ComposerState
import runtime.RememberMarkers
import text.KeyActions
import text.KeyOptions
import theme.AppTextStyles
import typography.TextAppearance
import units.TextUnits

/**
 * sheet is the field's current value; onAction and onTitleClick are only wrapped in adapters
 * during composition, not called.
 */
class HomeContent(
    @JvmField val pendingChange: ComposerState,
    @JvmField val constraintSet: LayoutScope,
    unusedClick: ClickCallback,
    @JvmField val onTitleClick: ClickCallback,
    @JvmField val sheet: InputValue,
    @JvmField val onAction: Function1<*, *>
): Lambda<Any?>(2), ComposableBlock {
    override fun invoke(
        composerValue: Any?,
        changedValue: Any?
    ): Any? {
        val composer = composerValue as ComposeContext
        // Keeps the low two bits; a value of 2 with a skipping composer returns early, so none of
        // the groups below are opened.
        val changed = (changedValue as Number).toInt() and 3
        // Nothing changed and the composer may skip this group.
        if (changed == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        pendingChange.setValue(
            Unit
        )
        val layout = constraintSet
        // Reset comes before the three createRef calls, so they are taken from a freshly reset
        // scope on each pass.
        layout.reset()
        composer.startReplaceGroup(-1396989403)
        val layoutScope = layout.refs().owner as LayoutScope
        // top holds the text field, subtitle the label and input the spacer; the label and spacer
        // blocks are both built from top.
        val top = layoutScope.createRef()
        val subtitle = layoutScope.createRef()
        val input = layoutScope.createRef()
        // Copies AppTextStyles.number with font size 54; the other arguments go to copyWith as
        // given.
        val inputStyle = TextAppearance.copyWith(
            AppTextStyles.number,
            0L,
            TextUnits.fontSize(54),
            null,
            null,
            0L,
            0L,
            null,
            null,
            16744445
        )
        composer.startReplaceGroup(1849434622)
        var topRemembered = composer.rememberedValue()
        val empty = RememberMarkers.EMPTY
        // Remembered once because firstBlock is constant; as index 0 it also sets the field's
        // dimension to 174.
        if (topRemembered === empty) {
            topRemembered = ConstraintBlock.firstBlock
            composer.updateRememberedValue(topRemembered)
        }
        val topBlock = topRemembered as Function1<*, *>
        composer.endGroup(false)
        val modifier = BaseModifier.EMPTY
        val fieldModifier = LayoutScope.constrain(
            modifier,
            top,
            topBlock
        )
        val colors = FieldDefaults.colors(6, composer)
        val paletteKey = LocalPalette.key
        // The palette is consumed four times and each read yields surfaceColor, so the field
        // background is the same when focused, unfocused, disabled or in error.
        val focusedContainer = (composer.consume(
            paletteKey
        ) as Palette).surfaceColor
        val unfocusedContainer = (composer.consume(
            paletteKey
        ) as Palette).surfaceColor
        val disabledContainer = (composer.consume(
            paletteKey
        ) as Palette).surfaceColor
        val errorContainer = (composer.consume(
            paletteKey
        ) as Palette).surfaceColor
        // Only the four container slots get new values; all other colors are copied from the
        // defaults by position, so the argument order must match copy's parameter order.
        val fieldColors = colors.copy(
            colors.focusedTextColor,
            colors.unfocusedTextColor,
            colors.disabledTextColor,
            colors.errorTextColor,
            focusedContainer,
            unfocusedContainer,
            disabledContainer,
            errorContainer,
            colors.cursorColor,
            colors.errorCursorColor,
            colors.selectionColors,
            colors.focusedIndicatorColor,
            colors.unfocusedIndicatorColor,
            colors.disabledIndicatorColor,
            colors.errorIndicatorColor,
            colors.focusedLeadingIconColor,
            colors.unfocusedLeadingIconColor,
            colors.disabledLeadingIconColor,
            colors.errorLeadingIconColor,
            colors.focusedTrailingIconColor,
            colors.unfocusedTrailingIconColor,
            colors.disabledTrailingIconColor,
            colors.errorTrailingIconColor,
            colors.focusedLabelColor,
            colors.unfocusedLabelColor,
            colors.disabledLabelColor,
            colors.errorLabelColor,
            colors.focusedPlaceholderColor,
            colors.unfocusedPlaceholderColor,
            colors.disabledPlaceholderColor,
            colors.errorPlaceholderColor,
            colors.focusedSupportingTextColor,
            colors.unfocusedSupportingTextColor,
            colors.disabledSupportingTextColor,
            colors.errorSupportingTextColor,
            colors.focusedPrefixColor,
            colors.unfocusedPrefixColor,
            colors.disabledPrefixColor,
            colors.errorPrefixColor,
            colors.focusedSuffixColor,
            colors.unfocusedSuffixColor,
            colors.disabledSuffixColor,
            colors.errorSuffixColor
        )
        val keyOptions = KeyOptions(115)
        composer.startReplaceGroup(5004770)
        val onDone = onTitleClick
        val doneChanged = composer.changed(onDone)
        var doneRemembered = composer.rememberedValue()
        // A new ClickCallbackAdapter (variant 8) is built only when composer.changed reports a
        // different onTitleClick or nothing is remembered yet, so a stable callback keeps the same
        // handler instance across passes.
        if (doneChanged || doneRemembered === empty) {
            doneRemembered = ClickCallbackAdapter(8, onDone)
            composer.updateRememberedValue(doneRemembered)
        }
        val doneHandler = doneRemembered as Function1<*, *>
        composer.endGroup(false)
        // doneHandler is the first KeyActions argument; the second is null and 62 is passed as
        // given.
        val keyActions = KeyActions(doneHandler, null, 62)
        composer.startReplaceGroup(5004770)
        val onValueChange = onAction
        val valueChanged = composer.changed(onValueChange)
        var valueRemembered = composer.rememberedValue()
        // Same pattern for onAction, wrapped as variant 9 and given to the field as its
        // value-change handler.
        if (valueChanged || valueRemembered === empty) {
            valueRemembered = ClickCallbackAdapter(9, onValueChange)
            composer.updateRememberedValue(valueRemembered)
        }
        val valueHandler = valueRemembered as Function1<*, *>
        composer.endGroup(false)
        // The field's modifier carries the top reference, which the label and spacer below are
        // positioned from.
        SearchTextField.render(
            sheet,
            valueHandler,
            fieldModifier,
            false,
            inputStyle,
            null,
            null,
            null,
            keyOptions,
            keyActions,
            true,
            0,
            0,
            null,
            fieldColors,
            composer,
            0,
            12779520,
            3964888
        )
        // The label uses the theme's bodyLarge rather than the number style.
        val labelStyle = (composer.consume(
            LocalTypeScale.key
        ) as TypeScale).bodyLarge
        composer.startReplaceGroup(5004770)
        // Keyed on top, so the label's RelativeBlock (variant 1) is rebuilt if the field's
        // reference changes.
        val labelChanged = composer.changed(top)
        var labelRemembered = composer.rememberedValue()
        if (labelChanged || labelRemembered === empty) {
            labelRemembered = RelativeBlock(top, 1)
            composer.updateRememberedValue(labelRemembered)
        }
        val labelBlock = labelRemembered as Function1<*, *>
        composer.endGroup(false)
        TextLabel.render(
            "公里",
            LayoutScope.constrain(
                modifier,
                subtitle,
                labelBlock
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
            labelStyle,
            composer,
            6,
            0,
            65532
        )
        // The color and default shape are applied to the base modifier first; constrain then adds
        // the input reference on top of that.
        val dividerModifier = androidx.compose.foundation.a_2.b(
            modifier,
            Paints.color(4292598747L),
            Paints.defaultShape
        )
        composer.startReplaceGroup(5004770)
        val dividerChanged = composer.changed(top)
        var dividerRemembered = composer.rememberedValue()
        if (dividerChanged || dividerRemembered === empty) {
            // Variant 2 positions the spacer from top and is likewise rebuilt when top changes.
            dividerRemembered = RelativeBlock(top, 2)
            composer.updateRememberedValue(dividerRemembered)
        }
        val dividerBlock = dividerRemembered as Function1<*, *>
        composer.endGroup(false)
        Spacers.spacer(
            composer,
            LayoutScope.constrain(
                dividerModifier,
                input,
                dividerBlock
            )
        )
        // Closes the replace group keyed -1396989403; the inner remember groups were each closed
        // right after use.
        composer.endGroup(false)
        return Unit
    }
}
