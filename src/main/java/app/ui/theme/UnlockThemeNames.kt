package app.ui.theme

/** The app's shapes and text styles under the package the unlock card names them by. */
typealias AppShapes = app.theme.AppShapes
typealias AppTextStyles = app.theme.AppTextStyles
