package app.ui.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** painterResource under the name the unlock card calls it by, with its composer: load(id, changed, composer). */
object PainterResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun load(id: Int, changed: Int, composer: Composer): Painter =
        (@Composable { painterResource(id) } as (Composer, Int) -> Painter).invoke(composer, changed)
}
