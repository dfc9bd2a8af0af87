package search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The search bar's back (kind 1): hands null to [onResult] (nothing searched). */
class ClearAction(private val onResult: (Any?) -> Any?, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? { onResult(null); return Unit }
}

/** The search bar's search: hands the text typed ([textValue]) to [onResult]. */
class SearchAction(private val onResult: (Any?) -> Any?, private val textValue: W0.w_2) : eb.a_2 {
    override fun invoke(): Any? { onResult(textValue.r.text); return Unit }
}

/** The search bar's composable constants. */
object SearchSingletons {
    @JvmField val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u8fd4\u56de") }
    @JvmField val searchLabel: @Composable RowScope.() -> Unit = { Text("\u641c\u7d22") }
    @JvmField val placeholder: @Composable () -> Unit = { Text("\u8f93\u5165\u5730\u70b9") }
}
