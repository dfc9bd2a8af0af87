package app.sport.motion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/**
 * The rows of a wheel (ListContent): [kind] empty rows above and below [count] rows of [items], each 50 dp
 * high, so that the row scrolled to the top of the list has its item in the middle; a click on an item picks it
 * ([onSelect] gets its index) and scrolls it there (LaunchAction).
 */
class SportsLazyColumnBuilder(
    private val kind: Int,
    private val items: List<*>,
    private val count: Int,
    private val onSelect: Function1<*, *>,
    private val scope: pb.x_2,
    private val state: C.G_2,
) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        val lazy = Wrap.un(list) as LazyListScope
        lazy.items(kind) { Spacer(Modifier.height(50.dp)) }
        lazy.items(count) { i ->
            Text(
                items[i].toString(),
                Modifier.fillParentMaxWidth().height(50.dp).wrapContentHeight().clickable {
                    select(i)
                    LaunchAction(scope, state, i).invoke()
                },
                textAlign = TextAlign.Center,
            )
        }
        lazy.items(kind) { Spacer(Modifier.height(50.dp)) }
    }
}
