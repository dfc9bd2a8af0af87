package theme

/** The app's text styles under the name the place search's parts (app.background.SearchContentLambda) read them by. */
typealias TextStyles = AppTypography
