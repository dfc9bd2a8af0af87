package policy

/** Binding: androidx.compose.ui.window.SecureFlagPolicy under a made-up name. */
typealias SecurePolicy = androidx.compose.ui.window.SecureFlagPolicy
