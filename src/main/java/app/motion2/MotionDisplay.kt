package app.motion2

import androidx.compose.ui.text.AnnotatedString

/**
 * The recording screen's texts: the main value (the goal's measure, or the distance) with its label
 * and goal progress, and three cells (left, speed, right) with their labels.
 */
data class MotionDisplay(
    val mainLabel: String = "",
    val mainValue: AnnotatedString = AnnotatedString("0.00"),
    val leftLabel: String = "",
    val leftValue: String = "00:00:00",
    val speedLabel: String = "",
    val speed: String = "",
    val rightLabel: String = "",
    val rightValue: String = "0",
    val progress: Float = 0f,
)
