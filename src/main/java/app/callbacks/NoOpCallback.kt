package app.callbacks

/**
 * The default callbacks of AppHelper's markers, which do nothing: kinds 21 and 22 are click callbacks, which leave the
 * tap to the map (false); the others (drag and the rest) answer Unit.
 */
class NoOpCallback(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (kind == 21 || kind == 22) false else Unit
}
