package handlers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.background.SportItemComposable
import app.sport.motion.MotionViewModel

/**
 * The sport page's row (util6 AppUtils.ScreenContent's LazyRow, kind 4): the chosen sports ([sports]), each drawn
 * by SportItemComposable variant 2 (chosen in the colour of [selected]'s sport; a click shows it), then 添加, which
 * opens the type picker ([picker]).
 */
class SportRowContent(
    private val sports: V.U0_2,
    private val viewModel: MotionViewModel,
    private val selected: V.U0_2,
    private val picker: V.U0_2,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = sports.value as List<*>
        val row = stubs.bind.Wrap.un(scope) as androidx.compose.foundation.lazy.LazyListScope
        C.i_2.p(row, list.size, null, null, d0.d_2(SportItemComposable(list, viewModel, selected, 2), -1049226587, true), 6)
        row.item { AddTile { (picker as V.X_2).value = true } }
    }
}

/** 添加 in the sport row: a tile in the app's green that opens the type picker. */
@Composable
private fun AddTile(onClick: () -> Unit) {
    val green = Color(0xFF1FCA82)
    Column(
        common.AppUtils.throttledClickable(
            Modifier.size(48.dp).border(1.dp, Color(0xFF333333), MaterialTheme.shapes.medium)
                .background(MaterialTheme.colorScheme.surfaceDim, MaterialTheme.shapes.medium), "sport", 100L, false, eb.a_2 { onClick() }, 12),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(2131231141), null, Modifier.size(24.dp), tint = green)
        Text("添加", Modifier.offset(y = (-2).dp), color = green, fontSize = 10.sp, lineHeight = 16.sp)
    }
}
