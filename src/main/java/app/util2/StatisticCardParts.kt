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
import com.iq.zujimap.bean.AdminAreaBean
import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.bean.UserBean

/*
 * What CommonUtils.StatisticCard (the lit-city card) calls and no recovered file holds.
 */

/** The map statistics' field and the user's field under the names CommonUtils.StatisticCard reads. */
val MapStatisticBean.displayType: Int get() = type
val UserBean.nickname: String? get() = name

/** The sheet below the map (guess: the lit places of map_sheet, by name). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExpandedContent(sheet: List<*>, statistic: MapStatisticBean) {
    Column(Modifier.padding(16.dp)) {
        Text("点亮的城市（${statistic.cityCount}）", fontWeight = FontWeight.Bold)
        FlowRow(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sheet.forEach { area ->
                if (area is AdminAreaBean) Text(area.name, Modifier.padding(vertical = 4.dp))
            }
        }
    }
}
