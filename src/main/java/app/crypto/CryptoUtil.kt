package app.crypto

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.TitleBar
import app.ui.navigator

/** Holder of the web page of the main graph (route "web"). */
object CryptoUtil {
    /** ComposableRouteFactory calls this screen as WebScreen(changed, composer). */
    @JvmStatic
    fun WebScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { WebScreen() } }

    /**
     * Shows the page whose "url" and "title" the opening page left in its saved state (as
     * OpenPageAction does for the user agreement and the privacy policy).
     */
    @Composable
    fun WebScreen() {
        val nav = navigator()
        val handle = remember { nav.previousBackStackEntry?.savedStateHandle }
        val url = remember { handle?.get<String>("url") ?: "" }
        val title = remember { handle?.get<String>("title") ?: "" }
        Column(Modifier.fillMaxSize()) {
            TitleBar(title)
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        webViewClient = WebViewClient()
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f)
            )
        }
    }
}
