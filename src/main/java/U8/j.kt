package U8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon

/** The place search's fixed contents (TrackPageContent 2): a, the tab row's divider (none); d, the field's search icon. */
object j {
    @JvmField
    val a: eb.d_2 = eb.d_2 { _, _ -> Pa.p_2.a }

    @JvmField
    val d: eb.d_2 = eb.d_2 { composer, changed ->
        stubs.bind.Cmp.run(composer, (changed as Number).toInt()) { Icon(Icons.Filled.Search, null) }
        Pa.p_2.a
    }
}
