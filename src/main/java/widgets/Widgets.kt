package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import stubs.bind.Cmp

/** Small widgets of the sheets: a drawable as a painter, and an option of the map-type sheet. */
object Widgets {
    /** The drawable [id] as a painter. */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter {
        var painter: Painter? = null
        Cmp.run(composer, changed) { painter = painterResource(id) }
        return painter!!
    }

    /** A map type: its picture [image] (outlined in [highlight] when [selected]) over its [label]; a tap runs [onClick]. */
    @JvmStatic
    fun mapTypeOption(image: Int, label: String, selected: Boolean, highlight: Long, onClick: eb.a_2, composer: Composer, changed: Int) =
        Cmp.run(composer, changed) {
            val color = Color(highlight.toULong())
            Column(Modifier.clickable { onClick.invoke() }, horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painterResource(image), label,
                    Modifier.size(88.dp).clip(RoundedCornerShape(8.dp)).border(2.dp, if (selected) color else Color.Transparent, RoundedCornerShape(8.dp)),
                )
                Text(label, Modifier.padding(top = 6.dp), color = if (selected) color else Color.Unspecified, fontSize = 13.sp)
            }
        }
}
