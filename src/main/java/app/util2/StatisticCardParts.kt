package app.util2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ComposableContentLambda
import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.bean.UserBean

/*
 * What CommonUtils.StatisticCard (the lit-city card) calls and no recovered file holds.
 */

/** The map statistics' field and the user's field under the names CommonUtils.StatisticCard reads. */
val MapStatisticBean.displayType: Int get() = type
val UserBean.nickname: String? get() = name

/** The sheet below the map: the lit places of map_sheet, each group's title after its dot, then its names (ComposableContentLambda 7). */
@Composable
fun ExpandedContent(sheet: List<*>, statistic: MapStatisticBean) {
    Column(Modifier.padding(16.dp)) {
        ComposableContentLambda(7, sheet).invoke(this, V.o_2.wrap(currentComposer), 0)
    }
}
