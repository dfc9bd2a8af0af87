package app.map.common

/**
 * The album grid's span and key lambdas (ListContentBuilder 0 makes them as GridSpanProvider(kind)): RouteLambda,
 * 27 the head and 28 a month's header a whole line, 29 a photo's key (its id).
 */
typealias GridSpanProvider = app.flow.RouteLambda
