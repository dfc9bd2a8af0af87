package S8

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.baidu.mapapi.search.core.PoiInfo
import app.screens.SearchViewModel
import com.iq.map.baidu.MarkerState

/**
 * The places found (TrackPageContent 2's list, [results]): each its name and address; a tap hands the
 * place (the point being added or edited, [viewModel]'s, with that name and position) back to the page
 * before as "result_point" and goes back.
 */
class N_2(
    private val results: V.U0_2,
    private val viewModel: SearchViewModel,
    private val focusManager: m0.i_2,
    private val navigator: v3.m_2,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val scope = stubs.bind.Wrap.un(p1) as LazyListScope
        val places = (results.value as List<*>).filterIsInstance<PoiInfo>().filter { it.location != null }
        scope.items(places) { place ->
            Column(
                Modifier.fillMaxWidth().clickable {
                    m0.i_2.a(focusManager)
                    val point = viewModel.trackPoint.copy(name = place.name.orEmpty(), positionState = MarkerState(place.location!!))
                    navigator.r.previousBackStackEntry?.savedStateHandle?.set("result_point", point)
                    navigator.r.popBackStack()
                }.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(place.name.orEmpty())
                Text(place.address.orEmpty())
            }
        }
        return Unit
    }
}
