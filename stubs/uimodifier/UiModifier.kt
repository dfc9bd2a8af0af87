package uimodifier

/** Binding: androidx.compose.ui.Modifier under a made-up name. */
typealias UiModifier = androidx.compose.ui.Modifier
