package colors

/** The app's colours under the name the place search's parts (app.background.SearchContentLambda) read them by. */
typealias AppColors = app.theme.AppColors
