/*
 * Bundles three key/value string pairs, a styled value and a target label, and a float rate; the
 * short constructor sets only keys and target.
 */
package app.motion2

import androidx.compose.ui.text.AnnotatedString as StringLabel

data class MotionData(
    val key1: String,
    val val1: String,
    val key2: String,
    val val2: String,
    val key3: String,
    val val3: String,
    val value: StringLabel,
    val target: StringLabel,
    val rate: Float
) {
    constructor(
        key1: String = "",
        key2: String = "",
        key3: String = "",
        target: StringLabel = StringLabel(""),
    ) : this(key1, "", key2, "", key3, "", StringLabel(""), target, 0f)
}
