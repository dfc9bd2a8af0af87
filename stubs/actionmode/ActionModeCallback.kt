package actionmode

/** Binding: android.view.ActionMode.Callback under a made-up name. */
typealias ActionModeCallback = android.view.ActionMode.Callback
