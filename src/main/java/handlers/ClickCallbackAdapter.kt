package handlers

/**
 * A callback handed on to the sport home's distance field (app/sport/motion/HomeContent), chosen by [variant]:
 * 8 its keyboard's Done action (the KeyboardActionScope it gets is dropped), which runs [callback]; 9 its value
 * change, the new value handed to [callback].
 */
class ClickCallbackAdapter(private val variant: Int, private val callback: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (variant == 8) (callback as () -> Any?)() else (callback as (Any?) -> Any?)(value)
    }
}
