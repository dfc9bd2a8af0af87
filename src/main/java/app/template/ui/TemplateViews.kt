package app.template.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.utils.AppUtils
import coil3.compose.AsyncImage
import com.iq.zujimap.bean.TemplateBean

/** The template list's rows (TemplateItemComposable's template kind). */
object TemplateViews {
    /**
     * A template: its cover, title and plays; a tap opens it ([onOpen]), "制作同款" ([onMake]) makes the same
     * video from its places, when it has any.
     */
    @JvmStatic
    fun templateItem(template: TemplateBean, onOpen: () -> Unit, onMake: () -> Unit, composer: V.o_2, changed: Int) {
        stubs.bind.Cmp.run(composer, changed) {
            Row(
                Modifier.fillMaxWidth().clickable { onOpen() }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(model = AppUtils.absolute(template.cover), contentDescription = null, modifier = Modifier.size(72.dp))
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(template.title)
                    Text("${template.playCount}次播放")
                }
                if (template.points.isNotEmpty()) {
                    TextButton({ onMake() }) { Text("制作同款") }
                }
            }
        }
    }
}
