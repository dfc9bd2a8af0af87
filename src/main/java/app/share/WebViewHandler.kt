/*
 * Supplies the lambdas for hosting one existing WebView in Compose: the factory returns that same
 * instance, release destroys it, and the effect resumes it and pauses it again on pause or
 * dispose.
 */
package app.share

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult as PauseOrDisposeEffectResult

internal fun webViewFactory(webView: WebView): (Context) -> WebView = {
    webView
}

internal fun webViewRelease(webView: WebView): (WebView) -> Unit = {
    webView.destroy()
}

internal fun webViewResumeEffect(webView: WebView): LifecycleResumePauseEffectScope.() -> PauseOrDisposeEffectResult = {
    webView.onResume()
    onPauseOrDispose {
        webView.onPause()
    }
}
