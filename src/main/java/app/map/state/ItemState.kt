package app.map.state

/** A map item's state, the value MapLambdaDispatcher's kinds above 28 take (and ignore); no file makes one. */
class ItemState
