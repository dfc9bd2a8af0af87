package app.map.track

/** The route map page's save under the name RoadMapScreen builds it by: DeferredAction's kind 1. */
typealias ActionHandlerLambda = DeferredAction
