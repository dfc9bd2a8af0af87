package app.backup

import android.os.Build
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.rememberPlatformOverscrollFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The content wrapper of the app's theme (ui.theme.AppTheme, which names it TrackScreenContent with
 * id 10, the last case of TrackScreenContent.kt's ScreenContentLambda): on API 31 and above the
 * content gets the platform's stretch overscroll, below it none.
 */
class TrackScreenContent(val id: Int, val captured: Any) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content() as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private fun content(): @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalOverscrollFactory provides (if (Build.VERSION.SDK_INT >= 31) rememberPlatformOverscrollFactory() else null)
        ) {
            (captured as d0.d_2).r.invoke(currentComposer, 0)
        }
    }
}
