/*
 * Shows the sport-type picker's content: a title, a three-column grid with one tile per entry of
 * Motion.MOTIONS, and a bottom bar. The picks are kept in a list that is remembered for the dialog
 * and seeded from the view model's selectedIndices. Each tile asks SelectionAction whether its
 * motion is in that list to choose its border, and a tap runs SelectionAction with the same two
 * values in the other order. The confirm action reads the list back and hands its contents to
 * onConfirm.
 */
package content

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import motion.PrimaryColor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sport.motion.SelectionAction
import app.sport.motion.MotionViewModel
import app.util5.DeviceUtils
import motion.Motion

/**
 * The body of the sport home's type picker: every sport (SelectionAction: a click chooses or unchooses it;
 * SportItemComposable variant 1 draws these once core.util.MiscUtils is in), starting from the types the home shows, and the bottom bar: 确定 hands the chosen types to
 * [onConfirm], 取消 runs [onDismiss].
 */
@Composable
fun DialogBody(onDismiss: () -> Unit, onConfirm: (Any?) -> Unit) {
    val vm: MotionViewModel = viewModel()
    // remember has no keys, so this list is seeded once. Later changes to vm.selectedIndices while
    // the dialog stays composed do not reset the picks. Nothing here writes the picks back to the
    // view model; they leave only through onConfirm.
    val chosen = remember { f0.r_2.wrap(mutableStateListOf<Any>().apply { addAll(vm.selectedIndices.value) }) }
    val shape = RoundedCornerShape(8.dp)
    Text("选择运动类型", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    // Capping the height at 400dp makes a long list scroll inside the grid. With three fixed
    // columns, for example, 10 motions fill 4 rows.
    LazyVerticalGrid(
        GridCells.Fixed(3),
        Modifier.heightIn(max = 400.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(Motion.MOTIONS.size) { i ->
            val motion = Motion.MOTIONS[i]
            // The result is cast to Boolean, so this call must return one or the cast throws. The
            // click handler below passes the same two values in the reverse order.
            val selected = SelectionAction(chosen, motion).invoke() as Boolean
            // A border only draws over the clipped 86dp tile, so selecting a tile does not change
            // its size. An unselected tile gets a 0dp transparent border.
            Column(
                Modifier.height(86.dp).clip(shape).background(MaterialTheme.colorScheme.surfaceVariant)
                    .border(if (selected) 2.dp else 0.dp, if (selected) PrimaryColor else Color.Transparent, shape)
                    .clickable { SelectionAction(motion, chosen).invoke() },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon and label are both tinted with motion.model, so each sport keeps its
                // own colour whether it is chosen or not.
                Icon(painterResource(motion.iconRes), null, Modifier.size(26.dp), tint = motion.model)
                Text(motion.label, Modifier.padding(top = 6.dp), color = motion.model)
            }
        }
    }
    // The confirm lambda ignores its argument and passes onConfirm the current picks as a list.
    DeviceUtils.BottomBarContent(0, V.o_2.wrap(currentComposer), eb.a_2 { onDismiss() }, { _: Any? -> onConfirm(chosen.toList()) })
}
