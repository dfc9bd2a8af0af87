/*
 * Builds one menu row inside Cmp.run, which receives the caller's composer and changed flags. The
 * row is a full-width Row with an icon then a text label, and its tap calls the given callback
 * directly.
 */
package menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import stubs.bind.Cmp

/** A row of a menu: its [icon] and [label]; a tap runs [onClick]. */
object MenuItems {
    @JvmStatic
    fun menuItem(icon: Int, label: String, onClick: eb.a_2, composer: Composer, changed: Int) = Cmp.run(composer, changed) {
        // clickable comes before padding, so the tap area covers the padded edges as well as the
        // icon and label.
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), null, Modifier.size(24.dp))
            // The 12 dp start padding sets the gap after the 24 dp icon.
            Text(label, Modifier.padding(start = 12.dp))
        }
    }
}
