package textinput

/** Binding: androidx.compose.ui.text.input.TextFieldValue under a made-up name. */
typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue
