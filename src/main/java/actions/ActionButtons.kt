package actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import stubs.bind.Cmp

/** An icon button: the drawable [icon], [label] as its description; a tap runs [onClick]. */
object ActionButtons {
    @JvmStatic
    fun iconAction(icon: Int, label: String, onClick: eb.a_2, composer: Composer, changed: Int) = Cmp.run(composer, changed) {
        IconButton({ onClick.invoke() }) { Image(painterResource(icon), label, Modifier.size(24.dp)) }
    }
}
