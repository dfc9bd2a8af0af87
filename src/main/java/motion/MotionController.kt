package motion

/**
 * The location SDK's global switches: its API key and whether the user agreed to the privacy
 * notice. Both are set only after the agreement is accepted.
 */
object MotionController {
    @JvmStatic
    var key: String? = null

    @JvmStatic
    var agreed: Boolean = false
}
