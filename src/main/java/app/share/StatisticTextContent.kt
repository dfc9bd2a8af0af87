/*
 * Draws the statistics card's two lines as one composable that the caller runs through b. Both
 * texts arrive wrapped; they are unwrapped and cast to AnnotatedString only when drawn.
 */
package app.share

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/** The statistics card's line (kind 3): the rank ("战胜 x% 的用户") and the lit count ("点亮 n 个城市  点亮了 x%"). */
class StatisticTextContent(val kind: Int, val rankText: Any, val litText: Any) : eb.e_2 {
    /**
     * Built once per instance, so each draw unwraps the same two fields again.
     */
    private val content: @Composable () -> Unit = {
        Text(Wrap.un(rankText) as AnnotatedString, Modifier.padding(end = 16.dp), style = MaterialTheme.typography.bodyMedium)
        Text(Wrap.un(litText) as AnnotatedString, style = MaterialTheme.typography.bodyMedium)
    }

    /**
     * Only p2 is read, and it must be a V.o_2 whose r is the composer; p1 and p3 are ignored.
     */
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke((p2 as V.o_2).r, 0)
        return Pa.p_2.a
    }
}
