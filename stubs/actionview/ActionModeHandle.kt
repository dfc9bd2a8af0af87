package actionview

/** Binding: android.view.ActionMode under a made-up name. */
typealias ActionModeHandle = android.view.ActionMode
