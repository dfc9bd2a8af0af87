package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import http2.DispatchTask
import com.iq.zujimap.bean.AnimTrackPointBean
import stubs.bind.Cmp

/*
 * Item contents of the fly-over pages' lists under the names ScreenLambda (kinds 4, 5 and 7) calls.
 */

/** The place search (ScreenLambda 4): the editor's place search view model, its search submitted by MotionManager. */
typealias SearchViewModel = app.background.PlaceSearchViewModel
typealias SubmitSearch = app.background.MotionManager

/** A model of the model picker's grid (ScreenLambda 5, WatermarkContent 2): SportItemComposable's variant 0. */
typealias GridItemLambda = app.background.SportItemComposable

/**
 * A place of the editor's list (ScreenLambda 7): its number, name and remark; a tap opens it in the add page to
 * edit (DispatchTask 4: the place handed in the entry's saved state), "删除" removes it (DispatchTask 3).
 */
class ListItemLambda(
    private val items: List<*>,
    private val viewModel: app.main.MainViewModel,
    private val navController: v3.m_2,
    private val places: V.U0_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = (index as Number).toInt()
        val place = items[i] as AnimTrackPointBean
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${i + 1}", Modifier.padding(end = 8.dp))
                Column(Modifier.weight(1f).clickable { DispatchTask(4, navController, place).invoke() }) {
                    Text(place.name.ifEmpty { if (i == 0) "选择起点" else "选择地点" })
                    if (place.remark.isNotEmpty()) Text(place.remark)
                }
                if ((places.value as List<*>).size > 2) TextButton({ DispatchTask(3, viewModel, place).invoke() }) { Text("删除") }
            }
        }
        Cmp.run(composer, (changed as Number).toInt(), content)
        return Unit
    }
}
