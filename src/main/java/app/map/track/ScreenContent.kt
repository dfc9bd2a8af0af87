package app.map.track

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.ImagePickerContent
import app.theme.AppShapes
import app.map.data.PhotoGroup
import androidx.compose.material3.Text

/**
 * Content lambdas (scope, composer, changed) by [kind]: 2 a month's header in the album's grid (ListContentBuilder 0,
 * [first] the month's PhotoGroup); 4 the dark mode page's choice between light and dark (shown while "跟随系统" is
 * off), a card like the page's first one.
 */
class ScreenContent(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        Surface(
            Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp).fillMaxWidth(), AppShapes.card,
            MaterialTheme.colorScheme.surfaceContainerLowest,
        ) {
            ImagePickerContent(first as MutableState<Boolean>, second as MutableState<Boolean>, 1)()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body = if (kind == 2) monthHeader else content
        (body as (Composer, Int) -> Unit).invoke(stubs.bind.Wrap.un(composer) as Composer, 0)
        return Unit
    }

    private val monthHeader: @Composable () -> Unit = {
        val group = first as PhotoGroup
        Text("${group.year}年${group.month}月", Modifier.padding(16.dp, 20.dp, 16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)
    }
}
