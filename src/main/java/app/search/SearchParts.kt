package app.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.background.PlaceSearchViewModel
import app.background.QueryUpdateAction
import com.iq.zujimap.bean.MapStatisticBean

// The search fields' parts that MapContent's kinds 4 to 7 and 13 name (written from its calls).

/** Clears the query (MapContent kind 4's clear button). */
class SearchAction(private val viewModel: PlaceSearchViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onAction(QueryUpdateAction(TextFieldValue()))
}

/** Clears the place query (MapContent kind 6's clear button). */
class PlaceSearchAction(private val viewModel: PlaceSearchViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onAction(QueryUpdateAction(TextFieldValue()))
}

object SearchIcons {
    @JvmField val clear: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "清除") }
}

object PlaceSearchIcons {
    @JvmField val clear: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "清除") }
}

/**
 * A row's content: the search buttons' label (kinds 0 and 1, MapContent kinds 5 and 7), the lit counts of a
 * statistics bean (kind 6, MapContent kind 13).
 */
fun RowContent(kind: Int, value: Any?): @Composable RowScope.() -> Unit = {
        when (kind) {
            6 -> {
                val stat = value as MapStatisticBean
                Text("${stat.countryCount} 国家  ${stat.provinceCount} 省份  ${stat.cityCount} 城市")
            }
            else -> Text("搜索")
        }
}

