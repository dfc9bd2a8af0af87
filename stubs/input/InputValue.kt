package input

/** Binding: androidx.compose.ui.text.input.TextFieldValue under a made-up name (the sport home's distance field), as it is. */
typealias InputValue = androidx.compose.ui.text.input.TextFieldValue
