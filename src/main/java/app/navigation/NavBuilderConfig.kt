package app.navigation

/** A navigation's options as the map layer's default callbacks (MapLambdaDispatcher) name them: v3's NavBuilderConfig. */
typealias NavBuilderConfig = v3.NavBuilderConfig
