package app.util2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bean.MapLightBean
import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.bean.UserBean

/*
 * What CommonUtils.StatisticCard (the lit-city card) calls and no recovered file holds.
 */

/** The map statistics' field and the user's field under the names CommonUtils.StatisticCard reads. */
val MapStatisticBean.displayType: Int get() = type
val UserBean.nickname: String? get() = name

/** The sheet below the map: the lit places of map_sheet, each group's title and its names (guess: ComposableContentLambda 7 is its recovered form). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExpandedContent(sheet: List<*>, statistic: MapStatisticBean) {
    Column(Modifier.padding(16.dp)) {
        sheet.forEach { group ->
            if (group is MapLightBean) {
                Text(group.name, fontWeight = FontWeight.Bold)
                FlowRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    group.list.forEach { Text(it, Modifier.padding(vertical = 4.dp)) }
                }
            }
        }
    }
}
