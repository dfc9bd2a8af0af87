package material

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.material3.TextFieldColors under a made-up name (the sport home's distance field,
 * app/sport/motion/HomeContent); wraps a real one. Its colours by their names, as raw longs, selectionColors =
 * textSelectionColors; copy(43 values) = copy-ejIjP34 in that order.
 */
class FieldColors(@JvmField val r: TextFieldColors) : Wrap {
    /**
     * Each colour getter here returns a Long holding the Color's packed ULong bits, where
     * material3 returns a Color; c below turns such a Long back into the same Color.
     */
    val focusedTextColor: Long get() = r.focusedTextColor.value.toLong()
    val unfocusedTextColor: Long get() = r.unfocusedTextColor.value.toLong()
    val disabledTextColor: Long get() = r.disabledTextColor.value.toLong()
    val errorTextColor: Long get() = r.errorTextColor.value.toLong()
    val focusedContainerColor: Long get() = r.focusedContainerColor.value.toLong()
    val unfocusedContainerColor: Long get() = r.unfocusedContainerColor.value.toLong()
    val disabledContainerColor: Long get() = r.disabledContainerColor.value.toLong()
    val errorContainerColor: Long get() = r.errorContainerColor.value.toLong()
    val cursorColor: Long get() = r.cursorColor.value.toLong()
    val errorCursorColor: Long get() = r.errorCursorColor.value.toLong()
    val selectionColors: TextSelectionColors get() = r.textSelectionColors
    val focusedIndicatorColor: Long get() = r.focusedIndicatorColor.value.toLong()
    val unfocusedIndicatorColor: Long get() = r.unfocusedIndicatorColor.value.toLong()
    val disabledIndicatorColor: Long get() = r.disabledIndicatorColor.value.toLong()
    val errorIndicatorColor: Long get() = r.errorIndicatorColor.value.toLong()
    val focusedLeadingIconColor: Long get() = r.focusedLeadingIconColor.value.toLong()
    val unfocusedLeadingIconColor: Long get() = r.unfocusedLeadingIconColor.value.toLong()
    val disabledLeadingIconColor: Long get() = r.disabledLeadingIconColor.value.toLong()
    val errorLeadingIconColor: Long get() = r.errorLeadingIconColor.value.toLong()
    val focusedTrailingIconColor: Long get() = r.focusedTrailingIconColor.value.toLong()
    val unfocusedTrailingIconColor: Long get() = r.unfocusedTrailingIconColor.value.toLong()
    val disabledTrailingIconColor: Long get() = r.disabledTrailingIconColor.value.toLong()
    val errorTrailingIconColor: Long get() = r.errorTrailingIconColor.value.toLong()
    val focusedLabelColor: Long get() = r.focusedLabelColor.value.toLong()
    val unfocusedLabelColor: Long get() = r.unfocusedLabelColor.value.toLong()
    val disabledLabelColor: Long get() = r.disabledLabelColor.value.toLong()
    val errorLabelColor: Long get() = r.errorLabelColor.value.toLong()
    val focusedPlaceholderColor: Long get() = r.focusedPlaceholderColor.value.toLong()
    val unfocusedPlaceholderColor: Long get() = r.unfocusedPlaceholderColor.value.toLong()
    val disabledPlaceholderColor: Long get() = r.disabledPlaceholderColor.value.toLong()
    val errorPlaceholderColor: Long get() = r.errorPlaceholderColor.value.toLong()
    val focusedSupportingTextColor: Long get() = r.focusedSupportingTextColor.value.toLong()
    val unfocusedSupportingTextColor: Long get() = r.unfocusedSupportingTextColor.value.toLong()
    val disabledSupportingTextColor: Long get() = r.disabledSupportingTextColor.value.toLong()
    val errorSupportingTextColor: Long get() = r.errorSupportingTextColor.value.toLong()
    val focusedPrefixColor: Long get() = r.focusedPrefixColor.value.toLong()
    val unfocusedPrefixColor: Long get() = r.unfocusedPrefixColor.value.toLong()
    val disabledPrefixColor: Long get() = r.disabledPrefixColor.value.toLong()
    val errorPrefixColor: Long get() = r.errorPrefixColor.value.toLong()
    val focusedSuffixColor: Long get() = r.focusedSuffixColor.value.toLong()
    val unfocusedSuffixColor: Long get() = r.unfocusedSuffixColor.value.toLong()
    val disabledSuffixColor: Long get() = r.disabledSuffixColor.value.toLong()
    val errorSuffixColor: Long get() = r.errorSuffixColor.value.toLong()

    /**
     * Unlike material3's copy, where every parameter has a default, every argument is required
     * here. A null selectionColors also throws on the cast, whereas material3 keeps the current
     * selection colours.
     */
    fun copy(
        focusedTextColor: Long, unfocusedTextColor: Long, disabledTextColor: Long, errorTextColor: Long,
        focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long,
        errorContainerColor: Long, cursorColor: Long, errorCursorColor: Long, selectionColors: Any?,
        focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long,
        errorIndicatorColor: Long, focusedLeadingIconColor: Long, unfocusedLeadingIconColor: Long,
        disabledLeadingIconColor: Long, errorLeadingIconColor: Long, focusedTrailingIconColor: Long,
        unfocusedTrailingIconColor: Long, disabledTrailingIconColor: Long, errorTrailingIconColor: Long,
        focusedLabelColor: Long, unfocusedLabelColor: Long, disabledLabelColor: Long, errorLabelColor: Long,
        focusedPlaceholderColor: Long, unfocusedPlaceholderColor: Long, disabledPlaceholderColor: Long,
        errorPlaceholderColor: Long, focusedSupportingTextColor: Long, unfocusedSupportingTextColor: Long,
        disabledSupportingTextColor: Long, errorSupportingTextColor: Long, focusedPrefixColor: Long,
        unfocusedPrefixColor: Long, disabledPrefixColor: Long, errorPrefixColor: Long, focusedSuffixColor: Long,
        unfocusedSuffixColor: Long, disabledSuffixColor: Long, errorSuffixColor: Long
    ): FieldColors = FieldColors(r.copy(
        c(focusedTextColor), c(unfocusedTextColor), c(disabledTextColor), c(errorTextColor),
        c(focusedContainerColor), c(unfocusedContainerColor), c(disabledContainerColor), c(errorContainerColor),
        c(cursorColor), c(errorCursorColor), selectionColors as TextSelectionColors, c(focusedIndicatorColor),
        c(unfocusedIndicatorColor), c(disabledIndicatorColor), c(errorIndicatorColor), c(focusedLeadingIconColor),
        c(unfocusedLeadingIconColor), c(disabledLeadingIconColor), c(errorLeadingIconColor),
        c(focusedTrailingIconColor), c(unfocusedTrailingIconColor), c(disabledTrailingIconColor),
        c(errorTrailingIconColor), c(focusedLabelColor), c(unfocusedLabelColor), c(disabledLabelColor),
        c(errorLabelColor), c(focusedPlaceholderColor), c(unfocusedPlaceholderColor), c(disabledPlaceholderColor),
        c(errorPlaceholderColor), c(focusedSupportingTextColor), c(unfocusedSupportingTextColor),
        c(disabledSupportingTextColor), c(errorSupportingTextColor), c(focusedPrefixColor),
        c(unfocusedPrefixColor), c(disabledPrefixColor), c(errorPrefixColor), c(focusedSuffixColor),
        c(unfocusedSuffixColor), c(disabledSuffixColor), c(errorSuffixColor)
    ))

    override fun real(): Any = r

    private fun c(v: Long) = Color(v.toULong())
}
