package app.map.event

/** An event of a map item, the value MapLambdaDispatcher's kind 28 takes (and ignores); no file makes one. */
class ItemEvent
