package app.compose

import androidx.compose.ui.text.input.TextFieldValue

/** Where a text field's edited value goes (the favourite place editor's name and note fields). */
fun interface ValueCallback {
    fun invoke(value: TextFieldValue)
}
