package app.navigation

/** RouteLambda's navigation options under the name AccountStateNavigator gives them (its 21: back to the "login" graph). */
typealias NavOptionsLambda = app.flow.RouteLambda
