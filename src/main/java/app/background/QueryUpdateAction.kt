/*
 * Carries a new text field value to onAction; its string form reads as Update.
 */
package app.background

import androidx.compose.ui.text.input.TextFieldValue

data class QueryUpdateAction(val query: TextFieldValue) : UiAction {
    override fun toString(): String {
        return "Update(query=$query)"
    }
}
