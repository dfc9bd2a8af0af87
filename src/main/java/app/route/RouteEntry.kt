package app.route

/** A list's item with its index, as RouteLambda 11 (the key function of a list no drawn screen has) takes it. */
typealias RouteEntry = IndexedValue<Any?>
