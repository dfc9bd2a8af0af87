package app.motion2

import androidx.compose.ui.text.AnnotatedString

/**
 * The recording screen's texts are MotionData (the recovered class): the main value with its
 * target line and goal progress, and three cells (key/val 1 to 3). The view model names it
 * MotionDisplay and its parts by their place (left, speed, right); the info panel by their role.
 */
typealias MotionDisplay = MotionData

/** A copy with new values, under the names formatDisplay gives them. */
fun MotionData.copy(
    speed: String = val2,
    leftValue: String = val1,
    rightValue: String = val3,
    mainValue: AnnotatedString = value,
    progress: Float = rate,
): MotionData = MotionData(key1, leftValue, key2, speed, key3, rightValue, mainValue, target, progress)

val MotionData.mainText: AnnotatedString get() = value
val MotionData.subText: AnnotatedString get() = target
val MotionData.firstLabel: String get() = key1
val MotionData.firstValue: String get() = val1
val MotionData.secondLabel: String get() = key2
val MotionData.secondValue: String get() = val2
val MotionData.thirdLabel: String get() = key3
val MotionData.thirdValue: String get() = val3
val MotionData.progress: Float get() = rate
