package app.backup

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import app.background.QueryUpdateAction
import app.screens.SearchViewModel

/**
 * One-argument callbacks of TrackPageContent (R8's lambda group), by [kind]: 0 the backup file picked
 * (its Uri; [model] the BackupViewModel restores it; none picked, nothing happens), 13 the place
 * search's text changed ([model] the search's view model takes it).
 */
class ModelCallback(private val kind: Int, private val model: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> if (p1 != null) (model as BackupViewModel).handleAction(MapMode.Restore(p1 as Uri))
            else -> (model as SearchViewModel).onEvent(QueryUpdateAction(stubs.bind.Wrap.un(p1) as TextFieldValue))
        }
        return Unit
    }
}
