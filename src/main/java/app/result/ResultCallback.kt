package app.result

/** A callback type the recovered EmptyContinuationImpl implements; no file calls a member of it. */
interface ResultCallback
