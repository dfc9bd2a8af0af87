package scopes

/** Binding: kotlinx.coroutines.CoroutineScope under a made-up name (a composition's scope, the shrunk pb.x_2). */
typealias UiScope = pb.x_2
