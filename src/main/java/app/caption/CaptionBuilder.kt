package app.caption

/**
 * A subtitle cue being built: its text and its text size (a size of -Float.MAX_VALUE and a type of
 * Int.MIN_VALUE mean unset; CommonUtils.clearTextSizeSpans clears embedded sizes).
 */
class CaptionBuilder {
    var text: CharSequence? = null
    var textSize: Float = -Float.MAX_VALUE
    var textSizeType: Int = Int.MIN_VALUE
}
