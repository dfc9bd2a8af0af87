package app.ui

/** Compose's Modifier under the name the captcha slider's restart lambda (app.dialog.AnimationStateHandler) types it by. */
typealias Modifier2 = androidx.compose.ui.Modifier
