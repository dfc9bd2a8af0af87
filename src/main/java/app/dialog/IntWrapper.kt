package app.dialog

/** An Int restored from saved state (MapLambdaDispatcher kind 6, the restore function of StateHolder). */
class IntWrapper(val value: Int)
