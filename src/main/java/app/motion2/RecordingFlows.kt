package app.motion2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import theme.NumberTextStyle

/**
 * The recording's state mapped to a flag: kind 6, still idle (not started); kind 7, moving (the
 * time goes on: MotionStatus, from the first fix kept after a start or a resume).
 */
fun FlowOperator(state: Flow<Any?>, kind: Int): Flow<Boolean> = when (kind) {
    6 -> state.map { it === IdleState.INSTANCE }
    else -> state.map { it === MotionStatus }
}

/** While pressed for a second (the long press that ends a recording) true; released, false at once. */
fun HoldTransform(kind: Int, unused: Any?): suspend (Boolean) -> Boolean = { pressed ->
    if (pressed) {
        delay(1000L)
        true
    } else {
        false
    }
}

/**
 * The recording screen's lazily made defaults: kind 4, the style of the main value's figures;
 * kind 5, the labels of the main value and the three cells, by the sport type and the goal (as
 * formatDisplay fills their values).
 */
fun DisplayDefaults(viewModel: MotionViewModel, kind: Int): () -> Any = {
    if (kind == 4) {
        NumberTextStyle.merge(TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold))
    } else {
        val type = viewModel.sport.type
        val goalType = viewModel.goalConfig?.type
        val speedLabel = when (type) {
            0 -> "配速"
            1 -> "步数"
            else -> "速度(公里/时)"
        }
        val extraLabel = if (type == 0 || type == 1 || goalType == 2) "千卡" else "均速(公里/时)"
        when (goalType) {
            1 -> MotionData("公里", speedLabel, extraLabel, AnnotatedString("用时"))
            2 -> MotionData("用时", speedLabel, "公里", AnnotatedString("千卡"))
            else -> MotionData("用时", speedLabel, extraLabel, AnnotatedString("公里"))
        }
    }
}
